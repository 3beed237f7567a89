/*
 * Sign-in runs wxAuthorizeLogin, then either a background token refresh or authorize, which sends
 * a SendAuth request tagged with a random state. WeChat's answer comes through WXEntryActivity to
 * onAuthResp, which checks the state and exchanges the code off the main thread. loginWithToken
 * stores the tokens, fetches the user and posts onSuccess to the main thread. loginCallback holds
 * the one pending sign-in and is cleared before it is called, so each callback fires at most once.
 * Sharing loads the thumbnail on a worker thread and posts the send back to the main thread.
 */
package com.dranoren.dkwgames.wx;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.wx.bean.WXUserInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's link to WeChat: registers the app, signs in with WeChat (the code WeChat hands to
 * wxapi.WXEntryActivity is turned into an openid through WeChat's OAuth API, and the tokens are
 * kept so the next sign-in needs no new authorisation), and shares web pages and pictures.
 */
public class WXAPIManage {

    /**
     * Error code when WeChat is not installed (WeChat's own codes are 0 and below).
     */
    public static final int ERR_WX_NOT_INSTALLED = 1;
    private static final String OAUTH_HOST = "api.weixin.qq.com";

    /**
     * Created lazily under the class lock; the one instance holds api, the callback and the state
     * for the whole app.
     */
    private static WXAPIManage instance;

    /**
     * Every callback and SDK send is posted here, so callers hear results on the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient http = new OkHttpClient();
    /**
     * Null until registerAppToWX runs; api() registers on first use with the application context.
     */
    private IWXAPI api;
    /**
     * Only one sign-in can wait at a time: a second wxAuthorizeLogin replaces the callback, and
     * the first caller hears nothing.
     */
    private IWXConnectCallback<WXUserInfoBean> loginCallback;
    /**
     * Random value sent with each authorisation request; an answer must echo it to be accepted.
     */
    private String authState;

    public static synchronized WXAPIManage getInstance() {
        if (instance == null) {
            instance = new WXAPIManage();
        }
        return instance;
    }

    /**
     * Makes the app known to WeChat, so that WeChat accepts its requests.
     */
    public void registerAppToWX(Context context) {
        // The application context is used, so the long-lived singleton holds no Activity.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), IWXConstantsUtils.getWxAppId(), true);
        api.registerApp(IWXConstantsUtils.getWxAppId());
    }

    private IWXAPI api() {
        if (api == null) {
            registerAppToWX(LeaderApplication.getContext());
        }
        return api;
    }

    /**
     * Hands an intent from WeChat to handler (see WXEntryActivity).
     */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        return api().handleIntent(intent, handler);
    }

    /**
     * Signs in with WeChat; the callback hears the WeChat user or why it failed.
     */
    public void wxAuthorizeLogin(IWXConnectCallback<WXUserInfoBean> callback) {
        loginCallback = callback;
        // Tokens kept by an earlier sign-in; the refresh token is read under the key
        // "refreshToken".
        HashMap<String, String> saved = UserInfoDBModul.getInstance().queryWXTokenInfo();
        if (saved != null && !TextUtils.isEmpty(saved.get("refreshToken"))) {
            // A sign-in WeChat authorised before: renew its token and read the user.
            new Thread(() -> {
                try {
                    JsonObject token = get(new HttpUrl.Builder().scheme("https").host(OAUTH_HOST)
                            .addPathSegments("sns/oauth2/refresh_token")
                            .addQueryParameter("appid", IWXConstantsUtils.getWxAppId())
                            .addQueryParameter("grant_type", "refresh_token")
                            .addQueryParameter("refresh_token", saved.get("refreshToken")).build());
                    loginWithToken(token);
                } catch (IOException | RuntimeException e) {
                    // The kept authorisation has lapsed: ask WeChat again.
                    UserInfoDBModul.getInstance().deleteWXTokenInfo();
                    // The saved tokens are deleted before the retry, so the retry starts a fresh
                    // authorisation. The retry is posted back to the main thread, where the SDK
                    // request and any failure callback run.
                    main.post(this::authorize);
                }
            }, "wx-login").start();
        } else {
            authorize();
        }
    }

    private void authorize() {
        if (!api().isWXAppInstalled()) {
            // The code 1 sits above WeChat's codes, which are 0 and below, so callers can tell the
            // two apart.
            failLogin(ERR_WX_NOT_INSTALLED, "未安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = authState = UUID.randomUUID().toString();
        api().sendReq(req);
    }

    /**
     * WeChat's answer to the authorisation request.
     */
    public void onAuthResp(SendAuth.Resp resp) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            // Covers cancel and denial: WeChat's code and text go to the caller unchanged.
            failLogin(resp.errCode, resp.errStr);
            return;
        }
        if (authState == null || !authState.equals(resp.state)) {
            failLogin(BaseResp.ErrCode.ERR_AUTH_DENIED, "state mismatch");
            return;
        }
        // Cleared before the exchange, so the same answer delivered twice fails the state check
        // instead of exchanging the code again.
        authState = null;
        new Thread(() -> {
            try {
                JsonObject token = get(new HttpUrl.Builder().scheme("https").host(OAUTH_HOST)
                        .addPathSegments("sns/oauth2/access_token")
                        .addQueryParameter("appid", IWXConstantsUtils.getWxAppId())
                        .addQueryParameter("secret", IWXConstantsUtils.getWxAppSecret())
                        .addQueryParameter("code", resp.code)
                        .addQueryParameter("grant_type", "authorization_code").build());
                loginWithToken(token);
            } catch (IOException | RuntimeException e) {
                // Network, HTTP, WeChat errors and malformed answers all reach the caller as
                // ERR_COMM with the exception's message.
                main.post(() -> failLogin(BaseResp.ErrCode.ERR_COMM, e.getMessage()));
            }
        }, "wx-login").start();
    }

    /**
     * Keeps the tokens and reads the user; runs off the main thread.
     */
    private void loginWithToken(JsonObject token) throws IOException {
        // A missing field makes get(...) return null, and the chained call then throws a
        // RuntimeException, which both callers catch.
        String accessToken = token.get("access_token").getAsString();
        String openId = token.get("openid").getAsString();
        UserInfoDBModul.getInstance().deleteWXTokenInfo();
        // The tokens are saved before the user info call, so they stay kept even if that call
        // fails.
        UserInfoDBModul.getInstance().saveWXInfo(accessToken, token.get("refresh_token").getAsString(), openId);
        JsonObject user = get(new HttpUrl.Builder().scheme("https").host(OAUTH_HOST)
                .addPathSegments("sns/userinfo")
                .addQueryParameter("access_token", accessToken)
                .addQueryParameter("openid", openId).build());
        WXUserInfoBean bean = new Gson().fromJson(user, WXUserInfoBean.class);
        // The callback is read and cleared on the main thread, the same thread failLogin uses.
        main.post(() -> {
            IWXConnectCallback<WXUserInfoBean> callback = loginCallback;
            loginCallback = null;
            if (callback != null) {
                callback.onSuccess(bean);
            }
        });
    }

    /**
     * A GET to WeChat's API; WeChat's own errors ("errcode") count as failures.
     */
    private JsonObject get(HttpUrl url) throws IOException {
        // execute() blocks, so this is only called from the wx-login threads.
        try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
            // Any non-2xx status becomes an IOException, e.g. "HTTP 500".
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // An errcode of 0 or no errcode passes; any other value throws, carrying errcode and
            // errmsg.
            if (json.has("errcode") && json.get("errcode").getAsInt() != 0) {
                throw new IOException("WeChat error " + json.get("errcode") + ": " + json.get("errmsg"));
            }
            return json;
        } catch (RuntimeException e) {
            throw new IOException("unreadable WeChat answer", e);
        }
    }

    /**
     * Runs on the thread that calls it: the main thread in authorize, onAuthResp and the posted
     * failure.
     */
    private void failLogin(int errCode, String errStr) {
        LogUtil.e("WeChat login failed: " + errCode + " " + errStr);
        IWXConnectCallback<WXUserInfoBean> callback = loginCallback;
        loginCallback = null;
        if (callback != null) {
            callback.onFail(errCode, errStr);
        }
    }

    /**
     * Shares a web page to a WeChat chat (scene 0) or to Moments (scene 1), with the picture at
     * iconUrl as its thumbnail.
     */
    public void shareToWX(String iconUrl, String title, String description, String url, int scene) {
        // The install check comes before starting the thread, so a missing app shows a toast and
        // nothing more.
        if (!api().isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }
        Context context = LeaderApplication.getContext();
        new Thread(() -> {
            Bitmap thumb = null;
            if (!TextUtils.isEmpty(iconUrl)) {
                try {
                    // submit().get() blocks until Glide returns a bitmap of at most THUMB_SIZE
                    // (150) px, which is why this runs on a worker thread. On failure the page is
                    // shared without a thumbnail.
                    thumb = Glide.with(context).asBitmap().load(iconUrl).submit(WXShareUtil.THUMB_SIZE, WXShareUtil.THUMB_SIZE).get();
                } catch (Exception e) {
                    LogUtil.e("share thumbnail not loaded: " + e.getMessage());
                }
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage message = new WXMediaMessage(webpage);
            message.title = title;
            message.description = description;
            if (thumb != null) {
                message.thumbData = WXShareUtil.thumbData(thumb);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction is "webpage" plus the current millisecond time, which names this
            // request.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = message;
            req.scene = scene;
            main.post(() -> sendReq(req));
        }, "wx-share").start();
    }

    /**
     * Package-private so WXShareUtil can send through the same api; it checks the install again
     * and returns the SDK's result.
     */
    boolean sendReq(SendMessageToWX.Req req) {
        if (!api().isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return false;
        }
        return api().sendReq(req);
    }
}
