/*
 * Groups login and registration view callbacks as two nested interfaces; the outer interface
 * declares nothing itself and does not extend BaseView.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface LoginActivityView {
    interface Login extends BaseView {
        //登录失败
        void loginError(int param,String msg);
        //登录返回
        void loginResult(boolean isSucess);

        void getDBUserInfo();

        void gotoWxBindingPhoneActivity(String wxUserId);
    }

    /**
     * Declares loginResult with the same signature as Login, so a class that implements both
     * supplies one method for both.
     */
    interface Regist extends BaseView {
        void getVerificationCode();
        //注册请求
        void userRegist();
        //注册返回
        void loginResult(boolean isSuccess);
        //验证码获取返回
        void verificationCodeResult(LoginVerificationCodeBean s);
    }
}
