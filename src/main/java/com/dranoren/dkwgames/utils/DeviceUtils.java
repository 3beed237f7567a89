/*
 * Reads device and system facts such as OS version, language, screen size and several identifiers,
 * using the application Context held in a static field. getDeviceId picks an identifier by API
 * level. From Android 10 it returns getUUID; below that it tries the telephony device id and, if
 * that is empty, falls back to ANDROID_ID followed by the serial. getUUID hashes a string built
 * from Build field lengths, and ANDROID_ID, into the two halves of a UUID.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dranoren.dkwgames.application.LeaderApplication;

import java.util.Locale;
import java.util.UUID;

/**
 * 手机设备的操作对象
 *
 */
public class DeviceUtils {

    /**
     * Read once when the class loads, so LeaderApplication.getContext() must already return the
     * context by the first use of DeviceUtils.
     */
    private static Context context = LeaderApplication.getContext();

    /**
     * 获取设备手机系统类型
     */
    public static String getOS() {
        return "android";
    }

    /**
     * 获取设备手机系统版本
     *
     * @return
     */
    public static String getOSVersion() {
        return android.os.Build.VERSION.RELEASE;
    }


    /**
     * 获取deviceId
     *
     * @return
     */
    public static String getDeviceId() {


        // From API 29 the telephony ID is skipped and the UUID from Build fields and ANDROID_ID is
        // returned directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            return getUUID();
        }

        String deviceId = "";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            // A SecurityException, such as one raised when the phone-state permission is missing,
            // switches to the UUID. Any other exception leaves deviceId empty for the fallback
            // below.
            deviceId = telephonyManager.getDeviceId();

        } catch (Exception e) {

            if (e instanceof SecurityException) {
                deviceId = getUUID();

            }
        }


        // Below API 26 getSerial returns "", so the result is ANDROID_ID alone. If ANDROID_ID is
        // null, the result is just the serial.
        if (TextUtils.isEmpty(deviceId)) {

            String androidId = getAndroidId();

            String serial = getSerial();

            if (androidId != null) {

                deviceId = androidId;

            }

            if (serial != null) {

                deviceId = deviceId + serial;

            }
        }


        return deviceId;

    }

    /**
     * 获取系统语言：默认值<br>
     * en：英文<br>
     * ko：韩语<br>
     * ja：日语<br>
     * es：西班牙语<br>
     * ru：俄罗斯语<br>
     *
     * @return
     */
    public static String getSystemLanguage() {
        // Returns only the language code, with no region.
        return Locale.getDefault().getLanguage();
    }


    /**
     * 获取AndroidId
     *
     * @return
     */
    public static String getAndroidId() {

        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

    }


    public static String getUUID() {

        // String concatenation runs left to right from a String, so each term is appended as a
        // digit rather than summed. The last digit of each of the twelve field lengths is added;
        // for example, a BOARD of length 13 contributes "3".
        String m_szDevIDShort = "35" +

                Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +

                Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 +

                Build.HOST.length() % 10 + Build.ID.length() % 10 +

                Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 +

                Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 +

                Build.TYPE.length() % 10 + Build.USER.length() % 10;

        // Built from Build fields and ANDROID_ID, so the same device gives the same value on every call.
        String androidId = getAndroidId();

        // The high half is the hash of the digit string and the low half is the hash of
        // ANDROID_ID. A fixed constant replaces the low half when ANDROID_ID is null.
        return new UUID(m_szDevIDShort.hashCode(),

                androidId != null ? androidId.hashCode() : -2128990223).toString();

    }


    /**
     * 获取设备序列号
     *
     * @return
     */
    public static String getSerial() {

        String serial = "";

        // Build.getSerial exists only from API 26. Below that the empty string is returned.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            serial = Build.getSerial();

        }

        return serial;
    }

    /**
     * 获取设备名称
     *
     * @return
     */
    public static String getDeviceName() {
        return Build.BRAND + "-" + Build.MODEL;

    }


    /**
     * 获取手机品牌
     *
     * @return
     */
    public static String getDeviceBrand() {

        return Build.BRAND.toUpperCase();
    }


    /**
     * 获取分辨力
     *
     * @return
     */
    public static String getResolvPower() {

        // Height comes first, so a 1080-wide, 2340-tall display gives "2340x1080". The values
        // follow the current orientation of the display metrics.
        return getHeightPixels() + "x" + getWidthPixels();

    }


    /**
     * 获取屏幕的高度
     *
     * @return
     */
    public static int getHeightPixels() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }


    /**
     * 获取屏幕的宽度
     *
     * @return
     */
    public static int getWidthPixels() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }


}
