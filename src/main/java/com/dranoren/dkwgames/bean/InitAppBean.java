/*
 * Holds startup data in a single DataBean: update details, sharing and contact Strings, and two
 * nested objects for the first and later app opens. app_update_size is the only numeric field; the
 * version, version code, update type and date stay as text, so comparing versions or deciding on
 * an update needs parsing by the caller. Every field is read through getters, with no setters
 * here.
 */
package com.dranoren.dkwgames.bean;

public class InitAppBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A long, so a size above 2147483647 fits; it reads 0 when absent.
         */
        private long app_update_size;
        private String app_update_url;
        private String app_update_date;
        private String app_update_versions;
        private String app_update_info;
        /**
         * A String; compared as text, "10" comes before "9", so parse with Integer.parseInt before
         * comparing codes.
         */
        private String app_update_versions_code;
        private String app_update_type;
        private String app_share_url;
        private String index_app_share_url;
        private String app_wx_share_img;
        private String telephone;
        private String wechat;
        private String customer_service;
        private String copy_text;
        private String wechat_service_param;
        /**
         * Both nested objects read null when absent, so check them before calling getType,
         * getImage or getAddress.
         */
        private AppOpenFirstBean app_open_first;
        private AppOpenAfterBean app_open_after;

        public long getApp_update_size() {
            return app_update_size;
        }

        public String getApp_update_url() {
            return app_update_url;
        }

        public String getApp_update_date() {
            return app_update_date;
        }

        public String getApp_update_versions() {
            return app_update_versions;
        }

        public String getApp_update_info() {
            return app_update_info;
        }

        public String getApp_update_versions_code() {
            return app_update_versions_code;
        }

        public String getApp_update_type() {
            return app_update_type;
        }

        public String getApp_share_url() {
            return app_share_url;
        }

        public String getIndex_app_share_url() {
            return index_app_share_url;
        }

        public String getApp_wx_share_img() {
            return app_wx_share_img;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getWechat() {
            return wechat;
        }

        public String getCustomer_service() {
            return customer_service;
        }

        public String getCopy_text() {
            return copy_text;
        }

        public String getWechat_service_param() {
            return wechat_service_param;
        }

        public AppOpenFirstBean getApp_open_first() {
            return app_open_first;
        }

        public AppOpenAfterBean getApp_open_after() {
            return app_open_after;
        }

        /**
         * Adds is_hide and frequency to the type, image and address that AppOpenFirstBean also
         * holds.
         */
        public static class AppOpenAfterBean {

            private String type;
            private String image;
            private String address;
            private String is_hide;
            /**
             * frequency is a String, so it must be parsed before any arithmetic.
             */
            private String frequency;

            public String getType() {
                return type;
            }

            public String getImage() {
                return image;
            }

            public String getAddress() {
                return address;
            }

            public String getIs_hide() {
                return is_hide;
            }

            public String getFrequency() {
                return frequency;
            }
        }

        /**
         * Holds the same type, image and address as AppOpenAfterBean, without is_hide or
         * frequency.
         */
        public static class AppOpenFirstBean {

            private String type;
            private String image;
            private String address;

            public String getType() {
                return type;
            }

            public String getImage() {
                return image;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
