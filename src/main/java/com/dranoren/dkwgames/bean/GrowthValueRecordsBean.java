/*
 * Holds a record list under data, each RecordBean pairing a userid, point, time and action, all
 * Strings.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class GrowthValueRecordsBean extends BaseBean {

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

            /**
             * userid and point have setters, so they can change after filling; time and action are
             * read-only here.
             */
            private String userid;
            /**
             * point is text; "-5" parses to -5 with Integer.parseInt, but null or empty text
             * throws NumberFormatException.
             */
            private String point;
            private String time;
            private String action;

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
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
