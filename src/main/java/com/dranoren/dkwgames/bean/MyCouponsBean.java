/*
 * Sorts a user's coupons into three CouponBean lists that match the response keys list, notList
 * and usedList. In the sample, only the usedList entry carries a get_time.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class MyCouponsBean extends BaseBean {

    /**
     * list : [{"mid":"2","coupon_name":"555以上通用券","coupon_end_time":"2018-11-14 17:17","speed_status":"0","status":"0","coupon_id":"21"}]
     * notList : []
     * usedList : [{"mid":"1","coupon_name":"666通用券","coupon_end_time":"2018-11-14 17:11","get_time":"2018-11-14 17:15","speed_status":"0","status":"0","coupon_id":"22"}]
     */

    private List<CouponBean> list;
    /**
     * The sample shows this as an empty array, so it can arrive empty rather than null.
     */
    private List<CouponBean> notList;
    private List<CouponBean> usedList;

    public List<CouponBean> getList() {
        return list;
    }

    public void setList(List<CouponBean> list) {
        this.list = list;
    }

    public List<CouponBean> getNotList() {
        return notList;
    }

    public void setNotList(List<CouponBean> notList) {
        this.notList = notList;
    }

    public List<CouponBean> getUsedList() {
        return usedList;
    }

    public void setUsedList(List<CouponBean> usedList) {
        this.usedList = usedList;
    }
}
