/*
 * Holds data as a list of entries, each with an int status and String id, title and gift.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class InviteBenefitsBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so an absent status reads as 0 and cannot be told apart from an explicit 0.
         */
        private int status;
        private String id;
        private String title;
        private String gift;

        public int getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getGift() {
            return gift;
        }
    }
}
