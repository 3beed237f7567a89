/*
 * Lists gift records under data.rows. Each row has a card id and name, a game icon, card_num,
 * content and introduce text, plus a date, start date and end date, all as strings.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class MyGiftsRecordBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String cardid;
            private String game_icon;
            private String card_name;
            private String card_num;
            /**
             * date, start_date and end_date are strings, so comparing them as dates requires
             * parsing first, and that parsing must handle null or badly formed text.
             */
            private String date;
            private String content;
            private String introduce;
            private String start_date;
            private String end_date;

            public String getCardid() {
                return cardid;
            }

            public String getGame_icon() {
                return game_icon;
            }

            public String getCard_name() {
                return card_name;
            }

            public String getCard_num() {
                return card_num;
            }

            public String getDate() {
                return date;
            }

            public String getContent() {
                return content;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getStart_date() {
                return start_date;
            }

            public String getEnd_date() {
                return end_date;
            }
        }
    }
}
