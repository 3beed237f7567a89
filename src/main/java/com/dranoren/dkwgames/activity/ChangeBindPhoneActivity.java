/*
 * Entry screen for binding or changing the account's phone number. Its labels depend on whether
 * UserLoginInfo holds a phone number, and the bound number is shown masked. The confirm button
 * opens ChangeBindPhoneThreeActivity when unbound and ChangeBindPhoneTwoActivity when bound, both
 * through one result launcher. An OK result from either ends the session if logged in, then sends
 * the user to LoginActivity and closes this screen.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;

public class ChangeBindPhoneActivity extends BaseActivity {

    private TextView tv_title;
    private TextView tv_phone_desc;
    private TextView tv_phone;
    private TextView tv_change_desc;
    private Button btn_confirm;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_bind_phone;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_phone = findViewById(R.id.tv_phone_number);
        tv_phone_desc = findViewById(R.id.tv_phone_desc);
        tv_change_desc = findViewById(R.id.tv_change_desc);
        btn_confirm = findViewById(R.id.btn_confirm);
    }

    @Override
    public void initListener() {
        findViewById(R.id.img_return).setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The bound-or-not check is read once here and again on each confirm click, so both stay
        // consistent with UserLoginInfo at that moment.
        if (TextUtils.isEmpty(UserLoginInfo.getInstance().getCallNum())) {
            tv_title.setText("绑定手机");
            tv_phone_desc.setText("当前未绑定手机号码");
            tv_change_desc.setText("为了您的账号安全，请及时绑定正确的手机号码。");
            btn_confirm.setText("绑定手机号");
            tv_phone.setVisibility(View.GONE);
        } else {
            tv_title.setText("换绑手机");
            tv_phone_desc.setText("当前已绑定手机号码：");
            tv_change_desc.setText("为了您的账号安全，如果该手机号码不再使用请及时更换。");
            btn_confirm.setText("更换手机号");
            tv_phone.setVisibility(View.VISIBLE);
            // Only a masked form of the number is displayed.
            tv_phone.setText(StringUtils.getHidePhoneStr(UserLoginInfo.getInstance().getCallNum()));
        }
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_confirm:
                if (TextUtils.isEmpty(UserLoginInfo.getInstance().getCallNum())) {
                    // Both branches use bindLauncher so that the OK result from either flow is
                    // handled by the same callback.
                    bindLauncher.launch(new Intent(this, ChangeBindPhoneThreeActivity.class));
                } else {
                    bindLauncher.launch(new Intent(ChangeBindPhoneActivity.this, ChangeBindPhoneTwoActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Reuses a single dialog, so repeated calls show the same instance.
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

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> bindLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Cancelled or other results leave this screen open. On OK, a logged-in session is
                // cleared along with the stored WX token, and the user always ends on
                // LoginActivity.
                if (result.getResultCode() == RESULT_OK) {
                    if (UserLoginInfo.getInstance().isLoginState()) {
                        UserLoginInfo.getInstance().clearState();
                        ToastUtil.showToast(this,"换绑手机成功，请重新登录");
                        UserInfoDBModul.getInstance().deleteWXTokenInfo();
                    }
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
            });
}
