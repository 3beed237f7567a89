/*
 * Authorizes a game to use the box account. On start it reads the stored user, shows a masked
 * phone number, asks the presenter to refresh the token by auto-login, and shows the icon of the
 * game whose package name came in the intent. The authorize button, or a successful login reached
 * through the switch-user link, ends the activity with result code 12031 and the token and phone
 * extras. With no stored user, or when auto-login returns an empty token, it opens LoginActivity
 * with the shared callback.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.hander.GlideApp;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.mvp.presenter.GameAuthorizePresenter;
import com.dranoren.dkwgames.mvp.view.GameAuthorizeView;
import com.dranoren.dkwgames.umeng.UmengVerifyLoginCallback;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;

import java.util.HashMap;
import java.util.List;

/**
 * 游戏授权页面
 */
public class GameAuthorizeActivity extends BaseActivity implements GameAuthorizeView {

    private ImageView img_return;
    private TextView tv_title;
    private ImageView img_game;
    private TextView tv_user_phone;
    private Button btn_box_authorize_game;
    private TextView tv_switch_user;

    //加载中弹框
    private LoadingDialog loadingDialog;
    //授权页面presenter
    private GameAuthorizePresenter gameAuthorizePresenter;

    /**
     * Token and phone handed back to the caller. They come from the stored user, then the
     * auto-login token, or a fresh login.
     */
    private String newToken;
    private String phone;


    @Override
    public int getLayoutId() {
        return R.layout.activity_game_authorize;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        img_game = findViewById(R.id.img_game);
        tv_user_phone = findViewById(R.id.tv_user_phone);
        btn_box_authorize_game = findViewById(R.id.btn_box_authorize_game);
        tv_switch_user = findViewById(R.id.tv_switch_user);

    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        btn_box_authorize_game.setOnClickListener(this);
        tv_switch_user.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showLoading();
        tv_title.setText("大咖玩快捷登录");
        // Created and attached before userLoginState(false), because that method only starts
        // auto-login when the presenter is non-null.
        gameAuthorizePresenter = new GameAuthorizePresenter();
        gameAuthorizePresenter.attachView(this);

        // false requests auto-login. The dialog shown above stays open until autoLoginResult runs
        // or no stored user is found.
        userLoginState(false);
        Intent mIntent = getIntent();
        // getGameIcon calls equals on this value, so the caller must pass a non-null "packageName"
        // extra.
        String packageName = mIntent.getStringExtra("packageName");
        Drawable gameIcon = getGameIcon(packageName);
        setGameIcon(gameIcon);
    }

    @Override
    public void setViewClick(int viewID) {
        switch (viewID) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_box_authorize_game:
                Intent intent = new Intent();
                intent.putExtra("token", newToken);
                intent.putExtra("phone", phone);
                // The token sent is the stored one, or the auto-login one if autoLoginResult has
                // already run.
                setResult(12031, intent);
                finish();
                break;
            case R.id.tv_switch_user:
                LoginActivity.gotoLoginActivity(GameAuthorizeActivity.this, umengVerifyLoginCallback);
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

    /**
     * Receives the outcome of LoginActivity. A failure leaves this page open and unchanged.
     */
    private UmengVerifyLoginCallback umengVerifyLoginCallback = new UmengVerifyLoginCallback() {
        @Override
        public void onUloginFail(String errorCode, String errorMessage) {

        }

        @Override
        public void onULoginSuccess(LoginUserBean loginUserBean) {

            if (loginUserBean != null){
                if (loginUserBean.getData() != null){

                    newToken = loginUserBean.getData().getToken_sign();
                    phone = loginUserBean.getData().getCallNumber();
                    // true reloads newToken and phone from the stored user without a new
                    // auto-login, before the result below is built.
                    userLoginState(true);

                    Intent intent = new Intent();
                    intent.putExtra("token", newToken);
                    intent.putExtra("phone", phone);
                    setResult(12031, intent);
                    finish();
                }
            }

        }


    };

    /**
     * 页面重新可见时刷新登录用户信息
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // true refreshes the stored token, phone and masked number on return, without starting
        // another auto-login.
        userLoginState(true);

    }

    @Override
    public void userLoginState(boolean isFromOneClick) {
        // Reads the keys userId, callNum, autologinsign and accesstoken. A null or empty map
        // counts as not logged in.
        HashMap<String, String> userInfo = UserInfoDBModul.getInstance().getUserInfo();
        String userId = "";
        String callNum = "";
        String autologinsign = "";
        if (userInfo != null && userInfo.size() > 0) {
            userId = userInfo.get("userId");
            callNum = userInfo.get("callNum");
            autologinsign = userInfo.get("autologinsign");
            newToken = userInfo.get("accesstoken");
            if (!TextUtils.isEmpty(callNum)) {
                phone = callNum;
                // Indices 3 to 7 are masked, so the number needs at least 8 characters.
                // "13812345678" gives "12345" and shows "138*****678". replace swaps every
                // occurrence of those five characters.
                String subtringNum = callNum.substring(3, 8);
                String maskedNum = callNum.replace(subtringNum, "*****");
                tv_user_phone.setText(maskedNum);
            }
            if (gameAuthorizePresenter != null && !isFromOneClick) {
                //调用自动登陆接口
                gameAuthorizePresenter.autoLogin(callNum, autologinsign);
            }

        } else {
            //未登录，跳转登录页面
            LoginActivity.gotoLoginActivity(GameAuthorizeActivity.this, umengVerifyLoginCallback);
            dimissLoading();


        }
    }

    /**
     * 自动登陆的处理结果
     *
     * @param autoToken 自动登录返回的token，为空表示失败
     */
    @Override
    public void autoLoginResult(String autoToken) {

        // Empty means the stored login is no longer valid. The earlier stored token stays in
        // newToken.
        if (TextUtils.isEmpty(autoToken)) {
            //提示重新登录并跳转登录页面
            ToastUtil.showLongToast("大咖玩盒子用户过时，请重新登录");
            LoginActivity.gotoLoginActivity(GameAuthorizeActivity.this, umengVerifyLoginCallback);
        } else {
            newToken = autoToken;
        }

        // Runs on both branches and closes the dialog opened in initData.
        dimissLoading();
    }

    /***
     * @param gamePackageName 游戏包名
     * @return 游戏启动图标
     */
    @Override
    public Drawable getGameIcon(String gamePackageName) {
        Drawable gameIcon = null;
        // Scans the installed packages for the given name and keeps the first non-null icon. It
        // returns null when the package is not installed.
        List<PackageInfo> packageInfos = getPackageManager().getInstalledPackages(0);
        for (PackageInfo packinfo : packageInfos) {
            if (!gamePackageName.equals(packinfo.packageName))
                continue;
            gameIcon = packinfo.applicationInfo.loadIcon(getPackageManager());
            if (gameIcon != null) {
                break;
            }
        }
        return gameIcon;
    }

    /**
     * 设置游戏的Icon
     *
     * @param gameIcon 游戏图标
     */
    @Override
    public void setGameIcon(Drawable gameIcon) {

        // The request is sized to the view's current width and height and asks for a 0.3
        // thumbnail. A non-null result is stretched to the view with FIT_XY.
        GlideApp.with(this).asDrawable()
                .load(gameIcon)
                .dontAnimate()
                .override(img_game.getWidth(), img_game.getHeight())
                .thumbnail(0.3f)
                .into(new DrawableImageViewTarget(img_game) {
                    @Override
                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        if (resource != null) {
                            img_game.setImageDrawable(resource);
                            img_game.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                    }
                });
    }
}
