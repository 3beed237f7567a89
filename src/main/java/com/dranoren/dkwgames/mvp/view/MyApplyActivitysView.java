/*
 * Callbacks that deliver the user's applied activity rows and tell the view to remove the item at
 * a given position.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.MyApplyActivitysBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface MyApplyActivitysView extends BaseView {
    void applyActivitysResult(List<MyApplyActivitysBean.DataBean.RowsBean> dataBeanList);

    void notifyItemRemoved(int position);
}
