/*
 * Holds a response whose data carries a list of rows, each row bearing an alias, icon, name, posts
 * and likes as text; BaseBean supplies the rest of the response.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CirclesBean extends BaseBean {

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

            private String alias;
            private String icon;
            private String name;
            /**
             * posts and likes are text, not numbers, so any arithmetic on them needs parsing that
             * copes with null or non-numeric values.
             */
            private String posts;
            private String likes;

            public String getAlias() {
                return alias;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getPosts() {
                return posts;
            }

            public String getLikes() {
                return likes;
            }
        }
    }
}
