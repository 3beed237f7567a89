/*
 * Holds a parsed code-list response: data.rows carries a title, a getData string, a gift content
 * and a gift description for each row, all read-only.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CdKeyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String title;
            /**
             * The field literally named getData is read through getGetData. That is separate from
             * CdKeyBean.getData, which returns the DataBean.
             */
            private String getData;
            private String giftContent;
            private String giftDescription;

            public String getTitle() {
                return title;
            }

            public String getGetData() {
                return getData;
            }

            public String getGiftContent() {
                return giftContent;
            }

            public String getGiftDescription() {
                return giftDescription;
            }
        }
    }
}
