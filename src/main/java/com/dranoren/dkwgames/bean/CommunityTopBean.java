/*
 * Ranking page model: page and week selectors as strings, ranked entries in createRank, one
 * separate entry in userCreateRank and an int lastWeek.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CommunityTopBean extends BaseBean {

    /**
     * pageType and weekType are raw strings with no checks on their values.
     */
    private String pageType;
    private String weekType;
    private  List<RankBean> createRank;
    /**
     * Kept apart from createRank and may be null even when the list has entries.
     */
    private  RankBean userCreateRank;
    /**
     * 0 when the response leaves it out.
     */
    private  int   lastWeek;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getWeekType() {
        return weekType;
    }

    public void setWeekType(String weekType) {
        this.weekType = weekType;
    }

    public List<RankBean> getCreateRank() {
        return createRank;
    }

    public void setCreateRank(List<RankBean> createRank) {
        this.createRank = createRank;
    }

    public RankBean getUserCreateRank() {
        return userCreateRank;
    }

    public void setUserCreateRank(RankBean userCreateRank) {
        this.userCreateRank = userCreateRank;
    }

    public int getLastWeek() {
        return lastWeek;
    }

    public void setLastWeek(int lastWeek) {
        this.lastWeek = lastWeek;
    }

    /**
     * One ranked user entry; ranking and rice are strings, so ordering or summing them needs
     * parsing, since as text "10" sorts before "2".
     */
    public static class  RankBean{

        private String userid;
        private String rice;
        private String nickname;
        private String face;
        private String ranking;
        /**
         * The only int in the entry, 0 when absent; nothing here defines its other values.
         */
        private int follow_btn;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getRice() {
            return rice;
        }

        public void setRice(String rice) {
            this.rice = rice;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public int getFollow_btn() {
            return follow_btn;
        }

        public void setFollow_btn(int follow_btn) {
            this.follow_btn = follow_btn;
        }
    }

}
