/*
 * Carries a data list of CouponBean items, each with its own details and get_status.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class GameCouponsBean extends BaseBean {

    private List<CouponBean> data;

    public List<CouponBean> getData() {
        return data;
    }
}
