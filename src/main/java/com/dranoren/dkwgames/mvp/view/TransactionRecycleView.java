/*
 * Recycle screen contract: it gets the sub-account data that can be recycled and a boolean outcome
 * of the recycle action.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface TransactionRecycleView extends BaseView {

    /** 设置回收列表 */
    void setRecycleList(List<TransactionSubUserBean.DataBean> list);

    /** 回收操作结果 */
    void recycleResult(boolean result);

}
