/*
 * Callbacks a details screen receives: the game bean, the activity bean, and the id of a game
 * after a follow request.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.GameActivityInfoBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface ActivityDetailsView extends BaseView {
    void setGameInfo(GameInfoBean gameInfoBean);
    void setActivityInfo(GameActivityInfoBean gameActivityInfoBean);
    void followGameResult(String gameId);
}
