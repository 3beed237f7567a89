/*
 * Wraps a rows list under data; its RowsBean elements come from this package, since none is nested
 * here.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class GamesListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }
    }
}
