/*
 * Holds a parsed ad-list response: the BaseBean fields plus data, whose rows hold one ad each. The
 * ad fields are image, titles, game, category, type and address, all as strings. The types expose
 * getters only, so nothing here changes a parsed value.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class AdListBean extends BaseBean {

    /**
     * No code here assigns it, so it stays null unless filled from outside; check it before
     * reading rows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null by default like data, so a response without rows gives null, not an empty list.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Every ad field is a String, category and type included; nothing here parses or checks
         * them.
         */
        public static class RowsBean {

            private String image;
            private String tag_type;
            private String gameName;
            private String adv_title;
            private String category;
            private String game;
            private String icon;
            private String type;
            private String address;

            public String getImage() {
                return image;
            }

            public String getTag_type() {
                return tag_type;
            }

            public String getGameName() {
                return gameName;
            }

            public String getAdv_title() {
                return adv_title;
            }

            public String getCategory() {
                return category;
            }

            public String getGame() {
                return game;
            }

            public String getIcon() {
                return icon;
            }

            public String getType() {
                return type;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
