// Stand-in for the unserved Umeng one-tap verify SDK (sign-in through the mobile operator's
// gateway, which these machines do not have). It never pretends to verify anyone: the environment
// check and every token request fail with CODE_ENV_UNAVAILABLE, so the app falls back to its own
// login screen.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMTokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class UMVerifyHelper {

    /** Result code: no operator gateway to sign in through. */
    public static final String CODE_ENV_UNAVAILABLE = "600025";

    private static UMVerifyHelper sInstance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new UMVerifyHelper();
        }
        sInstance.listener = listener;
        return sInstance;
    }

    /** Checks whether one-tap sign-in can work here; the answer goes to the listener. */
    public void checkEnvAvailable(int type) {
        fail("当前网络环境不支持一键登录");
    }

    /** Asks for a sign-in token; the answer goes to the listener. */
    public void getLoginToken(Context context, int timeoutMillis) {
        fail("当前网络环境不支持一键登录");
    }

    private void fail(String message) {
        final UMTokenResultListener target = listener;
        if (target == null) {
            return;
        }
        final String json;
        try {
            json = new JSONObject().put("code", CODE_ENV_UNAVAILABLE).put("msg", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> target.onTokenFailed(json));
    }
}
