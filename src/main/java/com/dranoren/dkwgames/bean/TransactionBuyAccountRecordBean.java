/*
 * Holds a list of purchase record entries with game, server, nickname, buy time and paid amount
 * fields. All of them are read-only strings.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class TransactionBuyAccountRecordBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Named ListBean rather than DataBean, unlike most list beans here, so code typed for a
     * DataBean entry won't accept it.
     */
    public static class ListBean {

        private String game_alias;
        private String icon;
        private String game_name;
        private String nickname;
        private String server;
        private String buy_time;
        /**
         * Text that must be parsed before summing amounts across records.
         */
        private String pay_money;

        public String getGame_alias() {
            return game_alias;
        }

        public String getIcon() {
            return icon;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getServer() {
            return server;
        }

        public String getBuy_time() {
            return buy_time;
        }

        public String getPay_money() {
            return pay_money;
        }
    }
}
