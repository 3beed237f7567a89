/*
 * Lets a presenter hand the balance top-up record rows to the purchase dialog for display.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CoinRecordBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface PurchaseDialogView extends BaseView {

    /** 设置余额充值记录 */
    void setCoinRecordList(List<CoinRecordBean.RowsBean> list);

}
