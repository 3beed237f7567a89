/*
 * Holds a response whose data object carries one field, user_amount, kept as text; data stays null
 * when the response has none.
 */
package com.dranoren.dkwgames.bean;

public class TransactionRecycleBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String user_amount;

        public String getUser_amount() {
            return user_amount;
        }
    }
}
