/*
 * Nests comment rows under data, which callers reach as getData().getRows(). Each row holds the
 * author (nickname, username, avatar), the content and pubtime, the counters praise, trample and
 * comment_count, and the is_good flag. Unlike most beans here, nearly every field has a setter, so
 * a row can be changed in place after loading instead of being rebuilt.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class GameCommentListBean extends BaseBean {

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

            private String nickname;
            private String avatar;
            private String content;
            private String pubtime;
            /**
             * praise and trample are strings, so changing a count means parsing, adjusting and
             * writing back: for "12" plus one, Integer.parseInt gives 12, adding 1 gives 13, and
             * setPraise("13") stores it.
             */
            private String praise;
            private String trample;
            /**
             * comment_count is also a string and is updated through setComment_count in the same
             * parse-and-write way.
             */
            private String comment_count;
            private String id;
            /**
             * is_good is a string, not a boolean, so callers compare its text rather than testing
             * it directly.
             */
            private String is_good;
            private String grade;
            private String face;
            /**
             * username is kept next to nickname as a separate field; neither getter falls back to
             * the other, so a null value stays null.
             */
            private String username;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPubtime() {
                return pubtime;
            }

            public void setPubtime(String pubtime) {
                this.pubtime = pubtime;
            }

            public String getPraise() {
                return praise;
            }

            public void setPraise(String praise) {
                this.praise = praise;
            }

            public String getTrample() {
                return trample;
            }

            public void setTrample(String trample) {
                this.trample = trample;
            }

            public String getComment_count() {
                return comment_count;
            }

            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_good() {
                return is_good;
            }

            public void setIs_good(String is_good) {
                this.is_good = is_good;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public void setFace(String face) {
                this.face = face;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
