/*
 * Recharge screen contract: it gets the user's coin balance as a string and the recharge tiers as
 * a whole PaymentListBean.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.PaymentListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface RechargeView extends BaseView {

    /** 设置用户卡币 */
    void setUserCoin(String coin);

    /** 设置卡币充值档位*/
    void setRechargeAmountList(PaymentListBean dateList);

}
