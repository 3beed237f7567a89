/*
 * Holds a response with three top-level parts: a user object, an activity_info object and a
 * show_activity string. The user part gives two card expiry strings, a face and a nickname; the
 * activity part gives a button image, dialog_num as text and a dialog image. Any part stays null
 * when its key is absent, so callers check user and activity_info before reading them.
 */
package com.dranoren.dkwgames.bean;

public class WelfareCardUserBean extends BaseBean {

    private UserBean user;
    private ActivityInfo activity_info;
    private String show_activity;

    public UserBean getUser() {
        return user;
    }

    public ActivityInfo getActivity_info() {
        return activity_info;
    }

    public String getShow_activity() {
        return show_activity;
    }

    public static class ActivityInfo {

        private String show_btn_img;
        private String dialog_num;
        private String dialog_img;

        public String getShow_btn_img() {
            return show_btn_img;
        }

        public String getDialog_num() {
            return dialog_num;
        }

        public String getDialog_img() {
            return dialog_img;
        }
    }

    public static class UserBean {

        private String cardExpire1;
        private String cardExpire2;
        private String face;
        private String nickname;

        public String getCardExpire1() {
            return cardExpire1;
        }

        public String getCardExpire2() {
            return cardExpire2;
        }

        public String getFace() {
            return face;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
