/*
 * Runs a password reset inside a dialog: the user enters a phone number, requests an SMS code, and
 * submits a new password twice together with that code. Requesting a code starts a 120-second
 * countdown on the code button, driven by a java.util.Timer whose ticks reach the main thread
 * through mainHandler; the handler shares time, timer and timerTask with the click listener. Both
 * network calls go through LoginRelatedModul, show a shared loading dialog while they are pending,
 * and hide it in every callback. A successful reset closes the dialog, while any other reply only
 * shows the server message.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.ForgetPasswordBean;
import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;

public final class ForgetPwdDialog {


    public static final class Builder
            extends BaseDialog.Builder<Builder> {


        private ConstraintLayout cl_dialog;
        private EditText et_call_num, et_new_password, et_verification_code, et_rep_password;
        private Button btn_verification_code;
        private Button btn_forget_password;

        private Activity mActivity;

        private LoadingDialog loadingDialog;

        private String phoneNumber;

        /**
         * Seconds left on the countdown. It is reset to 120 when the countdown ends, and set to 0
         * when the code request fails so that the next message the handler takes ends the
         * countdown.
         */
        private int time = 120;
        private Timer timer;
        private TimerTask timerTask;

        /**
         * Timer ticks run on a background thread, so each tick posts here to update the button on
         * the main thread. Each message shows the current value, then decrements it. With one tick
         * per 1000 ms, the button shows 120 at 0 s, shows 1 at 119 s, and re-enables at 120 s. A
         * tick that arrives after the countdown ended (timer null) is dropped.
         */
        private Handler mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (btn_verification_code != null && timer != null) {
                    if (time > 0) {
                        btn_verification_code.setEnabled(false);
                        btn_verification_code.setText("重新获取 " + time);
                        time--;
                    } else {
                        btn_verification_code.setEnabled(true);
                        btn_verification_code.setText("重新获取");
                        timer.cancel();
                        timerTask.cancel();
                        timer = null;
                        time = 120;
                    }
                }
            }
        };

        public Builder(Activity activity, String phoneNumber) {
            super(activity);
            this.mActivity = activity;
            setContentView(R.layout.layout_forget_password_window);
            // A null phone number becomes an empty string, so initData can set the field text
            // without a null check.
            if (phoneNumber != null) {
                this.phoneNumber = phoneNumber;
            } else {
                this.phoneNumber = "";
            }
            setCancelable(true);
            initView();
            initData();
        }

        private void initView() {
            cl_dialog = findViewById(R.id.cl_dialog);
            et_call_num = findViewById(R.id.et_call_num);
            et_new_password = findViewById(R.id.et_new_password);
            et_verification_code = findViewById(R.id.et_verification_code);
            et_rep_password = findViewById(R.id.et_rep_password);
            btn_verification_code = findViewById(R.id.btn_verification_code);
            btn_forget_password = findViewById(R.id.btn_forget_password);

            // These listener fields are set by field initializers, which Java runs after super()
            // and before the rest of the constructor, so they are non-null here even though they
            // are declared further down.
            btn_verification_code.setOnClickListener(getVerificationCodeListener);
            btn_forget_password.setOnClickListener(forgetPasswordListener);

            int screenWidth = LeaderApplication.getWidthPixels();

            // Dividing first truncates to tenths: a 1080 px screen gives 108 * 7 = 756 px, and a
            // 1089 px screen also gives 756.
            int dialogWidth = (screenWidth / 10) * 7;
            // The cast requires cl_dialog's parent to be a FrameLayout.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cl_dialog.getLayoutParams();
            lp.width = dialogWidth;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            cl_dialog.setLayoutParams(lp);
        }


        private void initData() {
            et_call_num.setText(phoneNumber);
        }



        private boolean getVerificationCode() {
            final String callNum = String.valueOf(et_call_num.getText());
            // Only a non-empty entry of exactly 11 characters is sent. A 10-character entry shows
            // a toast and returns false, which stops the listener from starting the countdown.
            if (!TextUtils.isEmpty(callNum) && callNum.length() == 11) {
                showLoadingDialog();
                LoginRelatedModul.getInstance().getVerificationCode(callNum, "forgetPassword")
                        .compose(RxSchedulers.observableIO2Main())
                        .subscribe(new MyRxObserver<LoginVerificationCodeBean>() {
                            @Override
                            public void onSuccess(LoginVerificationCodeBean bean) {
                                // A failure is a missing data object or a veriMsg other than "1".
                                // Setting time to 0 and posting a message makes the handler take
                                // its else branch, which re-enables the button, stops the timer
                                // and resets time to 120, as long as a timer is running.
                                if (bean.getData() == null || !"1".equals(bean.getData().getVeriMsg())) {
                                    time = 0;
                                    mainHandler.sendEmptyMessage(0);
                                    ToastUtil.showToast("验证码发送失败 " + bean.getMessage());
                                }
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                                // Ends the countdown early in the same way as a rejected reply,
                                // but shows no toast.
                                time = 0;
                                mainHandler.sendEmptyMessage(0);
                                dismissLoadingDialog();
                            }
                        });
                return true;
            } else {
                ToastUtil.showToast("请输入正确手机号码");
                return false;
            }
        }

        /**
         * The checks run in order and the first failing one shows its toast and returns: phone,
         * code, new password, length, repeat, then match. For example, the five-character password
         * abc12 stops at the length check before the repeated entry is looked at.
         */
        private void forgetPassword() {
            final String callNum = String.valueOf(et_call_num.getText());
            final String verificationCode = String.valueOf(et_verification_code.getText());
            final String newPassword = String.valueOf(et_new_password.getText());
            final String repPassword = String.valueOf(et_rep_password.getText());
            if (TextUtils.isEmpty(callNum)) {
                ToastUtil.showToast("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(verificationCode)) {
                ToastUtil.showToast("请输入手机验证码");
                return;
            }
            if (TextUtils.isEmpty(newPassword)) {
                ToastUtil.showToast("请输入新密码");
                return;
            }
            if (newPassword.length() < 6) {
                ToastUtil.showToast("密码长度不可少于6位");
                return;
            }
            if (TextUtils.isEmpty(repPassword)) {
                ToastUtil.showToast("请再次输入新密码");
                return;
            }
            if (!repPassword.equals(newPassword)) {
                ToastUtil.showToast("两次填写的密码不一致");
                return;
            }
            showLoadingDialog();
            LoginRelatedModul.getInstance().forgetPassword(callNum, newPassword, verificationCode)
                    .compose(RxSchedulers.observableIO2Main())
                    .subscribe(new MyRxObserver<ForgetPasswordBean>() {
                        @Override
                        public void onSuccess(ForgetPasswordBean bean) {
                            // Success is recognised only by this exact server message; any other
                            // message is shown while the dialog stays open.
                            if ("修改密码成功".equals(bean.getMessage())) {
                                ToastUtil.showToast(bean.getMessage());
                                dismissLoadingDialog();
                                dismiss();
                            } else {
                                ToastUtil.showToast(bean.getMessage());
                                dismissLoadingDialog();
                            }
                        }

                        @Override
                        public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                            dismissLoadingDialog();
                        }
                    });
        }

        /**
         * Creates the loading dialog once, on first use, and reuses it for later requests.
         */
        private void showLoadingDialog() {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(mActivity);
            }
            loadingDialog.show();
        }

        /**
         * Does nothing when no request has created the loading dialog yet.
         */
        private void dismissLoadingDialog() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }


        /*=================================================  监听器 ===============================================*/


        private View.OnClickListener forgetPasswordListener=view->forgetPassword();
        private View.OnClickListener getVerificationCodeListener=view-> {
           // Returns before touching the timer when validation fails, so an invalid number leaves
           // any running countdown as it is.
           if (!getVerificationCode()) return;
           // Cancels an earlier timer so that only one stream of ticks posts to mainHandler and
           // drives the shared time field.
           if (timer != null) {
               timer.cancel();
               timer = null;
               timerTask.cancel();
           }
           timer = new Timer();
           timerTask = new TimerTask() {
               @Override
               public void run() {
                   mainHandler.sendEmptyMessage(0);
               }
           };

           // A delay of 0 makes the first tick fire at once, so the button shows the starting
           // count immediately; after that a tick fires every 1000 ms.
           timer.schedule(timerTask, 0, 1000);
        };


    }

}
