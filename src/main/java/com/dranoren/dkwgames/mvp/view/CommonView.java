/*
 * One generic callback reporting an error flag plus a message.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface CommonView extends BaseView {
    void requestResult(boolean isError, String msg);

}
