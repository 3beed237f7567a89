/*
 * Carries a list of portrait frame entries, each a set of string fields. Only is_use has a setter,
 * so a caller can change that one field in place while every other field keeps the value it was
 * filled with.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class PortraitFrameBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String is_use;
        private String pic;
        private String font_pic;
        private String time;
        private String jump_address;
        private String overdue_time;
        private String sketch;

        public String getId() {
            return id;
        }

        public String getIs_use() {
            return is_use;
        }

        /**
         * Changes this entry object itself, and getData hands out the same list reference, so any
         * other holder of that list sees the new value.
         */
        public void setIs_use(String is_use) {
            this.is_use = is_use;
        }

        public String getPic() {
            return pic;
        }

        public String getFont_pic() {
            return font_pic;
        }

        public String getTime() {
            return time;
        }

        public String getJump_address() {
            return jump_address;
        }

        public String getOverdue_time() {
            return overdue_time;
        }

        public String getSketch() {
            return sketch;
        }
    }
}
