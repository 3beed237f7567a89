/*
 * Callbacks for the main screen: the app init result with an isFirst flag, a binding result, and
 * game appointment data.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.GameAppointmentBean;
import com.dranoren.dkwgames.bean.InitAppBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface MainActivityView extends BaseView {
    void initAppResult(boolean isFirst, InitAppBean bean);
    void bind53dfResult(boolean result);

    void getGameAppointmentResult(List<GameAppointmentBean.DataBean> dataBeanList);
}
