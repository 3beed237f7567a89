/*
 * Single callback that delivers article rows to the view.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.ArticleListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface GdtStrategiesView extends BaseView {
    void setList(List<ArticleListBean.DataBean.RowsBean> rows);
}
