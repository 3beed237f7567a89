/*
 * Carries a list of live-stream entries. Each entry is tied to a game by alias, package name and
 * game name, and has start and end times, a link and a state, all as plain strings. Times are kept
 * as text, so any comparison or formatting must parse them first.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class LivingBean extends BaseBean {

    /**
     * Stays null when absent, so getData can return null rather than an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String gameAlias;
        private String packageName;
        private String gameName;
        private String describe;
        private String startTime;
        private String liveDetails;
        private String endTime;
        private String link;
        private String state;
        private String name;
        private String title;
        private String cPic;

        public String getGameAlias() {
            return gameAlias;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getGameName() {
            return gameName;
        }

        public String getDescribe() {
            return describe;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getLiveDetails() {
            return liveDetails;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getLink() {
            return link;
        }

        public String getState() {
            return state;
        }

        /**
         * state is the only field with a setter, so code can overwrite it after the data arrives
         * while every other field stays as received.
         */
        public void setState(String state) {
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getCPic() {
            return cPic;
        }
    }
}
