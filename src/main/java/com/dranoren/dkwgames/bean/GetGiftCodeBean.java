/*
 * Carries one String, cardnum, under data, read through getData().getCardnum() once data is
 * checked for null.
 */
package com.dranoren.dkwgames.bean;

public class GetGiftCodeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cardnum;

        public String getCardnum() {
            return cardnum;
        }
    }
}
