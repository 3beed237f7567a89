/*
 * Holds task record rows reached by getData().getRows(), each row a RowsBean of ten String fields
 * with getters only, so nothing here changes them after filling.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class GameTaskRecordBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The getter returns this same list, so a caller that removes or adds rows changes what
         * later readers of this DataBean see.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String taskId;
            private String status;
            private String giftText;
            private String subNickname;
            private String serverName;
            private String roleName;
            private String icon;
            private String gameName;
            private String requireText;
            /**
             * endDate is a String, so any ordering by it is plain text ordering and no date check
             * happens here.
             */
            private String endDate;

            public String getTaskId() {
                return taskId;
            }

            public String getStatus() {
                return status;
            }

            public String getGiftText() {
                return giftText;
            }

            public String getSubNickname() {
                return subNickname;
            }

            public String getServerName() {
                return serverName;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getIcon() {
                return icon;
            }

            public String getGameName() {
                return gameName;
            }

            public String getRequireText() {
                return requireText;
            }

            public String getEndDate() {
                return endDate;
            }
        }
    }
}
