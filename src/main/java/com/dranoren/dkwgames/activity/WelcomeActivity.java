/*
 * Login entry screen offering account login, registration, one-tap phone login through the Umeng
 * verify SDK, and WeChat login through LoginPresenter. The jump_page_flag extra, kept in
 * fromPageType, decides both the layout and the exit. For 1, the one-tap and skip controls are
 * shown and a successful account or WeChat login opens MainActivity before this screen finishes;
 * otherwise the screen only finishes. The presenter is attached in initData, reports back through
 * loginResult, loginError and gotoWxBindingPhoneActivity, and is detached in onDestroy.
 */
package com.dranoren.dkwgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.mvp.presenter.LoginPresenter;
import com.dranoren.dkwgames.mvp.view.LoginActivityView;
import com.dranoren.dkwgames.umeng.UmengVerifyHelper;
import com.dranoren.dkwgames.umeng.UmengVerifyLoginCallback;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.wx.IWXConnectCallback;
import com.dranoren.dkwgames.wx.WXAPIManage;
import com.dranoren.dkwgames.wx.bean.WXUserInfoBean;
import com.umeng.umverify.model.UMTokenRet;

public class WelcomeActivity extends BaseActivity implements LoginActivityView.Login {

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    private TextView tv_bottom;
    private ConstraintLayout cl_onekey_phone;
    private LoadingDialog loadingDialog;
    private LoginPresenter loginPresenter;
    private LinearLayout ll_skip;

    /**
     * Copied from the jump_page_flag extra; 1 means account and WeChat logins continue to
     * MainActivity, and any other value, including the default 0, just closes this screen.
     */
    private int fromPageType;

    // 登录activity 返回处理
    private final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (fromPageType == 1) {
                // 跳转主页
                gotoMain();
            }
            finish();
        }
    });

    @Override
    public void initView() {
        tv_bottom = (TextView) findViewById(R.id.tv_bottom);
        tv_bottom = (TextView) findViewById(R.id.tv_bottom);
        ll_skip = (LinearLayout) findViewById(R.id.ll_skip);
        cl_onekey_phone = (ConstraintLayout) findViewById(R.id.cl_onekey_phone);

        // 设置跳过布局离顶部距离
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ll_skip.getLayoutParams();
        // The skip row is pushed below the status bar: its top margin is the status bar height
        // plus 30, e.g. 72 + 30 = 102.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(LeaderApplication.getContext()) + 30;
        ll_skip.setLayoutParams(layoutParams);
    }

    @Override
    public void initListener() {
        ll_skip.setOnClickListener(this);
        cl_onekey_phone.setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.btn_reg).setOnClickListener(this);
        findViewById(R.id.img_other_login_wx).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // In this 18-character text, 5 to 11 spans the first bracketed agreement title and 12 to
        // 18 the second, read as start and end offsets with the end excluded.
        tv_bottom.setText(MyUtils.getAgreementClickableSpan(this, tv_bottom, "登录即同意《用户协议》和《隐私政策》", 5, 11, 12, 18));

        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);

        // A missing extra yields 0, which hides the one-tap and skip controls.
        fromPageType = getIntent().getIntExtra("jump_page_flag", 0);
        if (fromPageType == 1) {
            cl_onekey_phone.setVisibility(View.VISIBLE);
            ll_skip.setVisibility(View.VISIBLE);
        } else {
            cl_onekey_phone.setVisibility(View.GONE);
            ll_skip.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getDBUserInfo is called on every resume but has an empty body here.
        getDBUserInfo();
    }

    @Override
    public void setViewClick(int viewId) {

        switch (viewId) {
            case R.id.btn_login: // 登录
                Intent intent = new Intent(this, LoginActivity.class);
                // Started through loginLauncher so its result can close this screen; registration
                // below uses plain startActivity, so returning from it leaves this screen open.
                loginLauncher.launch(intent);
                break;
            case R.id.btn_reg: // 注册
                startActivity(new Intent(this, RegistActivity.class));
                break;

            case R.id.cl_onekey_phone:
                // 一键登录
                UmengVerifyHelper.getInstance().verifySdkInit(umengVerifyLoginCallback, this::onekeyFail, false);
                UmengVerifyHelper.getInstance().getLoginToken(this);
                break;

            case R.id.img_other_login_wx:
                // 微信登录
                WXAPIManage.getInstance().wxAuthorizeLogin(new IWXConnectCallback<WXUserInfoBean>() {
                    @Override
                    public void onSuccess(WXUserInfoBean wxUserInfoBean) {
                        LogUtil.e("wxLogin wxAuthorizeLogin onSuccess: ");
                        // A null user bean is ignored. The loading dialog shown here is dismissed
                        // by whichever presenter callback answers wxLogin.
                        if (wxUserInfoBean != null) {
                            showLoading();
                            String openid = wxUserInfoBean.getOpenid();
                            loginPresenter.wxLogin(openid);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errStr) {
                        // An authorisation failure is only logged; the screen stays as it is.
                        LogUtil.e("wxLogin wxAuthorizeLogin onFail, errCode:" + errCode + ", errMsg:" + errStr);
                    }
                });

                break;
            case R.id.ll_skip:
                // 跳转主页
                gotoMain();
                finish();
                break;

            default:
                break;
        }
    }

    // 跳转主页
    private void gotoMain() {
        startActivity(new Intent(this, MainActivity.class));
    }

    // 一键登录回调处理
    private UmengVerifyLoginCallback umengVerifyLoginCallback = new UmengVerifyLoginCallback() {

        @Override
        public void onULoginSuccess(LoginUserBean obj) {
            // One-tap success opens MainActivity without checking fromPageType, unlike the account
            // and WeChat paths.
            gotoMain();
            finish();
        }

        @Override
        public void onUloginFail(String resultType, String errJASONStr) {

        }
    };

    // 一键登录失败处理
    private void onekeyFail(final String errJASONStr) {
        LogUtil.d("授权失败  " + errJASONStr);
        try {
            // The error JSON is parsed into a UMTokenRet. For any code other than 700000, its
            // message is shown and the account login screen opened as a fallback, while code
            // 700000 does nothing. A parse failure, or any other exception here, shows a generic
            // toast instead.
            final UMTokenRet mUMTokenRet = UMTokenRet.fromJson(errJASONStr);

            if (!"700000".equals(mUMTokenRet.getCode())) {
                ToastUtil.showToast(mUMTokenRet.getMsg());
                Intent intent = new Intent(this, LoginActivity.class);
                loginLauncher.launch(intent);
            }
        } catch (Exception e) {
            ToastUtil.showToast("获取手机号码失败");
        }
    }

    /**********************wxLogin********************************/
    @Override
    public void loginResult(boolean isSuccess) {
        dimissLoading();
        // Only success moves on; a failed login just removes the loading dialog and keeps this
        // screen.
        if (isSuccess) {
            ToastUtil.showToast(this, "登录成功");
            if (fromPageType == 1) {
                // 跳转主页
                gotoMain();
            }
            finish();
        }
    }

    @Override
    public void loginError(int errCode, String errMsg) {
        dimissLoading();
    }

    @Override
    public void gotoWxBindingPhoneActivity(String openId) {
        // An empty openId skips the binding screen but still dismisses the loading dialog. The
        // binding screen receives jump_page_flag 1 whatever this screen was given.
        if (!TextUtils.isEmpty(openId)) {
            Intent intent = new Intent(this, BindingPhoneActivity.class);
            intent.putExtra("openid", openId);
            intent.putExtra("type", DkwConstants.TYPE_WX_FORCE_BIND);
            intent.putExtra("jump_page_flag", 1);
            startActivity(intent);
            finish();
        }
        dimissLoading();
    }

    @Override
    public void getDBUserInfo() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initData never ran, so detaching is guarded.
        if (loginPresenter != null) {
            loginPresenter.detachView();
        }
    }

}
