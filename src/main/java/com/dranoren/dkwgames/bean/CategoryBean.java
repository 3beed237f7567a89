/*
 * Holds a parsed category list in data, which setData can replace. Each Category has an id and a
 * name from its constructor. colorId stays 0 until setColorId is called.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CategoryBean extends BaseBean {

    private List<Category> data;

    public List<Category> getData() {
        return data;
    }

    public void setData(List<Category> data) {
        this.data = data;
    }

    public static class Category {

        private String id;
        /**
         * Neither the constructor nor parsing in this class sets it; it defaults to 0 until
         * setColorId.
         */
        private int colorId;
        private String name;

        public Category(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public int getColorId() {
            return colorId;
        }

        public void setColorId(int colorId) {
            this.colorId = colorId;
        }

        public String getName() {
            return name;
        }
    }
}
