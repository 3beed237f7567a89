/*
 * Holds a parsed article-list response: data.rows lists articles with aid, title, short title,
 * picture and time strings. Only aid and title can be changed after parsing.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class ArticleListBean extends BaseBean {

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

            private String aid;
            private String title;
            private String shorttitle;
            private String picture;
            /**
             * Kept as the raw string; nothing here parses or formats it.
             */
            private String time;

            public String getAid() {
                return aid;
            }

            /**
             * aid and title are the only fields with setters; the others can't be changed after
             * parsing.
             */
            public void setAid(String aid) {
                this.aid = aid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShorttitle() {
                return shorttitle;
            }

            public String getPicture() {
                return picture;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
