/*
 * Holds a list of user search results, which can be replaced as a whole through setData. Each
 * entry is read-only except is_follow, whose setter lets a caller change that one field in place
 * on the listed object.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class SearchResultUserBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list reference as is, so the caller and this bean share the same list
     * afterwards.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String is_follow;
        private String userid;
        private String nickname;
        private String personal_information;
        private String face;
        private String badge_img_small;
        /**
         * Likes and fans are strings and need parsing before any arithmetic or numeric sort.
         */
        private String likes;
        private String fans;

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getUserid() {
            return userid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPersonal_information() {
            return personal_information;
        }

        public String getFace() {
            return face;
        }

        public String getBadge_img_small() {
            return badge_img_small;
        }

        public String getLikes() {
            return likes;
        }

        public String getFans() {
            return fans;
        }
    }
}
