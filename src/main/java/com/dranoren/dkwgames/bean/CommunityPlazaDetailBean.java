/*
 * Holds a plaza detail response: a banner with an image, jump data and url, the plaza's name,
 * icon, background, description and counts, a focus state, and a list of type entries with an id
 * and name. Every field is read-only text or a list, since the class has no setters.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CommunityPlazaDetailBean extends BaseBean {

    private BannerBean banner;
    private DataBean data;
    /**
     * is_focus is text, not a boolean, so tests on it compare strings and must allow for null.
     */
    private String is_focus;
    private List<TypeListBean> type_list;

    public BannerBean getBanner() {
        return banner;
    }

    public DataBean getData() {
        return data;
    }

    public String getIs_focus() {
        return is_focus;
    }

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public static class BannerBean {

        private String img_src;
        private String jump_address;
        private String params;
        private String type;
        private String game_alias;
        private String url;

        public String getImg_src() {
            return img_src;
        }

        public String getJump_address() {
            return jump_address;
        }

        public String getParams() {
            return params;
        }

        public String getType() {
            return type;
        }

        public String getGame_alias() {
            return game_alias;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class DataBean {

        private String name;
        private String icon;
        private String background;
        private String described;
        /**
         * hot_num and total_num are text, so parse them before any arithmetic and handle null and
         * non-numeric values.
         */
        private String hot_num;
        private String total_num;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getBackground() {
            return background;
        }

        public String getDescribed() {
            return described;
        }

        public String getHot_num() {
            return hot_num;
        }

        public String getTotal_num() {
            return total_num;
        }
    }

    /**
     * Each entry pairs an id with a name; both are strings, so matching by id compares text, and
     * "01" differs from "1".
     */
    public static class TypeListBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
