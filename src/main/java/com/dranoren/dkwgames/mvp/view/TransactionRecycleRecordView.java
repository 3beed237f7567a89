/*
 * Receives the recycle-record rows for display on the transaction recycle history screen.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.TransactionRecycleRecordBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface TransactionRecycleRecordView extends BaseView {

    /** 设置回收记录列表 */
    void setList(List<TransactionRecycleRecordBean.DataBean> list);

}
