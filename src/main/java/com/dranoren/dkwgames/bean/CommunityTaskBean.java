/*
 * Holds a task page response: the user's level and sign-in data, a row of check-in days, active
 * tasks, and three task lists (new user, community and weekly) that share the CommunityTask shape
 * and its reward. Because the three lists use one type, code that handles a task works for any of
 * them. Day entries reuse the task list's day type through the nested Date subclass.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CommunityTaskBean extends BaseBean {

    private UserDataBean user_info;
    /**
     * Date here is the nested class below, not java.util.Date, because a member type takes
     * precedence inside the class body and java.util is not imported.
     */
    private List<Date> sign_array;
    private List<ActiveTask> active_task;
    private List<CommunityTask> new_user_task;
    private List<CommunityTask> community_task;
    private List<CommunityTask> weekly_content;

    public UserDataBean getUser_info() {
        return user_info;
    }

    public List<Date> getSign_array() {
        return sign_array;
    }

    public List<ActiveTask> getActive_task() {
        return active_task;
    }

    public List<CommunityTask> getNew_user_task() {
        return new_user_task;
    }

    public List<CommunityTask> getCommunity_task() {
        return community_task;
    }

    public List<CommunityTask> getWeekly_content() {
        return weekly_content;
    }

    public static class ActiveTask {

        /**
         * state, active and num are text, so tests on state compare strings and counts need
         * parsing that handles null.
         */
        private String state;
        private String active;
        private String rname;
        private String num;
        private String icon;

        public String getState() {
            return state;
        }

        public String getActive() {
            return active;
        }

        public String getRname() {
            return rname;
        }

        public String getNum() {
            return num;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class CommunityTask {

        private String jump_address;
        private String param;
        private String state;
        private String name;
        private String category_title;
        private String title;
        /**
         * reward is null when never set, like any object field, so check it before reading its
         * point, activity or experience.
         */
        private RewardBean reward;
        private String receive_num;
        private String performed_num;
        private String pic;
        private String explain;
        private String tips;
        private String describe;

        public String getJump_address() {
            return jump_address;
        }

        public String getParam() {
            return param;
        }

        public String getState() {
            return state;
        }

        public String getName() {
            return name;
        }

        public String getCategory_title() {
            return category_title;
        }

        /**
         * This is the only CommunityTask setter, so a holder can relabel a task's category while
         * everything else stays as mapped.
         */
        public void setCategory_title(String category_title) {
            this.category_title = category_title;
        }

        public String getTitle() {
            return title;
        }

        public RewardBean getReward() {
            return reward;
        }

        public String getReceive_num() {
            return receive_num;
        }

        public String getPerformed_num() {
            return performed_num;
        }

        public String getPic() {
            return pic;
        }

        public String getExplain() {
            return explain;
        }

        public String getTips() {
            return tips;
        }

        public String getDescribe() {
            return describe;
        }

        public static class RewardBean {

            /**
             * point, activity and experience are text, so summing rewards means parsing each one:
             * "5" and "10" give 15, not the "510" that concatenation would produce.
             */
            private String point;
            private String activity;
            private String experience;

            public String getPoint() {
                return point;
            }

            public String getActivity() {
                return activity;
            }

            public String getExperience() {
                return experience;
            }
        }
    }

    /**
     * One day of the check-in row: the same shape as a task list day, so it is one.
     */
    public static class Date extends TaskListBean.TaskBean.Date {
    }

    public static class UserDataBean {

        private String level;
        private String active;
        /**
         * level_full and level_now default to 0 when never set. Dividing them as ints truncates,
         * so 30 / 120 gives 0, and a level_full of 0 throws ArithmeticException, so convert to
         * float and check for 0 first.
         */
        private int level_full;
        private int level_now;
        private String month_award_text;
        private String sign_card;
        private String sign_in;
        private String active_total;

        public String getLevel() {
            return level;
        }

        public String getActive() {
            return active;
        }

        public int getLevel_full() {
            return level_full;
        }

        public int getLevel_now() {
            return level_now;
        }

        public String getMonth_award_text() {
            return month_award_text;
        }

        public String getSign_card() {
            return sign_card;
        }

        public String getSign_in() {
            return sign_in;
        }

        public String getActive_total() {
            return active_total;
        }
    }
}
