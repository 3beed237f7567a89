/*
 * Nests two lists under data: rows of comments and a list of replies, where each reply is a
 * RowsBean subclass with no fields of its own. A row holds author fields, the text, three picture
 * fields, counters and flags, all as strings. MoreTextBean pairs a text with two booleans for its
 * collapsed or expanded display, and a row's moreTextBean stays null until one is set.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class GameDiscussListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;
        /**
         * list holds ListBean replies. Because ListBean adds nothing, each reply has exactly the
         * RowsBean fields and getters.
         */
        private List<ListBean> list;

        public List<RowsBean> getRows() {
            return rows;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A reply under a comment. ChildCommentsActivity reads it as a RowsBean too, so it is one.
         */
        public static class ListBean extends RowsBean {
        }

        public static class RowsBean {

            private String avatar;
            private String nickname;
            private String username;
            private String time;
            private String content;
            private String grade;
            private String praise;
            private String trample;
            private String is_like;
            /**
             * pic_one, pic_two and pic_three are three separate strings rather than a list, so
             * callers check each one for null or empty on its own.
             */
            private String pic_one;
            private String pic_two;
            private String pic_three;
            private String type;
            private String id;
            /**
             * Unlike the other fields, this holds display state rather than loaded text. It is
             * null until setMoreTextBean is called, so code that reads it checks for null first.
             */
            private MoreTextBean moreTextBean;
            private String is_boutique;
            private String comment;
            private String levelName;
            private String vipImg;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUsername() {
                return username;
            }

            public String getTime() {
                return time;
            }

            public String getContent() {
                return content;
            }

            public String getGrade() {
                return grade;
            }

            public String getPraise() {
                return praise;
            }

            /**
             * praise, trample and is_like have setters, so a row's counters and like flag can be
             * updated in place. Because they are strings, a count of "7" becomes "8" only after
             * parsing, adding one and formatting it back.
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

            public String getIs_like() {
                return is_like;
            }

            public void setIs_like(String is_like) {
                this.is_like = is_like;
            }

            public String getPic_one() {
                return pic_one;
            }

            public String getPic_two() {
                return pic_two;
            }

            public String getPic_three() {
                return pic_three;
            }

            public String getType() {
                return type;
            }

            public String getId() {
                return id;
            }

            public MoreTextBean getMoreTextBean() {
                return moreTextBean;
            }

            public void setMoreTextBean(MoreTextBean moreTextBean) {
                this.moreTextBean = moreTextBean;
            }

            public String getIs_boutique() {
                return is_boutique;
            }

            public String getComment() {
                return comment;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getVipImg() {
                return vipImg;
            }

            public static class MoreTextBean {

                /**
                 * Set by the adapter once the text is laid out: whether it needs more lines than shown.
                 */
                public boolean hasEllipsis;
                /**
                 * Whether the reader has expanded the text.
                 */
                public boolean isShowAll;
                /**
                 * This content is a public field separate from the row's own content; nothing here
                 * copies one to the other.
                 */
                public String content;

                /**
                 * The constructor sets hasEllipsis and content but not isShowAll, which starts
                 * false, so a new instance begins collapsed: new MoreTextBean(true, text) gives
                 * hasEllipsis true and isShowAll false.
                 */
                public MoreTextBean(boolean hasEllipsis, String content) {
                    this.hasEllipsis = hasEllipsis;
                    this.content = content;
                }
            }
        }
    }
}
