/*
 * Models a comment page as a data object wrapping a list of comment rows, which callers reach
 * through getData().getRows(). Either step can yield null, since neither field gets a value in
 * this class. Each row keeps its fields as strings. Content, praise, trample, cid, pid, nickname
 * and time have setters, so a row can be built up or edited in place, while username, avatar,
 * dateline and is_like are read-only.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class PostCommentsBean extends BaseBean {

    /**
     * Left null when nothing fills it, so check it before calling getRows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Static nested class, so rows can be created without an enclosing DataBean instance.
         */
        public static class RowsBean {

            private String username;
            private String avatar;
            private String content;
            private String dateline;
            private String praise;
            private String trample;
            private String cid;
            private String pid;
            private String is_like;
            private String nickname;
            private String time;

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDateline() {
                return dateline;
            }

            public String getPraise() {
                return praise;
            }

            /**
             * Takes the count as a String, so a caller holding a number must format it as text
             * before storing it.
             */
            public void setPraise(String praise) {
                this.praise = praise;
            }

            public String getTrample() {
                return trample;
            }

            public void setTrample(String trample) {
                this.trample = trample;
            }

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getIs_like() {
                return is_like;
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
        }
    }
}
