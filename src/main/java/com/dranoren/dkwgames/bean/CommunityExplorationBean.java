/*
 * Holds two lists from one response: goods entries with a name and image, and game rows typed as
 * RowsBean, which is not declared in this file.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CommunityExplorationBean extends BaseBean {

    private List<ListBean> list;
    private List<RowsBean> game;

    public List<ListBean> getList() {
        return list;
    }

    public List<RowsBean> getGame() {
        return game;
    }

    public static class ListBean {

        private String goods_name;
        private String goods_img;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }
    }
}
