/*
 * Stores and reads one device token string in its own private preferences file, kept apart from
 * the main settings file. Each method takes a caller-supplied Context instead of the application
 * context.
 */
package com.dranoren.dkwgames.mvp.modul.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class UmengSharedPerferenceModul {

    private static String JIGUANG_SP_NAME = "dkw_jiguang_info";
    private static String DEVICE_TOKEN = "deviceToken";

    public static void saveUmengDeviceToken(Context context, String deviceToken) {
        SharedPreferences sp = context.getSharedPreferences(JIGUANG_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(DEVICE_TOKEN, deviceToken);
        // apply() writes asynchronously, so the token is visible in memory at once but may not yet
        // be on disk.
        editor.apply();
    }

    public static String getDeviceToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(JIGUANG_SP_NAME, Context.MODE_PRIVATE);
        // "" when no token has been saved.
        return sp.getString(DEVICE_TOKEN, "");
    }
}
