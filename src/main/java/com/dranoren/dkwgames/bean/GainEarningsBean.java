/*
 * Wraps one data object that holds quota, a list of strings, and num, a single string. Both are
 * read-only here and stay null unless filled.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class GainEarningsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> quota;
        private String num;

        public List<String> getQuota() {
            return quota;
        }

        public String getNum() {
            return num;
        }
    }
}
