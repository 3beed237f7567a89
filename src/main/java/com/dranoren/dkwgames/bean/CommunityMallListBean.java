/*
 * Holds a mall listing: goods entries with an amount, remaining and limit counts, level, end time
 * and descriptive text, plus a list-wide limitExchange flag. Only an entry's activity flag can
 * change after mapping.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CommunityMallListBean extends BaseBean {

    private List<DataBean> list;
    /**
     * A primitive boolean on the outer object, so it applies to the response as a whole and reads
     * false when never set.
     */
    private boolean limitExchange;

    public List<DataBean> getList() {
        return list;
    }

    public boolean isLimitExchange() {
        return limitExchange;
    }

    public static class DataBean {

        private boolean activity;
        private String amount;
        private String is_real;
        private String id;
        private String goods_img;
        private String goods_name;
        private String remark;
        private String community_level;
        /**
         * surplusNum, surplus_limit_num and limit_num are text, and comparing them as strings
         * gives the wrong order ("9" sorts after "10"), so parse them before comparing and allow
         * for null.
         */
        private String surplusNum;
        private String end_time;
        private String goods_desc;
        private String limit_type;
        private String surplus_limit_num;
        private String limit_num;
        private String notGameAlias;

        public boolean isActivity() {
            return activity;
        }

        /**
         * Lets a holder change the activity flag in place; the other entry fields have getters
         * only.
         */
        public void setActivity(boolean activity) {
            this.activity = activity;
        }

        public String getAmount() {
            return amount;
        }

        public String getIs_real() {
            return is_real;
        }

        public String getId() {
            return id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getCommunity_level() {
            return community_level;
        }

        public String getSurplusNum() {
            return surplusNum;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getLimit_type() {
            return limit_type;
        }

        public String getSurplus_limit_num() {
            return surplus_limit_num;
        }

        public String getLimit_num() {
            return limit_num;
        }

        public String getNotGameAlias() {
            return notGameAlias;
        }
    }
}
