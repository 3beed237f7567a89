/*
 * Builds a centered, cancelable dialog that collects a real name and an ID card number and passes
 * them to a SettingWindowPresenter. The Builder is also that presenter's view. The constructor
 * first inflates the layout, then looks up the fields and wires the confirm button, and only then
 * creates and attaches the presenter. Pressing confirm reads both fields and hands them to the
 * presenter, and realNameResult reacts to the status it is given. The owner calls onDestroy to
 * detach the presenter.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.mvp.presenter.SettingWindowPresenter;
import com.dranoren.dkwgames.mvp.view.SettingWindowView;
import com.dranoren.dkwgames.utils.ToastUtil;

public final class RealNameDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements SettingWindowView {
        /**
         * Looked up from the inflated layout by initRealNameView, so they are null until the
         * constructor has run it.
         */
        private EditText et_real_name, et_user_card_id;

        private SettingWindowPresenter windowPresenter;
        private Activity mActivity;

        public Builder(Activity activity) {
            super(activity);
            mActivity = activity;

            // 设置布局
            setContentView(R.layout.dialog_real_name_window);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);
            // 设置点击外部可以取消
            setCancelable(true);
            // Must follow setContentView, because findViewById searches the layout set there.
            initView();
            initData();
        }

        private void initView() {
            initRealNameView();
        }

        private void initData() {
            windowPresenter = new SettingWindowPresenter();
            // Registers this Builder as the presenter's view; onDestroy undoes this.
            windowPresenter.attachView(this);
        }

        /**
         * 初始化实名布局
         */
        public void initRealNameView() {
            et_real_name = (EditText) findViewById(R.id.et_user_real_name);
            et_user_card_id = (EditText) findViewById(R.id.et_user_card_id);
            findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        }

        /**
         * 实名 点击确定按钮
         */
        private final View.OnClickListener confirmClickListener = view -> {
            // The listener is attached only to tv_confirm, so this check passes for every click it
            // receives.
            if (view.getId() == R.id.tv_confirm) {
                realName();
            }
        };

        @Override
        public void realName() {
            // String.valueOf turns the Editable into a plain String and yields "null" rather than
            // throwing if getText returned null.
            String realName = String.valueOf(et_real_name.getText());
            String userCardId = String.valueOf(et_user_card_id.getText());
            if (windowPresenter != null) {
                // The presenter takes the ID card number first and the name second, the reverse of
                // the order the fields are read in.
                windowPresenter.realName(userCardId, realName);
            }
        }

        @Override
        public void realNameResult(int statusCode, String msg) {
            // Status 0 shows the message and closes the dialog if it is open, and -1 shows the
            // message but keeps the dialog open for another try. Any other status is ignored.
            if (statusCode == 0) {
                ToastUtil.showToast(mActivity, msg);
                if (this.isShowing())
                    dismiss();
            } else if (statusCode == -1) {
                ToastUtil.showToast(mActivity, msg);
            }
        }

        @Override
        public void modifyPassword() {

        }

        @Override
        public void modifyPasswordResult() {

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

        public void onDestroy() {
            if (windowPresenter != null)
                windowPresenter.detachView();
        }

    }

}
