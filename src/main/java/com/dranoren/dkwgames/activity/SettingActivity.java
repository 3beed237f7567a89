/*
 * The settings screen lists one entry per SettingEnum value, shows the account line and a logout
 * button, and runs an action for each tap. initView finds the views, initData builds the adapter
 * and fills it through refreshView, and initListener attaches the click handlers. Login, real-name
 * and WeChat-binding state are read from the UserLoginInfo singleton each time they are needed
 * rather than kept here. That is why refreshView runs again in onResume and after dialogs close.
 * Item taps are routed by turning the tapped entry text back into its SettingEnum constant.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.SettingAdapter;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.enums.SettingEnum;
import com.dranoren.dkwgames.bean.event.LogoutEvent;
import com.dranoren.dkwgames.info.UpdataAppInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DataCleanManager;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.CancelAccountDialog;
import com.dranoren.dkwgames.view.dialog.DkwDialog;
import com.dranoren.dkwgames.view.dialog.RealNameDialog;
import com.dranoren.dkwgames.view.dialog.SubmitDataDialog;
import com.dranoren.dkwgames.view.dialog.UpdateAppDialog;
import com.dranoren.dkwgames.wx.IWXConnectCallback;
import com.dranoren.dkwgames.wx.WXAPIManage;
import com.dranoren.dkwgames.wx.bean.WXUserInfoBean;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {

    private ImageView img_return;
    private TextView tv_title;
    private TextView tv_user_account;
    private RecyclerView rv;
    private SettingAdapter settingAdapter;
    private Button btn_logout_user;
    /**
     * Kept in a field so the dismiss lambda can call onDestroy on the same builder that was shown.
     */
    private SubmitDataDialog.Builder submitDataDialog;
    private ConstraintLayout cl_user_account;
    /**
     * Created lazily on the first showLoading call and reused after that.
     */
    private LoadingDialog loadingDialog;
    /**
     * True only while the update dialog is open; dispatchTouchEvent drops every touch to the
     * activity while it is set, and the dialog's dismiss listener clears it.
     */
    private boolean isShowUpdata;

    @Override
    public void initView() {
        img_return = (ImageView) findViewById(R.id.img_return);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_user_account = (TextView)findViewById(R.id.tv_user_account);
        rv = (RecyclerView) findViewById(R.id.rv);
        btn_logout_user = (Button)findViewById(R.id.btn_logout_user);
        cl_user_account = (ConstraintLayout)findViewById(R.id.cl_user_account);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        tv_title.setText(getString(R.string.gb_setting));
        settingAdapter = new SettingAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(settingAdapter);
        // The list and account line are filled before the jump flag is checked, so the screen is
        // already populated behind any real-name dialog.
        refreshView();

        // When the "jump_page_flag" extra equals the real_name entry text, the real-name flow
        // opens at once. A missing extra gives null, equals returns false, and the plain list is
        // shown.
        String str = getIntent().getStringExtra("jump_page_flag");
        if (SettingEnum.real_name.getDesc().equals(str)){
            realName();
        }
    }

    private void refreshView() {
        // The rows currently shown are removed, then the adapter gets a freshly built list. The
        // same pair of calls is repeated wherever the list must reflect new login or cache state.
        rv.removeAllViews();
        settingAdapter.setList(getData());
        // Logged out: the logout button is hidden and the account line becomes a prompt to log in.
        // Logged in: the line shows the user id and the button is visible.
        if (!UserLoginInfo.getInstance().isLoginState()){
            btn_logout_user.setVisibility(View.GONE);
            tv_user_account.setText("未登录，点击登录");
        }else {
            tv_user_account.setText(UserLoginInfo.getInstance().getUserId());
            btn_logout_user.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        btn_logout_user.setOnClickListener(this);
        cl_user_account.setOnClickListener(this);
        tv_user_account.setOnClickListener(this);

        // The item listener is attached only if initData has already created the adapter;
        // otherwise list taps have no handler.
        if (settingAdapter != null) {
            settingAdapter.setOnItemClickListener(itemChildClickListener);
        }
    }

    @Override
    protected void onResume() {
        // Login, real-name or binding changes made on other screens while this one was paused show
        // up on return.
        super.onResume();
        //刷新页面
        refreshView();
    }

    /**
     * 添加实名认证
     */
    private void realName(){
        // Logged out: a toast is shown, the login screen opens and the list is rebuilt. The method
        // then returns without showing the real-name dialog.
        if (!UserLoginInfo.getInstance().isLoginState()) {
            ToastUtil.showToast(SettingActivity.this, getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(SettingActivity.this);
            rv.removeAllViews();
            settingAdapter.setList(getData());
            return;
        }
        if (!UserLoginInfo.getInstance().isRealName()) {
            RealNameDialog.Builder dialog = new RealNameDialog.Builder(SettingActivity.this);
            // On dismiss the builder is released and the list rebuilt, so the entries match
            // whatever the dialog changed.
            dialog.addOnDismissListener(dialog1 -> {
                dialog.onDestroy();
                rv.removeAllViews();
                settingAdapter.setList(getData());
            }).show();
        } else {
            ToastUtil.showToast(SettingActivity.this, "实名认证成功，无需重复认证");
        }
    }

    /**
     * Builds one entry per SettingEnum value in declaration order, using each constant's desc
     * text. The cancel_account entry is left out when logged out, so the logged-out list has one
     * entry fewer than values().length.
     */
    private List<String> getData() {
        List<String> list = new ArrayList<>();
        for (SettingEnum se : SettingEnum.values()) {
            /**
             * 如果没有登录，不显示[注销账号]
             */
            if (SettingEnum.cancel_account.getDesc().equals(se.getDesc())){
                if (UserLoginInfo.getInstance().isLoginState()){
                    list.add(se.getDesc());
                }
            }else {
                list.add(se.getDesc());
            }

        }
        return list;
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId){
            case R.id.img_return:
                finish();
                break;

            case R.id.btn_logout_user:
                // Has an effect only when logged in: state is cleared through userLogout and the
                // screen then closes.
                if (UserLoginInfo.getInstance().isLoginState()){
                    userLogout();
                    finish();
                }
                break;
            case R.id.cl_user_account:
                /**
                 * 如果没有登录跳转到登录页
                 */
                if (!UserLoginInfo.getInstance().isLoginState()){
                    LoginActivity.gotoLoginActivity(SettingActivity.this);
                    finish();
                }
                break;

            case R.id.tv_user_account:
                // Copies the user id only when logged in and the id is non-empty; otherwise the
                // tap is ignored.
                if (UserLoginInfo.getInstance().isLoginState()
                        &&!TextUtils.isEmpty(UserLoginInfo.getInstance().getUserId())){
                    StringUtils.copyStrToClipboard(UserLoginInfo.getInstance().getUserId());
                    ToastUtil.showToast("复制成功");
                }
                break;

        }
    }


    OnItemClickListener itemChildClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The entry text from getData is mapped back to its constant, so matching depends on
            // every desc being distinct.
            String data = (String) adapter.getItem(position);
            SettingEnum elementByValue = SettingEnum.getByValue(data);
            switch (elementByValue) {
                case modify_password://修改密码
                    if (!UserLoginInfo.getInstance().isLoginState()) {
                        ToastUtil.showToast(SettingActivity.this, getResources().getString(R.string.gb_not_login));
                        LoginActivity.gotoLoginActivity(SettingActivity.this);
                    } else {
                        submitDataDialog = new SubmitDataDialog.Builder(SettingActivity.this);
                        // The dismiss listener releases the builder held in the field.
                        submitDataDialog.addOnDismissListener(dialog -> submitDataDialog.onDestroy())
                                .show();
                    }
                    break;

                case real_name:
                    realName();
                    break;

                case change_bind_phone:
                    startActivity(new Intent(SettingActivity.this,ChangeBindPhoneActivity.class));
                    break;

                case binding_wx:
                    bindingWX();
                    break;

                case clean_cache:
                    // The total size is read before anything is cleared, so the toast reports the
                    // amount removed. The app cache and Glide's disk and memory image caches are
                    // then cleared, and the list is rebuilt.
                    ToastUtil.showToast(SettingActivity.this,"已清理"+ DataCleanManager.getTotalCacheSize(SettingActivity.this)+"缓存");
                    DataCleanManager.clearAllCache(SettingActivity.this);
                    GlideUtils.clearImageDiskCache(SettingActivity.this);
                    GlideUtils.clearImageMemoryCache(SettingActivity.this);
                    rv.removeAllViews();
                    settingAdapter.setList(getData());
                    break;

                case cancel_account:
                    startActivity(new Intent(SettingActivity.this,RemoveAccount01Activity.class));
                    break;

                case check_update:
                    // The loading dialog is shown for a fixed 1000 ms. The handler then compares
                    // the version code stored in UpdataAppInfo through MyAppUtils.isUpdata and
                    // either opens the update dialog or shows a long "already latest" toast.
                    showLoading();
                    new Handler().postDelayed(()->{
                        dimissLoading();
                        if (MyAppUtils.isUpdata(UpdataAppInfo.getInstance().getVersionCode())){
                            // Set before the dialog shows so touches to the activity are swallowed
                            // from that point until the dismiss listener clears the flag.
                            isShowUpdata = true;
                            UpdateAppDialog.Builder builder = new UpdateAppDialog.Builder(SettingActivity.this);
                            builder.addOnDismissListener(dialog -> {
                                builder.onDestroy();
                                isShowUpdata = false;
                            }).show();
                        }else {
                            ToastUtil.showLongToast(SettingActivity.this,"已经是最新的版本了");
                        }
                    },1000);
                    break;

                case video_play_setting:
                    startActivity(new Intent(SettingActivity.this,VideoPlaySettingActivity.class));
                    break;
                case about_us:
                    Intent intent = new Intent(SettingActivity.this, AboutUsActivity.class);
                    startActivity(intent);
                    break;

            }
        }
    };

    /**
     * Clears the singleton's login state and updates the account line and button directly, without
     * calling refreshView. It also deletes the stored WeChat token and posts a LogoutEvent on
     * RxBus so subscribers elsewhere can react.
     */
    private void userLogout() {//退出登录
        UserLoginInfo.getInstance().clearState();
        tv_user_account.setText("未登录,点击登录");
        btn_logout_user.setVisibility(View.GONE);
        ToastUtil.showToast(SettingActivity.this, "退出登录成功");
        UserInfoDBModul.getInstance().deleteWXTokenInfo();
        RxBus.get().post(new LogoutEvent());
    }

    /**
     * Logged out: a prompt and the login screen. Bound to WeChat: after confirmation,
     * BindingPhoneActivity opens with the stored openid and TYPE_WX_UNBIND. Not bound: after
     * confirmation, WeChat authorization runs and its returned openid goes to the same activity
     * with TYPE_WX_BIND.
     */
    public void bindingWX() {
        if (!UserLoginInfo.getInstance().isLoginState()) {
            ToastUtil.showToast(SettingActivity.this, getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(SettingActivity.this);
            return;
        }
        if (UserLoginInfo.getInstance().isBindingWX()){
            new DkwDialog(this)
                    .setWindowTitle("绑定/解绑微信")
                    .setWindowContent("是否解绑微信？")
                    .setOnClickCallback(dialog -> {
                        String openid = UserLoginInfo.getInstance().getOpenId();
                        // With an empty stored openid the confirmation closes without opening
                        // anything.
                        if (!TextUtils.isEmpty(openid)){
                            Intent intent = new Intent(SettingActivity.this,BindingPhoneActivity.class);
                            intent.putExtra("openid",openid);
                            intent.putExtra("type",DkwConstants.TYPE_WX_UNBIND);
                            startActivity(intent);
                        }
                    })
                    .showWindow();
        }else {
            new DkwDialog(this)
                    .setWindowTitle("绑定/解绑微信")
                    .setWindowContent("打开微信授权界面？")
                    .setOnClickCallback(dialog -> {
                        showLoading();
                        WXAPIManage.getInstance().wxAuthorizeLogin(new IWXConnectCallback<WXUserInfoBean>() {

                            @Override
                            public void onSuccess(WXUserInfoBean data) {
                                // The loading dialog is dismissed inside the null check. An empty
                                // openid then opens no screen.
                                if (data != null) {
                                    String openid = data.getOpenid();
                                    dimissLoading();
                                    if (!TextUtils.isEmpty(openid)) {
                                        Intent intent = new Intent(SettingActivity.this, BindingPhoneActivity.class);
                                        intent.putExtra("openid", openid);
                                        intent.putExtra("type",DkwConstants.TYPE_WX_BIND);
                                        startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public void onFail(int errCode, String errorInfo) {
                                // On failure only the loading dialog is hidden; errCode and
                                // errorInfo are not shown to the user.
                                dimissLoading();
                            }
                        });
                    })
                    .showWindow();
        }
    }

    /**
     * Opens CancelAccountDialog with the value from getCallNum. When the callback's code equals
     * RESULT_SUCCESS_15, the user is logged out and the screen closes; any other code shows the
     * returned message as a toast.
     */
    private void cancelAccount() {
        new CancelAccountDialog
                .Builder(SettingActivity.this, UserLoginInfo.getInstance().getCallNum(), new MyUtils.Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) {
                if (baseBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                    ToastUtil.showToast("注销账号成功");
                    userLogout();
                    finish();

                } else {
                    ToastUtil.showToast(baseBean.getMessage());
                }

            }
        })
                .show();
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
        // Does nothing if showLoading has never created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super drops the event before it reaches any view in this
        // activity.
        if (isShowUpdata){
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
