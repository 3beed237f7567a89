/*
 * Hosts a web page in a Tencent X5 WebView and exposes this activity to the page's JavaScript as a
 * native bridge. initData reads the URL, page title and jump scheme from the launching intent. It
 * then builds a WebViewHelper inside ll_web, handing it this activity as the listener for
 * addJavascriptInterface and onReceivedTitle. Pages call the @JavascriptInterface methods to close
 * the screen, open other screens or pages, report payments over RxBus, share to WeChat or check
 * installed packages. The title decides how the helper is built: the community-welfare title gets
 * it at once plus a reload on every resume, and other titles get it after a short delay.
 */
package com.dranoren.dkwgames.activity;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.event.MyUserInfoEvent;
import com.dranoren.dkwgames.bean.event.PayFinishEvent;
import com.dranoren.dkwgames.info.SchemeJumpBoxInfo;
import com.dranoren.dkwgames.listener.JsCallListener;
import com.dranoren.dkwgames.listener.WebTitleListener;
import com.dranoren.dkwgames.manage.JumpActivityByActionManege;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.utils.WebViewHelper;
import com.hwangjr.rxbus.RxBus;
import com.tencent.smtt.sdk.WebView;

public class WebviewActivity extends BaseActivity implements JsCallListener, WebTitleListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    String request_url;
    String jumpAddress;
    private ImageView img_return;
    private TextView tv_title;
    String title;
    /**
     * Assigned in initData, on the delayed path only 15 ms later; onResume and onDestroy both use
     * it.
     */
    WebViewHelper helper;
    private LinearLayout ll_web;
    private Button btn_read_more;

    @Override
    public void initView() {
        img_return = (ImageView)findViewById(R.id.img_return);
        tv_title = (TextView)findViewById(R.id.tv_title);
        ll_web = (LinearLayout)findViewById(R.id.ll_web);
        btn_read_more = (Button)findViewById(R.id.btn_read_more);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        btn_read_more.setOnClickListener(this);
    }

    @Override
    public void initData() {
        request_url = getIntent().getStringExtra("request_url");
        // The flag is appended as a raw string to whatever the extra held, so the URL passed in is
        // expected to carry a query part already.
        request_url = request_url + "&is_app=1";
        title = getIntent().getStringExtra("page_title");
        jumpAddress = getIntent().getStringExtra("jump_page_string_data");
        tv_title.setText(title);
        // Only for the community-welfare title is the helper built synchronously, with three
        // arguments; onResume reloads the page for this same title.
        if (title.equals(getString(R.string.community_welfare))) {
            // 社区福利跳转
            helper = new WebViewHelper(ll_web, this, this);
            helper.initWebView(request_url);
        } else {
            // Every other title builds the helper on a Handler after 15 ms. An empty title selects
            // the four-argument constructor, which passes this activity in once more, the case
            // where the bar needs a title from onReceivedTitle; a non-empty title uses the
            // three-argument form.
            new Handler().postDelayed(() -> {
                if (TextUtils.isEmpty(title)) {
                    helper = new WebViewHelper(ll_web, this, this, this);
                } else {
                    helper = new WebViewHelper(ll_web, this, this);
                }
                helper.initWebView(request_url);
            }, 15);
        }
        // The read-more button is made visible only for a jump scheme beginning with the
        // main-activity prefix; otherwise it keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(jumpAddress) && jumpAddress.startsWith("dkwbox://box/mainactivity")) {
            btn_read_more.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_read_more:
                // schemeJumpBox is given only the activity, so the parsed scheme is stored in the
                // SchemeJumpBoxInfo singleton first and the jump must follow that call.
                Uri schemeStr = Uri.parse(jumpAddress);
                SchemeJumpBoxInfo.getInstance().setSchemeStr(schemeStr);
                JumpActivityByActionManege.schemeJumpBox(WebviewActivity.this);
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the community-welfare page each time the screen returns to the foreground; other
        // pages are left as they were.
        if (title.equals(getString(R.string.community_welfare))) {
            // 社区福利跳转
           helper.reload();
        }
    }

    @Override
    public void addJavascriptInterface(WebView webView) {
        // Registers this activity under the name dkwsdk, so page scripts call its
        // @JavascriptInterface methods as dkwsdk.methodName(...).
        webView.addJavascriptInterface(this, "dkwsdk");
    }


    // 设置网页的标题
    @Override
    public void onReceivedTitle(String title) {
        // An empty or null title from the page is ignored and the current bar text stays.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    /***********************************************js call start*********************************************/
    /**
     * 解散浮窗  不用发送通知
     */
    @JavascriptInterface
    public void dismissFloat() {
        // Bridge methods are invoked by the WebView on a background thread, not the main thread.
        LogUtil.d("JS callback dismissFloat success");
        finish();
    }

    /**
     * 支付完成
     */
    @JavascriptInterface
    public void payFinish() {
        LogUtil.d("JS callback payFinish success 关闭支付界面");
        finish();
    }

    /**
     * 跳转盒子页面
     *
     * @param jumpType
     */
    @JavascriptInterface
    public void jumpBoxPage(String jumpType, String jumpAddress) {
        LogUtil.d("JS callback jumpBoxPage success");
        // A jumpType starting with the main-activity scheme is parsed and routed like the
        // read-more button, ignoring jumpAddress; any other value is handed with jumpAddress to
        // msgJumpActivity. The jumpAddress parameter shadows the field of the same name.
        if (jumpType.startsWith("dkwbox://box/mainactivity")) {
            Uri schemeStr = Uri.parse(jumpType);
            SchemeJumpBoxInfo.getInstance().setSchemeStr(schemeStr);
            JumpActivityByActionManege.schemeJumpBox(WebviewActivity.this);
        } else {
            JumpActivityByActionManege.msgJumpActivity(WebviewActivity.this, jumpType, jumpAddress);
        }
    }

    /**
     * 跳转H5 Web页面
     *
     * @param newPageUrl
     */
    @JavascriptInterface
    public void openNewPage(String newPageUrl) {
        LogUtil.d("JS callback openNewPage success, newPageUrl: " + newPageUrl);
        ActivityRouteUtils.gotoWebviewActivity(WebviewActivity.this, newPageUrl, "");
    }


    /**
     * 支付完成
     *
     * @param source
     */
    @JavascriptInterface
    public void payComplete(String source) {
        LogUtil.d("JS callback payComplete success");
        // source is compared constant-first, so null or an unlisted value does nothing. coin and
        // redeem post MyUserInfoEvent, the five account and card sources post PayFinishEvent, and
        // only coin and resellCoupon also show a toast; the page itself stays open.
        if ("coin".equals(source)) {
            //充值平台币
            LogUtil.d("JS callback payComplete coin success");
            RxBus.get().post(new MyUserInfoEvent()); // 更新我的界面余额
            ToastUtil.showToast("充值中，请稍后刷新查看平台币");
        } else if ("subAccount".equals(source)) {
            //购买小号
            LogUtil.d("JS callback payComplete subAccount success");
            RxBus.get().post(new PayFinishEvent());
        } else if ("recoverySubAccount".equals(source)) {
            //二次购买/回收小号
            LogUtil.d("JS callback payComplete buyAccount success");
            RxBus.get().post(new PayFinishEvent());
        } else if ("welfareCard".equals(source)) {
            //福利卡购买
            LogUtil.d("JS callback payComplete welfareCard success");
            RxBus.get().post(new PayFinishEvent());
        } else if ("resell".equals(source)) {
            //转售福利卡购买
            LogUtil.d("JS callback payComplete resell success");
            RxBus.get().post(new PayFinishEvent());
        } else if ("redeem".equals(source)) {
            //钉券兑换
            LogUtil.d("JS callback payComplete redeem success");
            RxBus.get().post(new MyUserInfoEvent());// 更新我的界面余额
        } else if ("resellCoupon".equals(source)) {
            //转售钉券购买
            ToastUtil.showToast("购买成功");
            LogUtil.d("JS callback payComplete resellCoupon success");
            RxBus.get().post(new PayFinishEvent());
        }
    }

    /**
     * 分享微信
     *
     * @param shareUrl
     */
    @JavascriptInterface
    public void shareByWechat(String shareUrl) {
        LogUtil.d("JS callback shareWechat success 1");
        // The share dialog is UI work, so it is posted to the main thread because bridge calls
        // arrive on a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyUtils.showCommonShareDialog(WebviewActivity.this, shareUrl);
            }
        });

    }

    /**
     * 分享微信
     *
     * @param shareUrl
     */
    @JavascriptInterface
    public void shareByWechat(String shareUrl, String title, String shareInfo, String icon) {
        // JavaScript picks between the two shareByWechat overloads by the number of arguments
        // passed; this one also forwards the title, description and icon.
        LogUtil.d("JS callback shareWechat success 2");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyUtils.showCommonShareDialog(WebviewActivity.this, shareUrl, title, shareInfo, icon);
            }
        });

    }

    /**
     * 检查包是否安装
     *
     * @param pkgName
     */
    @JavascriptInterface
    public boolean isApkInstall(String pkgName) {
        // The boolean goes straight back to the calling script as the call's result.
        return MyAppUtils.apkIsInsertByPackage(pkgName);
    }

    /***********************************************js call end*********************************************/

    @Override
    protected void onDestroy() {
        super.onDestroy();
        helper.destroyWebView();
    }
}
