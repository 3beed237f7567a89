/*
 * Holds a response whose data object carries two text fields, url and fileUrl; data is null when
 * the response lacks it.
 */
package com.dranoren.dkwgames.bean;

public class UploadUrlBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;
        private String fileUrl;

        public String getUrl() {
            return url;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
