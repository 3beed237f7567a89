/*
 * Callbacks for a creator center screen: user data, banner and activity lists that share the
 * DiscountAreaBean type, picked posts, a refresh state and an earnings amount.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityMainMyBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityCreatorCenterView extends BaseView {
    void setData(CommunityMainMyBean.DataBean data);

    void setBanner(List<DiscountAreaBean.DataBean> list);

    void setActivityList(List<DiscountAreaBean.DataBean> list);

    void setPickList(List<CommunityPostsDetailBean.DataBean> list);
    void setRefreshing(boolean isRefresh);

    void setEarningsPrompt(long amount);
}
