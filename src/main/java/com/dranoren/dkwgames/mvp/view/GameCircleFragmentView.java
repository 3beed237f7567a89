/*
 * Callbacks for a game circle list view: one hands over a recommended game with its posts, the
 * other passes no data.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CircleRecommendBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface GameCircleFragmentView extends BaseView {

    void setCircleRecommendResult(CircleRecommendBean.DataBean.GameBean gameBean, List<CircleRecommendBean.DataBean.PostsBean> postsBeanList);

    void setGameCircleListData();
}
