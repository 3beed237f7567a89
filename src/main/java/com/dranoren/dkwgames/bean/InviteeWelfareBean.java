/*
 * Holds data as a list; each entry has a task list of title and status pairs, a reward and an
 * is_receiver, all Strings.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class InviteeWelfareBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A nested list, so a caller reaches a task by two indexes,
         * getData().get(i).getTask().get(j), and either level may be null.
         */
        private List<TaskBean> task;
        private String reward;
        private String is_receiver;

        public List<TaskBean> getTask() {
            return task;
        }

        public String getReward() {
            return reward;
        }

        public String getIs_receiver() {
            return is_receiver;
        }

        public static class TaskBean {

            private String title;
            private String status;

            public String getTitle() {
                return title;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
