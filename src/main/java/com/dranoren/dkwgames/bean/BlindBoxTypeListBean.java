/*
 * Holds a parsed box-type list at the top level. Entries can also be created in code through the
 * (id, type_name) constructor, not only parsed.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class BlindBoxTypeListBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String type_name;
        private String id;

        /**
         * Arguments come id first and name second, the reverse of the field order.
         */
        public ListBean(String id, String type_name) {
            this.id = id;
            this.type_name = type_name;
        }

        public String getType_name() {
            return type_name;
        }

        public String getId() {
            return id;
        }
    }
}
