/*
 * Shows a centered dialog for binding a phone number with an SMS code, backed by a
 * BindingPhone2Presenter to which the Builder is attached as the view. Requesting a code checks
 * the number, disables the button, asks the presenter and starts a Timer. The Timer's ticks pass
 * through a Handler to count 120 seconds down on the button. A failed code response or any
 * dismissal ends the countdown through stopTimer. Confirm sends the number and code to the
 * presenter only after both pass the local checks, and a successful bind closes the dialog.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.listener.SingleClick;
import com.dranoren.dkwgames.mvp.presenter.BindingPhone2Presenter;
import com.dranoren.dkwgames.mvp.view.BindingPhone2View;
import com.dranoren.dkwgames.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 绑定手机号
 */
public class BindingPhoneDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements BindingPhone2View {
        private EditText et_call_num;
        private EditText et_verification_code;
        private Button btn_verification_code;
        private TextView mConfirmView;
        private TextView tv_cancel;

        private BindingPhone2Presenter presenter;

        private String phone;

        private Timer timer;

        private TimerTask timerTask;

        /**
         * Seconds left on the resend countdown, set back to 120 whenever the countdown ends or is
         * stopped.
         */
        private int time = 120;


        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_binding_phone);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);

            et_call_num = findViewById(R.id.et_call_num);
            et_verification_code = findViewById(R.id.et_verification_code);
            btn_verification_code = findViewById(R.id.btn_verification_code);
            mConfirmView = findViewById(R.id.tv_confirm);
            tv_cancel = findViewById(R.id.tv_cancel);

            presenter = new BindingPhone2Presenter();
            // The presenter reports back through the BindingPhone2View methods at the end of this
            // class.
            presenter.attachView(this);
            // Every way the dialog closes, the back key included, ends the countdown.
            addOnDismissListener(dialog -> stopTimer());

            setListener();
        }

        public Builder setListener() {
            btn_verification_code.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
            tv_cancel.setOnClickListener(this);
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_confirm) {
                //绑定手机号
                hideKeyboard(et_call_num);
                hideKeyboard(et_verification_code);

                phone = String.valueOf(et_call_num.getText());
                final String code = String.valueOf(et_verification_code.getText());
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showLongToast(getContext(), "手机号不可为空，请输入手机号码");
                    return;
                }
                // Only the length is checked, so any 11 characters pass, whether they are digits
                // or not.
                if (phone.length() != 11) {
                    ToastUtil.showLongToast(getContext(), "请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showLongToast(getContext(), "验证码不可为空，请输入验证码");
                    return;
                }
                // The outcome arrives later in bindingResult.
                presenter.bindingPhone(phone, code, "1");
            } else if (id == R.id.btn_verification_code) {
                //获取验证码
                phone = String.valueOf(et_call_num.getText());
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showLongToast(getContext(), "手机号不可为空，请输入手机号码");
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtil.showLongToast(getContext(), "请输入正确的手机号码");
                    return;
                }
                //开启定时任务
                btn_verification_code.setEnabled(false);
                presenter.getVerifyCode(phone);

                // Any earlier timer is cancelled, so only one timer sends ticks at a time.
                if (timer != null) {
                    timer.cancel();
                    timerTask.cancel();
                    timer = null;
                }
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // A TimerTask runs on the timer's own thread, so it only posts a message,
                        // and the Handler changes the button on its own thread.
                        timerHandler.sendEmptyMessage(0);
                    }
                };
                // The first tick fires at once, then one follows every second.
                timer.schedule(timerTask, 0, 1000);//开启定时器
            } else if (id == R.id.tv_cancel) {
                dismiss();
            }
        }

        /**
         * 定时处理
         */
        Handler timerHandler = new Handler() {
            // Each tick shows the current count and then decrements it. Starting from 120, the
            // button reads 120 at once and 1 after 119 seconds. At 120 seconds the else branch
            // shows a plain, enabled 重新获取 and resets the count.
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Ticks still queued after the timer was cancelled are dropped here.
                if (timer == null) {
                    return;
                }
                if (time > 0) {
                    btn_verification_code.setText("重新获取 " + time);
                    btn_verification_code.setEnabled(false);
                    time--;
                } else {
                    btn_verification_code.setText("重新获取");
                    btn_verification_code.setEnabled(true);
                    timer.cancel();
                    timerTask.cancel();
                    timer = null;
                    time = 120;
                }
            }
        };

        private void stopTimer() {
            if (timer != null) {
                timer.cancel();
                timerTask.cancel();
                timer = null;
            }
            // Clears ticks already posted, so none can rewrite the button after the reset.
            timerHandler.removeMessages(0);
            time = 120;
            btn_verification_code.setText("重新获取");
            btn_verification_code.setEnabled(true);
        }

        /**
         * BindingPhone2View requires the size and loading callbacks. Here the sizes are reported
         * as 0 and loading shows nothing.
         */
        @Override
        public int getScreenWidth() {
            return 0;
        }

        @Override
        public int getScreenHeight() {
            return 0;
        }

        @Override
        public void showLoading() {

        }

        @Override
        public void dimissLoading() {

        }

        @Override
        public void getVerifyCodeResult(LoginVerificationCodeBean verificationCodeBean) {
            if (verificationCodeBean.getCode() != 20 || verificationCodeBean.getData() == null) {
                // Any response other than code 20 with non-null data counts as a failure. The
                // countdown is ended at once and the button re-enabled.
                stopTimer();
            }
        }

        @Override
        public void bindingResult(boolean result, String message) {
            if (result) {
                //成功
                ToastUtil.showToast(TextUtils.isEmpty(message) ? "绑定成功" : message);
                dismiss();
            } else {
                // On failure the dialog stays open with the entered number and code, so the user
                // can try again.
                ToastUtil.showToast(TextUtils.isEmpty(message) ? "绑定失败，请联系客服" : message);
            }
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);
    }
}
