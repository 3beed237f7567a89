/*
 * Holds a parsed goods detail response: name, subhead, a list of detail image strings, and
 * description sections with a title and content each.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class BlindBoxGoodsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String goods_name;
        private String goods_subhead;
        private List<String> details_img;
        private List<DescriptionBean> description;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_subhead() {
            return goods_subhead;
        }

        public List<String> getDetails_img() {
            return details_img;
        }

        public List<DescriptionBean> getDescription() {
            return description;
        }

        /**
         * Each section is a title and content pair, kept in the order of the description list.
         */
        public static class DescriptionBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
