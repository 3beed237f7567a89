/*
 * Holds a response whose data is a list of game groups, each with a game's alias, name and icon,
 * an int shut_time and a sub list of entries. The expanded flag and its setter let a list show or
 * hide a group's sub entries; it starts false, as Java booleans do, unless it is set. shut_time is
 * an int, so a missing value reads as 0, while the sub entries' count and recycle stay strings.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class TransactionSubUserBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private boolean expanded;
        private String alias;
        private String gameName;
        private List<SubBean> sub;
        private int shut_time;
        private String icon;

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        public int getShut_time() {
            return shut_time;
        }

        public String getIcon() {
            return icon;
        }

        public static class SubBean {

            private String sUserId;
            private String nickName;
            private String count;
            private String recycle;

            /**
             * getSUserId and getsUserId both return the same sUserId field, so either spelling
             * gives the same value.
             */
            public String getSUserId() {
                return sUserId;
            }

            public String getsUserId() {
                return sUserId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getCount() {
                return count;
            }

            public String getRecycle() {
                return recycle;
            }
        }
    }
}
