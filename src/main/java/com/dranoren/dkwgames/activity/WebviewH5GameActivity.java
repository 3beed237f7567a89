/*
 * Runs an H5 game full screen in a WebView and gives the game page the same dkwsdk JavaScript
 * bridge as the regular web screen. The URL and orientation come from static fields set by
 * startActivity, not from intent extras. setPageOrientation applies the orientation and
 * full-screen flag, and for landscape it switches the app-wide AutoSize design size to 730 by 410
 * dp. initData builds the WebViewHelper after a 15 ms delay with zoom off. Leaving goes through
 * the return button's confirmation dialog, which restores 410 by 730 on confirm, while the back
 * key is swallowed.
 */
package com.dranoren.dkwgames.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.event.MyUserInfoEvent;
import com.dranoren.dkwgames.bean.event.PayFinishEvent;
import com.dranoren.dkwgames.info.SchemeJumpBoxInfo;
import com.dranoren.dkwgames.listener.JsCallListener;
import com.dranoren.dkwgames.manage.AppOnOffManage;
import com.dranoren.dkwgames.manage.JumpActivityByActionManege;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.utils.WebViewHelper;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.hwangjr.rxbus.RxBus;
import com.tencent.smtt.sdk.WebView;

import me.jessyan.autosize.AutoSizeConfig;

public class WebviewH5GameActivity extends BaseActivity implements JsCallListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_h5_game;
    }

    /**
     * Static, so the value is shared by every instance and replaced on each startActivity call.
     */
    private static String request_url;
    String jumpAddress;
    private ImageView img_return;
    WebViewHelper helper;
    private LinearLayout ll_web;
    /**
     * Holds an ActivityInfo SCREEN_ORIENTATION_* constant; only SCREEN_ORIENTATION_LANDSCAPE
     * changes the AutoSize design size.
     */
    private static int mPageOrientation;


    /**
     * 启动这个Activity的最好方式
     */
    public static void startActivity(Context context, String request_url, int mPageOrientation) {
        // The statics must be written before the activity starts, because the Intent carries no
        // extras and initData and setPageOrientation read only the static fields.
        WebviewH5GameActivity.request_url = request_url;
        WebviewH5GameActivity.mPageOrientation = mPageOrientation;
        context.startActivity(new Intent(context, WebviewH5GameActivity.class));
    }


    @Override
    public void setPageOrientation() {
        super.setPageOrientation();

        // AutoSizeConfig is a global singleton, so the 730 by 410 landscape design size stays in
        // effect for other screens until the exit dialog restores 410 by 730.
        if (mPageOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(730);
            AutoSizeConfig.getInstance().setDesignHeightInDp(410);
        }

        // The requested orientation is applied for any value passed in, landscape or not, and the
        // window is made full screen in every case.
        setRequestedOrientation(mPageOrientation);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    public void initView() {
        img_return = (ImageView) findViewById(R.id.img_return);
        ll_web = (LinearLayout) findViewById(R.id.ll_web);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String url = request_url + "&is_app=1";
        if (AppOnOffManage.isHttpTest) {
            // String.replace swaps every occurrence of https, not just the scheme, so a query
            // value containing it is rewritten too.
            url = url.replace("https", "http");
        }
        // url is reassigned above, so a final copy is needed for the lambda to capture it.
        final String loadUrl = url;
        jumpAddress = getIntent().getStringExtra("jump_page_string_data");
        new Handler().postDelayed(() -> {
            helper = new WebViewHelper(ll_web, this, this);
            // Zoom support is switched off on the helper before the page is loaded.
            helper.setSupportZoom(false);
            helper.initWebView(loadUrl);
        }, 15);

    }

    @Override
    public void setViewClick(int viewId) {
        if (viewId == R.id.img_return) {
            // Tapping return shows a confirm dialog instead of leaving at once; only Confirm
            // finishes the activity.
            new MessageDialog.Builder(this, R.layout.dialog_h5_game_confirm, R.layout.message_h5_game_dialog)
                    .setTitle("提示")
                    .setMessage("确定要退出游戏吗")
                    // 确定按钮文本
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Restores the 410 by 730 design size before finishing, so the screens
                            // shown next are scaled for portrait again.
                            if (mPageOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                                AutoSizeConfig.getInstance().setDesignWidthInDp(410);
                                AutoSizeConfig.getInstance().setDesignHeightInDp(730);
                            }
                            finish();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            // After the interface's default onCancel runs, the landscape design
                            // size is set again, leaving the game scaled as it was before the
                            // dialog.
                            MessageDialog.OnListener.super.onCancel(dialog);
                            if (mPageOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                                AutoSizeConfig.getInstance().setDesignWidthInDp(730);
                                AutoSizeConfig.getInstance().setDesignHeightInDp(410);
                            }
                        }
                    })
                    .show();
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
    }

    @Override
    public void addJavascriptInterface(WebView webView) {
        // Same bridge name as the regular web screen, so one page script can call into either
        // host.
        webView.addJavascriptInterface(this, "dkwsdk");
    }

    /***********************************************js call start*********************************************/
    /**
     * 解散浮窗  不用发送通知
     */
    @JavascriptInterface
    public void dismissFloat() {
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
        // Same routing as the regular web screen: the main-activity scheme goes through
        // SchemeJumpBoxInfo, and anything else goes to msgJumpActivity with jumpAddress.
        if (jumpType.startsWith("dkwbox://box/mainactivity")) {
            Uri schemeStr = Uri.parse(jumpType);
            SchemeJumpBoxInfo.getInstance().setSchemeStr(schemeStr);
            JumpActivityByActionManege.schemeJumpBox(WebviewH5GameActivity.this);
        } else {
            JumpActivityByActionManege.msgJumpActivity(WebviewH5GameActivity.this, jumpType, jumpAddress);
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
        // Opens a regular web screen for the new URL; this method does not finish the game screen.
        ActivityRouteUtils.gotoWebviewActivity(WebviewH5GameActivity.this, newPageUrl, "");
    }


    /**
     * 支付完成
     *
     * @param source
     */
    @JavascriptInterface
    public void payComplete(String source) {
        LogUtil.d("JS callback payComplete success");
        // Handles six sources; resellCoupon, which the regular web screen accepts, matches no
        // branch here and does nothing, as do null and unknown values. Unlike dismissFloat and
        // payFinish, no branch closes the game.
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
        // Posted to the main thread because bridge calls arrive on a background thread and the
        // dialog is UI work.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyUtils.showCommonShareDialog(WebviewH5GameActivity.this, shareUrl);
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
        LogUtil.d("JS callback shareWechat success 2");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyUtils.showCommonShareDialog(WebviewH5GameActivity.this, shareUrl, title, shareInfo, icon);
            }
        });

    }
    /***********************************************js call end*********************************************/


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning false without calling super skips the activity's default back-key handling,
        // leaving the return button and its dialog as the way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键，不做任何操作
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView that the helper created in initData.
        helper.destroyWebView();
    }

}
