package com.dranoren.dkwgames.bean;

/**
 * A cloud-game picture quality: the stream profile id and its label.
 */
public class ClarityBean {

    private String message;
    private int code;

    public ClarityBean(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
