/*
 * Holds a multi-day welfare card: a content string plus one DataBean per day. Each day carries a
 * label, status flags and reward texts, and every value is a string. The class does no parsing, so
 * callers must compare the flags as text and handle missing entries themselves.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class WelfareCardInfoBean extends BaseBean {

    /**
     * content : 0
     * data : [{"day":"第一天","isLast":"0","only":"0","isPass":"1","isGet":"1","kbContent":"1000  KB","coinContent":"","couponContent":""},{"day":"第二天","isLast":"1","only":"0","isPass":"0","isGet":"0","kbContent":"1000  KB","coinContent":"","couponContent":""},{"day":"第三天","isLast":"0","only":"0","isPass":"0","isGet":"0","kbContent":"1000  KB","coinContent":"","couponContent":""},{"day":"第四天","isLast":"0","only":"0","isPass":"0","isGet":"0","kbContent":"1000  KB","coinContent":"","couponContent":""},{"day":"第五天","isLast":"0","only":"0","isPass":"0","isGet":"0","kbContent":"1000  KB","coinContent":"","couponContent":""},{"day":"第六天","isLast":"0","only":"0","isPass":"0","isGet":"0","kbContent":"1000  KB","coinContent":"","couponContent":""},{"day":"第七天","isLast":"0","only":"0","isPass":"0","isGet":"0","kbContent":"2000  KB","coinContent":"","couponContent":""}]
     */

    private String content;
    /**
     * The sample has seven entries in day order, and the last one has the larger reward. Code that
     * indexes by position should check the list size rather than assume seven.
     */
    private List<DataBean> data;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every flag is a String, so checks compare text such as "1" rather than ints. In the sample,
     * isPass and isGet are "1" only for the first day.
     */
    public static class DataBean {
        /**
         * day : 第一天
         * isLast : 0
         * only : 0
         * isPass : 1
         * isGet : 1
         * kbContent : 1000  KB
         * coinContent :
         * couponContent :
         */

        private String day;
        /**
         * In the sample this is "1" for the second day, not the seventh, so it does not mark the
         * final entry by position.
         */
        private String isLast;
        private String only;
        private String isPass;
        private String isGet;
        /**
         * Reward texts are display strings with the unit included, for example "1000  KB" with two
         * spaces, so extracting a number means splitting off the unit. The coin and coupon texts
         * are empty in every sample entry.
         */
        private String kbContent;
        private String coinContent;
        private String couponContent;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getIsLast() {
            return isLast;
        }

        public void setIsLast(String isLast) {
            this.isLast = isLast;
        }

        public String getIsGet() {
            return isGet;
        }

        public void setIsGet(String isGet) {
            this.isGet = isGet;
        }

        public String getOnly() {
            return only;
        }

        public void setOnly(String only) {
            this.only = only;
        }

        public String getIsPass() {
            return isPass;
        }

        public void setIsPass(String isPass) {
            this.isPass = isPass;
        }

        public String getKbContent() {
            return kbContent;
        }

        public void setKbContent(String kbContent) {
            this.kbContent = kbContent;
        }

        public String getCoinContent() {
            return coinContent;
        }

        public void setCoinContent(String coinContent) {
            this.coinContent = coinContent;
        }

        public String getCouponContent() {
            return couponContent;
        }

        public void setCouponContent(String couponContent) {
            this.couponContent = couponContent;
        }
    }
}
