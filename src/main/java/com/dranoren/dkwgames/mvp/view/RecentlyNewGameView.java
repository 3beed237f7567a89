/*
 * Receives the newest-games data as one whole bean rather than as a list.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.RecentlyNewGameBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface RecentlyNewGameView extends BaseView {

    /** 设置最新游戏数据 */
    void setNewGameList(RecentlyNewGameBean bean);

}
