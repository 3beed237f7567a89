/*
 * Lists mall exchange records. Each row carries goods data, an exchange code, times, and delivery
 * details such as express number, carrier, address, consignee and tel. Each row also holds two
 * fields with setters, open and moreMessageMaxHeight. These read as false and 0 until code sets
 * them, so a list can keep per-row display state alongside the received data.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class MallRecordBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String status;
        private String gid;
        private String img;
        private String name;
        private String amount;
        private String goods_subhead;
        private String exchange_code;
        private String type;
        private String excTime;
        private String gtype;
        private String express_number;
        private String express_carrier;
        private String address;
        private String consignee;
        private String tel;
        /**
         * open defaults to false, so every row starts not open until setOpen(true) is called.
         */
        private boolean open;
        /**
         * Stays 0 until set, so a height of 0 cannot be told apart from one that was never
         * measured.
         */
        private int moreMessageMaxHeight;

        public String getStatus() {
            return status;
        }

        public String getGid() {
            return gid;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        /**
         * name and amount also have setters, so code can replace the received values after
         * parsing.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getGoods_subhead() {
            return goods_subhead;
        }

        public String getExchange_code() {
            return exchange_code;
        }

        public String getType() {
            return type;
        }

        public String getExcTime() {
            return excTime;
        }

        public String getGtype() {
            return gtype;
        }

        public String getExpress_number() {
            return express_number;
        }

        public String getExpress_carrier() {
            return express_carrier;
        }

        public String getAddress() {
            return address;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getTel() {
            return tel;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public int getMoreMessageMaxHeight() {
            return moreMessageMaxHeight;
        }

        public void setMoreMessageMaxHeight(int moreMessageMaxHeight) {
            this.moreMessageMaxHeight = moreMessageMaxHeight;
        }
    }
}
