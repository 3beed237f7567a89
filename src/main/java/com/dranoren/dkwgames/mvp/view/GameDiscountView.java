/*
 * Callbacks that deliver discount rows and a coupon record to the view, plus the code and text
 * returned by a coupon request.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CouponRecordBean;
import com.dranoren.dkwgames.bean.GameDiscountBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface GameDiscountView extends BaseView {
    void setGameDiscountData(List<GameDiscountBean.DataBean.RowsBean> list);

    void setCouponRecordData(CouponRecordBean couponRecordBean);

    void getCouponResult(int code, String result);
}
