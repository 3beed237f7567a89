/*
 * Builds a centered dialog that changes the password. The confirm button calls modifyPassword,
 * which checks the three fields in turn and, only when all pass, asks SettingWindowPresenter to
 * change the password. The presenter answers through modifyPasswordResult, which closes the dialog
 * and opens the login screen. The presenter is attached in the constructor and released in
 * onDestroy, after which modifyPassword sends nothing. The rest of SettingWindowView is left
 * empty.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.mvp.presenter.SettingWindowPresenter;
import com.dranoren.dkwgames.mvp.view.SettingWindowView;
import com.dranoren.dkwgames.utils.ToastUtil;

/**
 * desc: 修改密码
 */
public final class SubmitDataDialog {

    /**
     * Takes the old password and the new one twice, checks them and changes the password through
     * the settings presenter. On success the user is logged out, so the login screen opens.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> implements SettingWindowView {

        private final EditText etOldPassword;
        private final EditText etNewPassword;
        private final EditText etRepPassword;
        /**
         * Not final because onDestroy sets it to null; modifyPassword checks for that before
         * sending.
         */
        private SettingWindowPresenter windowPresenter = new SettingWindowPresenter();

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.layout_modify_password_window);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);

            etOldPassword = findViewById(R.id.et_old_password);
            etNewPassword = findViewById(R.id.et_new_password);
            etRepPassword = findViewById(R.id.et_rep_password);
            // The button reuses the view's own modifyPassword method, so checking and sending live
            // in one place.
            findViewById(R.id.btn_define).setOnClickListener(v -> modifyPassword());
            windowPresenter.attachView(this);
        }

        @Override
        public void modifyPassword() {
            String oldPassword = String.valueOf(etOldPassword.getText());
            String newPassword = String.valueOf(etNewPassword.getText());
            String repPassword = String.valueOf(etRepPassword.getText());
            // The first check that fails shows its toast and stops. For example, old "abc123" and
            // new "abc" stop at the length check, before the repeated password is looked at.
            if (TextUtils.isEmpty(oldPassword)) {
                ToastUtil.showToast("请输入原密码");
            } else if (TextUtils.isEmpty(newPassword)) {
                ToastUtil.showToast("请输入新密码");
            } else if (newPassword.length() < 6) {
                ToastUtil.showToast("密码长度不可少于6位");
            } else if (TextUtils.isEmpty(repPassword)) {
                ToastUtil.showToast("请再次输入新密码");
            } else if (!repPassword.equals(newPassword)) {
                ToastUtil.showToast("两次填写的密码不一致");
            } else if (windowPresenter != null) {
                // The keyboard is hidden before the request goes out.
                hideKeyboard(etRepPassword);
                // The new password comes first and the old one second.
                windowPresenter.changePassword(newPassword, oldPassword);
            }
        }

        /**
         * The presenter has already cleared the login state.
         */
        @Override
        public void modifyPasswordResult() {
            ToastUtil.showToast("修改密码成功，请重新登录");
            dismiss();
            // getContext() is the dialog's context, from which the login screen is started.
            LoginActivity.gotoLoginActivity(getContext());
        }

        /**
         * Real-name verification is not part of this dialog, so these callbacks do nothing.
         */
        @Override
        public void realName() {
        }

        @Override
        public void realNameResult(int code, String msg) {
        }

        @Override
        public void showLoading() {
        }

        /**
         * No loading state is shown while the request runs.
         */
        @Override
        public void dimissLoading() {
        }

        /**
         * Screen sizes are not used here and are reported as 0.
         */
        @Override
        public int getScreenWidth() {
            return 0;
        }

        @Override
        public int getScreenHeight() {
            return 0;
        }

        /**
         * The owner calls this when the dialog closes, so the presenter lets go of this builder.
         */
        public void onDestroy() {
            if (windowPresenter != null) {
                windowPresenter.detachView();
            }
            windowPresenter = null;
        }
    }
}
