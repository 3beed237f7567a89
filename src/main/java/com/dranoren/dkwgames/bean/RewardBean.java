/*
 * Wraps a data object holding a day count as an int and a verse string, both read-only.
 */
package com.dranoren.dkwgames.bean;

public class RewardBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Reads 0 when unset, which can't be told apart from a real count of zero.
         */
        private int days;
        private String verse;

        public int getDays() {
            return days;
        }

        public String getVerse() {
            return verse;
        }
    }
}
