/*
 * Nests discount rows under data, which callers reach as getData().getRows(). Each row holds a
 * coupon_id and status, the fields alias, name, icon, package_name and label_lis, and texts such
 * as content, generalize, moneyTxt, subhead and indate_txt. Only status has a setter, so it is the
 * one value a caller can change on a loaded row.
 */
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
            private String content;
            private String generalize;
            /**
             * use_money and moneyTxt are separate strings; nothing here formats one from the
             * other.
             */
            private String use_money;
            private String icon;
            /**
             * label_lis holds LabelLisBean items and stays null unless filled, so callers check it
             * before iterating.
             */
            private List<LabelLisBean> label_lis;
            private String moneyTxt;
            private String name;
            private String subhead;

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getStatus() {
                return status;
            }

            /**
             * setStatus changes the stored string in place, so any holder of the same row object
             * sees the new value on its next getStatus() call.
             */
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

            public String getContent() {
                return content;
            }

            public String getGeneralize() {
                return generalize;
            }

            public String getUse_money() {
                return use_money;
            }

            public String getIcon() {
                return icon;
            }

            public List<LabelLisBean> getLabel_lis() {
                return label_lis;
            }

            public String getMoneyTxt() {
                return moneyTxt;
            }

            public String getName() {
                return name;
            }

            public String getSubhead() {
                return subhead;
            }
        }
    }
}
