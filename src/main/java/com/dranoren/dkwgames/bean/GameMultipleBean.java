/*
 * Wraps a RowsBean as one entry of a multi-type game list. Its type is fixed at construction, and
 * it also holds a span size for grid layouts.
 */
package com.dranoren.dkwgames.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GameMultipleBean implements MultiItemEntity {
    /**
     * Stays zero until setSpanSize is called, because the constructor does not set it.
     */
    private int spanSize;
    private int itemType;
    /**
     * These are candidate values for itemType, but the constructor accepts any int and does not
     * check it against them.
     */
    public static final int GAME_INFO=1;
    public static final int GAME_VIDEO=2;
    private RowsBean couponBean;

    public GameMultipleBean( int itemType,RowsBean couponBean) {
        this.itemType=itemType;
        this.couponBean = couponBean;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public RowsBean getCouponBean() {
        return couponBean;
    }

    public void setCouponBean(RowsBean couponBean) {
        this.couponBean = couponBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
