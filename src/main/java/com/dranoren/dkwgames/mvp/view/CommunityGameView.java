/*
 * Callbacks for a community game screen: game info, a subscribe outcome with message, a follow
 * result and a creator check; the subscribe and follow results carry the game id.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityGameInfoBean;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface CommunityGameView extends BaseView {
    void setGameInfo(CommunityGameInfoBean gameInfoBean);
    void subscribeResult(boolean isSuccess, String msg, String gameId);
    void followGameResult(String gameId);
    void checkCreatorResult(CreatorCheckBean creatorCheckBean);
}
