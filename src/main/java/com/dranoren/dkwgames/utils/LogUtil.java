/*
 * Wraps android.util.Log with info, debug, error and verbose methods that write only when the
 * switch is on. Each level comes in one form that takes an explicit tag and one that uses the
 * fixed default tag.
 */
package com.dranoren.dkwgames.utils;

import android.util.Log;

import com.dranoren.dkwgames.manage.AppOnOffManage;

public class LogUtil {
    private static final String TAG = "QYGameBoxLog";
    /**
     * The value is copied once when the class loads, so changing AppOnOffManage.isShowLog
     * afterwards doesn't turn logging on or off.
     */
    private static boolean isDebug = AppOnOffManage.isShowLog;

    public static void i(String tag, String message) {
        if (isDebug) {
            Log.i(tag, message);
        }
    }

    public static void i(String message) {
        if (isDebug) {
            Log.i(TAG, message);
        }
    }

    public static void d(String tag, String message) {
        if (isDebug) {
            Log.d(tag, message);
        }
    }

    public static void d( String message) {
        if (isDebug) {
            Log.d(TAG, message);
        }
    }

    public static void e(String tag, String message) {
        if (isDebug) {
            Log.e(tag, message);
        }
    }

    public static void e( String message) {
        if (isDebug) {
            Log.e(TAG, message);
        }
    }

    public static void v(String tag, String message) {
        if (isDebug) {
            Log.v(tag, message);
        }
    }

    public static void v( String message) {
        if (isDebug) {
            Log.v(TAG, message);
        }
    }
}
