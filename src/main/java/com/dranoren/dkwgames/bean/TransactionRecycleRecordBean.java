/*
 * Holds a response whose data is a list of record rows, each a flat set of text fields read
 * through getters. Nothing here assigns the fields, so any key absent from the response leaves its
 * field null, and numeric or time values such as count, overdue_time and redeem_time arrive as
 * strings that the caller must parse.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class TransactionRecycleRecordBean extends BaseBean {

    /**
     * Null when the response carries no data list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String sUserId;
        private String nickName;
        private String rid;
        private String count;
        private String recycle;
        private String icon;
        private String time;
        private String overdue_time;
        private String redeem_time;

        public String getName() {
            return name;
        }

        public String getsUserId() {
            return sUserId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRid() {
            return rid;
        }

        public String getCount() {
            return count;
        }

        public String getRecycle() {
            return recycle;
        }

        public String getIcon() {
            return icon;
        }

        public String getTime() {
            return time;
        }

        public String getOverdue_time() {
            return overdue_time;
        }

        public String getRedeem_time() {
            return redeem_time;
        }
    }
}
