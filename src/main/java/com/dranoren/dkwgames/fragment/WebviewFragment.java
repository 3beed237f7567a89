/*
 * Hosts a WebView page in a lazily loaded fragment and exposes this fragment to the page's
 * JavaScript as the object "dkwsdk". initData reads the URL from arguments, appends the is_app
 * flag, registers on RxBus and posts initWebView 15 ms later. initWebView wraps ll_web in a new
 * WebViewHelper and loads the URL, first rewriting it through AdListModul when the jump type is
 * "activity". Swipe-to-refresh, refreshWebViewBySwipe and login or logout events all end in
 * refreshWebView, which rebuilds the helper through initWebView. The JavaScript callbacks route to
 * app screens, turn payment results into RxBus events, open share dialogs, require login and
 * toggle pull-to-refresh. onDestroy unregisters from RxBus and destroys the helper.
 */
package com.dranoren.dkwgames.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.bean.event.LogoutEvent;
import com.dranoren.dkwgames.bean.event.MyUserInfoEvent;
import com.dranoren.dkwgames.bean.event.PayFinishEvent;
import com.dranoren.dkwgames.info.SchemeJumpBoxInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.JsCallListener;
import com.dranoren.dkwgames.manage.JumpActivityByActionManege;
import com.dranoren.dkwgames.mvp.modul.http.AdListModul;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.utils.WebViewHelper;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.tencent.smtt.sdk.WebView;

/**
 * Fragment WebView 打开页面
 */
public class WebviewFragment extends BaseLazyFragment implements JsCallListener {
    WebViewHelper helper;
    /**
     * request_url_origin keeps the argument URL with the is_app flag; request_url is what gets
     * loaded and may be the rewritten form.
     */
    String request_url, request_url_origin;
    String jumpType;
    String jumpAddress;
    private LinearLayout ll_web;
    private SwipeRefreshLayout srl;
    private Button btn_read_more;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void initView() {
        ll_web = (LinearLayout) rootView.findViewById(R.id.ll_web);
        srl = (SwipeRefreshLayout) rootView.findViewById(R.id.srl);
        btn_read_more = (Button) rootView.findViewById(R.id.btn_read_more);
    }

    @Override
    public void initViewListener() {
        btn_read_more.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int resViewId) {
        switch (resViewId) {
            case R.id.btn_read_more:
                // The scheme Uri must be stored in SchemeJumpBoxInfo before schemeJumpBox is
                // called, because the jump reads it from there.
                Uri mUri = Uri.parse(jumpAddress);
                SchemeJumpBoxInfo.getInstance().setSchemeStr(mUri);
                JumpActivityByActionManege.schemeJumpBox(mContext);
                break;
        }
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Without arguments nothing registers on RxBus, which is why onDestroy tolerates the
        // IllegalArgumentException from unregistering.
        if (arguments == null) {
            return;
        }
        RxBus.get().register(this);
        request_url_origin = arguments.getString("request_url", "");
        // Both fields get the same value; a URL ending in "?id=1" becomes "?id=1&is_app=1".
        request_url_origin = request_url = request_url_origin + "&is_app=1";

        // Defaults to "h5"; only "activity" changes behaviour, in initWebView.
        jumpType = arguments.getString("jump_page_string_data", "h5");
        // Posting to the current thread's looper lets initWebView run 15 ms after initData
        // returns, not inside it.
        new Handler().postDelayed(() -> initWebView(), 15);

        // The read-more button appears only when jumpAddress holds a dkwbox main-activity scheme;
        // otherwise it keeps its layout visibility.
        if (!TextUtils.isEmpty(jumpAddress) && jumpAddress.startsWith("dkwbox://box/mainactivity")) {
            btn_read_more.setVisibility(View.VISIBLE);
        }

        if (srl != null) {
            srl.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.refresh_color));
            srl.setOnRefreshListener(onRefreshListener);
            srl.setRefreshing(false);
        }
    }

    private void initWebView() {
        if ("activity".equals(jumpType)) {
            // Always rewrites from request_url_origin, so repeated refreshes never rewrite an
            // already rewritten URL.
            request_url = AdListModul.getInstance().getActivitySplitUrl(request_url_origin);
        }
        // Every call builds a fresh helper around ll_web and replaces the field, so helper always
        // points at the latest one.
        helper = new WebViewHelper(ll_web, mActivity, this, this, false);
        helper.initWebView(request_url);
    }

    public void refreshWebView() {
        // The current helper refreshes first, then initWebView replaces it with a new one.
        if (helper != null)
            helper.refreshWebView();
        initWebView();
    }

    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        refreshWebView();
        // The spinner is hidden after a fixed 500 ms whether or not the page has finished loading.
        cancelRefreshAnimation(500);
    };


    public void refreshWebViewBySwipe() {
        // Shows the spinner before refreshing, then hides it after 800 ms.
        srl.setRefreshing(true);
        refreshWebView();
        cancelRefreshAnimation(800);
    }

    public void cancelRefreshAnimation(long sleepMillis) {
        new Handler().postDelayed(() -> srl.setRefreshing(false), sleepMillis);
    }

    @Subscribe
    public void loginSuccCallback(LoginEvent event) {
        LogUtil.d("WebviewFragment loginSuccCallback");
        // Reloading lets the page pick up the new login state; logout is handled the same way
        // below.
        refreshWebView();
    }

    @Subscribe
    public void logoutSuccCallback(LogoutEvent event) {
        LogUtil.d("WebviewFragment logoutSuccCallback");
        refreshWebView();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void addJavascriptInterface(WebView webView) {
        if (webView != null) {
            // Every method marked @JavascriptInterface below becomes callable from the page as
            // dkwsdk.methodName.
            webView.addJavascriptInterface(this, "dkwsdk");
        }
    }

    @JavascriptInterface
    public void dismissFloat() {
        LogUtil.d("JS callback dismissFloat success");
    }


    @JavascriptInterface
    public void jumpBoxPage(String jumpAddress, String jumpParams) {
        LogUtil.d("JS callback jumpBoxPage success");
        // Main-activity scheme addresses go through the scheme jump; any other address is passed
        // with jumpParams to msgJumpActivity.
        if (jumpAddress.startsWith("dkwbox://box/mainactivity")) {
            Uri mUri = Uri.parse(jumpAddress);
            SchemeJumpBoxInfo.getInstance().setSchemeStr(mUri);
            JumpActivityByActionManege.schemeJumpBox(mActivity);
        } else {
            JumpActivityByActionManege.msgJumpActivity(mActivity, jumpAddress, jumpParams);
        }

    }

    @JavascriptInterface
    public void payComplete(String orderType) {
        LogUtil.d("JS callback payComplete success");
        // coin and redeem post MyUserInfoEvent, and coin also shows a toast. subAccount,
        // recoverySubAccount, welfareCard and resell post PayFinishEvent. Any other orderType does
        // nothing.
        if ("coin".equals(orderType)) {
            LogUtil.d("JS callback payComplete coin success");
            RxBus.get().post(new MyUserInfoEvent());
            ToastUtil.showToast("充值中，请稍后刷新查看平台币");
        } else if ("subAccount".equals(orderType)) {
            LogUtil.d("JS callback payComplete subAccount success");
            RxBus.get().post(new PayFinishEvent());
        } else if ("recoverySubAccount".equals(orderType)) {
            LogUtil.d("JS callback payComplete buyAccount success");
            RxBus.get().post(new PayFinishEvent());
        } else if ("welfareCard".equals(orderType)) {
            LogUtil.d("JS callback payComplete welfareCard success");
            RxBus.get().post(new PayFinishEvent());
        } else if ("resell".equals(orderType)) {
            LogUtil.d("JS callback payComplete resell success");
            RxBus.get().post(new PayFinishEvent());
        } else if ("redeem".equals(orderType)) {
            LogUtil.d("JS callback payComplete redeem success");
            RxBus.get().post(new MyUserInfoEvent());
        }

    }

    @JavascriptInterface
    public void shareByWechat(String shareUrl) {
        LogUtil.d("JS callback shareWechat success 1");
        // The share dialog is shown through runOnUiThread so it is built on the UI thread, not the
        // caller's thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyUtils.showCommonShareDialog(mActivity, shareUrl);
            }
        });
    }

    @JavascriptInterface
    public void onTopChanged(final boolean _isTop) {
        //页面处于顶部时才允许下拉刷新
        srl.post(() -> srl.setEnabled(_isTop));
    }

    @JavascriptInterface
    public void onEdgeChanged(final boolean _isTop) {
    }

    @JavascriptInterface
    public void gotoGameBoxLogin() {
        LogUtil.d("JS callback gotoGameBoxLogin success");
        // Opens login only for logged-out users; a logged-in user gets no response.
        if (!UserLoginInfo.getInstance().isLoginState()) {
            ToastUtil.showToast("未登录，请先登录");
            LoginActivity.gotoLoginActivity(mContext);
        }
    }

    @JavascriptInterface
    public void shareByWechat(String shareUrl, String shareTitle, String shareDescriptionText, String imgUrl) {
        LogUtil.d("JS callback shareWechat success 2");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyUtils.showCommonShareDialog(mActivity, shareUrl, shareTitle, shareDescriptionText, imgUrl);
            }
        });
    }

    @JavascriptInterface
    public boolean isApkInstall(String packageName) {
        // The boolean goes straight back to the page's JavaScript caller.
        return MyAppUtils.apkIsInsertByPackage(packageName);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering throws IllegalArgumentException when initData returned early and never
        // registered; it is ignored here.
        try {
            RxBus.get().unregister(this);
        } catch (IllegalArgumentException ignored) {
        }
        if (helper != null) {
            helper.destroyWebView();
        }
    }


}
