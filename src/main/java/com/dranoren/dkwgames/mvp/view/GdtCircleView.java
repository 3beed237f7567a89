/*
 * Single callback that delivers rows of circle posts to the view.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.PostsListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface GdtCircleView extends BaseView {

    void setCircleResult(List<PostsListBean.DataBean.RowsBean> rows);

}
