/*
 * Runs the launch screen: until the privacy agreement is accepted it only shows a consent dialog,
 * and afterwards it starts app setup and decides when to open MainActivity. Setup runs at launch
 * when online, or later from the network callback, and chains an emulator check through a bound
 * service into the splash-picture, cps-id and ad requests. An ad result either starts a countdown
 * with a skip button or moves on at once. The flags isWait, isInit and isJump are shared by the
 * countdown, clicks, onStart and the ad result, and runToMainActivity navigates only when all
 * three allow it.
 */
package com.dranoren.dkwgames.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.callback.NetConnectCallback;
import com.dranoren.dkwgames.info.SchemeJumpBoxInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.AppInfoManage;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.presenter.InitAppPresenter;
import com.dranoren.dkwgames.mvp.view.InitAppView;
import com.dranoren.dkwgames.net.NetState;
import com.dranoren.dkwgames.service.InitAppService;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.umeng.UmengHelper;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.GotoPageUtil;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.wx.WXAPIManage;
import com.snail.antifake.IEmulatorCheck;
import com.snail.antifake.jni.EmulatorCheckService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseActivity implements InitAppView, CancelAdapt {

    private InitAppPresenter presenter;
    /**
     * Also stops the network callback from running startup a second time once it has already run.
     */
    private boolean isNetConnect = true;//是否链接网络

    private ImageView img_ad, img_splash;
    private LinearLayout ll_skip;
    private TextView tv_skip;

    private boolean isWait = false; //启动后等待服务器返回结果
    private boolean isInit = false; //初始化完成标记

    private Timer skipTimer;
    private TimerTask skipTimerTask;
    /**
     * Value shown on the skip button; with a tick at once and then every second, the button reads
     * 3, 2, 1, 0, and the fifth tick, about four seconds in, finds -1 and leaves.
     */
    private int skipTime = 3;
    /**
     * Created on the main thread along with the activity, so ticks sent from the Timer thread are
     * handled on the main thread, where the skip text may be changed.
     */
    private Handler skipHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After the first navigation runToMainActivity has cleared isInit, so later ticks that
            // still arrive here do nothing.
            if (skipTime < 0) {
                isWait = true;
                runToMainActivity();
            } else {
                tv_skip.setText("跳过" + skipTime);
                skipTime--;
            }
        }
    };

    /**
     * Ad chosen by the presenter; while it is null an ad click goes straight to the main screen.
     */
    private DiscountAreaBean.DataBean adBean;
    private Uri uri;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 9 and later the window is laid out into the display cutout on short edges, so
        // the splash fills the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // With consent already stored, setup starts now; otherwise the consent dialog appears two
        // seconds later and nothing else is set up until it is accepted.
        if (SharedPerferenceModul.getAgreePrivacyAgreement()) {
            doAfterAgree();
        } else {
            new Handler().postDelayed(() -> showPrivacyDialog(), 2000);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Left empty: views, data and listeners are set up by the AfterAgree methods, so this setup
     * waits for consent.
     */
    @Override
    public void initView() {
    }

    private void initViewAfterAgree() {
        // The presenter exists only after consent, which is why onDestroy checks it for null.
        presenter = new InitAppPresenter();
        presenter.attachView(this);

        img_ad = findViewById(R.id.img_ad);
        img_splash = findViewById(R.id.img_splash);
        ll_skip = findViewById(R.id.ll_skip);
        tv_skip = findViewById(R.id.tv_skip);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ll_skip.getLayoutParams();
        // Pushes the skip button below the status bar; a 72 px status bar gives a top margin of
        // 102 px.
        params.topMargin = StatusBarUtils.getStatusBarHeight(LeaderApplication.getContext()) + 30;
        ll_skip.setLayoutParams(params);
    }

    @Override
    public void initData() {

    }

    private void initDataAfterAgree() {
        // Online: startup runs now. Offline: only the flag is recorded, and the callback
        // registered below runs startup once the network returns.
        if (NetState.getInstance().isConnect()) {
            isNetConnect = true;
            initApp();
            userAutoLogin();
            gotoGuideActivity();
        } else {
            isNetConnect = false;
        }
        NetState.getInstance().setNetConnectCallback(netConnectCallback);

        // When the launch only brought an existing task to the front, the splash closes itself
        // instead of staying on top.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    private void initListenerAfterAgree() {
        // Both clicks are handled in setViewClick by view id.
        img_ad.setOnClickListener(this);
        ll_skip.setOnClickListener(this);
    }

    @Override
    public void initListener() {
    }

    private void getSplashPic() {
        DictionariesManage.getInstance().getDictionariesImage("screen_pic", beans -> {
            // The picture is replaced only when the first dictionary entry has a non-empty image
            // address.
            if (beans.getData() != null && beans.getData().get(0) != null && !TextUtils.isEmpty(beans.getData().get(0).getImg_src())) {
                GlideUtils.setPictureWithNoHolder(SplashActivity.this, img_splash, beans.getData().get(0).getImg_src(), ImageView.ScaleType.CENTER_CROP);
                img_splash.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getPrivateCpsId() {
        DictionariesManage.getInstance().getDictionariesText("service", dictionariesResponse -> {
            if (dictionariesResponse == null || dictionariesResponse.getData() == null || dictionariesResponse.getData().size() < 1) {
                return;
            }
            String cpsId = dictionariesResponse.getData().get(0).getDict_value().trim();
            // The trimmed value is stored only when it equals AppInfoManage.getCpsId(), so a blank
            // or different value is ignored.
            if (!TextUtils.isEmpty(cpsId) && cpsId.equals(AppInfoManage.getCpsId())) {
                SharedPerferenceModul.savePrivateCpsId(cpsId);
            }
        });
    }

    private void checkEmulatorAndInit() {
        // The check runs in a separate service; startup continues only from onServiceConnected, so
        // nothing after it happens until the binding connects.
        bindService(new Intent(SplashActivity.this, EmulatorCheckService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                IEmulatorCheck emulatorCheckBind = IEmulatorCheck.Stub.asInterface(service);
                if (emulatorCheckBind != null) {
                    try {
                        // Defaults to "mobile" and becomes "simulator" when the service reports an
                        // emulator; the result is kept in UserLoginInfo.
                        String deviceInfo = "mobile";
                        if (emulatorCheckBind.isEmulator()) {
                            //是
                            deviceInfo = "simulator";
                        }
                        UserLoginInfo.getInstance().setDeviceType(deviceInfo);
                        LogUtil.e("判断用户设备是否模拟器：" + deviceInfo);
                        // Unbinds after the single answer, then continues startup; a
                        // RemoteException still continues, but without setting the device type.
                        unbindService(this);

                        doAfterCheckEmulator();
                    } catch (RemoteException e) {
                        LogUtil.e("判断用户设备是否模拟器 崩溃");
                        doAfterCheckEmulator();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, BIND_AUTO_CREATE);
    }

    private void doAfterCheckEmulator() {
        // When both first-open flags are set, MainActivity opens directly, skipping the splash
        // picture and ads and bypassing the runToMainActivity flags.
        if (SharedPerferenceModul.isFirstOpenGuide() && SharedPerferenceModul.isFirstOpenIndex()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            getSplashPic();
            getPrivateCpsId();
            presenter.getSplashADImages();
        }
    }

    @Override
    public void setViewClick(int id) {
        // Clicks before initApp, or after navigation has cleared isInit, are ignored.
        if (!isInit) return;

        if (id == R.id.img_ad) {
            UmengEventManager.getInstance().onUmengMultiEvent("launch_the_app", "splash_total_click", "开屏点击总次数");
            if (adBean == null) {
                isWait = true;
                runToMainActivity();
            } else {
                GotoPageUtil gotoPageUtil = new GotoPageUtil();
                gotoPageUtil.gotoNextPage(this, adBean, null);
                UmengEventManager.getInstance().onUmengMultiEvent("launch_the_app", "splash_ad_click", "用户点击进入 - 开屏广告 - " + adBean.getTitle());
                // Blocks runToMainActivity so countdown ticks cannot leave while the ad page is
                // open; onStart clears it when the user returns.
                isJump = true;
            }
        } else if (id == R.id.ll_skip) {
            isWait = true;
            runToMainActivity();
        }
    }

    private boolean isJump;

    @Override
    protected void onStart() {
        // Returning from an ad page: clear the block and go to the main screen, before
        // super.onStart runs.
        if (isJump) {
            isJump = false;
            isWait = true;
            runToMainActivity();
        }
        super.onStart();
    }

    @Override
    public void initApp() {
        //检测模拟器,获取的数据存储到内存中用来做标记用户使用的什么设备
        checkEmulatorAndInit();
        // The emulator binding answers asynchronously, so isInit is set before the check and the
        // ad request finish; clicks and navigation are allowed from here on.
        isInit = true;

        UmengEventManager.getInstance().onUmengMultiEvent("launch_the_app", "launch_app_count", "App启动次数计算");


        //获取唤醒信息
        uri = getIntent().getData();
        // The intent's data URI is handed to SchemeJumpBoxInfo; it is null when the launch carried
        // no data.
        SchemeJumpBoxInfo.getInstance().setSchemeStr(uri);
        //获取微信信息
        WXAPIManage.getInstance().registerAppToWX(this);
    }

    /**
     * 弹出隐私弹框
     */
    private void showPrivacyDialog() {
        // Not cancelable, so the user must accept or refuse: accepting saves consent, starts the
        // push SDK and runs the deferred setup; refusing reports the process end to analytics and
        // closes the splash.
        new MessageDialog.Builder(SplashActivity.this, R.layout.dialog_common, R.layout.message_dialog)
                .setTitle("用户协议及隐私政策")
                .setMessage(SplashActivity.this, getString(R.string.privacy_text), 43, 49, 50, 56)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        SharedPerferenceModul.setAgreePrivacyAgreement(true);

                        UmengHelper mUMengHelper = new UmengHelper();
                        mUMengHelper.initPushSDK(getApplicationContext());
                        PushAgent.getInstance(SplashActivity.this).onAppStart();

                        doAfterAgree();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                        MobclickAgent.onKillProcess(LeaderApplication.getContext());
                        finish();
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void doAfterAgree() {
        initViewAfterAgree();
        initDataAfterAgree();
        initListenerAfterAgree();
    }

    /**
     * 页面跳转
     */

    @Override
    public void runToMainActivity() {
        // Navigation needs a request (isWait), finished setup (isInit) and no open ad page
        // (!isJump); clearing isInit and isWait turns later calls into no-ops, so MainActivity is
        // started once.
        if (isWait && isInit && !isJump) {
            //初始化完成标记设置
            isInit = false;

            //设置服务器返回结果标记
            isWait = false;

            //进入主页
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 自动登录
     */

    @Override
    public void userAutoLogin() {
        //尝试自动登录
        InitAppService.enqueueWork(SplashActivity.this);
    }

    /**
     * 开屏广告
     */
    @Override
    public void setSplashADImagesResult(boolean setSplashImgsFlag, DiscountAreaBean.DataBean bean) {

        // On a first-open launch doAfterCheckEmulator has already moved to MainActivity, so a late
        // ad result is dropped.
        if (SharedPerferenceModul.isFirstOpenGuide() && SharedPerferenceModul.isFirstOpenIndex()) {
            return;
        }

        adBean = bean;

        // With an ad image, the ad and skip button appear and the countdown starts; with the flag
        // false or an empty address, the splash moves on at once.
        if (setSplashImgsFlag && !TextUtils.isEmpty(bean.getImg_src())) {
            GlideUtils.setSplashADImages(SplashActivity.this, img_ad, bean.getImg_src());
            img_ad.setVisibility(View.VISIBLE);
            ll_skip.setVisibility(View.VISIBLE);

            //创建定时执行的task与timer
            skipTimerTask = new TimerTask() {
                @Override
                public void run() {
                    skipHandler.sendEmptyMessage(0);
                }
            };
            skipTimer = new Timer();
            // First tick immediately, then every 1000 ms; the Timer thread only posts to
            // skipHandler.
            skipTimer.schedule(skipTimerTask, 0, 1000);
        } else {
            isWait = true;
            runToMainActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // Navigation does not stop the Timer, so it is cancelled here, and the callback is removed
        // so NetState stops calling into a finished activity.
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimerTask.cancel();
            skipTimer = null;
            skipTimerTask = null;
        }
        if (presenter != null) {
            presenter.detachView();
        }

        NetState.getInstance().removeNetConnectCallback();
        super.onDestroy();
    }

    /**
     * 引导页
     */
    public void gotoGuideActivity() {
        if (SharedPerferenceModul.isFirstOpenIndex()) {
            SharedPerferenceModul.isFirstOpenGuide();
        }
    }

    /**
     * 网络监听
     */
    private NetConnectCallback netConnectCallback = () -> {
        // Runs startup only on the first change from offline to online; later callbacks while
        // online do nothing, and callbacks while still offline show a toast.
        if (NetState.getInstance().isConnect() && !isNetConnect) {
            isNetConnect = true;
            initApp();
            userAutoLogin();
            gotoGuideActivity();
        } else if (!isNetConnect) {
            ToastUtil.showToast(SplashActivity.this, "当前无网络连接，请检查网络");
        }
    };

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {

    }
}
