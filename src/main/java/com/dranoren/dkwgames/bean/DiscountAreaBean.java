/*
 * Holds a list of display items under data. Each item combines image fields (img_src, img, icon,
 * mv), the values title, jump_address, param, type, game_alias and url, start and end texts, and
 * display texts such as content, sub_title, tag and btn_type. Every field is a string except
 * is_resource, which is an int. Only the six values title through url have setters; the rest are
 * read-only here.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class DiscountAreaBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each DataBean is one display item; both its getters and its setters only pass values through
     * unchanged, with no parsing or defaults.
     */
    public static class DataBean {

        private String title;
        private String img_src;
        private String jump_address;
        private String param;
        private String type;
        private String game_alias;
        private String url;
        private String id;
        /**
         * start_time and end_time are stored separately from start_date and end_date; nothing here
         * derives one pair from the other, so each of the four strings can be null on its own.
         */
        private String start_time;
        private String end_time;
        private String img;
        /**
         * Unlike the other fields this is a primitive int, so a missing value reads as 0 rather
         * than null, and callers cannot tell the two cases apart.
         */
        private int is_resource;
        private String click_num;
        private String content;
        private String start_date;
        private String end_date;
        private String btn_type;
        private String mv;
        private String icon;
        private String sub_title;
        private String tag;

        public String getTitle() {
            return title;
        }

        /**
         * These six setters let a caller rewrite title, jump_address, param, type, game_alias or
         * url on an item that is already loaded, without rebuilding it.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_src() {
            return img_src;
        }

        public String getJump_address() {
            return jump_address;
        }

        public void setJump_address(String jump_address) {
            this.jump_address = jump_address;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGame_alias() {
            return game_alias;
        }

        public void setGame_alias(String game_alias) {
            this.game_alias = game_alias;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getImg() {
            return img;
        }

        public int getIs_resource() {
            return is_resource;
        }

        public String getClick_num() {
            return click_num;
        }

        public String getContent() {
            return content;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getBtn_type() {
            return btn_type;
        }

        public String getMv() {
            return mv;
        }

        public String getIcon() {
            return icon;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTag() {
            return tag;
        }
    }
}
