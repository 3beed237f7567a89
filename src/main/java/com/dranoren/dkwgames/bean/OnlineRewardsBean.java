/*
 * Carries online reward data: a status string and a list object with exactly two reward slots,
 * points and coupon, each holding a title and an icon.
 */
package com.dranoren.dkwgames.bean;

public class OnlineRewardsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ListBean list;
        private String status;

        public ListBean getList() {
            return list;
        }

        public String getStatus() {
            return status;
        }

        /**
         * ListBean is an object, not a list: it has one fixed slot per reward kind, and either
         * slot is null when absent.
         */
        public static class ListBean {

            private PointsBean points;
            private CouponBean coupon;

            public PointsBean getPoints() {
                return points;
            }

            public CouponBean getCoupon() {
                return coupon;
            }

            /**
             * CouponBean and PointsBean have the same fields but are separate types, so one cannot
             * be passed where the other is expected.
             */
            public static class CouponBean {

                private String title;
                private String icon;

                public String getTitle() {
                    return title;
                }

                public String getIcon() {
                    return icon;
                }
            }

            public static class PointsBean {

                private String title;
                private String icon;

                public String getTitle() {
                    return title;
                }

                public String getIcon() {
                    return icon;
                }
            }
        }
    }
}
