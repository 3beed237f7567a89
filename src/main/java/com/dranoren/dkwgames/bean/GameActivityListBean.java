/*
 * Nests activity rows under data, which callers reach as getData().getRows(). Each row pairs
 * activity values (id, activity_title, activity_img, fre_apply, days) with game values (game,
 * game_name, icon). days is the only int; the rest are strings.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class GameActivityListBean extends BaseBean {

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

            private String id;
            private String game;
            /**
             * As a primitive int, days reads 0 when unfilled and is never null.
             */
            private int days;
            private String activity_title;
            private String activity_img;
            private String icon;
            private String game_name;
            private String fre_apply;

            public String getId() {
                return id;
            }

            /**
             * id and activity_title are the only values with setters, so a caller can change them
             * on an existing row while the others keep their loaded values.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getGame() {
                return game;
            }

            public int getDays() {
                return days;
            }

            public String getActivity_title() {
                return activity_title;
            }

            public void setActivity_title(String activity_title) {
                this.activity_title = activity_title;
            }

            public String getActivity_img() {
                return activity_img;
            }

            public String getIcon() {
                return icon;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getFre_apply() {
                return fre_apply;
            }
        }
    }
}
