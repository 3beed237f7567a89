/*
 * Carries a list of earning entries, each with date, coin, kb and title held as strings. The class
 * has getters only, so the list and its entries stay null unless filled from outside.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CreatorEarningInfoBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String date;
        private String coin;
        private String kb;
        private String title;

        public String getDate() {
            return date;
        }

        public String getCoin() {
            return coin;
        }

        public String getKb() {
            return kb;
        }

        public String getTitle() {
            return title;
        }
    }
}
