/*
 * Runs one login attempt. verifySdkInit stores a callback, a fail listener and a flag in this
 * singleton; getLoginToken copies those three and resets them, so each setting applies to only one
 * login. A token from the one-tap SDK goes to the server through loginWithToken. A failure at
 * either stage goes through fail, which tells both listeners and may open LoginActivity. If
 * getLoginToken is called without a verifySdkInit first, the login has no listeners and opens the
 * login screen when it fails.
 */
package com.dranoren.dkwgames.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.hander.SaveUserLoginStateHandler;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;
import com.hwangjr.rxbus.RxBus;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The way into a login: tries Umeng one-tap login (a token from the operator that the server turns
 * into a login) and, when that is not available or fails, opens the app's own login screen.
 * verifySdkInit sets who hears the outcome; getLoginToken starts it.
 */
public class UmengVerifyHelper {

    /**
     * The user closed the one-tap page: no login screen follows.
     */
    private static final String CODE_USER_CANCEL = "700000";
    /**
     * Wait for the operator token, in milliseconds: 5 seconds.
     */
    private static final int TOKEN_TIMEOUT_MILLIS = 5000;

    /**
     * Created lazily by getInstance under the class lock, then shared by every caller.
     */
    private static UmengVerifyHelper instance;

    /**
     * The three fields below are written by verifySdkInit and read and reset by getLoginToken.
     */
    private UmengVerifyLoginCallback callback;
    private OnVerifyFailListener failListener;
    private boolean openLoginOnFail = true;

    /**
     * Hears the raw result (JSON, see UMTokenRet) when one-tap login does not sign the user in.
     */
    public interface OnVerifyFailListener {
        void onFail(String resultJson);
    }

    public static synchronized UmengVerifyHelper getInstance() {
        if (instance == null) {
            instance = new UmengVerifyHelper();
        }
        return instance;
    }

    /**
     * The next login reports to callback (may be null) and opens the login screen if it fails.
     */
    public void verifySdkInit(UmengVerifyLoginCallback callback) {
        verifySdkInit(callback, null, true);
    }

    /**
     * The next login reports to callback and failListener; with openLoginOnFail false the caller
     * decides what follows a failure.
     */
    public void verifySdkInit(UmengVerifyLoginCallback callback, OnVerifyFailListener failListener, boolean openLoginOnFail) {
        this.callback = callback;
        this.failListener = failListener;
        this.openLoginOnFail = openLoginOnFail;
    }

    /**
     * Starts a login from context.
     */
    public void getLoginToken(Context context) {
        // The copies are taken before the reset, so a verifySdkInit made for a later login cannot
        // change the listeners of one already running.
        final UmengVerifyLoginCallback loginCallback = callback;
        final OnVerifyFailListener onFail = failListener;
        final boolean openLogin = openLoginOnFail;
        verifySdkInit(null);
        UMVerifyHelper.getInstance(context.getApplicationContext(), new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                UMTokenRet tokenRet = UMTokenRet.fromJson(ret);
                // A success result without a token ends the login here: neither listener is told
                // and no login screen opens.
                if (!TextUtils.isEmpty(tokenRet.getToken())) {
                    loginWithToken(context, tokenRet.getToken(), loginCallback, onFail, openLogin);
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                LogUtil.d("one-tap login unavailable: " + ret);
                fail(context, ret, loginCallback, onFail, openLogin);
            }
        }).getLoginToken(context, TOKEN_TIMEOUT_MILLIS);
    }

    private void loginWithToken(Context context, String token, UmengVerifyLoginCallback loginCallback,
                                OnVerifyFailListener onFail, boolean openLogin) {
        // The login counts only when the response carries a non-empty userId. The state is saved
        // before LoginEvent is posted and before the callback runs, so both already see the saved
        // login.
        LoginRelatedModul.getInstance().umengOneKeyLogin(token)
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<LoginUserBean>() {
                    @Override
                    public void onSuccess(LoginUserBean bean) {
                        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getUserId())) {
                            SaveUserLoginStateHandler.saveUserLogin(bean);
                            RxBus.get().post(new LoginEvent());
                            if (loginCallback != null) {
                                loginCallback.onULoginSuccess(bean);
                            }
                        } else {
                            // A rejected response is turned into the same code/msg JSON that fail
                            // parses; a null bean gives an empty code and message.
                            fail(context, result(bean == null ? "" : String.valueOf(bean.getCode()),
                                    bean == null ? "" : bean.getMessage()), loginCallback, onFail, openLogin);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A request error is reported the same way, using the code and message of
                        // the wrapped throwable.
                        fail(context, result(String.valueOf(responeThrowable.code), responeThrowable.message),
                                loginCallback, onFail, openLogin);
                    }
                });
    }

    /**
     * Builds {"code": code, "msg": message}, with a null message becoming ""; the checked
     * JSONException is rethrown unchecked so callers need no catch.
     */
    private static String result(String code, String message) {
        try {
            return new JSONObject().put("code", code).put("msg", message == null ? "" : message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void fail(Context context, String resultJson, UmengVerifyLoginCallback loginCallback,
                      OnVerifyFailListener onFail, boolean openLogin) {
        // UMTokenRet.fromJson reads both raw SDK results and the JSON made by result, which is why
        // both use code and msg.
        UMTokenRet ret = UMTokenRet.fromJson(resultJson);
        if (loginCallback != null) {
            loginCallback.onUloginFail(ret.getCode(), ret.getMsg());
        }
        if (onFail != null) {
            onFail.onFail(resultJson);
        }
        // For example, a server code of "500" with openLogin true, coming from any screen other
        // than LoginActivity, opens the login screen. The cancel code 700000 never does.
        if (openLogin && !CODE_USER_CANCEL.equals(ret.getCode()) && !(context instanceof LoginActivity)) {
            Intent intent = new Intent(context, LoginActivity.class);
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
