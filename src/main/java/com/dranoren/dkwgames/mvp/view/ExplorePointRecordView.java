/*
 * One callback delivering a list of point record entries.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.ExplorePointRecordBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface ExplorePointRecordView extends BaseView {
    void setList(List<ExplorePointRecordBean.DataBean> list);
}
