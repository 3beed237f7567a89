/*
 * Holds game-play gift data nested under data: two string amounts and a list of GameGift2Bean.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class PlayGameGiftBean extends BaseBean {

    /**
     * data : {"gift1_kb":"","gift1_coin":"","gift2":[]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * gift1_kb :
         * gift1_coin :
         * gift2 : []
         */

        private String gift1_kb;
        /**
         * Both amounts are strings and are empty in the sample, so they need an empty check and
         * parsing before any numeric use.
         */
        private String gift1_coin;
        /**
         * An empty array in the sample. Each element is a GameGift2Bean.
         */
        private List<GameGift2Bean> gift2;

        public String getGift1_kb() {
            return gift1_kb;
        }

        public void setGift1_kb(String gift1_kb) {
            this.gift1_kb = gift1_kb;
        }

        public String getGift1_coin() {
            return gift1_coin;
        }

        public void setGift1_coin(String gift1_coin) {
            this.gift1_coin = gift1_coin;
        }

        public List<GameGift2Bean> getGift2() {
            return gift2;
        }

        public void setGift2(List<GameGift2Bean> gift2) {
            this.gift2 = gift2;
        }
    }
}
