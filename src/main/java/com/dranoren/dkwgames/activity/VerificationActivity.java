/*
 * Checks the user's identity by SMS code and then sends the pending request. initData shows the
 * masked phone of the logged-in user and attaches VerificationPresenter. Tapping get-code starts a
 * 120 second countdown and then asks the presenter for a code. A failed send reported through
 * getVerificationCodeResult(false) ends the countdown. Confirming with a non-empty code on a SELL
 * screen calls sellVerification, and sellResult closes the screen on success.
 */
package com.dranoren.dkwgames.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.databinding.ActivityVerificationBinding;
import com.dranoren.dkwgames.hander.VerificationEnum;
import com.dranoren.dkwgames.info.SellAccountInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.VerificationPresenter;
import com.dranoren.dkwgames.mvp.view.VerificationView;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;

/**
 * 手机验证码验证
 * Opened with the Bundle "info": "type" 1301 puts the sub-account filled in SellAccountInfo on
 * sale once the code sent to the user's phone is entered. RESULT_OK tells the caller it is done.
 */
public class VerificationActivity extends BaseActivityBinding implements VerificationView {

    /** Seconds before the code can be asked for again. */
    private static final int CODE_WAIT_SECONDS = 120;

    private ActivityVerificationBinding binding;
    private VerificationPresenter presenter;
    private LoadingDialog loadingDialog;
    /**
     * Null when no countdown runs. The button is disabled during the countdown, and that is what
     * keeps a second timer from starting.
     */
    private CountDownTimer codeTimer;
    /**
     * 0 when the Bundle or key is missing. A type other than VerificationEnum.SELL makes confirm
     * do nothing beyond the empty-code check.
     */
    private int type;

    @Override
    public View getLayoutId() {
        binding = ActivityVerificationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.include.imgReturn.setOnClickListener(this);
        binding.btnGetVerificationCode.setOnClickListener(this);
        binding.btnDefine.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Bundle info = getIntent().getBundleExtra("info");
        type = info == null ? 0 : info.getInt("type", 0);
        binding.include.tvTitle.setText("身份验证");
        binding.tvUserCallnum.setText(StringUtils.getHidePhoneStr(UserLoginInfo.getInstance().getCallNum()));
        presenter = new VerificationPresenter();
        presenter.attachView(this);
    }

    @Override
    public void setViewClick(int viewId) {
        if (viewId == R.id.img_return) {
            finish();
        } else if (viewId == R.id.btn_get_verification_code) {
            // The timer starts before the request, so the button is disabled at once.
            startCodeTimer();
            presenter.getVerificationCode();
        } else if (viewId == R.id.btn_define) {
            String code = binding.etVerificationCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(this, "验证码不可为空，请输入验证码");
            } else if (type == VerificationEnum.SELL) {
                sellVerification(code);
            }
        }
    }

    private void startCodeTimer() {
        binding.btnGetVerificationCode.setEnabled(false);
        // 120 * 1000L is a long, and the callback ticks each second.
        codeTimer = new CountDownTimer(CODE_WAIT_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 119,001 ms left shows 120.
                binding.btnGetVerificationCode.setText("重新获取 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                stopCodeTimer();
            }
        }.start();
    }

    /**
     * Cancels the timer before clearing it, so a failure reset isn't overwritten by later ticks.
     */
    private void stopCodeTimer() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        binding.btnGetVerificationCode.setText("重新获取");
        binding.btnGetVerificationCode.setEnabled(true);
    }

    @Override
    public void httpError(boolean isHttpError) {
        dimissLoading();
        ToastUtil.showToast(this, getString(R.string.no_net));
    }

    @Override
    public void getVerificationCodeResult(boolean isSuccess) {
        // On success the countdown keeps running until it finishes.
        if (!isSuccess) {
            stopCodeTimer();
        }
    }

    @Override
    public void buyResult(boolean isSuccess, int payCode, String result) {
    }

    @Override
    public void sellResult(boolean isSuccess, int payCode) {
        // On failure only the dialog closes. SellAccountInfo.clean() is not called and the screen
        // stays open with the entered code.
        dimissLoading();
        if (isSuccess) {
            SellAccountInfo.clean();
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void buyVerification(String code) {
    }

    @Override
    public void sellVerification(String code) {
        // The loading dialog stays up until sellResult or httpError dismisses it.
        showLoading();
        SellAccountInfo sellInfo = SellAccountInfo.getInstance();
        // The sale data and picture paths are read from the SellAccountInfo singleton when confirm
        // is tapped.
        presenter.sell(sellInfo.getSellInfo(), sellInfo.getPicturePaths(), code);
    }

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
        // Cancelling the timer stops ticks from reaching the views of a destroyed screen.
        super.onDestroy();
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
