/*
 * Phone number plus SMS code login screen. initData reads jump_page_flag, attaches a
 * CodeLoginPresenter, and fills the form from the local user database. Clicks arrive in
 * setViewClick. Asking for a code validates the phone, sends the request and starts a 60 second
 * countdown that disables both code views. The presenter answers through verificationCodeResult,
 * loginResult, loginError and gotoWxBindingPhoneActivity, each of which clears the loading dialog
 * or the countdown as needed. codeTimer being non-null is the shared sign that a countdown is
 * running.
 */
package com.dranoren.dkwgames.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.action.KeyboardAction;
import com.dranoren.dkwgames.adapter.UserNamesAdapter;
import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.databinding.ActivityCodeLoginBinding;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.mvp.presenter.CodeLoginPresenter;
import com.dranoren.dkwgames.mvp.view.VerifyLoginView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;

/**
 * 验证码登录
 * "jump_page_flag" 1 comes from the first start: the skip option shows and a login goes on to the
 * main screen.
 */
public class CodeLoginActivity extends BaseActivityBinding implements VerifyLoginView, VerifyLoginView.Login, KeyboardAction {

    /** Seconds before the code can be asked for again. */
    private static final int CODE_WAIT_SECONDS = 60;

    private ActivityCodeLoginBinding binding;
    private CodeLoginPresenter presenter;
    private LoadingDialog loadingDialog;
    private UserNamesAdapter userNamesAdapter;
    /**
     * Non-null only while a countdown runs. getVerificationCode refuses new requests while it is
     * set, and resetCodeButton sets it back to null.
     */
    private CountDownTimer codeTimer;
    /**
     * Current dropdown state, so the arrow button can flip it.
     */
    private boolean isShowUserList;
    /**
     * Value of jump_page_flag, 0 when absent. It is passed on to the password, register and
     * phone-binding screens, and 1 sends a successful login on to MainActivity.
     */
    private int fromPageType;

    /**
     * A RESULT_OK from registration goes through loginResult(true), the same success path as a
     * code login: it sets RESULT_OK, posts LoginEvent and finishes.
     */
    private final ActivityResultLauncher<Intent> registerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    loginResult(true);
                }
            });

    /**
     * When phone binding after a WeChat login returns RESULT_OK, this screen only closes. No
     * result or LoginEvent is set here.
     */
    private final ActivityResultLauncher<Intent> wxLoginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    finish();
                }
            });

    @Override
    public View getLayoutId() {
        // binding is assigned only here, so every other method depends on getLayoutId having run
        // first.
        binding = ActivityCodeLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.btnBack.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.vGetCode.setOnClickListener(this);
        binding.tvPasswordLogin.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.llSkip.setOnClickListener(this);
        binding.imgShowUserList.setOnClickListener(this);
        // Picking a saved name fills the phone field and closes the list. The + "" turns the item
        // into text, and a null item becomes "null".
        binding.lvUsers.setOnItemClickListener((parent, view, position, id) -> {
            binding.etLoginUserName.setText(userNamesAdapter.getItem(position) + "");
            showUserList(false);
        });
    }

    @Override
    public void initData() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewStatusBar.getLayoutParams();
        if (layoutParams != null) {
            // The spacer is made 1.1 times the status bar height, truncated by the int cast: 24 px
            // gives 26.4 and then 26.
            layoutParams.height = (int) (StatusBarUtils.getStatusBarHeight(this) * 1.1);
            binding.viewStatusBar.setLayoutParams(layoutParams);
        }
        fromPageType = getIntent().getIntExtra("jump_page_flag", 0);
        binding.llSkip.setVisibility(fromPageType == 1 ? View.VISIBLE : View.GONE);

        presenter = new CodeLoginPresenter();
        presenter.attachView(this);

        userNamesAdapter = new UserNamesAdapter(this);
        userNamesAdapter.setUserNames(UserInfoDBModul.getInstance().getUserNames());
        binding.lvUsers.setAdapter(userNamesAdapter);
        // Prefills the phone field with the stored callNum, after the dropdown has been filled.
        getDBUserInfo();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_get_code:
            case R.id.v_get_code:
                getVerificationCode();
                break;
            case R.id.btn_login:
                // Both fields are passed, so the keyboard goes away whichever field has focus.
                hideKeyboard(binding.etLoginUserName);
                hideKeyboard(binding.etVerificationCode);
                String phone = binding.etLoginUserName.getText().toString().trim();
                String code = binding.etVerificationCode.getText().toString().trim();
                // The phone is checked before the code, so a tap shows at most one toast.
                if (checkPhone(phone)) {
                    if (TextUtils.isEmpty(code)) {
                        ToastUtil.showLongToast(this, "验证码不可为空，请输入验证码");
                    } else {
                        // The loading dialog stays up until loginResult, loginError or
                        // gotoWxBindingPhoneActivity dismisses it.
                        showLoading();
                        presenter.userLogin(phone, code);
                    }
                }
                break;
            case R.id.tv_password_login:
                // Switching to password login passes the flag on and finishes this screen, so the
                // two login screens don't stack.
                Intent loginIntent = new Intent(this, LoginActivity.class);
                loginIntent.putExtra("jump_page_flag", fromPageType);
                startActivity(loginIntent);
                finish();
                break;
            case R.id.tv_register:
                userRegist();
                break;
            case R.id.ll_skip:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.img_show_user_list:
                showUserList(!isShowUserList);
                break;
        }
    }

    /**
     * Keeps the flag, the list visibility and the arrow icon in step.
     */
    private void showUserList(boolean show) {
        isShowUserList = show;
        binding.lvUsers.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.imgShowUserList.setImageResource(show ? R.drawable.arrow_up_key : R.drawable.arrow_down_key);
    }

    /**
     * The only rules are a non-empty value and a length of exactly 11 characters after trimming.
     * Each failure shows its own toast and returns false.
     */
    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showLongToast(this, "手机号不可为空，请输入手机号码");
            return false;
        } else if (phone.length() != 11) {
            ToastUtil.showLongToast(this, "请输入正确的手机号码");
            return false;
        }
        return true;
    }

    @Override
    public void userRegist() {
        Intent registerIntent = new Intent(this, RegistActivity.class);
        registerIntent.putExtra("jump_page_flag", fromPageType);
        // The result comes back through registerLauncher.
        registerLauncher.launch(registerIntent);
    }

    @Override
    public void getVerificationCode() {
        String phone = binding.etLoginUserName.getText().toString().trim();
        // Returns silently while a countdown runs, so repeated taps send no second request.
        if (!checkPhone(phone) || codeTimer != null) {
            return;
        }
        // The request goes out before the countdown starts. If sending fails,
        // verificationCodeResult(null) calls resetCodeButton to end the countdown at once.
        presenter.getVerificationCode(phone);
        binding.tvGetCode.setEnabled(false);
        binding.vGetCode.setEnabled(false);
        // 60 * 1000L is computed as a long, and the callback ticks once a second.
        codeTimer = new CountDownTimer(CODE_WAIT_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59,400 ms left shows 60, and 58,999 ms shows 59.
                binding.tvGetCode.setText("重新获取 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                resetCodeButton();
            }
        }.start();
    }

    /**
     * Cancels the timer before clearing it, so a reset during the countdown stops later ticks from
     * rewriting the label.
     */
    private void resetCodeButton() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        binding.tvGetCode.setText("重新获取");
        binding.tvGetCode.setEnabled(true);
        binding.vGetCode.setEnabled(true);
    }

    @Override
    public void verificationCodeResult(LoginVerificationCodeBean data) {
        if (data == null) {
            // Not sent: the code can be asked for again at once.
            resetCodeButton();
            binding.tvMessage.setVisibility(View.GONE);
        } else {
            // The masked number is read from the phone field as it stands when the reply arrives.
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvMessage.setText("验证码已发送至 " + StringUtils.getHidePhoneStr(binding.etLoginUserName.getText().toString().trim()));
        }
    }

    @Override
    public void loginResult(boolean isHaveNickOrAvatar) {
        dimissLoading();
        if (isHaveNickOrAvatar) {
            ToastUtil.showToast(this, "登录成功");
            setResult(Activity.RESULT_OK);
            RxBus.get().post(new LoginEvent());
            // Only a screen opened with jump_page_flag 1 goes on to MainActivity. Any other caller
            // just gets RESULT_OK.
            if (fromPageType == 1) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
    }

    @Override
    public void loginError(int errorCode, String msg) {
        dimissLoading();
    }

    @Override
    public void gotoWxBindingPhoneActivity(String openId) {
        if (!TextUtils.isEmpty(openId)) {
            Intent bindingPhoneIntent = new Intent(this, BindingPhoneActivity.class);
            bindingPhoneIntent.putExtra("openid", openId);
            bindingPhoneIntent.putExtra("type", DkwConstants.TYPE_WX_FORCE_BIND);
            bindingPhoneIntent.putExtra("jump_page_flag", fromPageType);
            wxLoginLauncher.launch(bindingPhoneIntent);
        }
        dimissLoading();
    }

    @Override
    public void registResult() {
    }

    @Override
    public void getDBUserInfo() {
        HashMap<String, String> userInfo = UserInfoDBModul.getInstance().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.get("callNum"))) {
            binding.etLoginUserName.setText(userInfo.get("callNum"));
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
        super.onDestroy();
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
