/*
 * Declares a nested ListBean of text fields for a card entry: c_type, c_mode, c_status, ori_price,
 * cur_price, content, overtime and status. Each is read through a getter only and stays null when
 * its key is absent; the two prices are strings that the caller must parse.
 */
package com.dranoren.dkwgames.bean;

public class WelfareCardBean extends BaseBean {

    public static class ListBean {

        private String c_type;
        private String c_mode;
        private String c_status;
        private String ori_price;
        private String cur_price;
        private String content;
        private String overtime;
        private String status;

        public String getC_type() {
            return c_type;
        }

        public String getC_mode() {
            return c_mode;
        }

        public String getC_status() {
            return c_status;
        }

        public String getOri_price() {
            return ori_price;
        }

        public String getCur_price() {
            return cur_price;
        }

        public String getContent() {
            return content;
        }

        public String getOvertime() {
            return overtime;
        }

        public String getStatus() {
            return status;
        }
    }
}
