/*
 * Holds an int code with a String message and content. All three have setters, so the object can
 * be built field by field. It does not extend BaseBean.
 */
package com.dranoren.dkwgames.bean;

public class InfoItemBean {

    private int code;
    private String message;
    private String content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
