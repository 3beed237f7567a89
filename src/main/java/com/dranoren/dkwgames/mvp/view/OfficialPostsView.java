/*
 * Single callback that hands official post entries to the view.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.OfficialPostsBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface OfficialPostsView extends BaseView {
    void setList(List<OfficialPostsBean.DataBean> rows);
}
