/*
 * Holds data as a list of DataBean entries rather than a single object, each with img_src,
 * img_type and game Strings; an absent list reads as null, not empty.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class ImageBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String img_src;
        private String img_type;
        private String game;

        public String getImg_src() {
            return img_src;
        }

        public String getImg_type() {
            return img_type;
        }

        public String getGame() {
            return game;
        }
    }
}
