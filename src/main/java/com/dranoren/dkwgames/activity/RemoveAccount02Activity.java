/*
 * Second step of account closure: it sends an SMS code to the phone number stored in UserLoginInfo
 * and submits the entered code through RemoveAccountPresenter. The presenter reports back through
 * getCodeResult, which starts or cancels the one-second countdown, and removeResult, which on
 * success clears local login data, posts LogoutEvent and moves to the result screen. Timer ticks
 * go through mainHandler on the main looper, and only the handler changes the code button and the
 * shared time counter. Return, the text link and system back all go back to the declaration screen
 * instead of simply closing this one.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.event.LogoutEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.mvp.presenter.RemoveAccountPresenter;
import com.dranoren.dkwgames.mvp.view.RemoveAccountView;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.hwangjr.rxbus.RxBus;

import java.util.Timer;
import java.util.TimerTask;

public class RemoveAccount02Activity extends BaseActivity implements RemoveAccountView {
    private ImageView imgReturn;
    private TextView tvTitle, tvPhoneDesc, tvReturn;
    private EditText edtCode;
    private Button btnGetCode, btnNext;
    private String phoneNumber;
    private RemoveAccountPresenter presenter;
    private LoadingDialog loadingDialog;
    /**
     * Countdown seconds shared by the handler and getCodeResult; a value of 0 makes the next
     * handled tick reset the button.
     */
    private int time = 120;
    private Timer timer;
    private TimerTask timerTask;

    @Override
    public void initView() {
        imgReturn = findViewById(R.id.img_return);
        tvTitle = findViewById(R.id.tv_title);
        tvPhoneDesc = findViewById(R.id.tv_phone_desc);
        edtCode = findViewById(R.id.edt_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnNext = findViewById(R.id.btn_next);
        tvReturn = findViewById(R.id.tv_return);
    }

    @Override
    public void initData() {
        tvTitle.setText("注销确认");
        // Read once here and reused for both the code request and the closure request.
        phoneNumber = UserLoginInfo.getInstance().getCallNum();
        tvPhoneDesc.setText(Html.fromHtml("为确保是您本人操作，我们将下发短信验证码到您绑定的" +
                "<span style='color:#37A2FF;'>" + phoneNumber + "</span>的手机上，请填写验证码。"));
        presenter = new RemoveAccountPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initListener() {
        imgReturn.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        tvReturn.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remove_account_02;
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.btn_get_code:
                getCode();
                break;
            case R.id.btn_next:
                // The entered code is trimmed, so a code made only of spaces counts as empty and
                // is not submitted.
                if (TextUtils.isEmpty(edtCode.getText().toString().trim())) {
                    ToastUtil.showToast("请输入验证码");
                } else {
                    presenter.removeAccount(phoneNumber, edtCode.getText().toString().trim());
                }
                break;
            case R.id.img_return:
            case R.id.tv_return:
                Intent intent = new Intent(this, RemoveAccount01Activity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, RemoveAccount01Activity.class);
        startActivity(intent);
        finish();
    }

    private void getCode() {
        // Any running countdown is stopped before a new one can start in getCodeResult. The button
        // stays enabled until the first tick of the new timer.
        presenter.getVerificationCode(phoneNumber);
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask.cancel();
        }
    }

    /**
     * Bound to the main looper, so ticks posted from the Timer thread update the button on the UI
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (btnGetCode == null) {
                return;
            }
            // With time at 120, ticks show 120 down to 1; the next tick sees 0, re-enables the
            // button and restores 120.
            if (time > 0) {
                String str_verfCode = "重新获取 " + time;
                btnGetCode.setEnabled(false);
                btnGetCode.setText(str_verfCode);
                time--;
            } else {
                btnGetCode.setEnabled(true);
                btnGetCode.setText("重新获取");
                // 获取验证码失败时计时器可能尚未启动
                if (timer != null) {
                    timer.cancel();
                }
                if (timerTask != null) {
                    timerTask.cancel();
                }
                timer = null;
                time = 120;
            }
        }
    };

    @Override
    public void showLoading() {
        if (null == loadingDialog) {
            // Created on first use and reused afterwards.
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void removeResult(boolean bo) {
        if (bo) {
            userLogout();
            startActivity(new Intent(RemoveAccount02Activity.this, RemoveAccount03Activity.class));
            finish();
        }
    }

    private void userLogout() {
        // Local state is cleared before LogoutEvent is posted, so subscribers see the logged-out
        // state when they react.
        UserLoginInfo.getInstance().clearState();
        //清除微信信息
        UserInfoDBModul.getInstance().deleteWXTokenInfo();
        //发送登录状态更改通知
        RxBus.get().post(new LogoutEvent());
    }

    @Override
    public void getCodeResult(boolean bo) {
        if (bo) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    mainHandler.sendEmptyMessage(0);
                }
            };
            timer.schedule(timerTask, 0, 1000);
        } else {
            time = 0;
            mainHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Removes queued ticks so none reach the button after the screen is destroyed.
        mainHandler.removeCallbacksAndMessages(null);
        if (null != presenter) {
            presenter.detachView();
        }
    }

}
