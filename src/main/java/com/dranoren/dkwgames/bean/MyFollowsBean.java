/*
 * Lists followed items under data.rows. A single row type mixes fields for games (alias, icon,
 * name, category, app_size, generalize), cards (cardid, cardname), archives (archives_aid,
 * archives_title) and activities (activity_id, activity_title). Which fields are filled depends on
 * the data, so getters for fields absent from a row return null, and code must choose which fields
 * to read for each row.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class MyFollowsBean extends BaseBean {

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
            private String activity_id;
            private String cardid;
            private String archives_aid;
            private String archives_title;
            private String icon;
            private String name;
            private String category;
            /**
             * app_size is a string, so the size is shown as the text received and not computed
             * here.
             */
            private String app_size;
            private String generalize;
            private String cardname;
            private String activity_title;

            public String getAlias() {
                return alias;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public String getCardid() {
                return cardid;
            }

            public String getArchives_aid() {
                return archives_aid;
            }

            public String getArchives_title() {
                return archives_title;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getCategory() {
                return category;
            }

            public String getApp_size() {
                return app_size;
            }

            public String getGeneralize() {
                return generalize;
            }

            public String getCardname() {
                return cardname;
            }

            public String getActivity_title() {
                return activity_title;
            }
        }
    }
}
