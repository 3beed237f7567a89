/*
 * Holds a user's community profile: creator counters and flag, nickname, images for the
 * background, face, frame, level and worn badge, profile text, follow state, fan, follow and like
 * counts, and a long named earnings_last_time.
 */
package com.dranoren.dkwgames.bean;

public class CommunityMainMyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The creator counters, like fans, follow and likes, are text, so any arithmetic or
         * comparison on them needs parsing that copes with null or non-numeric values.
         */
        private String creatorViews;
        private String creatorComments;
        private String creatorCreations;
        /**
         * A primitive boolean, so a value that is never set reads as false rather than null.
         */
        private boolean creator;
        private String nickname;
        private String background;
        private String face;
        private String portrait_frame;
        private String clevel_pic;
        private String personal_information;
        private String is_follow;
        private String wear_badge_pic;
        private String fans;
        private String follow;
        private String likes;
        /**
         * Defaults to 0 when never set, and nothing here says what unit or epoch it counts in, so
         * callers must not infer one from this class.
         */
        private long earnings_last_time;

        public String getCreatorViews() {
            return creatorViews;
        }

        public String getCreatorComments() {
            return creatorComments;
        }

        public String getCreatorCreations() {
            return creatorCreations;
        }

        public boolean isCreator() {
            return creator;
        }

        public String getNickname() {
            return nickname;
        }

        public String getBackground() {
            return background;
        }

        public String getFace() {
            return face;
        }

        public String getPortrait_frame() {
            return portrait_frame;
        }

        public String getClevel_pic() {
            return clevel_pic;
        }

        public String getPersonal_information() {
            return personal_information;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public String getWear_badge_pic() {
            return wear_badge_pic;
        }

        public String getFans() {
            return fans;
        }

        public String getFollow() {
            return follow;
        }

        public String getLikes() {
            return likes;
        }

        public long getEarnings_last_time() {
            return earnings_last_time;
        }
    }
}
