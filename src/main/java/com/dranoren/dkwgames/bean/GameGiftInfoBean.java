/*
 * Holds a single gift's detail: data is one DataBean object, not a list. Its fields have getters
 * and no setters, so nothing in this class changes them once filled.
 */
package com.dranoren.dkwgames.bean;

public class GameGiftInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String game_name;
        private String cardname;
        private String content;
        /**
         * start_time and end_time are kept as Strings, so no date parsing or range check happens
         * here.
         */
        private String start_time;
        private String end_time;
        /**
         * These float counts default to 0 when absent; dividing received by total when total is 0
         * yields NaN or Infinity rather than an error.
         */
        private float total;
        private float received;
        private String icon;
        private String cardnum;
        private String type;
        private String level;
        private String level_name;
        private String point;
        private String introduce;

        public String getGame_name() {
            return game_name;
        }

        public String getCardname() {
            return cardname;
        }

        public String getContent() {
            return content;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public float getTotal() {
            return total;
        }

        public float getReceived() {
            return received;
        }

        public String getIcon() {
            return icon;
        }

        public String getCardnum() {
            return cardnum;
        }

        public String getType() {
            return type;
        }

        public String getLevel() {
            return level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getPoint() {
            return point;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}
