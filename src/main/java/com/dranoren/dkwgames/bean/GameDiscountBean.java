package com.dranoren.dkwgames.bean;

import java.util.List;

public class GameDiscountBean extends BaseBean {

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

            private String coupon_id;
            private String status;
            private String alias;
            private String package_name;
            private String indate_txt;

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getAlias() {
                return alias;
            }

            public String getPackage_name() {
                return package_name;
            }

            public String getIndate_txt() {
                return indate_txt;
            }
        }
    }
}
