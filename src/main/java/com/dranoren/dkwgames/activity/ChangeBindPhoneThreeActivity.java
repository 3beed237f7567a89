/*
 * Collects a new phone number and a verification code, checks them locally, and submits the
 * binding change through ChangePhonePresenter. The activity attaches itself as the presenter's
 * CommonView, so loading and result callbacks come back here. The verification-code button builds
 * a VerificationCodeHelper for the typed number. onDestroy releases both the presenter and the
 * helper. On success the activity sets RESULT_OK and finishes so the launching screen can react.
 * On failure it shows the server message or a fallback text.
 */
package com.dranoren.dkwgames.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.ChangePhonePresenter;
import com.dranoren.dkwgames.mvp.view.CommonView;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.utils.VerificationCodeHelper;
import com.dranoren.dkwgames.view.LoadingDialog;

public class ChangeBindPhoneThreeActivity extends BaseActivity implements CommonView {


    TextView tv_title;
    EditText et_phone, et_verification_code;
    Button btn_verification_code;
    private ChangePhonePresenter presenter;
    /**
     * Replaced by a new helper on every send-code tap, so only the most recent one is released in
     * onDestroy.
     */
    VerificationCodeHelper codeHelper;
    /**
     * Created lazily on the first showLoading and reused afterwards; it stays null until then,
     * which is why dismissal checks it.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_phone = (EditText) findViewById(R.id.et_phone);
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
        // changeBinding in setViewClick relies on this presenter being created and attached here.
        presenter = new ChangePhonePresenter();
        presenter.attachView(this);
        // An empty stored number means the account has no phone yet, so the title reads "bind
        // phone"; otherwise it reads "change bound phone".
        if (TextUtils.isEmpty(UserLoginInfo.getInstance().getCallNum())) {
            tv_title.setText("绑定手机");
        } else {
            tv_title.setText("换绑手机");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_bind_phone_three;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void setViewClick(int resId) {
        switch (resId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_confirm:
                // Both inputs are trimmed, so a field holding only spaces counts as empty.
                String phone = et_phone.getText().toString().trim();
                String code = et_verification_code.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showLongToast(this, "手机号不可为空，请输入手机号码");
                    return;
                } else if (phone.length() != 11) {
                    ToastUtil.showLongToast(this, "请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showLongToast(this, "验证码不可为空，请输入验证码");
                    return;
                }
                // Sends the newly typed number with "1" as the last argument, whereas
                // ChangeBindPhoneTwoActivity sends the stored number with "" there.
                presenter.changeBinding(phone, UserLoginInfo.getInstance().getUserId(), code, "1");
                break;
            case R.id.btn_verification_code:
                // Reuses the phone variable declared in the confirm case, since both cases share
                // the switch's scope. The same checks run so a code is requested only for an
                // 11-character number.
                phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showLongToast(this, "手机号不可为空，请输入手机号码");
                    return;
                } else if (phone.length() != 11) {
                    ToastUtil.showLongToast(this, "请输入正确的手机号码");
                    return;
                }
                // The helper is given this button, so it drives the button's state for this
                // request.
                codeHelper = new VerificationCodeHelper(this, btn_verification_code);
                codeHelper.getVerificationCode(phone);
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
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter and the helper were both given this activity, so they are released here
        // before super.onDestroy.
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
        if (success) {
            // On success the message is only logged, not shown. RESULT_OK reaches
            // ChangeBindPhoneTwoActivity's launcher, which then finishes as well.
            LogUtil.d(TextUtils.isEmpty(message)?"换绑手机成功":message);
            setResult(RESULT_OK);
            finish();
        }else {
            // An empty server message falls back to a fixed "change failed, contact support" text.
            ToastUtil.showToast(TextUtils.isEmpty(message) ? "换绑手机失败，请联系客服" : message);
        }
    }
}
