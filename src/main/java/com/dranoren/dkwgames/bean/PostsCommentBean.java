/*
 * Holds one page of comments as a list, plus a total kept as a string. Each comment entry carries
 * author fields, reply-target fields, content, images and a list of child comments typed as
 * CommentBean, along with a more_child_num string. Like_num, is_like, the child list and
 * more_child_num have setters and can be changed in place. The rest is read-only through methods.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class PostsCommentBean extends BaseBean {

    private List<DataBean> list;
    /**
     * The total is text, not a number, and is null if never filled, so it must be converted before
     * it is compared with the list size.
     */
    private String total;

    public List<DataBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public static class DataBean {

        private String cid;
        private String username;
        private String nickname;
        private String like_num;
        private String is_like;
        private String status;
        /**
         * Child comments use CommentBean rather than this DataBean, so a child has its own shape
         * and can't be passed where a top-level entry is expected.
         */
        private List<CommentBean> child;
        private String more_child_num;
        private String dateline;
        private String portraitFrame;
        private String wearBadgePic;
        private String face;
        /**
         * May be null rather than empty when unset, so check it before reading images.
         */
        private List<String> imgs;
        private String reply_username;
        private String content;
        private String reply_nickname;

        public String getCid() {
            return cid;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getStatus() {
            return status;
        }

        public List<CommentBean> getChild() {
            return child;
        }

        /**
         * Stores the given reference rather than a copy, so later changes to the passed list show
         * through getChild.
         */
        public void setChild(List<CommentBean> child) {
            this.child = child;
        }

        public String getMore_child_num() {
            return more_child_num;
        }

        public void setMore_child_num(String more_child_num) {
            this.more_child_num = more_child_num;
        }

        public String getDateline() {
            return dateline;
        }

        public String getPortraitFrame() {
            return portraitFrame;
        }

        public String getWearBadgePic() {
            return wearBadgePic;
        }

        public String getFace() {
            return face;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getReply_username() {
            return reply_username;
        }

        public String getContent() {
            return content;
        }

        public String getReply_nickname() {
            return reply_nickname;
        }
    }
}
