/*
 * Callback that delivers the limited item bean; it also redeclares the inherited loading-dismiss
 * method without changing it.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.KbLimitedBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface KbLimitedView extends BaseView {

    void setKbLimitedData(KbLimitedBean bean);

    @Override
    void dimissLoading();
}
