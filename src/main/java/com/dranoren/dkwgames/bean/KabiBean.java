/*
 * Holds a field named list, not data, whose entries pair an int num with a String action.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class KabiBean extends BaseBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public static class DataBean {

        private int num;
        private String action;

        public int getNum() {
            return num;
        }

        public String getAction() {
            return action;
        }
    }
}
