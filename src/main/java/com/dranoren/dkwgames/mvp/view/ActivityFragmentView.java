/*
 * One no-argument callback for activity data; the call itself carries no values.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface ActivityFragmentView extends BaseView {
    void setGameActivityData();
}
