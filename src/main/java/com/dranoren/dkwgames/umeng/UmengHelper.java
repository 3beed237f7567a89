package com.dranoren.dkwgames.umeng;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.dranoren.dkwgames.manage.AppInfoManage;
import com.dranoren.dkwgames.mvp.modul.sp.UmengSharedPerferenceModul;
import com.dranoren.dkwgames.utils.LogUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Starts the Umeng statistics and push SDKs. The app key and push secret come from the manifest
 * meta-data UMENG_APPKEY and UMENG_MESSAGE_SECRET; without a key the SDKs stay off.
 */
public class UmengHelper {

    private static final String TAG = "UmengHelper";

    /**
     * Runs at every start, before the privacy agreement; it collects nothing.
     */
    public static void preInit(Context context) {
        String appKey = getMetaData(context, "UMENG_APPKEY");
        if (TextUtils.isEmpty(appKey)) {
            LogUtil.d(TAG, "no UMENG_APPKEY in the manifest, Umeng stays off");
            return;
        }
        UMConfigure.preInit(context, appKey, AppInfoManage.getChannel());
    }

    /**
     * Runs once the privacy agreement is accepted: starts statistics and registers for push. The
     * device token the push service hands back is stored for the login requests.
     */
    public static void initPushSDK(Context context) {
        String appKey = getMetaData(context, "UMENG_APPKEY");
        if (TextUtils.isEmpty(appKey)) {
            return;
        }
        UMConfigure.submitPolicyGrantResult(context, true);
        UMConfigure.init(context, appKey, AppInfoManage.getChannel(), UMConfigure.DEVICE_TYPE_PHONE,
                getMetaData(context, "UMENG_MESSAGE_SECRET"));
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtil.d(TAG, "push registered: " + deviceToken);
                UmengSharedPerferenceModul.saveUmengDeviceToken(context, deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                LogUtil.e(TAG, "push registration failed: " + code + " " + message);
            }
        });
    }

    private static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
