/*
 * Runs the phone-number registration screen: it collects phone, password, repeated password, SMS
 * code and an optional invite code, and hands them to RegistPresenter. Requesting a code starts a
 * one-second Timer whose ticks are posted to verificationHandler, which counts
 * verificationCodeTime down on the code button and restores it at zero. The presenter answers
 * through verificationCodeResult and loginResult, and both close the loading dialog. initData must
 * run before any click, because it creates and attaches the presenter.
 */
package com.dranoren.dkwgames.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.mvp.presenter.RegistPresenter;
import com.dranoren.dkwgames.mvp.view.LoginActivityView;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.hwangjr.rxbus.RxBus;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 类描    述：注册页面
 */
public class RegistActivity extends BaseActivity implements LoginActivityView.Regist {

    private EditText et_regist_call_num;
    private EditText et_regist_password;
    private EditText et_rep_user_password;
    private View view_search;
    private RegistPresenter registPresenter;
    private LoadingDialog loadingDialog;
    private Button btn_verification_code;
    private TextView tv_bottom;

    /**
     * 验证码时间
     */
    private int verificationCodeTime = 120;
    /**
     * 定时器
     */
    private Timer timer;
    private TimerTask timerTask;

    private EditText et_verification_code;
    private EditText et_invite_code;
    private CheckBox cb_read;
    /**
     * 用户协议的选中状态
     */
    private boolean isRead = false;
    private boolean isShowWv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    public void initView() {
        view_search = findViewById(R.id.view_status_bar);
        et_regist_call_num = findViewById(R.id.et_regist_call_num);
        et_regist_password = findViewById(R.id.et_regist_user_password);
        et_rep_user_password = findViewById(R.id.et_rep_user_password);
        et_verification_code = findViewById(R.id.et_verification_code);
        btn_verification_code = findViewById(R.id.btn_verification_code);
        et_invite_code = findViewById(R.id.et_invite_code);
        cb_read = findViewById(R.id.cb_read);
        tv_bottom = findViewById(R.id.tv_bottom);
    }

    @Override
    public void initListener() {
        btn_verification_code.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_regist).setOnClickListener(this);
        findViewById(R.id.v_check).setOnClickListener(this);
        // The lambda parameter shadows the field, so this.isRead is needed to store the new
        // checked state.
        cb_read.setOnCheckedChangeListener((compoundButton, isRead) -> this.isRead = isRead);
    }

    @Override
    public void initData() {
        // The index pairs 8–14 and 15–21 bound 《用户协议》 and 《隐私政策》 in this string, which starts with
        // a space.
        tv_bottom.setText(MyUtils.getAgreementClickableSpan(this,
                tv_bottom, " 我已阅读并同意《用户协议》和《隐私政策》", 8, 14, 15, 21));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view_search.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
            view_search.setLayoutParams(layoutParams);
        }
        // The second pass overrides the first, so the bar ends at 1.1 times the status-bar height,
        // truncated; for example 24 px becomes 26.
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) view_search.getLayoutParams();
        if (layoutParams2 != null) {
            layoutParams2.height = (int) (StatusBarUtils.getStatusBarHeight(this) * 1.1);
            view_search.setLayoutParams(layoutParams2);
        }
        registPresenter = new RegistPresenter();
        registPresenter.attachView(this);
    }

    @Override
    public void userRegist() {
        // String.valueOf turns each Editable into text, and the invite code is sent even when it
        // is empty.
        String callNum = String.valueOf(et_regist_call_num.getText());
        String userPass = String.valueOf(et_regist_password.getText());
        String repUserPass = String.valueOf(et_rep_user_password.getText());
        String verificationCode = String.valueOf(et_verification_code.getText());//验证码
        String inviteCode = String.valueOf(et_invite_code.getText());//邀请码
        LogUtil.d("手机号：" + callNum + "\n验证码：" + verificationCode);
        // The loading dialog and the network call are reached only when every field passes
        // chackUser.
        if (chackUser(callNum, userPass, repUserPass, verificationCode)) {//验证账户信息
            showLoading();
            registPresenter.userRegist(callNum, userPass, verificationCode, inviteCode);
        }
    }

    @Override
    public void getVerificationCode() {
        String callNum = et_regist_call_num.getText().toString();
        getString(R.string.phone_regex);
        // Only the length is checked here, so any 11-character input is accepted; for example
        // "1380000000" (10 chars) shows the toast instead.
        if (callNum.length() == 11) {
            showLoading();
            registPresenter.getVerificationCode(callNum);
            // The countdown starts as soon as the request is sent, without waiting for the reply;
            // a failed reply stops it through verificationCodeResult.
            btn_verification_code.setEnabled(false);
            // Any earlier countdown is cancelled first, so two timers never tick the same counter
            // at double speed.
            if (timer != null) {
                timer.cancel();
                timerTask.cancel();
                timer = null;
            }
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    verificationHandler.sendEmptyMessage(0);
                }
            };
            // A delay of 0 makes the first tick immediate, so the button shows "重新获取 120" at once
            // and then one second less per tick.
            timer.schedule(timerTask, 0, 1000);
        } else {
            ToastUtil.showToast(this, "请输入正确手机号码");
        }
    }

    @Override
    public void loginResult(boolean result) {
        dimissLoading();
        if (result) {
            ToastUtil.showToast(this, "登录成功");
            setResult(RESULT_OK);
            RxBus.get().post(new LoginEvent());
            finish();
        }
    }

    @Override
    public void verificationCodeResult(LoginVerificationCodeBean loginVerificationCodeBean) {
        dimissLoading();
        // A null bean counts as a failed request: the forced tick re-enables the button and resets
        // the counter to 120.
        if (loginVerificationCodeBean == null) {
            verificationCodeTime = -1;
            verificationHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty name or password, empty code, phone
     * length not 11, password shorter than 6, then mismatch. For example ("13800000000", "12345",
     * "12345", "1234") fails on password length. The empty-name branch shows its toast and falls
     * through to the final return false.
     */
    private boolean chackUser(String userName, String userPass, String repUser, String verificationCode) {
        getString(R.string.phone_regex);
        //先判断用户名或密码是否为空
        if (userName.isEmpty() || userPass.isEmpty()) {
            ToastUtil.showToast(this, "用户名或密码为空");
        } else if (TextUtils.isEmpty(verificationCode)) {
            ToastUtil.showToast(this, "请输入验证码");
            return false;
        }
        //然后再判断用户名是否为手机号
        else if (userName.length() != 11) {
            ToastUtil.showToast(this, getString(R.string.hint_phone));
            return false;
        } else if (userPass.length() < 6) {
            ToastUtil.showToast(this, "密码不能少于6位数");
            return false;
        } else if (!userPass.equals(repUser)) {
            ToastUtil.showToast(this, "两次填写的密码不一致");
            return false;
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused for every later show.
        if (null == this.loadingDialog) {
            this.loadingDialog = new LoadingDialog(this, 3000L);
        }
        this.loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (null != this.loadingDialog) {
            this.loadingDialog.dismiss();
        }
    }

    private Handler verificationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (btn_verification_code == null) {
                return;
            }
            // Starting from 120, ticks display 120 down to 1; the 121st tick finds 0 and resets
            // the button and the counter.
            if (verificationCodeTime > 0) {
                String str_verfCode = "重新获取 " + verificationCodeTime;
                btn_verification_code.setText(str_verfCode);
                btn_verification_code.setEnabled(false);
                verificationCodeTime--;
            } else {
                btn_verification_code.setEnabled(true);
                btn_verification_code.setText("重新获取");
                timer.cancel();
                timerTask.cancel();
                timer = null;
                verificationCodeTime = 120;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (registPresenter != null) {
            registPresenter.detachView();
        }
        // Stops the Timer thread so it no longer posts ticks after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void setViewClick(int resId) {
        switch (resId) {
            case R.id.btn_back: //返回
                finish();
                break;
            case R.id.btn_regist: //注册
                if (!isRead) {
                    ToastUtil.showLongToast(this, getString(R.string.read_agreement));
                } else {
                    userRegist();
                }
                break;
            case R.id.v_check://选定
                // Toggling the checkbox fires its listener, which updates isRead.
                cb_read.setChecked(!cb_read.isChecked());
                break;
            case R.id.btn_verification_code:
                getVerificationCode();
                break;
        }
    }

}
