/*
 * Holds a list of user rows, each with a user id, nickname, profile text, face, portrait frame,
 * worn badge and follow state.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CommunityFansFollowBean extends BaseBean {

    private List<RowBean> row;

    public List<RowBean> getRow() {
        return row;
    }

    /**
     * setRow stores the given list itself, so later changes to that list show through getRow.
     */
    public void setRow(List<RowBean> row) {
        this.row = row;
    }

    public static class RowBean {

        private String is_follow;
        private String userId;
        private String nickname;
        private String personal_information;
        private String face;
        private String portrait_frame;
        private String wear_badge;

        public String getIs_follow() {
            return is_follow;
        }

        /**
         * This is the only row setter, so follow state can change in place while every other row
         * field stays as mapped.
         */
        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getUserId() {
            return userId;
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

        public String getPortrait_frame() {
            return portrait_frame;
        }

        public String getWear_badge() {
            return wear_badge;
        }
    }
}
