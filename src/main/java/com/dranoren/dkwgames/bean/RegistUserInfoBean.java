/*
 * Wraps a data object with an access token, user id and sign string, all read-only. getData
 * returns null until the data field is filled.
 */
package com.dranoren.dkwgames.bean;

public class RegistUserInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String accessToken;
        private String userId;
        private String sign;

        public String getAccessToken() {
            return accessToken;
        }

        public String getUserId() {
            return userId;
        }

        public String getSign() {
            return sign;
        }
    }
}
