/*
 * Holds a game info response: a banner with an image, jump data and url, and the game itself with
 * display fields, labels, open time, and package and version details. The banner type has the same
 * fields as CommunityPlazaDetailBean's BannerBean but is a distinct class, so neither can be
 * assigned to the other. Only is_reserve can change after mapping.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CommunityGameInfoBean extends BaseBean {

    private BannerBean banner;
    private GameBean game;

    public BannerBean getBanner() {
        return banner;
    }

    public GameBean getGame() {
        return game;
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

    public static class GameBean {

        private String name;
        private String icon;
        private String alias;
        private String picture;
        private String subhead_title;
        private String is_follow;
        /**
         * A primitive boolean, so it reads false when never set, unlike is_follow, which is text;
         * its getter takes the is prefix on the field name as written, giving isIs_reserve.
         */
        private boolean is_reserve;
        /**
         * LabelLisBean is not declared in this file; it resolves to a type of that name visible
         * here.
         */
        private List<LabelLisBean> label_lis;
        private String open_time;
        private String link;
        /**
         * size is the only numeric field apart from is_reserve; version and version_code are text,
         * so comparing versions needs parsing rather than string order, since "9" sorts after
         * "10".
         */
        private long size;
        private String type;
        private String version;
        private String version_code;
        private String package_name;
        private String mini_game_url;
        private String is_lateral;
        private String game_status;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getAlias() {
            return alias;
        }

        public String getPicture() {
            return picture;
        }

        public String getSubhead_title() {
            return subhead_title;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public boolean isIs_reserve() {
            return is_reserve;
        }

        /**
         * Lets a holder flip the reservation flag in place without refetching the game.
         */
        public void setIs_reserve(boolean is_reserve) {
            this.is_reserve = is_reserve;
        }

        public List<LabelLisBean> getLabel_lis() {
            return label_lis;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getLink() {
            return link;
        }

        public long getSize() {
            return size;
        }

        public String getType() {
            return type;
        }

        public String getVersion() {
            return version;
        }

        public String getVersion_code() {
            return version_code;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getMini_game_url() {
            return mini_game_url;
        }

        public String getIs_lateral() {
            return is_lateral;
        }

        public String getGame_status() {
            return game_status;
        }
    }
}
