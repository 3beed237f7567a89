/*
 * Holds a gift list response: GameGiftBean adds a data object on top of BaseBean, data holds a
 * rows list, and each RowsBean carries one gift's fields. Readers walk getData().getRows() and
 * read each row; any level that was never set returns null, so check data and rows before
 * iterating.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class GameGiftBean extends BaseBean {

    /**
     * Stays null until set from outside; no code in this class assigns it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The getter hands back this same list reference, so a caller that adds or removes rows
         * changes what other holders of this DataBean see.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            /**
             * cardid, type, cardnum and cardname have setters and can be changed after the row is
             * filled; the other fields are read-only here.
             */
            private String cardid;
            private String type;
            private String cardnum;
            private String point;
            private String cardname;
            private String icon;
            /**
             * total and received are floats defaulting to 0; dividing received by total gives NaN
             * for 0/0 and Infinity for a nonzero value over 0, not an exception.
             */
            private float total;
            private float received;
            private String content;
            /**
             * An int, so a missing value reads as 0, while the String fields read as null.
             */
            private int is_card;
            private String level;
            private String level_name;
            private String limitCond;
            private String is_day;

            public String getCardid() {
                return cardid;
            }

            public void setCardid(String cardid) {
                this.cardid = cardid;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCardnum() {
                return cardnum;
            }

            public void setCardnum(String cardnum) {
                this.cardnum = cardnum;
            }

            public String getPoint() {
                return point;
            }

            public String getCardname() {
                return cardname;
            }

            public void setCardname(String cardname) {
                this.cardname = cardname;
            }

            public String getIcon() {
                return icon;
            }

            public float getTotal() {
                return total;
            }

            public float getReceived() {
                return received;
            }

            public String getContent() {
                return content;
            }

            public int getIs_card() {
                return is_card;
            }

            public String getLevel() {
                return level;
            }

            public String getLevel_name() {
                return level_name;
            }

            public String getLimitCond() {
                return limitCond;
            }

            public String getIs_day() {
                return is_day;
            }
        }
    }
}
