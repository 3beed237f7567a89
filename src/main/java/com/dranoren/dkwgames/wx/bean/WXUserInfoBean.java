package com.dranoren.dkwgames.wx.bean;

/**
 * The WeChat user that authorised the login, as WeChat's user info answer gives it.
 */
public class WXUserInfoBean {

    private String openid;

    public String getOpenid() {
        return openid;
    }
}
