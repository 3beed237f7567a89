/*
 * Holds a parsed response describing a box and all its goods. data carries the box names, a draw
 * switch, silver and gold ratio string lists, and goodsList. Each goods entry has id, image, name,
 * level, price, and separate silver and gold probabilities. All values are strings or string
 * lists, with getters only.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class BlindBoxDetailAllGoodsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String box_name;
        private String box_name_t;
        private String draw_switch;
        /**
         * Silver and gold ratios are two separate lists; nothing here pairs them by index.
         */
        private List<String> show_silver_ratio;
        private List<String> show_gold_ratio;
        private List<GoodsListBean> goodsList;

        public String getBox_name() {
            return box_name;
        }

        public String getBox_name_t() {
            return box_name_t;
        }

        public String getDraw_switch() {
            return draw_switch;
        }

        public List<String> getShow_silver_ratio() {
            return show_silver_ratio;
        }

        public List<String> getShow_gold_ratio() {
            return show_gold_ratio;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        /**
         * Unlike BlindBoxInfoBean.GoodsListBean, this carries both probability fields and no
         * levelBg.
         */
        public static class GoodsListBean {

            private String id;
            private String img;
            private String goods_name;
            private String level;
            /**
             * Silver and gold probabilities stay strings, so callers convert them before any
             * arithmetic.
             */
            private String probability_silver;
            private String probability_gold;
            private String price;

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getLevel() {
                return level;
            }

            public String getProbability_silver() {
                return probability_silver;
            }

            public String getProbability_gold() {
                return probability_gold;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
