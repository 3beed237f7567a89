/*
 * Holds a response with a top-level list, not a data wrapper, of record entries; each entry gives
 * is_renew, buy_time, overtime, c_type, c_mode and img as text. All are read only through getters,
 * and the list or any field is null when its key is absent.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class WelfareCardRecordBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String is_renew;
        private String buy_time;
        private String overtime;
        private String c_type;
        private String c_mode;
        private String img;

        public String getIs_renew() {
            return is_renew;
        }

        public String getBuy_time() {
            return buy_time;
        }

        public String getOvertime() {
            return overtime;
        }

        public String getC_type() {
            return c_type;
        }

        public String getC_mode() {
            return c_mode;
        }

        public String getImg() {
            return img;
        }
    }
}
