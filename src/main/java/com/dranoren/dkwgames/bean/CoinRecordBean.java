/*
 * Holds coin records as a list of entries, each a title, creation date and coin amount kept as
 * text; the nested RowsBean shadows any same-named type elsewhere.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CoinRecordBean extends BaseBean {

    private List<RowsBean> list;

    public List<RowsBean> getList() {
        return list;
    }

    public static class RowsBean {

        private String title;
        private String create_date;
        private String coin;

        public String getTitle() {
            return title;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getCoin() {
            return coin;
        }
    }
}
