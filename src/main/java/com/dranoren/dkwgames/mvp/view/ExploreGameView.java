/*
 * Callbacks for an explore screen: one online rewards entry, a task list, a gift list from the
 * exploration bean, and a game list of RowsBean.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityExplorationBean;
import com.dranoren.dkwgames.bean.ExploreTaskBean;
import com.dranoren.dkwgames.bean.OnlineRewardsBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface ExploreGameView extends BaseView {
    void setOnlineRewards(OnlineRewardsBean.DataBean.ListBean data);
    void setTaskList(List<ExploreTaskBean.ListBean> list);
    void setGiftList(List<CommunityExplorationBean.ListBean> list);
    void setGameList(List<RowsBean> list);
}
