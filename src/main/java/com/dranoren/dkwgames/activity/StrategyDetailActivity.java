/*
 * Shows one article in a web view inside ll_information, with a share button and a JavaScript
 * bridge. initData loads the page either from a strategyId extra, building the address from the
 * dkwgames.host system property (its default chosen by AppOnOffManage.isHttpTest), or from an
 * articleUrl extra that starts with "http"; articleUrl is also the address shared. Page scripts
 * can call showImage through the "dkwsdk" bridge to open a picture viewer.
 */
package com.dranoren.dkwgames.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.info.GameBoxShareInfo;
import com.dranoren.dkwgames.listener.JsCallListener;
import com.dranoren.dkwgames.manage.AppOnOffManage;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.WebViewHelper;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.LookPictureWindow;
import com.dranoren.dkwgames.view.dialog.ShareBottomDialog;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文章详情
 */

public class StrategyDetailActivity extends BaseActivity implements JsCallListener {

    private WebViewHelper helper;
    private final boolean isTest = AppOnOffManage.isHttpTest;
    /**
     * Appended to the host; with strategyId "15" the page is host + this path + "15".
     */
    private final String strategyUrl = "/h5/index.php?m=index&a=strategyDetails&aid=";
    private String articleUrl;

    private ImageView img_return;
    private ImageView img_share;
    private TextView tv_title;

    private LinearLayout ll_information;
    private String strategyTitle;
    private String shorttitle;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_detail;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        img_share = findViewById(R.id.img_img);
        ll_information = findViewById(R.id.ll_information);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        img_share.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_title.setText("文章详情");
        String strategyId = getIntent().getStringExtra("strategyId");
        strategyTitle = getIntent().getStringExtra("strategyTitle");
        shorttitle = getIntent().getStringExtra("shorttitle");
        if (!TextUtils.isEmpty(strategyId)) {
            if (isTest) {
                // A set system property overrides the host; only the default depends on the test
                // switch.
                articleUrl = System.getProperty("dkwgames.host", "http://test.host.example") + strategyUrl + strategyId;
            } else {
                articleUrl = System.getProperty("dkwgames.host", "https://api.host.example") + strategyUrl + strategyId;
            }
            initWebView(articleUrl);
        }
        //活动信息
        String articleUrl = getIntent().getStringExtra("articleUrl");
        if (!TextUtils.isEmpty(articleUrl) && articleUrl.startsWith("http")) {
            this.articleUrl = articleUrl;
            initWebView(articleUrl);
        }

        img_share.setVisibility(View.VISIBLE);
        img_share.setImageResource(R.drawable.share);


        // Sharing is hidden when neither title was passed.
        if(TextUtils.isEmpty(strategyTitle) && TextUtils.isEmpty(shorttitle)){
            img_share.setVisibility(View.GONE);
        }

    }

    @Override
    public void setViewClick(int id) {
        if (id == R.id.img_return) {
            this.finish();
        } else if (id == R.id.img_img) {
            HashMap<String, String> params = new HashMap<>();
            params.put("shareTitle", strategyTitle);
            // The description falls back to the full title when no short title was given.
            if (!TextUtils.isEmpty(shorttitle)) {
                params.put("shareDescription", shorttitle);
            }else{
                params.put("shareDescription",strategyTitle);
            }
            params.put("shareWebUrl", articleUrl);
            params.put("shareIcon", GameBoxShareInfo.getInstance().getApp_wx_share_img());
            new ShareBottomDialog.Builder(this, params).show();
        }
    }

    private void initWebView(String url) {
        helper = new WebViewHelper(ll_information, this, this);
        helper.initWebView(url);
    }

    @Override
    public void addJavascriptInterface(WebView webView) {
        // Exposes this activity to page scripts as "dkwsdk"; only methods marked
        // @JavascriptInterface, such as showImage, can be called.
        webView.addJavascriptInterface(StrategyDetailActivity.this, "dkwsdk");
    }

    @JavascriptInterface
    public void showImage(String url) {
        LogUtil.d("JS callback showImage success");
        if (!TextUtils.isEmpty(url)) {
            List<String> urls = new ArrayList<>();
            urls.add(url);
            // The bridge call may arrive off the main thread, so the viewer is built through
            // runOnUiThread; the single address is wrapped in a list because the viewer takes a
            // list.
            runOnUiThread(() -> new LookPictureWindow(this, null, true).setPictureUrls(urls));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // no web view is created when neither extra gives a page
        if (helper != null) {
            helper.destroyWebView();
        }
    }

    @Override
    public void showLoading() {
        // A new dialog is made on each call and only the latest one is kept for dimissLoading.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
