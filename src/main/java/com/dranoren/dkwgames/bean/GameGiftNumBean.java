/*
 * Holds a list response of rows reached through getData().getRows(), each with cradCount, icon,
 * name and alias as Strings; every field is read-only here.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class GameGiftNumBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            /**
             * A String, so counting with it needs Integer.parseInt or similar; "3" parses to 3,
             * while null or non-digit text throws.
             */
            private String cradCount;
            private String icon;
            private String name;
            private String alias;

            public String getCradCount() {
                return cradCount;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getAlias() {
                return alias;
            }
        }
    }
}
