/*
 * Holds a user profile response: data carries account values such as coin, level, point and amount
 * as strings, two int fields, several picture fields and a nested tips object. Every field is read
 * through getters and nothing here assigns them, so an absent key leaves a string or object null
 * and an int 0. tips groups four int values, each also 0 when absent.
 */
package com.dranoren.dkwgames.bean;

import com.google.gson.annotations.SerializedName;

public class UserInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String coin;
        private String level;
        private String levelName;
        /**
         * nextLP and waitReceiveKb are ints, unlike the other numeric values, so a missing key
         * reads as 0 rather than null.
         */
        private int nextLP;
        private String point;
        private String amount;
        private String channel;
        /**
         * package is a Java keyword, so the field is named packageX and this annotation maps the
         * JSON key package onto it; without it Gson would look for a key named packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String open_customer;
        private String joinTime;
        private String comebackTime;
        private String vipImg;
        private String visitorId;
        private int waitReceiveKb;
        private String rune_silver;
        private String rune_gold;
        private String portraitFrame;
        private String wearBadgePic;
        private String personalInformation;
        private String clevelPic;
        private String birthdayIconUrl;
        private String callNumber;
        /**
         * Null when the response has no tips object; callers must check it before reading its
         * values.
         */
        private TipsBean tips;

        public String getCoin() {
            return coin;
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

        public String getChannel() {
            return channel;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getOpen_customer() {
            return open_customer;
        }

        public String getJoinTime() {
            return joinTime;
        }

        public String getComebackTime() {
            return comebackTime;
        }

        public String getVipImg() {
            return vipImg;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public int getWaitReceiveKb() {
            return waitReceiveKb;
        }

        public String getRune_silver() {
            return rune_silver;
        }

        public String getRune_gold() {
            return rune_gold;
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

        public String getBirthdayIconUrl() {
            return birthdayIconUrl;
        }

        public String getCallNumber() {
            return callNumber;
        }

        public TipsBean getTips() {
            return tips;
        }

        /**
         * Four int values; each reads 0 when its key is absent, so a 0 and a missing key cannot be
         * told apart.
         */
        public static class TipsBean {

            private int vipcoupon;
            private int day_vipcoupon;
            private int upgrade;
            private int festival;

            public int getVipcoupon() {
                return vipcoupon;
            }

            public int getDay_vipcoupon() {
                return day_vipcoupon;
            }

            public int getUpgrade() {
                return upgrade;
            }

            public int getFestival() {
                return festival;
            }
        }
    }
}
