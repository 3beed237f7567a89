/*
 * The nested Builder does all the work, and the outer class has no members. It is the presenter's
 * view, where only getVerificationCodeResult acts, and it is the countdown Runnable posted on
 * btnVerificationCode. Because of that, removeCallbacks on that button is how the countdown is
 * stopped.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.DialogListener;
import com.dranoren.dkwgames.mvp.presenter.VerificationPresenter;
import com.dranoren.dkwgames.mvp.view.VerificationView;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.view.VerificationCodeView;

/**
 * desc: 输入手机验证码
 */
public final class InputCodeBottomDialog {

    /**
     * Bottom sheet that sends a code to the bound phone and takes it in six boxes. Filling the
     * last box closes the sheet and confirms to the listener. Resending waits out a 60 s
     * countdown; closing the sheet detaches the presenter and stops the countdown.
     */
    public static final class Builder extends BaseDialog.Builder<Builder>
            implements VerificationView, Runnable {

        private final TextView btnVerificationCode;
        private final VerificationCodeView etVerificationCode;
        /**
         * Attached in the constructor and detached by the dismiss listener below.
         */
        private final VerificationPresenter presenter = new VerificationPresenter();
        private DialogListener mListener;
        private int time;

        public Builder(Context context) {
            super(context);
            // Must come before the findViewById calls below, which search the content view.
            setContentView(R.layout.layout_input_verification_code);
            setAnimStyle(R.style.BottomAnimStyle);
            setGravity(Gravity.BOTTOM);

            TextView tvTips = findViewById(R.id.tv_tips);
            tvTips.setText("验证码将发送至 " + StringUtils.getHidePhoneStr(UserLoginInfo.getInstance().getCallNum()));
            btnVerificationCode = findViewById(R.id.btn_verification_code);
            etVerificationCode = findViewById(R.id.et_verification_code);

            presenter.attachView(this);
            // The button is disabled before the request so taps cannot send more requests during
            // the countdown. With time = 60, the direct run() shows "60s" at once, then 59s down
            // to 1s a second apart, and the tick after "1s" restores the label and enables the
            // button.
            btnVerificationCode.setOnClickListener(v -> {
                btnVerificationCode.setEnabled(false);
                presenter.getVerificationCode();
                time = 60;
                run();
            });
            findViewById(R.id.img_return).setOnClickListener(v -> dismiss());
            etVerificationCode.setOnCodeCompleteListener(code -> {
                // The keyboard is hidden before dismiss(), while the code view is still attached.
                // The listener then gets the dismissed but non-null dialog.
                hideKeyboard(etVerificationCode);
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            });
            // Added before create(), so it is queued and copied into the dialog. Removing the
            // callbacks stops the countdown from running on after the sheet has closed.
            addOnDismissListener(dialog -> {
                btnVerificationCode.removeCallbacks(this);
                presenter.detachView();
            });
        }

        public Builder setListener(DialogListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * One countdown tick: shows the seconds left, and at 0 lets the code be asked for again.
         */
        @Override
        public void run() {
            if (time > 0) {
                btnVerificationCode.setText(time + "s");
                time--;
                btnVerificationCode.postDelayed(this, 1000);
            } else {
                btnVerificationCode.setText("重新获取");
                btnVerificationCode.setEnabled(true);
            }
        }

        @Override
        public void getVerificationCodeResult(boolean isSuccess) {
            if (isSuccess) {
                etVerificationCode.showKeyboard();
            } else {
                // A failed request ends the countdown at once.
                btnVerificationCode.removeCallbacks(this);
                // With time at 0, run() takes the else branch at once: the label is reset and the
                // button enabled.
                time = 0;
                run();
            }
        }

        @Override
        public void httpError(boolean isHttpError) {
        }

        @Override
        public void buyResult(boolean isSuccess, int payCode, String result) {
        }

        @Override
        public void sellResult(boolean isSuccess, int payCode) {
        }

        @Override
        public void buyVerification(String code) {
        }

        @Override
        public void sellVerification(String code) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void dimissLoading() {
        }

        @Override
        public int getScreenWidth() {
            return 0;
        }

        @Override
        public int getScreenHeight() {
            return 0;
        }
    }
}
