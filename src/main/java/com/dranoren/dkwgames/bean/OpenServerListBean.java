/*
 * Lists server openings under data.rows, each row holding an open time and a server name as
 * strings.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class OpenServerListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String otime;
            private String server;
            /**
             * todayOpenServer is not filled by any code here; it starts false, and only
             * setTodayOpenServer changes it.
             */
            private boolean todayOpenServer;

            public String getOtime() {
                return otime;
            }

            /**
             * otime has a setter, so code can replace the received time text while server stays as
             * received.
             */
            public void setOtime(String otime) {
                this.otime = otime;
            }

            public String getServer() {
                return server;
            }

            public boolean isTodayOpenServer() {
                return todayOpenServer;
            }

            public void setTodayOpenServer(boolean todayOpenServer) {
                this.todayOpenServer = todayOpenServer;
            }
        }
    }
}
