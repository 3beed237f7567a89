/*
 * Verifies the currently bound phone before it is changed. It shows the stored number masked,
 * sends a code to that number, and submits the code through ChangePhonePresenter.changeBinding
 * with an empty last argument. A successful check launches ChangeBindPhoneThreeActivity through an
 * ActivityResultLauncher. When that step returns RESULT_OK, this activity also sets RESULT_OK and
 * finishes, so the result travels back up the chain. Failures show the server message or a
 * fallback toast, and onDestroy detaches the presenter and releases the code helper.
 */
package com.dranoren.dkwgames.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.ChangePhonePresenter;
import com.dranoren.dkwgames.mvp.view.CommonView;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.utils.VerificationCodeHelper;
import com.dranoren.dkwgames.view.LoadingDialog;

public class ChangeBindPhoneTwoActivity extends BaseActivity implements CommonView {

    TextView tv_title, tv_phone;
    EditText et_verification_code;
    Button btn_verification_code;
    private ChangePhonePresenter presenter;
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires. Any result other than RESULT_OK,
     * such as backing out of step three, leaves this screen open for another try.
     */
    private final ActivityResultLauncher<Intent> bindLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
            });
    VerificationCodeHelper codeHelper;
    private LoadingDialog loadingDialog;


    @Override
    public void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        et_verification_code = (EditText) findViewById(R.id.et_verification_code);
        btn_verification_code = (Button) findViewById(R.id.btn_verification_code);
    }

    @Override
    public void initListener() {
        findViewById(R.id.img_return).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        btn_verification_code.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter = new ChangePhonePresenter();
        presenter.attachView(this);
        tv_title.setText("换绑手机");
        // The number is read from UserLoginInfo for both display and requests; the user never
        // types it on this screen.
        tv_phone.setText(StringUtils.getHidePhoneStr(UserLoginInfo.getInstance().getCallNum()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_bind_phone_two;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void setViewClick(int resId) {
        switch (resId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_confirm:
                String code = et_verification_code.getText().toString().trim();
                // Only emptiness is checked; the code's length and format are left to the server.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                // The phone sent is the stored, currently bound number. The empty last argument
                // differs from the "1" that step three passes.
                presenter.changeBinding(UserLoginInfo.getInstance().getCallNum(), UserLoginInfo.getInstance().getUserId(), code, "");
                break;
            case R.id.btn_verification_code:
                // No input check is needed here because the code always goes to the stored number
                // rather than a typed one.
                codeHelper = new VerificationCodeHelper(this, btn_verification_code);
                codeHelper.getVerificationCode(UserLoginInfo.getInstance().getCallNum());
                break;
            default:
                break;
        }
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
        if (presenter != null) {
            presenter.detachView();
        }
        if (codeHelper != null) {
            codeHelper.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void requestResult(boolean success, String message) {
        // Success does not finish this screen yet; finishing happens in the bindLauncher callback
        // once step three reports RESULT_OK.
        if (success) {
            Intent intent = new Intent(this, ChangeBindPhoneThreeActivity.class);
            bindLauncher.launch(intent);
        } else {
            // An empty server message falls back to a fixed "verification failed, contact support"
            // text.
            ToastUtil.showToast(TextUtils.isEmpty(message) ? "验证失败，请联系客服" : message);
        }
    }
}
