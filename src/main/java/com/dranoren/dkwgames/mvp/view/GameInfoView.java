/*
 * Callbacks for a game detail screen: the game info, tab titles with flags for which sections
 * appear, and the results of subscribing, following and a creator check.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface GameInfoView extends BaseView {
    void setGameInfo(GameInfoBean bean);

    void setNavigationList(String[] titles, boolean isShowWelfare, boolean isShowTask, boolean isShowGameService, boolean isShowServerList, boolean isShowAppointment);

    void subscribeResult(boolean Success, String msg, String remainReserveCountMsg);

    void followGameResult(int status, String msg, String gameId);

    void checkCreatorResult(CreatorCheckBean bean);

    /**
     * Receives only the inner data part of the game info bean, while setGameInfo takes the whole
     * bean.
     */
    void setChildFragmentData(GameInfoBean.DataBean bean);
}
