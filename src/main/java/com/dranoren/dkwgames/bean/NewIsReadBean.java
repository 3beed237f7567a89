/*
 * Holds count as a string and point as an int, so a missing count reads as null while a missing
 * point reads as 0.
 */
package com.dranoren.dkwgames.bean;

public class NewIsReadBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String count;
        private int point;

        public String getCount() {
            return count;
        }

        public int getPoint() {
            return point;
        }
    }
}
