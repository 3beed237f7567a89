package com.dranoren.dkwgames.umeng;

import com.dranoren.dkwgames.bean.LoginUserBean;

/**
 * The outcome of a one-tap login started through UmengVerifyHelper.
 */
public interface UmengVerifyLoginCallback {

    /**
     * The server signed the user in; the login state is already saved.
     */
    void onULoginSuccess(LoginUserBean loginUserBean);

    /**
     * One-tap login did not sign the user in, with the result code and message.
     */
    void onUloginFail(String code, String message);
}
