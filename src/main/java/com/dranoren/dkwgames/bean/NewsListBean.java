/*
 * Carries a page of messages in data.rows plus a status object with three strings: system,
 * avtivity and rest. Each row has a title, info, time, action, param and an is_read flag as text.
 * Each row also holds two local fields with setters, select and moreTextBean, which start as false
 * and null. MoreTextBean keeps a message's content with flags for whether it overflows and whether
 * it is expanded, so that state stays with the row.
 */
package com.dranoren.dkwgames.bean;

import java.io.Serializable;
import java.util.List;

public class NewsListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;
        private StatusBean status;

        public List<RowsBean> getRows() {
            return rows;
        }

        public StatusBean getStatus() {
            return status;
        }

        public static class RowsBean implements Serializable {

            private String status;
            private String action;
            private String param;
            private String is_read;
            private String id;
            /**
             * select starts false, and only setSelect changes it.
             */
            private boolean select;
            /**
             * MoreTextBean must stay Serializable because the Serializable RowsBean holds it; a
             * non-serializable value here would make serializing a row throw
             * NotSerializableException.
             */
            private MoreTextBean moreTextBean;
            private String msg_info;
            private String msg_title;
            private String create_time;

            public String getStatus() {
                return status;
            }

            public String getAction() {
                return action;
            }

            public String getParam() {
                return param;
            }

            public String getIs_read() {
                return is_read;
            }

            public String getId() {
                return id;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public MoreTextBean getMoreTextBean() {
                return moreTextBean;
            }

            public void setMoreTextBean(MoreTextBean moreTextBean) {
                this.moreTextBean = moreTextBean;
            }

            public String getMsg_info() {
                return msg_info;
            }

            public String getMsg_title() {
                return msg_title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public static class MoreTextBean implements Serializable {

                /**
                 * Set by the adapter once the text is laid out: whether it needs more lines than shown.
                 */
                public boolean hasEllipsis;
                /**
                 * Whether the reader has expanded the text.
                 */
                public boolean isShowAll;
                public String content;

                /**
                 * The constructor leaves isShowAll false, so each new MoreTextBean starts not
                 * expanded.
                 */
                public MoreTextBean(boolean hasEllipsis, String content) {
                    this.hasEllipsis = hasEllipsis;
                    this.content = content;
                }
            }
        }

        public static class StatusBean {

            private String system;
            private String avtivity;
            private String rest;

            public String getSystem() {
                return system;
            }

            public String getAvtivity() {
                return avtivity;
            }

            public String getRest() {
                return rest;
            }
        }
    }
}
