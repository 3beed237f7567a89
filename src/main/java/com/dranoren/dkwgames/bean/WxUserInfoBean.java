/*
 * Holds a response whose data object carries a user record: ids and strings such as userId, utk,
 * sign, token_sign and loginTime, profile text such as nickname, face, sex and background, level
 * values and a LevelDetailsBean. Everything is read through getters with no setters, so values
 * stay as received, and a missing string or object is null.
 */
package com.dranoren.dkwgames.bean;

public class WxUserInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String userId;
        /**
         * newPwd, utk, sign and token_sign arrive as plain strings; this class does nothing with
         * them beyond returning them.
         */
        private String newPwd;
        private String utk;
        private String callNumber;
        private String sex;
        private String idCard;
        private String nickname;
        private String face;
        private String level;
        private String levelName;
        /**
         * nextLP is the only int here, so a missing key reads as 0, while the other numeric values
         * such as level, point and amount are strings.
         */
        private int nextLP;
        private String point;
        private String amount;
        /**
         * Null when the response lacks levelDetails; check it before use.
         */
        private LevelDetailsBean levelDetails;
        private String invitationCode;
        private String background;
        private String portraitFrame;
        private String wearBadgePic;
        private String personalInformation;
        private String clevelPic;
        private String wechatId;
        private String sign;
        private String token_sign;
        /**
         * loginTime is text as received; any time arithmetic needs parsing first.
         */
        private String loginTime;

        public String getUserId() {
            return userId;
        }

        public String getNewPwd() {
            return newPwd;
        }

        public String getUtk() {
            return utk;
        }

        public String getCallNumber() {
            return callNumber;
        }

        public String getSex() {
            return sex;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFace() {
            return face;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getNextLP() {
            return nextLP;
        }

        public String getPoint() {
            return point;
        }

        public String getAmount() {
            return amount;
        }

        public LevelDetailsBean getLevelDetails() {
            return levelDetails;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getBackground() {
            return background;
        }

        public String getPortraitFrame() {
            return portraitFrame;
        }

        public String getWearBadgePic() {
            return wearBadgePic;
        }

        public String getPersonalInformation() {
            return personalInformation;
        }

        public String getClevelPic() {
            return clevelPic;
        }

        public String getWechatId() {
            return wechatId;
        }

        public String getSign() {
            return sign;
        }

        public String getToken_sign() {
            return token_sign;
        }

        public String getLoginTime() {
            return loginTime;
        }
    }
}
