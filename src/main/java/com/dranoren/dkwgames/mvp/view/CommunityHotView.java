/*
 * Three callbacks taking the same list type, one each for the today, week and month lists.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.IndexPostsBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityHotView extends BaseView {
    void setTodayList(List<IndexPostsBean.DataBean> list);
    void setWeekList(List<IndexPostsBean.DataBean> list);
    void setMonthList(List<IndexPostsBean.DataBean> list);
}
