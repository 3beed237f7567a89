/*
 * Models a post list page as a data object holding a list of post rows and a game summary. Callers
 * go through getData(), then getRows() or getGame(), and each step may yield null, since no field
 * gets a value here. Rows hold up to three pictures as separate string fields rather than a list.
 * Most row fields have setters, so a row can be built or edited in place, but username, avatar and
 * is_like are read-only. The game summary is read-only, and unlike the rows it keeps is_like as an
 * int.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class PostsListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Refers to the nested RowsBean declared below, not the top-level RowsBean in this
         * package, because inside DataBean the nested name shadows it.
         */
        private List<RowsBean> rows;
        private GameBean game;

        public List<RowsBean> getRows() {
            return rows;
        }

        public GameBean getGame() {
            return game;
        }

        public static class GameBean {

            private String name;
            private String circle_bg;
            private String icon;
            private String posts;
            private String likes;
            /**
             * An int here, so an absent value reads as 0. The row's is_like is a String and reads
             * as null when absent, so code comparing the two must convert one side.
             */
            private int is_like;

            public String getName() {
                return name;
            }

            public String getCircle_bg() {
                return circle_bg;
            }

            public String getIcon() {
                return icon;
            }

            public String getPosts() {
                return posts;
            }

            public String getLikes() {
                return likes;
            }

            public int getIs_like() {
                return is_like;
            }
        }

        /**
         * Static nested type, distinct from the top-level RowsBean in the same package. Outside
         * this class, the import or qualified name decides which one a caller gets.
         */
        public static class RowsBean {

            private String pid;
            private String comment;
            private String nickname;
            private String time;
            private String trample;
            private String praise;
            /**
             * Three fixed picture slots instead of a list, so a row holds at most three pictures
             * and each slot must be checked for null on its own.
             */
            private String picture_one;
            private String picture_two;
            private String picture_three;
            private String content;
            private String name;
            private String username;
            private String avatar;
            private String is_like;

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTrample() {
                return trample;
            }

            public void setTrample(String trample) {
                this.trample = trample;
            }

            public String getPraise() {
                return praise;
            }

            public void setPraise(String praise) {
                this.praise = praise;
            }

            public String getPicture_one() {
                return picture_one;
            }

            public void setPicture_one(String picture_one) {
                this.picture_one = picture_one;
            }

            public String getPicture_two() {
                return picture_two;
            }

            public void setPicture_two(String picture_two) {
                this.picture_two = picture_two;
            }

            public String getPicture_three() {
                return picture_three;
            }

            public void setPicture_three(String picture_three) {
                this.picture_three = picture_three;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getIs_like() {
                return is_like;
            }
        }
    }
}
