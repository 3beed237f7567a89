/*
 * Binds a phone number to a WeChat openid, either as a forced bind during WeChat login or as a
 * later bind or unbind, through BindingPhonePresenter. initData reads the openid, mode and jump
 * flag from the Intent and shows or hides the phone, invite and agreement rows by mode. Clicks
 * validate the input and call the presenter. Requesting a code starts a Timer that posts to
 * timerHandler once a second for a 120-step countdown on the button, and getVerifyCodeResult ends
 * it early on failure. bindingPhoneResult handles the reply, and onDestroy stops the timer and
 * detaches the presenter.
 */
package com.dranoren.dkwgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.action.KeyboardAction;
import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.bean.WxUserInfoBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.BindingPhonePresenter;
import com.dranoren.dkwgames.mvp.view.BindingPhoneView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;

public class BindingPhoneActivity extends BaseActivity implements BindingPhoneView, KeyboardAction {

    private EditText et_call_num;
    private EditText et_verification_code;
    private Button btn_verification_code;
    private EditText et_invite_code;
    private Button btn_binding_phone;
    private TextView tv_bottom;
    private TextView tv_number;
    private ImageView img_return;
    private Button btn_back;
    private TextView tv_title;
    private LinearLayout ll_call_num;
    private ConstraintLayout cl_invite_tips;
    private ConstraintLayout cl_agreement;

    private CheckBox cb_read;

    private BindingPhonePresenter bindingPhonePresenter;
    /**
     * Starts as the stored login number and is overwritten from et_call_num whenever the phone row
     * is visible.
     */
    private String phone;
    private String openid;
    /**
     * Mode from the Intent extra "type", defaulting to TYPE_WX_FORCE_BIND; that mode shows the
     * phone, invite and agreement rows and requires the agreement box to be ticked.
     */
    private int type;
    private LoadingDialog loadingDialog;
    /**
     * Mirrors cb_read through the listener in initListener, so it follows both direct ticks and
     * v_check taps.
     */
    private boolean isRead;
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Seconds left in the code countdown; lowered once per tick and reset to 120 when the
     * countdown ends. getVerifyCodeResult sets it to -1 to end it at once.
     */
    private int time = 120;
    private LinearLayout ll_invite_code;
    private int fromPageType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void initView() {
        tv_number = findViewById(R.id.tv_number);
        ll_call_num = findViewById(R.id.ll_call_num);
        ll_invite_code = findViewById(R.id.ll_invite_code);
        et_call_num = findViewById(R.id.et_call_num);
        et_verification_code = findViewById(R.id.et_verification_code);
        btn_verification_code = findViewById(R.id.btn_verification_code);
        et_invite_code = findViewById(R.id.et_invite_code);
        btn_binding_phone = findViewById(R.id.btn_binding_phone);
        cl_invite_tips = findViewById(R.id.cl_invite_tips);
        cl_agreement = findViewById(R.id.cl_agreement);
        cb_read = findViewById(R.id.cb_read);
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        tv_bottom = findViewById(R.id.tv_bottom);
        btn_back = findViewById(R.id.btn_back);
    }

    @Override
    public void initListener() {
        btn_verification_code.setOnClickListener(this);
        btn_binding_phone.setOnClickListener(this);
        img_return.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        // v_check is a larger tap area; setViewClick flips cb_read, and the change listener then
        // updates isRead.
        findViewById(R.id.v_check).setOnClickListener(this);
        cb_read.setOnCheckedChangeListener((compoundButton, b) -> {
            isRead = b;
        });
    }

    @Override
    public void initData() {
        bindingPhonePresenter = new BindingPhonePresenter();
        bindingPhonePresenter.attachView(this);
        tv_number.setText(getText(R.string.gb_wx_tips_01));
        // The offsets 7–13 and 14–20 match the character ranges of the two bracketed titles in
        // this string, so any edit to the text means recounting them.
        tv_bottom.setText(MyUtils.getAgreementClickableSpan(this, tv_bottom, " 已阅读并同意《用户协议》和《隐私政策》", 7, 13, 14, 20));
        openid = getIntent().getStringExtra("openid");
        type = getIntent().getIntExtra("type", DkwConstants.TYPE_WX_FORCE_BIND);
        fromPageType = getIntent().getIntExtra("jump_page_flag", 0);

        phone = UserLoginInfo.getInstance().getCallNum();
        // The forced bind always asks for a number and invite code and hides the return arrow,
        // while btn_back still allows leaving.
        if (type == DkwConstants.TYPE_WX_FORCE_BIND) {
            tv_title.setText(getString(R.string.gb_loading_by_wx));
            img_return.setVisibility(View.GONE);
            ll_call_num.setVisibility(View.VISIBLE);
            ll_invite_code.setVisibility(View.VISIBLE);
            cl_invite_tips.setVisibility(View.VISIBLE);
            cl_agreement.setVisibility(View.VISIBLE);
            btn_binding_phone.setText("立即登录");
        } else {
            tv_title.setText(getString(R.string.gb_binding_phone));
            img_return.setVisibility(View.VISIBLE);
            ll_call_num.setVisibility(View.GONE);
            ll_invite_code.setVisibility(View.GONE);
            cl_invite_tips.setVisibility(View.GONE);
            cl_agreement.setVisibility(View.GONE);
            btn_binding_phone.setText("确定");
            // In the other modes a stored number is shown masked instead of an input row; without
            // one the row is shown so a number can be typed.
            if (!TextUtils.isEmpty(phone)) {
                tv_number.setText(Html.fromHtml(getText(R.string.gb_wx_tips_02) + "<span style='color:#37A2FF;'>" + StringUtils.getHidePhoneStr(phone) + "</span>"));
            } else {
                ll_call_num.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.v_check:
                cb_read.setChecked(!cb_read.isChecked());
                break;
            case R.id.btn_verification_code:
                // 获取验证码
                if (ll_call_num.getVisibility() == View.VISIBLE) {
                    // The typed number replaces the stored one only while the input row is shown.
                    phone = String.valueOf(et_call_num.getText());
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showLongToast(this, "手机号不可为空，请输入手机号码");
                } else if (phone.length() != 11) {
                    ToastUtil.showLongToast(this, "请输入正确的手机号码");
                } else {
                    // Disabled before the request so repeated taps cannot send again while the
                    // countdown runs.
                    btn_verification_code.setEnabled(false);
                    bindingPhonePresenter.getVerifyCode(phone);
                    // Any earlier timer is cancelled so only one schedule posts ticks; two live
                    // timers would lower time twice per second.
                    if (timer != null) {
                        timer.cancel();
                        timerTask.cancel();
                        timer = null;
                    }
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the Timer's own thread, so it only posts a message
                            // and the handler changes the button.
                            timerHandler.sendEmptyMessage(0);
                        }
                    };
                    // The first tick fires at once, showing "重新获取 120" right away; ticks run from
                    // 120 down to 1 and the next one resets, about 121 seconds in all.
                    timer.schedule(timerTask, 0, 1000);
                }
                break;
            case R.id.btn_binding_phone:
                // 绑定手机号
                hideKeyboard(et_call_num);
                // All three fields drop the keyboard before validation, whichever one had focus.
                hideKeyboard(et_verification_code);
                hideKeyboard(et_invite_code);
                if (ll_call_num.getVisibility() == View.VISIBLE) {
                    phone = String.valueOf(et_call_num.getText());
                }
                String code = String.valueOf(et_verification_code.getText());
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showLongToast(this, "手机号不可为空，请输入手机号码");
                } else if (phone.length() != 11) {
                    ToastUtil.showLongToast(this, "请输入正确的手机号码");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtil.showLongToast(this, "验证码不可为空，请输入验证码");
                } else if (type == DkwConstants.TYPE_WX_FORCE_BIND && !isRead) {
                    ToastUtil.showLongToast(this, getString(R.string.read_agreement));
                } else {
                    // The invite code is sent only in the forced bind mode, and an empty string
                    // otherwise.
                    String inviteCode = type == DkwConstants.TYPE_WX_FORCE_BIND ? et_invite_code.getText().toString() : "";
                    bindingPhonePresenter.bindingPhone(openid, phone, code, type, inviteCode);
                }
                break;
        }
    }

    /**
     * Each message is one countdown tick: it shows the remaining seconds, or at zero or below
     * restores the button and stops the timer.
     */
    Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (time > 0) {
                btn_verification_code.setText("重新获取 " + time);
                btn_verification_code.setEnabled(false);
                time--;
            } else {
                btn_verification_code.setText("重新获取");
                btn_verification_code.setEnabled(true);
                // Stopping the timer and restoring 120 readies the countdown for the next request.
                timer.cancel();
                timerTask.cancel();
                timer = null;
                time = 120;
            }
        }
    };

    @Override
    public void showLoading() {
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
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
        }
        // Dropping queued ticks keeps a late message from touching views after the screen is gone.
        timerHandler.removeCallbacksAndMessages(null);
        if (bindingPhonePresenter != null) {
            bindingPhonePresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void getVerifyCodeResult(LoginVerificationCodeBean bean) {
        // Only code 20 with data counts as success. Otherwise time becomes -1 and one tick is
        // sent, which takes the reset branch and re-enables the button at once.
        if (bean.getCode() != 20 || bean.getData() == null) {
            time = -1;
            timerHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void bindingPhoneResult(WxUserInfoBean bean) {
        // Any non-null reply closes the screen, but only RESULT_SUCCESS_15 changes login state or
        // sets RESULT_OK. A null reply keeps the screen open and shows the failure toast.
        dimissLoading();
        if (bean != null) {
            if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                if (type == DkwConstants.TYPE_WX_UNBIND) {
                    // 解绑所有状态置为未登录
                    UserLoginInfo.getInstance().clearState();
                    // After the state is cleared, the code login screen is opened so the user can
                    // sign in again.
                    startActivity(new Intent(this, CodeLoginActivity.class));
                    ToastUtil.showLongToast(this, "解绑成功,请重新登录");
                } else {
                    // Tells the caller the bind succeeded before this screen finishes.
                    setResult(Activity.RESULT_OK);
                    // 直接去首页
                    if (type == DkwConstants.TYPE_WX_FORCE_BIND && fromPageType == 1) {
                        // Main is opened only for a forced bind whose jump_page_flag was 1;
                        // otherwise the flow returns to the caller.
                        gotoMain();
                    }
                    ToastUtil.showLongToast(this, "绑定成功");
                }
            }
            finish();
        } else {
            ToastUtil.showLongToast(this, "绑定/解绑失败");
        }
    }

    private void gotoMain() {
        startActivity(new Intent(this, MainActivity.class));
    }

}
