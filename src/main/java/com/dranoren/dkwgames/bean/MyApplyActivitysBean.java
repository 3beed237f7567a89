/*
 * Lists activity applications under data.rows. Each row ties an activity (activity_id,
 * activity_title) to a game (game, game_name, icon) and to an account, server, role name and role
 * id, with status, description and hint as text. Every field is a string with a getter only, so
 * all values come in with the data and none change locally.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class MyApplyActivitysBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Reaching a row means two null checks, first data and then rows, because either can be
         * absent.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String id;
            private String activity_id;
            private String game;
            /**
             * status is a string, so a check on it compares text, not numbers.
             */
            private String status;
            private String icon;
            private String game_name;
            private String activity_title;
            private String create_time;
            private String account;
            private String server;
            private String role_name;
            private String role_id;
            private String description;
            private String hint;

            public String getId() {
                return id;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public String getGame() {
                return game;
            }

            public String getStatus() {
                return status;
            }

            public String getIcon() {
                return icon;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getActivity_title() {
                return activity_title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getAccount() {
                return account;
            }

            public String getServer() {
                return server;
            }

            public String getRole_name() {
                return role_name;
            }

            public String getRole_id() {
                return role_id;
            }

            public String getDescription() {
                return description;
            }

            public String getHint() {
                return hint;
            }
        }
    }
}
