/*
 * Rune-exchange screen contract: it gets the exchange tiers and the user's asset rows. A success
 * reports a boolean and a message. A failure instead reports an int code and a message, so callers
 * can branch on the code.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.InfoItemBean;
import com.dranoren.dkwgames.bean.PaymentListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface RuneExchangeView extends BaseView {

    /**
     * 设置符文兑换档位
     * @param dateList 档位数据列表
     */
    void setRuneAmountList(List<PaymentListBean.DataBean> dateList);

    /** 设置用户资产信息 */
    void setUserAssetInfo(List<InfoItemBean> columnData);

    /** 兑换成功 */
    void exchangeSuccess(boolean result, String message);

    /** 兑换失败 */
    void exchangeFailed(int code, String msg);

}
