/*
 * Configures libraries once per process and exposes static accessors for the context, the screen
 * size and the tablet flag. onCreate stores the context and instance first, then sets up push,
 * InitX5Service work, display metrics, toasts, ExceptionHander, an RxJava error handler, the video
 * player and the cloud game engine. The static getters return null, zero or false until onCreate
 * has run, and classes such as StrategyViewHolder rely on that order.
 */
package com.dranoren.dkwgames.application;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.ProcessUtils;
import com.dranoren.dkwgames.hander.ExceptionHander;
import com.dranoren.dkwgames.manage.AppOnOffManage;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.service.InitX5Service;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.umeng.UmengHelper;
import com.dranoren.dkwgames.utils.IPadUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.volcengine.cloudgame.VeGameEngine;
import com.volcengine.cloudphone.apiservice.outinterface.ICloudCoreManagerStatusListener;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import me.jessyan.autosize.AutoSizeConfig;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class LeaderApplication extends MultiDexApplication {

    /**
     * Starts as an empty string rather than null, so string methods can be called on it before
     * anything is assigned.
     */
    public static String sUserId="";
    private static Context applicationContext;
    private static LeaderApplication mApplication;
    // 当前应用中栈顶的Activity
    private static Activity currentActivity;
    /**
     * Captured once in onCreate; nothing here refreshes them after rotation or other configuration
     * changes.
     */
    private static int widthPixels,heightPixels;
    private static boolean isIpad;

    public static boolean enableAppSign = true;


    public static LeaderApplication getInstance() {
        return mApplication;
    }



    @Override
    public void onCreate() {
        super.onCreate();

        MultiDex.install(this);
        // Both static references are set before any SDK setup, so getContext and getInstance
        // already return this application during the rest of onCreate.
        applicationContext = getApplicationContext();

        mApplication = this;

        AutoSizeConfig.getInstance().setCustomFragment(true);

        initUmengSDK();
        initX5SDK();

        widthPixels = getResources().getDisplayMetrics().widthPixels;
        heightPixels = getResources().getDisplayMetrics().heightPixels;

        // Evaluated once; isIsIpad returns this cached value instead of asking IPadUtils again.
        isIpad = IPadUtils.isIPad(this);
        ToastUtils.init(this);//初始化ToastUtils
        // Toasts sit bottom-centre, raised by 50dp converted to pixels; at a density of 3.0 that
        // is 150 px.
        ToastUtils.setGravity(Gravity.BOTTOM,0,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                50 ,getResources().getDisplayMetrics()));
        ExceptionHander.getInstance().init(this);
        //全局异常处理
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            // Undeliverable RxJava errors are only printed here; with no handler installed, RxJava
            // passes them to the thread's uncaught-exception handler, which normally ends the
            // process.
            @Override
            public void accept(Throwable e) throws Exception {
                e.printStackTrace();
            }
        });

        initVideoPlayer();

        initVeGameEngine();

    }

    /**
     *初始化全局播放器的配置
     */
    private void initVideoPlayer() {
        // Global config, so player views created after this use the Exo-based player factory.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build());
    }

    private void initX5SDK() {
        InitX5Service.enqueueWork(this);
    }

    //友盟推送
   private void initUmengSDK() {
        UmengHelper.preInit(getApplicationContext());
        // Pre-initialisation always runs, but push is started only once the stored
        // privacy-agreement flag is true.
        if (SharedPerferenceModul.getAgreePrivacyAgreement()) {
            UmengHelper.initPushSDK(getApplicationContext());
        }
    }

    private void initVeGameEngine() {
        // onCreate runs in every process of the app, so this check limits engine preparation and
        // its listener to the main process.
        if (ProcessUtils.isMainProcess()) {
            final VeGameEngine gameEngine = VeGameEngine.getInstance();
            gameEngine.prepare(this);
            gameEngine.addCloudCoreManagerListener(new ICloudCoreManagerStatusListener() {
                // Only logs the engine status; onInitialed below does nothing.
                @Override
                public void onPrepared() {
                    LogUtil.d("onPrepared :" + gameEngine.getStatus());
                }

                @Override
                public void onInitialed() {

                }

            });
            // Debug mode follows AppOnOffManage.isHttpTest as read at startup.
            VeGameEngine.setDebug(AppOnOffManage.isHttpTest);
        }
    }

    public static Context getContext() {
        return applicationContext;
    }

    public static int getWidthPixels() {
        return widthPixels;
    }

    public static int getHeightPixels() {
        return heightPixels;
    }

    public static boolean isIsIpad() {
        return isIpad;
    }

    public static void onUmengEventObject(String eventId, String value) {
        UmengEventManager.getInstance().onUmengEventObject(eventId, value);
    }
}
