/*
 * Initialises the Tencent X5 web view core on a JobIntentService background thread, first passing
 * two TBS settings that enable the speedy class loader and the dex loader service, then starting
 * the X5 environment with callbacks that only log progress.
 */
package com.dranoren.dkwgames.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

/**
 * 初始化腾讯x5内核。
 */
public class InitX5Service extends JobIntentService {
    /**
     * Log tag used by every message from this service.
     */
    public static final String TAG = "InitX5Service";

    public static void enqueueWork(Context context) {
        enqueueWork(context, InitX5Service.class, DkwConstants.JOB_ID_INIT_X5_WEBVIEW, new Intent());
    }

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, InitX5Service.class, DkwConstants.JOB_ID_INIT_X5_WEBVIEW, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // The settings are applied before initX5Environment so that the initialisation runs with
        // them.
        QbSdk.initTbsSettings(map);
        // The application context is passed rather than the service, which may be destroyed once
        // its work is done while the callbacks can still arrive.
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                LogUtil.d(TAG,"onCoreInitFinished ");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                LogUtil.d(TAG,"onViewInitFinished X5内核加载: " + b);
            }
        });
    }

    @Override
    public void onDestroy() {
        LogUtil.d(TAG,"JobIntentService onDestroy: 关闭InitX5Service");
        super.onDestroy();
    }
}
