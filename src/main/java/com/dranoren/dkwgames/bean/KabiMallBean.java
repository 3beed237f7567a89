/*
 * Holds a list of DataBean entries under list, each with twelve String fields and getters only.
 * DataBean implements Serializable while the outer class does not, so single entries can be
 * serialized apart from the response.
 */
package com.dranoren.dkwgames.bean;

import java.io.Serializable;
import java.util.List;

public class KabiMallBean extends BaseBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    /**
     * Every field is a String, so no field blocks serialization. With no serialVersionUID
     * declared, changing the field set changes the derived one.
     */
    public static class DataBean implements Serializable {

        private String type;
        /**
         * price, surplusNum and limNum are text, so compared as Strings "100" sorts before "99";
         * parse them before comparing.
         */
        private String price;
        private String surplusNum;
        private String limNum;
        private String id;
        private String goods_id;
        private String pic;
        private String name;
        private String is_real;
        private String desc;
        private String lifespan;
        private String notGameAlias;

        public String getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }

        public String getSurplusNum() {
            return surplusNum;
        }

        public String getLimNum() {
            return limNum;
        }

        public String getId() {
            return id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getIs_real() {
            return is_real;
        }

        public String getDesc() {
            return desc;
        }

        public String getLifespan() {
            return lifespan;
        }

        public String getNotGameAlias() {
            return notGameAlias;
        }
    }
}
