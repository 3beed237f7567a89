/*
 * Wraps a page of record rows under data. The total is kept as a string next to the rows list, so
 * comparing it with rows.size() means parsing it first. Each row carries a single content text.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CouponRecordBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String total;
        private List<RowsBean> rows;

        public String getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
