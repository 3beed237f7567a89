/*
 * Declares a nested DataBean holding a CouponBean list and a state string, both read through
 * getters and null when their keys are absent.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class WelfareBean extends BaseBean {

    public static class DataBean {

        private List<CouponBean> list;
        private String state;

        public List<CouponBean> getList() {
            return list;
        }

        public String getState() {
            return state;
        }
    }
}
