/*
 * Holds a parsed blind-box page response that carries user, blindBox and goodsList at the top
 * level, next to the BaseBean fields, not under a data wrapper. blindBox holds the box's display
 * strings and rune_silver and rune_gold values. Each of those has a _five variant and a primary_
 * counterpart, and nothing here links them. user holds its own rune_gold and rune_silver.
 * goodsList rows add a levelBg string beside level.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class BlindBoxInfoBean extends BaseBean {

    /**
     * Top-level field, null unless filled from outside, like blindBox and goodsList.
     */
    private UserBean user;
    private BlindBoxBean blindBox;
    private List<GoodsListBean> goodsList;

    public UserBean getUser() {
        return user;
    }

    public BlindBoxBean getBlindBox() {
        return blindBox;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public static class BlindBoxBean {

        /**
         * A String; this class gives its values no meaning.
         */
        private String draw_switch;
        private String rune_silver;
        private String rune_silver_five;
        private String rune_gold;
        private String rune_gold_five;
        private List<String> show_gold_ratio;
        private List<String> show_silver_ratio;
        /**
         * The four primary_ fields mirror the four rune fields by name only; no code here computes
         * one from the other.
         */
        private String primary_rune_silver;
        private String primary_rune_silver_five;
        private String primary_rune_gold;
        private String primary_rune_gold_five;
        private String box_top_pic;
        private String img;
        private String box_name;
        private String box_subhead;
        /**
         * Kept as a string, so callers parse it before using it as a number.
         */
        private String goodsTotal;
        private String text1;
        private String text2;
        /**
         * The value stays a raw string; reading it as a flag is left to callers.
         */
        private String is_news;

        public String getDraw_switch() {
            return draw_switch;
        }

        public String getRune_silver() {
            return rune_silver;
        }

        public String getRune_silver_five() {
            return rune_silver_five;
        }

        public String getRune_gold() {
            return rune_gold;
        }

        public String getRune_gold_five() {
            return rune_gold_five;
        }

        public List<String> getShow_gold_ratio() {
            return show_gold_ratio;
        }

        public List<String> getShow_silver_ratio() {
            return show_silver_ratio;
        }

        public String getPrimary_rune_silver() {
            return primary_rune_silver;
        }

        public String getPrimary_rune_silver_five() {
            return primary_rune_silver_five;
        }

        public String getPrimary_rune_gold() {
            return primary_rune_gold;
        }

        public String getPrimary_rune_gold_five() {
            return primary_rune_gold_five;
        }

        public String getBox_top_pic() {
            return box_top_pic;
        }

        public String getImg() {
            return img;
        }

        public String getBox_name() {
            return box_name;
        }

        public String getBox_subhead() {
            return box_subhead;
        }

        public String getGoodsTotal() {
            return goodsTotal;
        }

        public String getText1() {
            return text1;
        }

        public String getText2() {
            return text2;
        }

        public String getIs_news() {
            return is_news;
        }
    }

    /**
     * A different type from BlindBoxDetailAllGoodsBean's GoodsListBean: it adds levelBg and has no
     * probability fields.
     */
    public static class GoodsListBean {

        private String id;
        private String img;
        private String goods_name;
        private String price;
        private String level;
        private String levelBg;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelBg() {
            return levelBg;
        }
    }

    /**
     * Its rune_gold and rune_silver share names with BlindBoxBean's fields but are separate values
     * in a separate object.
     */
    public static class UserBean {

        private String rune_gold;
        private String rune_silver;

        public String getRune_gold() {
            return rune_gold;
        }

        public String getRune_silver() {
            return rune_silver;
        }
    }
}
