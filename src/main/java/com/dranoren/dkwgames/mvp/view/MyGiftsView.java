/*
 * Single callback that hands gift record rows to the view.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.MyGiftsRecordBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface MyGiftsView extends BaseView {
    void setMyGiftsRecordData(List<MyGiftsRecordBean.DataBean.RowsBean> list);
}
