/*
 * Holds one text field, code, with a getter and no setter or constructor.
 */
package com.dranoren.dkwgames.bean;

public class UmengNetEnvBean {

    private String code;

    public String getCode() {
        return code;
    }
}
