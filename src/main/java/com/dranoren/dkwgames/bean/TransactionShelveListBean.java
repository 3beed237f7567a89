/*
 * Holds a response whose data is a list of listing rows, each a set of text fields with getters,
 * plus setters for shelvesId and price. Those two setters are the only way this code changes a row
 * after it is loaded, so a caller can update one row's id or price in place while the other fields
 * stay as received. Fields absent from the response stay null, and price and allAmount are
 * strings, not numbers.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class TransactionShelveListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String alias;
        private String shelvesId;
        private String gameName;
        private String status;
        private String price;
        private String icon;
        private String statusTime;
        private String moneyType;
        private String statusName;
        private String server;
        private String roleName;
        private String title;
        private String allAmount;

        public String getAlias() {
            return alias;
        }

        public String getShelvesId() {
            return shelvesId;
        }

        /**
         * Changes only this row object; nothing here sends the new value anywhere.
         */
        public void setShelvesId(String shelvesId) {
            this.shelvesId = shelvesId;
        }

        public String getGameName() {
            return gameName;
        }

        public String getStatus() {
            return status;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIcon() {
            return icon;
        }

        public String getStatusTime() {
            return statusTime;
        }

        public String getMoneyType() {
            return moneyType;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getServer() {
            return server;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getTitle() {
            return title;
        }

        public String getAllAmount() {
            return allAmount;
        }
    }
}
