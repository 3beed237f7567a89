/*
 * Lists feedback entries under data.rows. Each row has three image fields, a type, the content, a
 * reply, a creation time, and the game, server and role it concerns. All fields are strings with
 * getters only.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class MyFeedbacksBean extends BaseBean {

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
            /**
             * There are three fixed image fields rather than a list, so code that shows the images
             * must check each one, and any of them may be null when absent.
             */
            private String feedback_img1;
            private String feedback_img2;
            private String feedback_img3;
            /**
             * create_time is kept as text; nothing here parses it.
             */
            private String create_time;
            private String feedback_type;
            private String content;
            /**
             * reply_msg is null when the data carries no reply, so display code must handle a
             * missing value.
             */
            private String reply_msg;
            private String game_name;
            private String server;
            private String role_name;
            private String role_id;

            public String getId() {
                return id;
            }

            public String getFeedback_img1() {
                return feedback_img1;
            }

            public String getFeedback_img2() {
                return feedback_img2;
            }

            public String getFeedback_img3() {
                return feedback_img3;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getFeedback_type() {
                return feedback_type;
            }

            public String getContent() {
                return content;
            }

            public String getReply_msg() {
                return reply_msg;
            }

            public String getGame_name() {
                return game_name;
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
        }
    }
}
