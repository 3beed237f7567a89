/*
 * Base class for the app's screens that runs a fixed lifecycle around subclass hooks. onCreate
 * asks for the highest refresh rate and sets up orientation, layout and the status bar. It then
 * calls initView, initData and initListener, and registers a connectivity receiver that calls back
 * into onNectChange. Touches outside a focused EditText hide the keyboard, and clicks reach
 * setViewClick by id. Resume and pause record timestamps for submitRunTime and drive an optional
 * videoView, while starting and finishing screens add slide animations.
 */
package com.dranoren.dkwgames.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.broadcast.NetStateBroadcast;
import com.dranoren.dkwgames.callback.NetConnectCallback;
import com.dranoren.dkwgames.manage.FloatPermissionManager;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.AppModul;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.net.NetState;
import com.dranoren.dkwgames.utils.IPadUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.ScreenUtils;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public abstract class AppBaseActivity extends AppCompatActivity implements BaseView, View.OnClickListener, CustomAdapt, NetConnectCallback {
    /**
     * Optional placeholder with id view_status_bar; when the layout has one, onCreate sets its
     * height to the status bar height so content starts below the bar.
     */
    public View view_status_bar;
    protected final String TAG = getClass().getName();
    /**
     * Shared by all instances: the last activity to reach onResume, reassigned on every resume and
     * left as is by pause or destroy.
     */
    private static Activity currentActivity;
    /**
     * Set by subclasses that host a player; when non-null it is resumed, paused, released and
     * offered back presses together with this activity.
     */
    protected VideoView videoView;
    private long pauseTime;
    private long resumeTime;
    private NetStateBroadcast netStateBroadcast;


    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Display.Mode needs API 23, so older devices keep the default mode. The loop keeps the
        // first mode with the strictly highest rate, e.g. 60, 90, 120 and 120 Hz pick the first
        // 120 Hz id; with no modes the id stays 0, meaning no preference.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // 选择刷新率最高的显示模式
            Display.Mode[] modes = getWindow().getWindowManager().getDefaultDisplay().getSupportedModes();
            float refreshRate = 0;
            int modeId = 0;
            for (Display.Mode mode : modes) {
                if (mode.getRefreshRate() > refreshRate) {
                    refreshRate = mode.getRefreshRate();
                    modeId = mode.getModeId();
                }
            }
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.preferredDisplayModeId = modeId;
            getWindow().setAttributes(params);

        }
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setPageOrientation();
        setContentView();
        //状态栏设置
        StatusBarUtils.setYtfStatusBar(this, 0, true);

        // The cast below requires the placeholder's parent to be a ConstraintLayout; layouts
        // without this id skip the resize.
        view_status_bar = findViewById(R.id.view_status_bar);
        if (view_status_bar != null) {
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) view_status_bar.getLayoutParams();
            if (params2 != null) {
                params2.height = StatusBarUtils.getStatusBarHeight(LeaderApplication.getContext());
                view_status_bar.setLayoutParams(params2);
            }
        }
        // Views are looked up first, then data fills them, then listeners are attached.
        initView();
        initData();
        initListener();
        LogUtil.i(TAG, "=========onCreate=========");

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        netStateBroadcast = new NetStateBroadcast(this);
        registerReceiver(netStateBroadcast, intentFilter);

        // Push start-up is sent only after the privacy agreement has been accepted.
        if (SharedPerferenceModul.getAgreePrivacyAgreement()) {
            PushAgent.getInstance(this).onAppStart();
        }

        FloatPermissionManager.getInstance().registerHomeCallBacks(this);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Tells the screen adaptation library to scale by width, so getSizeInDp is read as a design
     * width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    //平板设备按屏幕宽度的一半适配，其余设备使用默认尺寸
    @Override
    public float getSizeInDp() {
        // When both tablet checks pass, the design width is half the pixel width by integer
        // division, e.g. 2048 px gives 1024 and 1025 px gives 512; returning 0 lets the library
        // use its global design size.
        if (IPadUtils.isIPad(this) && IPadUtils.isIPad2(this)) {
            LogUtil.d("activity适配iPad设备");
            return getScreenWidth() / 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen size is refreshed first because rotation swaps width and height; landscape then
        // scales on a 410dp design height, portrait returns to the global setting.
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(this)[0]);
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(this)[1]);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensityBaseOnHeight(this, 410);
            LogUtil.d(TAG, "onConfigurationChanged: 横屏" + newConfig.orientation);
        } else {
            AutoSize.autoConvertDensityOfGlobal(this);
            LogUtil.d(TAG, "onConfigurationChanged: 竖屏" + newConfig.orientation);
        }
    }

    public DisplayMetrics getDisplayMetrics() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    @Override
    public int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    @Override
    public int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * Every view that has this activity as its listener arrives here, so subclasses switch on ids
     * in setViewClick.
     */
    @Override
    public void onClick(View view) {
        setViewClick(view.getId());
    }

    public abstract void initData();

    public abstract void initListener();

    public abstract void setViewClick(int viewId);

    public abstract void setContentView();

    public abstract void initView();


    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.i(TAG, "=========onStart=========");

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.i(TAG, "=========onRestart=========");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes this instance the one getCurrentActivity returns and opens the interval that
        // submitRunTime measures.
        currentActivity = this;
        resumeTime = System.currentTimeMillis();
        LogUtil.i(TAG, "=========onResume=========");
        MobclickAgent.onResume(LeaderApplication.getContext());
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseTime = System.currentTimeMillis();
        LogUtil.i(TAG, "=========onPause=========");
        MobclickAgent.onPause(LeaderApplication.getContext());
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.i(TAG, "=========onStop=========");
        dimissLoading();
    }

    @Override
    protected void onDestroy() {
        if (netStateBroadcast != null) {
            unregisterReceiver(netStateBroadcast);
        }
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
        LogUtil.i(TAG, "=========onDestroy=========");
    }

    @Override
    public void onBackPressed() {
        // Back goes first to the player registered under the tag list, then to this screen's
        // videoView, and closes the activity only if neither handles it.
        if (getVideoViewManager().onBackPress("list")) {
            return;
        }
        if (videoView != null && videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "================onActivityResult==============");
    }

    @Override
    public void onNectChange() {
        if (!NetState.getInstance().isConnect()) {
            ToastUtil.showToast(this, "当前无网络连接，请检查网络");
        }
    }

    public void setPageOrientation() {
    }

    protected void toast(String text) {
        ToastUtil.showToast(text);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    /**
     * The interval is pauseTime minus resumeTime in milliseconds, e.g. resume at 10000 and pause
     * at 25500 give 15500 ms, logged as 15 seconds by integer division; before the first pause
     * pauseTime is 0.
     */
    public void submitRunTime() {
        long time = pauseTime - resumeTime;
        LogUtil.d(getClass().getName() + " " + "显示时间" + time);
        LogUtil.d("用户在" + getClass().getName() + "界面停留了 " + (time / 1000) + "秒");
        AppModul.getInstance().clientActionLog(time, getClass().getName());
    }

    @Override
    public void startActivityForResult(@SuppressLint("UnsafeIntentLaunch") @Nullable Intent intent, int requestCode, @Nullable Bundle options) {
        // A null intent becomes an empty one. Plain startActivity calls also route through here,
        // so they get the right-in slide too.
        if (intent == null) {
            intent = new Intent();
        }
        super.startActivityForResult(intent, requestCode, options);
        //自定义动画
        overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity);
    }

    @Override
    public void finish() {
        // The left-in pair reverses the start transition and must follow super.finish to apply to
        // this exit.
        super.finish();
        //自定义动画
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is intercepted, and it still goes through normal dispatch so the tap
        // reaches its target once the keyboard is hidden. Other actions go to the window first,
        // then to onTouchEvent.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取当前点击焦点所在的View
                View view = getCurrentFocus();
                //释放编辑框的焦点
                if (isShouldHideInput(view, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        //隐藏键盘
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        if (view != null) {
                            view.clearFocus();
                        }
                    }
                }
                return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断是否需要隐藏输入法：当前焦点是输入框且点击位置不在输入框内时返回 true
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            // Bounds are exclusive on every side and compared with window coordinates, e.g. a
            // 300x50 field at (100,200) spans x 100 to 400, so a tap at (50,220) or exactly at
            // x=100 counts as outside.
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

}
