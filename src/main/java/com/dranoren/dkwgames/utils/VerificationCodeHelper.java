/*
 * Drives a send-code button. getVerificationCode checks the number, disables the button and starts
 * the countdown before sending the request. The request's failure paths call resetButton to
 * re-enable the button early. The timer and the request's Disposable are the state that onDestroy
 * stops, so the owner should call it when the page goes away.
 */
package com.dranoren.dkwgames.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;

import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 获取短信验证码：按钮进入 120 秒倒计时（"重新获取 N"），发送失败（code 不是 20 或没有 data）时立即恢复按钮
 */
public class VerificationCodeHelper {

    private static final int COUNT_DOWN_SECONDS = 120;
    private static final int CODE_SENT = 20;

    private final Activity activity;
    private final Button button;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private CountDownTimer timer;

    public VerificationCodeHelper(Activity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    public void getVerificationCode(String phone) {
        // Only a non-empty string of exactly 11 characters gets past this check.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.showToast(activity, "请输入正确的手机号码");
            return;
        }
        // The countdown starts before the response arrives, so repeated taps are blocked while the
        // request is in flight.
        startCountDown();
        LoginRelatedModul.getInstance().getVerificationCode(phone, "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<LoginVerificationCodeBean>observableIO2Main())
                .subscribe(new MyRxObserver<LoginVerificationCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept so onDestroy can cancel a request still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(LoginVerificationCodeBean bean) {
                        // A response counts as sent only with code 20 and non-null data; anything
                        // else shows the server message and frees the button.
                        if (bean.getCode() != CODE_SENT || bean.getData() == null) {
                            ToastUtil.showToast(activity, bean.getMessage());
                            resetButton();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showToast(activity, responeThrowable.message);
                        resetButton();
                    }
                });
    }

    private void startCountDown() {
        cancelTimer();
        button.setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds; e.g. with 119500 ms left, (119500 + 999) / 1000 =
                // 120.
                button.setText("重新获取 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                resetButton();
            }
        }.start();
    }

    private void resetButton() {
        // The timer is stopped first so a later tick cannot overwrite the restored text.
        cancelTimer();
        button.setText("重新获取");
        button.setEnabled(true);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void onDestroy() {
        cancelTimer();
        disposable.clear();
    }
}
