/*
 * Holds a message with a code, user, phone, token, login time, cloud, type and url. The code,
 * userId, phone, token, loginTime and cloud fields have setters but no getters, so callers write
 * them and they can only be read reflectively, for example when the object is serialized. type and
 * url have getters but no setters, so they are filled reflectively.
 */
package com.dranoren.dkwgames.bean;

public class MCCMessageBean {

    private String a;
    private int code;
    private String userId;
    private String phone;
    private String token;
    private String loginTime;
    private String cloud;
    private String type;
    private String url;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setCloud(String cloud) {
        this.cloud = cloud;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
