/*
 * Holds a list of account listing entries, each with game, user, server and money fields. All of
 * them are read-only strings.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class TransactionBuyAccountListBean extends BaseBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public static class DataBean {

        private String game_alias;
        private String name;
        private String suserId;
        private String id;
        /**
         * Money values are strings, so arithmetic or sorting by amount needs parsing first. A
         * string sort puts "100" before "20".
         */
        private String pay_money;
        private String icon;
        private String server;
        private String nickname;
        /**
         * Like pay_money, held as text and null when unset, so check it before parsing.
         */
        private String sum_money;

        public String getGame_alias() {
            return game_alias;
        }

        public String getName() {
            return name;
        }

        public String getSuserId() {
            return suserId;
        }

        public String getId() {
            return id;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getIcon() {
            return icon;
        }

        public String getServer() {
            return server;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSum_money() {
            return sum_money;
        }
    }
}
