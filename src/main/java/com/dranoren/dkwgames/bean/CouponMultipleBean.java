/*
 * Wraps a CouponBean with a row type and a span size so one multi-type list can show coupons in
 * several states.
 */
package com.dranoren.dkwgames.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CouponMultipleBean implements MultiItemEntity {

    /**
     * 游戏试用券，普通状态
     */
    public static final int GAME_NORMAL = 1;
    /**
     * 我的试用券，普通状态
     */
    public static final int MY_NORMAL = 2;
    /**
     * 禁用状态
     */
    public static final int DISABLE = 3;
    /**
     * 已使用
     */
    public static final int USED = 4;
    /**
     * itemType holds one of GAME_NORMAL, MY_NORMAL, DISABLE or USED, 1 to 4; spanSize stays 0
     * unless a constructor sets it.
     */
    private int itemType, spanSize;
    private CouponBean couponBean;

    public CouponMultipleBean(int itemType, int spanSize, CouponBean couponBean) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.couponBean = couponBean;
    }

    /**
     * Builds an item with no coupon, so getCouponBean returns null for it.
     */
    public CouponMultipleBean(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    /**
     * Leaves spanSize at 0.
     */
    public CouponMultipleBean(int itemType, CouponBean couponBean) {
        this.itemType = itemType;
        this.couponBean = couponBean;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public CouponBean getCouponBean() {
        return couponBean;
    }

    public void setCouponBean(CouponBean couponBean) {
        this.couponBean = couponBean;
    }

    /**
     * A multi-item adapter reads this value to choose the layout for each row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
