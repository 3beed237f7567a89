/*
 * Shows a web page inside the app and lets that page's script call back into this screen. initData
 * builds the page URL and then, 15 ms later, creates a WebViewHelper that loads it. The activity
 * is passed to the helper as its JsCallListener, and its addJavascriptInterface callback registers
 * the activity as "dkwsdk". Page script can then close the screen, follow jump links, report
 * payment results as RxBus events, or open the share dialog. onDestroy releases the WebView
 * through the same helper.
 */
package com.dranoren.dkwgames.activity;

import android.net.Uri;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.event.MyUserInfoEvent;
import com.dranoren.dkwgames.bean.event.PayFinishEvent;
import com.dranoren.dkwgames.info.SchemeJumpBoxInfo;
import com.dranoren.dkwgames.listener.JsCallListener;
import com.dranoren.dkwgames.manage.JumpActivityByActionManege;
import com.dranoren.dkwgames.mvp.modul.http.AdListModul;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.utils.WebViewHelper;
import com.hwangjr.rxbus.RxBus;
import com.tencent.smtt.sdk.WebView;

/**
 * 新人福利
 */
public class NewUserWelfareActivity extends BaseActivity implements JsCallListener {




    private ImageView img_return;
    private TextView tv_title;
    private LinearLayout ll_web;
    /**
     * Assigned only inside the delayed runnable in initData, so it stays null until that runnable
     * has run.
     */
    WebViewHelper helper;
    String request_url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_user_welfare;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        ll_web = findViewById(R.id.ll_web);
    }

    @Override
    public void initData() {
        tv_title.setText("新人福利");
        // The URL is built in three steps: the domain plus the newMember path, then the split step
        // from AdListModul, then the app flag. The flag is joined with "&" because the base path
        // already contains a query string.
        request_url = MyUtils.getDomainName() + "/h5/index.php?m=newMember&a=index";
        request_url = AdListModul.getInstance().getActivitySplitUrl(request_url);
        request_url += "&is_app=1";
        // The WebView is built on a main-thread Handler 15 ms after initData returns, so the
        // helper and the page do not exist during initData itself.
        new Handler().postDelayed(() -> {
            helper = new WebViewHelper(ll_web, NewUserWelfareActivity.this, this);
            helper.initWebView(request_url);
        }, 15);

    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
    }


    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void addJavascriptInterface(WebView webView) {
        // Every public @JavascriptInterface method below becomes callable from page script as
        // dkwsdk.methodName(...).
        webView.addJavascriptInterface(this, "dkwsdk");
    }

    /**
     * 关闭页面
     *
     */
    @JavascriptInterface
    public void dismissFloat() {
        LogUtil.d("JS callback dismissFloat success");
        finish();
    }
    /**
     * 页面js跳转
     */
    @JavascriptInterface
    public void jumpBoxPage(String jumpUrl, String pageTitle) {
        LogUtil.d("JS callback jumpBoxPage success");
        if (jumpUrl.startsWith("dkwbox://box/mainactivity")) {
            Uri uri = Uri.parse(jumpUrl);
            SchemeJumpBoxInfo.getInstance().setSchemeStr(uri);
            JumpActivityByActionManege.schemeJumpBox(NewUserWelfareActivity.this);
        } else {
            JumpActivityByActionManege.msgJumpActivity(NewUserWelfareActivity.this, jumpUrl, pageTitle);
        }
    }
    /**
     * 支付通知
     */
    @JavascriptInterface
    public void payComplete(String type) {
        LogUtil.d("JS callback payComplete success");
        // "coin" and "redeem" post MyUserInfoEvent so listeners refresh the user's data.
        // "subAccount", "recoverySubAccount", "welfareCard" and "resell" post PayFinishEvent. Any
        // other value, including null, matches no branch because the literal is on the left of
        // equals, so it only produces the first log line.
        if ("coin".equals(type)) {
            LogUtil.d("JS callback payComplete coin success");
            RxBus.get().post(new MyUserInfoEvent());
            ToastUtil.showToast("充值中，请稍后刷新查看平台币");
        } else if ("subAccount".equals(type)) {
            LogUtil.d("JS callback payComplete subAccount success");
            RxBus.get().post(new PayFinishEvent());
        } else if ("recoverySubAccount".equals(type)) {
            LogUtil.d("JS callback payComplete buyAccount success");
            RxBus.get().post(new PayFinishEvent());
        } else if ("welfareCard".equals(type)) {
            LogUtil.d("JS callback payComplete welfareCard success");
            RxBus.get().post(new PayFinishEvent());
        } else if ("resell".equals(type)) {
            LogUtil.d("JS callback payComplete resell success");
            RxBus.get().post(new PayFinishEvent());
        } else if ("redeem".equals(type)) {
            LogUtil.d("JS callback payComplete redeem success");
            RxBus.get().post(new MyUserInfoEvent());
        }
    }
    /**
     * 分享 (拉起微信分享面板)
     * @param shareUrl 分享链接
     */
    @JavascriptInterface
    public void shareByWechat(final String shareUrl) {
        LogUtil.d("JS callback shareWechat success 1");
        // The share dialog is a UI operation, so it is posted to the UI thread instead of being
        // shown directly from the script callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyUtils.showCommonShareDialog(NewUserWelfareActivity.this, shareUrl);
            }
        });
    }
    /**
     * 分享 (拉起微信分享面板)
     */
    @JavascriptInterface
    public void shareByWechat(final String shareLink, final String shareTitle, final String shareDes, final String shareIcon) {
        // This overload takes a link, title, description and icon instead of a single URL, and
        // page script selects it by passing four arguments.
        LogUtil.d("JS callback shareWechat success 2");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyUtils.showCommonShareDialog(NewUserWelfareActivity.this, shareLink, shareTitle, shareDes, shareIcon);
            }
        });
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView that was created in the delayed runnable.
        helper.destroyWebView();
    }
}
