/*
 * One callback passing a single flag through setNewTab.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface CommunityMallActivityView extends BaseView {
    void setNewTab(boolean isNew);
}
