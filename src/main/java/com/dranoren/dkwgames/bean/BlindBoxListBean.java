/*
 * Holds a parsed box-list response: the top-level list holds box entries. Each entry has names, a
 * goods image list, current and original price, draw count, draw switch, two tips texts and an end
 * time, all strings.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class BlindBoxListBean extends BaseBean {

    /**
     * Sits at the top level with no data wrapper; null unless filled.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String pattern;
        private String box_name;
        /**
         * An entry can carry several goods images next to its own img.
         */
        private List<String> goods_img_list;
        private String img;
        private String box_subhead;
        private String price;
        private String text1;
        private String draw_num;
        private String draw_switch;
        /**
         * price and price_original are separate strings; nothing here compares them.
         */
        private String price_original;
        private String tips_top;
        private String tips_bottom;
        /**
         * Kept as a raw string, with no parsing or time-zone handling here.
         */
        private String activity_end_time;

        public String getId() {
            return id;
        }

        public String getPattern() {
            return pattern;
        }

        public String getBox_name() {
            return box_name;
        }

        public List<String> getGoods_img_list() {
            return goods_img_list;
        }

        public String getImg() {
            return img;
        }

        public String getBox_subhead() {
            return box_subhead;
        }

        public String getPrice() {
            return price;
        }

        public String getText1() {
            return text1;
        }

        public String getDraw_num() {
            return draw_num;
        }

        public String getDraw_switch() {
            return draw_switch;
        }

        public String getPrice_original() {
            return price_original;
        }

        public String getTips_top() {
            return tips_top;
        }

        public String getTips_bottom() {
            return tips_bottom;
        }

        public String getActivity_end_time() {
            return activity_end_time;
        }
    }
}
