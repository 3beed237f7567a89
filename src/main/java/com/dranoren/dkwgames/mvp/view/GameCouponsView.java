/*
 * Callbacks that hand game coupons and VIP coupon details to the view and report the outcome of
 * claiming a coupon as a code and a message.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CouponBean;
import com.dranoren.dkwgames.bean.VipCouponBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface GameCouponsView extends BaseView {
    void setGameCouponsData(List<CouponBean> list);

    void setVipCouponsData(List<VipCouponBean.DetailBean> list);

    void getCouponResult(int code, String msg);
}
