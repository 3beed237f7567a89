/*
 * Wraps one result under data: level and levelName as strings, and nextLP and point as ints. The
 * two ints read 0 when not filled, so a zero cannot be told apart from a missing value.
 */
package com.dranoren.dkwgames.bean;

public class ExchangeGrowthValueBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String level;
        private String levelName;
        private int nextLP;
        private int point;

        public String getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getNextLP() {
            return nextLP;
        }

        public int getPoint() {
            return point;
        }
    }
}
