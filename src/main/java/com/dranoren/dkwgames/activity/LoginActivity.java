/*
 * Drives the account-and-password login screen and its alternatives: one-key phone login through
 * the Umeng verify SDK, WeChat authorization, code login, registration and account or password
 * recovery. initData reads the jump_page_flag extra, checks whether one-key login is available,
 * builds the agreement text, attaches a LoginPresenter and fills in the saved user names. Taps are
 * routed through setViewClick. Password and WeChat logins require the agreement checkbox, show a
 * loading dialog and hand off to the presenter, which answers through loginResult, loginError or
 * gotoWxBindingPhoneActivity. A flag value of 1 shows a skip link and opens MainActivity after a
 * successful login or registration. A touch outside the saved-name list and its arrow collapses
 * the list.
 */
package com.dranoren.dkwgames.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.action.KeyboardAction;
import com.dranoren.dkwgames.adapter.UserNamesAdapter;
import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.bean.UmengNetEnvBean;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.mvp.presenter.LoginPresenter;
import com.dranoren.dkwgames.mvp.view.LoginActivityView;
import com.dranoren.dkwgames.net.NetState;
import com.dranoren.dkwgames.umeng.UmengVerifyHelper;
import com.dranoren.dkwgames.umeng.UmengVerifyLoginCallback;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ResourceIdUtil;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.ForgetPwdDialog;
import com.dranoren.dkwgames.view.dialog.MenuDialog;
import com.dranoren.dkwgames.wx.IWXConnectCallback;
import com.dranoren.dkwgames.wx.WXAPIManage;
import com.dranoren.dkwgames.wx.bean.WXUserInfoBean;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginActivity extends BaseActivity implements LoginActivityView.Login, KeyboardAction {

    private EditText et_user_name, et_user_password;
    private ImageView img_qq_login, img_wx_login, img_show_user_list;
    private CheckBox cb_read;
    private ListView lv_users;
    private UserNamesAdapter userNamesAdapter;
    /**
     * isShowUserList tracks whether the saved-name dropdown is open; isRead mirrors the agreement
     * checkbox through its change listener.
     */
    private boolean isShowUserList, isRead;
    private LoginPresenter loginPresenter;
    private LoadingDialog loadingDialog;
    private TextView tv_code_login, tv_register, tv_bottom;
    private LinearLayout ll_skip;
    private View view_search;
    private ConstraintLayout cl_onekey_phone;

    /**
     * Copied from the jump_page_flag extra in initData, with 0 when the extra is absent; only the
     * value 1 changes behaviour.
     */
    private int fromPageType;

    /**
     * Does not start this activity itself: it initializes the Umeng verify SDK with no callback
     * and then requests a login token for the given context.
     */
    public static void gotoLoginActivity(Context context) {
        UmengVerifyHelper.getInstance().verifySdkInit(null);
        UmengVerifyHelper.getInstance().getLoginToken(context);
    }

    /**
     * Same as the one-argument form, but the callback passed to verifySdkInit receives the one-key
     * login outcome.
     */
    public static void gotoLoginActivity(Context context, UmengVerifyLoginCallback callback) {
        UmengVerifyHelper.getInstance().verifySdkInit(callback);
        UmengVerifyHelper.getInstance().getLoginToken(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        view_search = findViewById(R.id.view_status_bar);
        tv_bottom = findViewById(R.id.tv_bottom);
        et_user_name = findViewById(R.id.et_login_user_name);
        et_user_password = findViewById(R.id.et_login_user_password);
        img_qq_login = findViewById(R.id.img_other_login_qq);
        img_wx_login = findViewById(R.id.img_other_login_wx);
        lv_users = findViewById(R.id.lv_users);
        img_show_user_list = findViewById(R.id.img_show_user_list);
        tv_code_login = findViewById(R.id.tv_code_login);
        tv_register = findViewById(R.id.tv_register);
        cl_onekey_phone = findViewById(R.id.cl_onekey_phone);
        cb_read = findViewById(R.id.cb_read);
        ll_skip = findViewById(R.id.ll_skip);
    }

    @Override
    public void initListener() {
        img_qq_login.setOnClickListener(this);
        img_wx_login.setOnClickListener(this);
        findViewById(R.id.v_help).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        img_show_user_list.setOnClickListener(this);
        tv_code_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        cl_onekey_phone.setOnClickListener(this);
        ll_skip.setOnClickListener(this);
        findViewById(R.id.v_check).setOnClickListener(this);
        // isRead is updated only here, so toggling the box from v_check also updates it.
        cb_read.setOnCheckedChangeListener((buttonView, isChecked) -> isRead = isChecked);
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires. A result other than RESULT_OK leaves this screen
     * open.
     */
    private final ActivityResultLauncher<Intent> registerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK){
                    if (fromPageType == 1) {
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    }
                    finish();
                }
            });

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view_search.getLayoutParams();
        if (layoutParams != null) {
            // Makes the spacer 10% taller than the status bar, truncated to an int; for example, a
            // 72 px status bar gives 79 px (79.2).
            layoutParams.height = (int) ((StatusBarUtils.getStatusBarHeight(this)) * 1.1);
            view_search.setLayoutParams(layoutParams);
        }
        fromPageType = getIntent().getIntExtra("jump_page_flag", 0);
        if (fromPageType == 1) {
            // With flag 1 a LoginEvent is posted as soon as the screen is set up, and again on
            // skip or on a successful login.
            RxBus.get().post(new LoginEvent());
        }

        if (fromPageType == 1) {
            ll_skip.setVisibility(View.VISIBLE);
        } else {
            ll_skip.setVisibility(View.GONE);
        }

        initOnekeyPhoneLogin();

        // In this string, index 0 is a space, so offsets 7 to 13 span the first bracketed title
        // and 14 to 20 span the second, ending at the string length of 20.
        tv_bottom.setText(MyUtils.getAgreementClickableSpan(this, tv_bottom,
                " 已阅读并同意《用户协议》和《隐私政策》", 7, 13, 14, 20));

        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);

        initUserNameList();
    }

    /**
     * 一键登录
     **/

    private void initOnekeyPhoneLogin() {
        // The listener only decides whether the one-key row is visible; the row starts in whatever
        // state the layout gives it until a callback arrives.
        UMVerifyHelper mHelper = UMVerifyHelper.getInstance(this, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LogUtil.e("checkNetworkEnvAvailable onTokenSuccess: " + s);
                Gson gson = new Gson();
                UmengNetEnvBean netEnvBean = gson.fromJson(s, UmengNetEnvBean.class);
                String code = netEnvBean.getCode();
                // Even when the check passes, the row is shown only if NetState reports a
                // connection; every other code hides it.
                if ("600024".equals(code)) {
                    //环境检测成功
                    if (NetState.getInstance().isConnect()) {
                        cl_onekey_phone.setVisibility(View.VISIBLE);
                    } else {
                        cl_onekey_phone.setVisibility(View.GONE);
                    }
                } else {
                    cl_onekey_phone.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTokenFailed(String s) {
                LogUtil.e("checkNetworkEnvAvailable onTokenFailed: " + s);
                cl_onekey_phone.setVisibility(View.GONE);
            }
        });
        // Starts the asynchronous environment check whose result reaches the listener above.
        mHelper.checkEnvAvailable(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.btn_login:
                hideKeyboard(et_user_name);
                hideKeyboard(et_user_password);

                // Both keyboards are hidden before this check, so the toast appears without the
                // keyboard covering it.
                if (!isRead) {
                    ToastUtil.showLongToast(this, getString(R.string.read_agreement));
                    return;
                }
                String callNum = et_user_name.getText().toString();
                String passowrd = et_user_password.getText().toString();
                LogUtil.i(TAG, "callNum = " + callNum);
                // The loading dialog is shown only when validation passes. It is dismissed later
                // in loginResult or loginError.
                if (chackUser(callNum, passowrd)) {
                    showLoading();
                    loginPresenter.userLogin(callNum, passowrd);
                }
                break;
            case R.id.cl_onekey_phone:
                // Uses the activity's own callback, so a successful one-key login goes straight to
                // MainActivity and closes this screen.
                UmengVerifyHelper.getInstance().verifySdkInit(umengVerifyLoginCallback);
                UmengVerifyHelper.getInstance().getLoginToken(this);
                break;

            case R.id.img_other_login_qq:
                break;

            case R.id.img_other_login_wx:
                if (!isRead) {
                    ToastUtil.showLongToast(this, getString(R.string.read_agreement));
                    return;
                }
                WXAPIManage.getInstance().wxAuthorizeLogin(new IWXConnectCallback<WXUserInfoBean>() {
                    @Override
                    public void onSuccess(WXUserInfoBean data) {
                        // A null result from WeChat does nothing, and no loading dialog is shown
                        // in that case.
                        if (null != data) {
                            showLoading();
                            String wxOpenid = data.getOpenid();
                            loginPresenter.wxLogin(wxOpenid);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {

                    }
                });
                break;

            case R.id.img_show_user_list:
                // Flips the state, then makes the list visibility and the arrow icon match it.
                isShowUserList = !isShowUserList;
                if (isShowUserList) {
                    lv_users.setVisibility(View.VISIBLE);
                    img_show_user_list.setImageResource(R.drawable.arrow_up_key);
                } else {
                    lv_users.setVisibility(View.GONE);
                    img_show_user_list.setImageResource(R.drawable.arrow_down_key);
                }
                break;

            case R.id.tv_code_login:
                // 跳转到验证码登录界面
                Intent codeLoginIntent = new Intent(LoginActivity.this, CodeLoginActivity.class);
                // Forwards the flag so the code-login screen can apply the same flag-1 behaviour;
                // this screen then closes.
                codeLoginIntent.putExtra("jump_page_flag", fromPageType);
                startActivity(codeLoginIntent);
                finish();
                break;

            case R.id.tv_register:
                Intent registerIntent = new Intent(LoginActivity.this, RegistActivity.class);
                registerIntent.putExtra("jump_page_flag", fromPageType);
                // Launched through registerLauncher so a RESULT_OK from registration can also
                // close this screen.
                registerLauncher.launch(registerIntent);
                break;

            case R.id.ll_skip:
                // Finishes after starting MainActivity. With flag 1 it then posts a LoginEvent.
                gotoMain();
                finish();
                if (fromPageType == 1) {
                    RxBus.get().post(new LoginEvent());
                }
                break;
            case R.id.btn_back:
                finish();
                break;

            case R.id.v_check:
                // The whole row is tappable; setChecked fires the change listener, which updates
                // isRead.
                cb_read.setChecked(!cb_read.isChecked());
                break;

            case R.id.v_help:
                // 创建集合对象
                List<String> data = new ArrayList<>();
                data.add("找回账号");
                data.add("找回密码");
                // 显示菜单对话框
                new MenuDialog.Builder(this)
                        .setList(data)
                        .setListener(new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, String data) {
                                // Positions follow the order the two entries were added: 0 opens
                                // account recovery and 1 opens the password dialog.
                                if (position == 0) {
                                    startActivity(new Intent(LoginActivity.this, GetbackAccountActivity.class));
                                } else if (position == 1) {
                                    //找回密码
                                    String inputUserName = et_user_name.getText().toString();
                                    // The dialog is seeded with whatever is currently in the
                                    // user-name field, which may be empty.
                                    new ForgetPwdDialog.Builder(LoginActivity.this, inputUserName)
                                            .show();
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                // 点击取消时会回调这个方法
                            }
                        })
                        .show();


                break;
        }
    }

    private void gotoMain() {
        Intent mainIntent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(mainIntent);
    }

    /**
     * Fills the dropdown from the stored user names, then pre-fills the name field through
     * getDBUserInfo.
     */
    public void initUserNameList() {
        ArrayList<String> userNames = UserInfoDBModul.getInstance().getUserNames();
        userNamesAdapter = new UserNamesAdapter(LoginActivity.this);
        userNamesAdapter.setUserNames(userNames);
        lv_users.setAdapter(userNamesAdapter);
        lv_users.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Appending an empty string turns the adapter item into text. isShowUserList is
                // reset so that the next arrow tap opens the list again.
                et_user_name.setText(userNamesAdapter.getItem(position) + "");
                img_show_user_list.setImageResource(R.drawable.arrow_down_key);
                lv_users.setVisibility(View.GONE);
                isShowUserList = false;
            }
        });
        getDBUserInfo();
    }

    /**
     * Checks run in order, so an empty password gets the empty-field message rather than the
     * length one. For example, "12345" is rejected because 5 is less than 6, while "123456"
     * passes.
     */
    private boolean chackUser(String callNum, String passowrd) {
        if (callNum.isEmpty() || passowrd.isEmpty()) {
            ToastUtil.showToast(this, "用户名或密码为空");
            return false;
        } else if (passowrd.length() < 6) {
            ToastUtil.showToast(this, "密码不能少于6位数");
            return false;
        }
        return true;
    }


    @Override
    public void showLoading() {
        // The dialog is created lazily, once, and reused by later calls.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void loginResult(boolean success) {
        dimissLoading();
        if (success) {
            ToastUtil.showToast(LoginActivity.this, "登录成功");
            setResult(Activity.RESULT_OK);
            RxBus.get().post(new LoginEvent());
            if (fromPageType == 1) {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
            }
            finish();
        }
    }

    @Override
    public void loginError(int msgCode, String msg) {
        dimissLoading();
    }

    @Override
    public void getDBUserInfo() {
        // A null map leaves the name field untouched. When callNum is missing or empty, the userId
        // entry is shown instead.
        HashMap<String, String> userInfoHashMap = UserInfoDBModul.getInstance().getUserInfo();
        if (null != userInfoHashMap) {
            String callNum = userInfoHashMap.get("callNum");
            if (TextUtils.isEmpty(callNum)) {
                callNum = userInfoHashMap.get("userId");
                et_user_name.setText(callNum);
            } else {
                et_user_name.setText(callNum);
            }
        }
    }

    /**
     * Finishes this screen only when phone binding returns RESULT_OK, so cancelling the binding
     * returns the user here.
     */
    private final ActivityResultLauncher<Intent> wxLoginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK){
                    finish();
                }
            });

    @Override
    public void gotoWxBindingPhoneActivity(String wxOpenid) {
        // An empty openid skips the binding screen, but the loading dialog shown before wxLogin is
        // still dismissed.
        if (!TextUtils.isEmpty(wxOpenid)) {
            Intent bindingPhoneIntent = new Intent(LoginActivity.this, BindingPhoneActivity.class);
            bindingPhoneIntent.putExtra("openid", wxOpenid);
            bindingPhoneIntent.putExtra("type", DkwConstants.TYPE_WX_FORCE_BIND);
            wxLoginLauncher.launch(bindingPhoneIntent);
        }
        dimissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so later results are not delivered to a destroyed activity.
        if (null != loginPresenter) {
            loginPresenter.detachView();
        }
    }

    /**
     * Used only by the one-key row tap; success opens MainActivity whatever the flag.
     */
    private UmengVerifyLoginCallback umengVerifyLoginCallback = new UmengVerifyLoginCallback() {
        @Override
        public void onULoginSuccess(LoginUserBean loginUserBean) {
            gotoMain();
            finish();
        }

        @Override
        public void onUloginFail(String code, String message) {

        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The dropdown is collapsed only when the press lands outside both the list and the arrow.
        // Touches on the arrow are left to the click handler; if they also collapsed the list,
        // resetting isShowUserList here would make that click reopen it. Touches on the list are
        // left to the item click.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View lv_view = lv_users;
            View img_view = img_show_user_list;
            if (isShouldHideListView(lv_view, ev) && isShouldHideListView(img_view, ev)) {
                img_show_user_list.setImageResource(R.drawable.arrow_down_key);
                lv_users.setVisibility(View.GONE);
                isShowUserList = false;
            }

            onUserInteraction();
        }
        // Matches the default Activity dispatch: the window gets the event first, and onTouchEvent
        // runs only when no view consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 触摸的事件点落在listview的区域，就不要处理这类隐藏listview的操作
     */
    public boolean isShouldHideListView(View view, MotionEvent event) {
        // Returns false for null or for any view other than a ListView or the view with the id
        // looked up by the name img_show_user_list. That way an unrelated view never triggers a
        // collapse.
        if (view != null && (view instanceof ListView || view.getId() == ResourceIdUtil.getViewId(this, "img_show_user_list"))) {
            //得到这个View在窗口的左边界和上边界
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            //对这个View的宽做左边界于右边界
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            boolean isInnerWidth = event.getX() > left && event.getX() < right;
            boolean isInnerHeight = event.getY() > top && event.getY() < bottom;
            // Uses strict comparisons, so a point exactly on an edge counts as outside. For
            // example, a list at top 300 with height 600 spans 300 to 900, so a press at y = 950
            // returns true.
            return !isInnerWidth || !isInnerHeight;
        }
        return false;
    }

}
