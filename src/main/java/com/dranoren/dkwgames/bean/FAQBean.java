/*
 * Nests FAQ rows under data, which callers reach as getData().getRows(). Each row holds problem
 * and answer texts along with id, grade and jump, all as strings. Nothing here assigns them, so
 * either level may be null.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class FAQBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Only the rows list is kept under data; no total or page count is carried here.
     */
    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String grade;
            private String id;
            private String answer;
            private String jump;
            private String problem;

            public String getGrade() {
                return grade;
            }

            public String getId() {
                return id;
            }

            public String getAnswer() {
                return answer;
            }

            public String getJump() {
                return jump;
            }

            public String getProblem() {
                return problem;
            }
        }
    }
}
