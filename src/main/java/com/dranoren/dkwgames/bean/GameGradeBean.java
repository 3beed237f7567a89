/*
 * Holds grade data under data: an avg object wrapping a single String, and a statistics list
 * pairing each grade with its count.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class GameGradeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AvgBean avg;
        private List<StatisticsBean> statistics;

        public AvgBean getAvg() {
            return avg;
        }

        public List<StatisticsBean> getStatistics() {
            return statistics;
        }

        public static class AvgBean {

            /**
             * Kept as a String, so a value such as "4.5" must go through Float.parseFloat before
             * any arithmetic.
             */
            private String avg;

            public String getAvg() {
                return avg;
            }
        }

        public static class StatisticsBean {

            private String count;
            private String grade;

            public String getCount() {
                return count;
            }

            public String getGrade() {
                return grade;
            }
        }
    }
}
