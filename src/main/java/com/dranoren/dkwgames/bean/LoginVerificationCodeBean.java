/*
 * Wraps a single veriMsg string inside a data object. Both data and veriMsg are null when absent.
 */
package com.dranoren.dkwgames.bean;

public class LoginVerificationCodeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String veriMsg;

        public String getVeriMsg() {
            return veriMsg;
        }
    }
}
