/*
 * Response model with two string fields, callNumber and tencentNumber.
 */
package com.dranoren.dkwgames.bean;

public class CreatorCheckBean extends BaseBean{

    /**
     * Package-private rather than private, so same-package classes can read them without the
     * getters.
     */
    String callNumber;
    String tencentNumber;

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public String getTencentNumber() {
        return tencentNumber;
    }

    public void setTencentNumber(String tencentNumber) {
        this.tencentNumber = tencentNumber;
    }
}
