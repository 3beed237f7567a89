/*
 * Carries a user object with face, nickname, sex, background, package, channel, open_customer,
 * personal information, portrait frame and badge picture, all as strings with getters only.
 */
package com.dranoren.dkwgames.bean;

import com.google.gson.annotations.SerializedName;

public class ModifyUserInfoBean extends BaseBean {

    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {

        private String face;
        private String nickname;
        private String sex;
        private String background;
        /**
         * Gson's SerializedName maps the JSON key package to packageX, because package is a
         * reserved word in Java and cannot name a field.
         */
        @SerializedName("package")
        private String packageX;
        private String channel;
        /**
         * open_customer is a string, so any flag check on it compares text rather than a boolean.
         */
        private String open_customer;
        private String personalInformation;
        private String portraitFrame;
        private String wearBadgePic;

        public String getFace() {
            return face;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getBackground() {
            return background;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getChannel() {
            return channel;
        }

        public String getOpen_customer() {
            return open_customer;
        }

        public String getPersonalInformation() {
            return personalInformation;
        }

        public String getPortraitFrame() {
            return portraitFrame;
        }

        public String getWearBadgePic() {
            return wearBadgePic;
        }
    }
}
