/*
 * Holds a parsed response whose data carries one float amount.
 */
package com.dranoren.dkwgames.bean;

public class CancelTransactionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A float, so decimal values such as 0.1 are stored only approximately.
         */
        private float amount;

        public float getAmount() {
            return amount;
        }
    }
}
