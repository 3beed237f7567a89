/*
 * Callbacks for a cloud game screen: game and cloud data, start, stop and failure signals, a
 * payment handoff with URL and order id, and a loading message.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CloudGameBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface CloudGameView extends BaseView {
    void setGameInfo(GameInfoBean gameInfoBean);
    void setCloudGameInfo(CloudGameBean.DataBean dataBean);
    void setCloudGameStart();
    void requestDataFail();
    void stopGameResult();
    void startPayClient(String payUrl, String orderId);
    void showLoading(String message);
}
