/*
 * Builds and drives an X5 WebView for an Activity, either creating it inside a supplied
 * LinearLayout or configuring one passed in directly, then loading a URL with JavaScript, DOM
 * storage and zoom settings. The URL-loading hooks intercept certain app and payment schemes and
 * hand them to other apps as ACTION_VIEW intents, or to the box screen, instead of loading them.
 * Page-finish and page-error callbacks end whichever loading indicator is in use: this class's own
 * LoadingDialog or the BaseView's. Fullscreen video is shown by laying a black holder over the
 * window's decor view, and the status bar is hidden until the page asks to hide it.
 */
package com.dranoren.dkwgames.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.info.SchemeJumpBoxInfo;
import com.dranoren.dkwgames.listener.JsCallListener;
import com.dranoren.dkwgames.listener.WebTitleListener;
import com.dranoren.dkwgames.manage.JumpActivityByActionManege;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebViewHelper {

    /**
     * Created on the first showLoading call and reused afterwards; it is only shown or dismissed
     * through the globalLoadingEnabled branches.
     */
    private LoadingDialog loadingDialog;
    private Activity context;
    /**
     * Non-null exactly while a fullscreen custom view is attached; showCustomView and
     * hideCustomView both use it as their guard.
     */
    public View customView;
    private FrameLayout fullscreenContainer;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Shared match-parent parameters, used both to put the custom view in its holder and to put
     * the holder over the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Either passed to the last constructor or created in initWebView when ll_web is set; every
     * later method works on this reference.
     */
    private WebView wv;
    private LinearLayout ll_web;
    private JsCallListener jsCallListener;
    private WebTitleListener titleListener;
    /**
     * When false, loading is shown and dismissed through baseView instead, and no indicator
     * appears if baseView is null.
     */
    private boolean globalLoadingEnabled=true;//是否使用全局的loadingdialog
    private BaseView baseView;//使用局部webview时才需要

    /**
     * Container variant without title or BaseView handling; loading uses the global dialog, since
     * globalLoadingEnabled keeps its default of true.
     */
    public WebViewHelper(LinearLayout ll_web, Activity context, JsCallListener jsCallListener) {
        this.ll_web = ll_web;
        this.context = context;
        this.jsCallListener = jsCallListener;
    }
    /**
     * Same as the first constructor, but page titles are also forwarded to titleListener.
     */
    public WebViewHelper(LinearLayout ll_web, Activity context, JsCallListener jsCallListener,WebTitleListener titleListener) {
        this.ll_web = ll_web;
        this.context = context;
        this.jsCallListener = jsCallListener;
        this.titleListener = titleListener;
    }
    /**
     * Container variant whose loading indicator can be routed to baseView by passing false.
     */
    public WebViewHelper(LinearLayout ll_web, Activity context, JsCallListener jsCallListener, BaseView baseView, boolean globalLoadingEnabled) {
        this.ll_web = ll_web;
        this.context = context;
        this.jsCallListener = jsCallListener;
        this.baseView=baseView;
        this.globalLoadingEnabled=globalLoadingEnabled;
    }

    /**
     * Variant for a WebView already in a layout; because ll_web stays null, onPageFinished later
     * resizes this view to its content height.
     */
    public WebViewHelper(WebView wv,Activity context, JsCallListener jsCallListener, BaseView baseView, boolean globalLoadingEnabled) {
        this.wv = wv;
        this.context = context;
        this.jsCallListener = jsCallListener;
        this.baseView=baseView;
        this.globalLoadingEnabled=globalLoadingEnabled;
    }

    /**
     * Needs either ll_web or wv to be set, otherwise getSettings fails; with ll_web set, each call
     * adds another new WebView to the container.
     */
    public void initWebView(String url) {
        if (globalLoadingEnabled) {
            showLoading();
        }else {
            if (null!=baseView) {
                baseView.showLoading();
            }
        }
        this.url = url;
        // The new WebView is added with -1, -1, which is MATCH_PARENT for both width and height.
        if (null != ll_web) {
            wv = new WebView(context);
            ll_web.addView(wv, -1, -1);
        }

        WebSettings mWebSettings = wv.getSettings();
        // 不阻止加载网络图片
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        //支持放大，缩小
        mWebSettings.setSupportZoom(supportZoom);
        mWebSettings.setBuiltInZoomControls(supportZoom);
        mWebSettings.setDisplayZoomControls(supportZoom);

        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.supportMultipleWindows();
        mWebSettings.setNeedInitialFocus(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        wv.canGoBack();
        // On API 33 and up the app cache is turned off and the default cache mode is used; below
        // that, cached pages are used before going to the network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            wv.getSettings().setAppCacheEnabled(false);
            wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }else {
            wv.getSettings().setAppCacheEnabled(true);
            wv.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // https页面不加载http的脚本等主动内容，http的图片、音视频仍可加载
        wv.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        /**
         * javascript 交互
         */
        if (null != jsCallListener) {
            jsCallListener.addJavascriptInterface(wv);
        }

        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public android.view.View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                showCustomView(view, customViewCallback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                LogUtil.i("WebViewHelper onReceivedTitle: "+title);
                if (null!=titleListener) {
                    titleListener.onReceivedTitle(title);
                }
            }
        });
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogUtil.v("shouldOverrideUrlLoading  request.geturl = "+request.getUrl().toString()+"  request.getMethod = "+request.getMethod());
                String url = request.getUrl().toString();
                // 通过判断url来决定是否加载页面，这里是过滤掉抖音视频
                if (url.startsWith("https://www.iesdouyin.com") ||
                        url.startsWith("https://webcast.amemv.com") ||
                        url.startsWith("snssdk1128://")) {
                    // 创建带有指定Action的意图
                    Intent intent = new Intent();
                    // 设置Action为可视化
                    intent.setAction(Intent.ACTION_VIEW);
                    // 设置Intent的数据为给定的URL
                    intent.setData(Uri.parse(url));
                    // 判断抖音客户端是否已安装
                    boolean bIsInstall = MyAppUtils.chackDYIsInstall(context);
                    if (bIsInstall) { // 已安装，则启动抖音
                        context.startActivity(intent);
                    } else { // 未安装，则提示用户
                        ToastUtil.showToast("未安装“抖音”");
                    }
                    // 返回true，表示该WebView不再加载该URL
                    return true;
                } else if (url.startsWith("aweme://")) {
                    // 如果URL以"aweme://"开头，表示抖音链接
                    LogUtil.v("url包含aweme: "+url);
                    // 返回true，表示该WebView不再加载该URL
                    return true;
                } else if (url.startsWith("weixin://wap/pay")||url.startsWith("weixin")||url.startsWith("wechat")) {
                    startPayClient("weixin",url);
                    return true;
                }else if (url.startsWith("alipays://platformapi/startApp")||url.startsWith("alipays://platformapi/startapp")){
                    startPayClient("alipays",url);
                    return true;
                }else if (url.startsWith("dkwbox://box/mainactivity")){
                    //跳转到盒子界面的schemes协议
                    Uri uri = Uri.parse(url);
                    SchemeJumpBoxInfo.getInstance().setSchemeStr(uri);
                    JumpActivityByActionManege.schemeJumpBox(context);
                    return true;
                }else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.v("shouldOverrideUrlLoading  request.geturl = "+url);
                if (url.startsWith("weixin://wap/pay")||url.startsWith("weixin")||url.startsWith("wechat")){
                    startPayClient("weixin",url);
                    return true;
                }else if (url.startsWith("alipays://platformapi/startApp")||url.startsWith("alipays://platformapi/startapp")){
                    startPayClient("alipays",url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                LogUtil.v("网页加载完成 onPageFinished  url = "+s);
                // 解决webview和NestedScrollView滑动冲突
                handleNestedScrollViewConflict();

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                try {
                    LogUtil.e("网页加载出错！！！");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Unknown-scheme errors come from app links the WebView cannot open, so
                        // they are only logged.
                        if ("net::ERR_UNKNOWN_URL_SCHEME".contentEquals(webResourceError.getDescription())) {
                            LogUtil.e("onReceivedError: "+webResourceError.getDescription());
                        } else {
                            // A request URL that differs from the page URL is a sub-resource,
                            // which is only logged; a failure of the main page is shown to the
                            // user as a toast.
                            if (!webResourceRequest.getUrl().toString().equals(webView.getUrl())) {
                                LogUtil.e("资源加载出错："+webResourceError.getDescription());
                            } else {
                                ToastUtil.showToast("资源加载失败:"+webResourceError.getDescription());
                            }
                        }
                    }
                    if (globalLoadingEnabled) {
                        dimissLoading();
                    } else {
                        if (null!=baseView) {
                            baseView.dimissLoading();
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e("网页加载出错！！！");
                    setWebViewVisibility(View.GONE);
                    if (globalLoadingEnabled) {
                        dimissLoading();
                    } else {
                        if (null!=baseView) {
                            baseView.dimissLoading();
                        }
                    }
                    destroyWebView();
                }
            }
        });
        LogUtil.v("网页url = "+url);
        wv.loadUrl(url);
    }

    private boolean supportZoom = true;

    public boolean isSupportZoom() {
        return supportZoom;
    }

    public void setSupportZoom(boolean supportZoom) {
        this.supportZoom = supportZoom;
    }

    public WebView getWebView() {
        return wv;
    }

    private String url;

    /**
     * Only one custom view is shown at a time: a second request is ended at once through its own
     * callback. Otherwise the view is wrapped in a black, touch-consuming holder that covers the
     * whole window.
     */
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // Relies on the Activity's decor view being a FrameLayout so the holder can be layered
        // above all content.
        FrameLayout decorView = (FrameLayout) context.getWindow().getDecorView();

        fullscreenContainer = new FullscreenHolder(context);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;

        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Undoes showCustomView: the status bar is shown again, the holder is removed from the decor
     * view, the state is cleared, and the page is told through the stored callback that the custom
     * view is gone.
     */
    public void hideCustomView() {
        if (customView == null) {

            return;
        }

        setStatusBarVisibility(true);
        FrameLayout decorView = (FrameLayout) context.getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        // Show the content view.
        wv.setVisibility(View.VISIBLE);
    }
    private void setStatusBarVisibility(boolean visible) {
        // setFlags changes only the FLAG_FULLSCREEN bit given as the mask: passing 0 clears it, so
        // the status bar shows; passing the flag sets it, so the status bar hides.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        context.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    // 全屏容器界面
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    /**
     * Hides the whole container when there is one; otherwise it sets the visibility of the
     * passed-in WebView itself.
     */
    private void setWebViewVisibility(int visibility) {
        if (null!=ll_web) {
            ll_web.setVisibility(visibility);
        }else {
            wv.setVisibility(visibility);
        }
    }
    // 处理WebView和NestedScrollView的滑动冲突
    private void handleNestedScrollViewConflict() {
        if (null==ll_web) {//局部webview，要用handler确保webview高度变化
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 使WebView足够高，以适应内容，从而允许NestedScrollView滚动
                            wv.measure(0, 0);
                            // Assumes the passed-in WebView sits in a LinearLayout, otherwise this
                            // cast throws.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) wv.getLayoutParams();
                            layoutParams.height = wv.getMeasuredHeight();
                            wv.setLayoutParams(layoutParams);
                            dismissLoading();
                        }
                    });
                }
            }, 1000);
        }else {
            dismissLoading();
        }
    }

    /**
     * Mirrors the branch in initWebView that showed the indicator, so the same one is closed.
     */
    private void dismissLoading() {
        if (globalLoadingEnabled) {
            dimissLoading();
        } else {
            if (null!=baseView) {
                baseView.dimissLoading();
            }
        }
    }

    /**
     * The "weixin" branch tries to start the intent first, and only on failure checks whether the
     * app is installed, tries once more, and shows the start_wx_fail toast if that also fails. The
     * "alipays" branch checks for the app before starting it. Any other type does nothing.
     */
    private void startPayClient(String payClientType, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        if (payClientType.equals("weixin")){
            try {
                context.startActivity(intent);
            }catch (Exception e){
                if (MyAppUtils.checkWXInstalled(context)){
                    try {
                        context.startActivity(intent);
                    }catch (Exception e2){
                        Toast.makeText(context, context.getResources().getString(R.string.start_wx_fail), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(context, context.getResources().getString(R.string.start_wx_fail), Toast.LENGTH_SHORT).show();
                }
            }
        }else if (payClientType.equals("alipays")){
            boolean Installed = MyAppUtils.isAliPayInstalled(context);
            if (Installed){
                context.startActivity(intent);
            }else {
                Toast.makeText(context, "您未安装支付宝客户端，不能支付!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Does not reload from the network: it calls a javareload function that the loaded page must
     * define.
     */
    public void reload() {
        if (null!= wv) {
            wv.loadUrl("javascript:javareload()");
        }
    }
    /**
     * 销毁webview
     */
    public void destroyWebView() {
        if (null != wv) {
            if (null!=ll_web) {
                ll_web.removeView(wv);
            }
            wv.stopLoading();
            wv.removeAllViews();
            wv.clearCache(true);
            wv.clearHistory();
            wv.destroy();
        }
    }

    /**
     * Empties the container and drops the reference without destroying the WebView, so that a
     * later initWebView with a container creates a fresh one.
     */
    public void refreshWebView() {
        if (null != wv) {
            if (null != ll_web) {
                ll_web.removeAllViews();
            }
            wv =  null ;
        }
    }

    /**
     * Reuses a single dialog per helper, created on the first call.
     */
    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    /**
     * 取消加载框
     */
    public void dimissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }
}
