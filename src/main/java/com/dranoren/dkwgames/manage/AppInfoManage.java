/*
 * Reads app identity values: a "game" entry from the manifest meta-data, plus the channel, CPS id,
 * identification and release alias from Walle channel info written into the APK. Channel getters
 * go through getChannelInfo, which builds default info when Walle finds none. Each getter also
 * returns its fallback when the value read is null or empty.
 */
package com.dranoren.dkwgames.manage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dranoren.dkwgames.application.LeaderApplication;
import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;

import java.util.HashMap;
import java.util.Map;

public class AppInfoManage {
    /**
     * Public and not final, so reassigning either changes the fallback used by getChannel,
     * getCpsId and getChannelInfo.
     */
    public static String CHANNEL = "dkw"; //默认渠道
    public static String CPS_ID = "dkw001"; //默认CPS码
    /**
     * 获取应用程序AppInfo
     *
     * @return ApplicationInfo
     */
    private static ApplicationInfo getApplicationInfo() {

        // Stays null if the package manager cannot find this package; the exception is only
        // printed.
        ApplicationInfo applicationInfo = null;
        Context context  = LeaderApplication.getContext();
        try {

            applicationInfo =

                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager

                            .GET_META_DATA);

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();

        }

        return applicationInfo;

    }
    public static String getGame(){
        // Bundle.getString gives null when the meta-data has no "game" key.
        return getApplicationInfo().metaData.getString("game");
    }

    /***
     * 获取渠道号
     */
    public static String getChannel() {
        // getChannelInfo runs again for the returned value, so the channel info is read twice per
        // call.
        if(TextUtils.isEmpty(getChannelInfo().getChannel())){
            return  CHANNEL;
        }else {
            return getChannelInfo().getChannel();
        }
    }
    /***
     * 获取渠道CPS码
     */
    public static String getCpsId() {
        // A missing key yields null, which TextUtils.isEmpty treats as empty, so channel info
        // without cps_id returns CPS_ID, "dkw001".
        if(TextUtils.isEmpty(getChannelInfo().getExtraInfo().get("cps_id"))){
            return  CPS_ID;
        }else {
            return getChannelInfo().getExtraInfo().get("cps_id");
        }
    }

    /***
     * 获取cps渠道码
     */
    public static String getIdentification () {
        if(TextUtils.isEmpty(getChannelInfo().getExtraInfo().get("identification"))){
            return  "";
        }else {
            return getChannelInfo().getExtraInfo().get("identification");
        }
    }
    /***
     * 获取release_alias
     */
    public static String getRelease_alias () {
        if(TextUtils.isEmpty(getChannelInfo().getExtraInfo().get("release_alias"))){
            return  "";
        }else {
            return getChannelInfo().getExtraInfo().get("release_alias");
        }
    }
    
    private static ChannelInfo getChannelInfo() {
        Context context = LeaderApplication.getContext();
        ChannelInfo channelInfo = WalleChannelReader.getChannelInfo( context );
        // The substitute holds channel CHANNEL, cps_id CPS_ID and empty identification and
        // release_alias, so the getters fall back to these same defaults.
        if(channelInfo == null){
            Map<String, String> extraInfo = new HashMap<>();
            extraInfo.put("cps_id",CPS_ID);
            extraInfo.put("identification","");
            extraInfo.put("release_alias","");
            channelInfo = new ChannelInfo(CHANNEL,extraInfo);
        }
        return channelInfo;
    }
}
