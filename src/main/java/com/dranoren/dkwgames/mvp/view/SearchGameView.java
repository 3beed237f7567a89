/*
 * Search page contract. requestSearchGames triggers loading. The setters then deliver the game
 * results, the heat keywords as strings and the recommended games. They also deliver hot and new
 * game lists, which arrive together in one call.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.SimpleGameBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface SearchGameView extends BaseView {

    /** 请求游戏数据 */
    void requestSearchGames();

    /** 设置游戏数据 */
    void setSearchGames(List<RowsBean> list);

    /** 设置搜索热度数据 */
    void setSearchHeat(List<String> list);

    /** 设置推荐搜索数据 */
    void setSearchRecommend(List<SimpleGameBean> list);

    /** 设置搜索助手数据 */
    void setSearchAssistant(List<SimpleGameBean> hotGames, List<SimpleGameBean> newGames);

}
