/*
 * Holds a list of payment entries plus an activity id, both read-only through getters. In each
 * entry, money and money_text have setters and can be changed in place, while present_text can't.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class PaymentListBean extends BaseBean {

    /**
     * Stays null, not empty, when nothing fills it, so callers must check for null before
     * iterating.
     */
    private List<DataBean> list;
    private String activityId;

    public List<DataBean> getList() {
        return list;
    }

    public String getActivityId() {
        return activityId;
    }

    public static class DataBean {

        private String money;
        private String money_text;
        private String present_text;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney_text() {
            return money_text;
        }

        public void setMoney_text(String money_text) {
            this.money_text = money_text;
        }

        public String getPresent_text() {
            return present_text;
        }
    }
}
