/*
 * Has no fields of its own; its nested DataBean holds excTime, name and amount as Strings.
 */
package com.dranoren.dkwgames.bean;

public class KabiMallRecordBean {

    public static class DataBean {

        private String excTime;
        private String name;
        private String amount;

        public String getExcTime() {
            return excTime;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }
    }
}
