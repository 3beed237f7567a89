/*
 * Flat, standalone game entry mixing listing, download and category details, and it does not
 * extend BaseBean. Name, alias, icon, mv_url, the three gameType fields, pick and is_reserve have
 * setters, so code can build an entry or change its category or selection state in place; the rest
 * is read-only. Its fields overlap the nested DataBean types in RecentlyNewGameBean and
 * SubscribeGameBean, but it shares no type with them, so values must be copied field by field to
 * move between them.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class RowsBean {

    private String alias;
    private String package_name;
    private String name;
    private String icon;
    private String mini_game_url;
    private String is_lateral;
    private String gameTypeId;
    private String gameTypeName;
    private String mv_url;
    private String gameTypeImg;
    /**
     * Plain boolean that starts false on each new instance, so a fresh list has nothing picked
     * until setPick is called.
     */
    private boolean pick;
    private String shorttitle;
    private String generalize;
    private String stars;
    private List<LabelLisBean> label_lis;
    private String link;
    /**
     * A long that reads 0 when absent, unlike the string fields, which read null.
     */
    private long size;
    private String type;
    private String version;
    private String version_code;
    private String date;
    private String server_name;
    private String show_mini_game_btn;
    /**
     * is_mv is an int while mv_url is a String, and nothing here ties them together, so an entry
     * can carry a URL with is_mv at 0, or the reverse.
     */
    private int is_mv;
    private String picture;
    private boolean is_reserve;
    private String new_game_tag;
    private String open_time;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMini_game_url() {
        return mini_game_url;
    }

    public String getIs_lateral() {
        return is_lateral;
    }

    public String getGameTypeId() {
        return gameTypeId;
    }

    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public String getGameTypeName() {
        return gameTypeName;
    }

    public void setGameTypeName(String gameTypeName) {
        this.gameTypeName = gameTypeName;
    }

    public String getMv_url() {
        return mv_url;
    }

    public void setMv_url(String mv_url) {
        this.mv_url = mv_url;
    }

    public String getGameTypeImg() {
        return gameTypeImg;
    }

    public void setGameTypeImg(String gameTypeImg) {
        this.gameTypeImg = gameTypeImg;
    }

    public boolean isPick() {
        return pick;
    }

    /**
     * No checks: setting pick on one entry doesn't clear it on others, so the caller must keep any
     * single-choice rule.
     */
    public void setPick(boolean pick) {
        this.pick = pick;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public String getGeneralize() {
        return generalize;
    }

    public String getStars() {
        return stars;
    }

    public List<LabelLisBean> getLabel_lis() {
        return label_lis;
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

    public String getDate() {
        return date;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getShow_mini_game_btn() {
        return show_mini_game_btn;
    }

    public int getIs_mv() {
        return is_mv;
    }

    public String getPicture() {
        return picture;
    }

    public boolean isIs_reserve() {
        return is_reserve;
    }

    public void setIs_reserve(boolean is_reserve) {
        this.is_reserve = is_reserve;
    }

    public String getNew_game_tag() {
        return new_game_tag;
    }

    public String getOpen_time() {
        return open_time;
    }
}
