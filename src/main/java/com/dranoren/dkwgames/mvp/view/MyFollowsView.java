/*
 * Single callback that hands the user's followed rows to the view.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.MyFollowsBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface MyFollowsView extends BaseView {
    void setMyFollows(List<MyFollowsBean.DataBean.RowsBean> list);
}
