/*
 * Carries a list of dictionary entries, each with dict_value, dict_use, dict_value_toString and
 * dict_name as strings. dict_value_toString is a separate stored field and is not computed from
 * dict_value. There are getters only, so every value comes from outside the class.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class DictBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String dict_value;
        private String dict_use;
        private String dict_value_toString;
        private String dict_name;

        public String getDict_value() {
            return dict_value;
        }

        public String getDict_use() {
            return dict_use;
        }

        public String getDict_value_toString() {
            return dict_value_toString;
        }

        public String getDict_name() {
            return dict_name;
        }
    }
}
