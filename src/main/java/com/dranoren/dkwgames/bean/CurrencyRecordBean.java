/*
 * Keeps the record list two levels down, so callers go through getData(), then getRecord(), then
 * each RecordBean. Nothing here assigns data or record, so either level can be null and a caller
 * checks each step before iterating.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CurrencyRecordBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordBean> record;

        public List<RecordBean> getRecord() {
            return record;
        }

        public static class RecordBean {

            private String userId;
            private String amount;
            private String id;
            private String time;
            private String action;

            public String getUserId() {
                return userId;
            }

            /**
             * Only userId and amount have setters, so those two can be changed after loading,
             * while id, time and action keep their loaded values.
             */
            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getId() {
                return id;
            }

            public String getTime() {
                return time;
            }

            public String getAction() {
                return action;
            }
        }
    }
}
