/*
 * Declares nested DataBean and RowsBean types but no fields of its own beyond BaseBean.
 */
package com.dranoren.dkwgames.bean;

public class TodayAdvListBean extends BaseBean {

    public static class DataBean {

        public static class RowsBean {

            /**
             * The only field across both nested levels, read-only through getImage.
             */
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
