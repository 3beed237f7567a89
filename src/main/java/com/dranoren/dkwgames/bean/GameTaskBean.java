/*
 * Holds a task list placed directly on the response, unlike GameTaskRecordBean, which nests its
 * rows under data. Each ListBean carries one task's fields as Strings with read-only getters.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class GameTaskBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String gameAlias;
        /**
         * surplus and stock are Strings, so numeric comparison needs parsing first; compared as
         * text, "9" sorts after "10".
         */
        private String surplus;
        private String stock;
        private String status;
        private String taskId;
        private String endDate;
        private String requireText;
        private String needText;
        private String giftText;
        private String icon;
        private String title;

        public String getGameAlias() {
            return gameAlias;
        }

        public String getSurplus() {
            return surplus;
        }

        public String getStock() {
            return stock;
        }

        public String getStatus() {
            return status;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getRequireText() {
            return requireText;
        }

        public String getNeedText() {
            return needText;
        }

        public String getGiftText() {
            return giftText;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }
}
