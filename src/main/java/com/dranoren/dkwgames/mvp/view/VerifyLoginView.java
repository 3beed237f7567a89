/*
 * Login and registration contract. It covers code login, WeChat login and the jump to phone
 * binding by openId. It also covers an error code with a message and syncing user info from the
 * local database. The outer interface does not extend BaseView, so only the nested Login and
 * Regist types carry the base view contract.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface VerifyLoginView {

    /** 注册跳转 */
    void userRegist();

    /** 获取验证码 */
    void getVerificationCode();

    /** 验证码登录结果 */
    void verificationCodeResult(LoginVerificationCodeBean data);

    /** 登录成功 */
    void loginResult(boolean isHaveNickOrAvatar);

    /** 登录失败 */
    void loginError(int errorCode, String msg);

    /** 微信登录结果跳转微信绑定手机界面界面 */
    void gotoWxBindingPhoneActivity(String openId);

    /** 注册结果 */
    void registResult();

    /** 同步数据库信息 */
    void getDBUserInfo();

    /**
     * Empty marker that gives the login screen the BaseView contract.
     */
    interface Login extends BaseView {
    }

    /**
     * Empty marker that gives the registration screen the BaseView contract.
     */
    interface Regist extends BaseView {
    }

}
