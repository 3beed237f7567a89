/*
 * Common fields inherited by the response beans here: an int code plus strings a and message, all
 * read-only.
 */
package com.dranoren.dkwgames.bean;

public class BaseBean {

    private int code;
    private String a;
    private String message;

    public int getCode() {
        return code;
    }

    public String getA() {
        return a;
    }

    public String getMessage() {
        return message;
    }
}
