/*
 * Rate-limits the overlay permission prompt and hides the floating ball and top message windows
 * whenever the app has no started activity. registerHomeCallBacks hooks lifecycle callbacks that
 * count started activities; when the count drops to zero, hideFloatWindows cancels both managers'
 * windows. applyOrShowFloatWindow stores the time of its last prompt in SharedPerferenceModul, so
 * the settings page opens at most once per interval.
 */
package com.dranoren.dkwgames.manage;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.utils.ToastUtil;

/**
 * 悬浮窗权限与前后台：
 * 没有悬浮窗权限时，最多每 REQUEST_INTERVAL 打开一次系统授权页；
 * 应用退到后台（没有可见页面）时收起全局悬浮窗，回到前台后由页面自己再显示。
 */
public class FloatPermissionManager {

    /**
     * 48 hours: 48 × 60 × 60 × 1000 = 172,800,000 ms.
     */
    private static final long REQUEST_INTERVAL = 48 * 60 * 60 * 1000L;
    private static FloatPermissionManager instance;

    private Application application;
    private int startedCount;
    private final Application.ActivityLifecycleCallbacks homeCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            startedCount++;
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // Clamping at 0 keeps an unmatched stop, for example from an activity started before
            // registration, from driving the count negative.
            startedCount = Math.max(0, startedCount - 1);
            if (startedCount == 0) {
                hideFloatWindows();
            }
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    };

    public static FloatPermissionManager getInstance() {
        if (instance == null) {
            instance = new FloatPermissionManager();
        }
        return instance;
    }

    /**
     * 有悬浮窗权限返回 true；没有时返回 false，并按间隔打开系统授权页
     */
    public boolean applyOrShowFloatWindow(Activity activity) {
        if (Settings.canDrawOverlays(activity)) {
            return true;
        }
        long now = System.currentTimeMillis();
        if (now - SharedPerferenceModul.getRecentFloatPermissionTime() >= REQUEST_INTERVAL) {
            // The time is saved before the settings page is opened. If startActivity throws, the
            // next prompt still waits the full interval.
            SharedPerferenceModul.setRecentFloatPermissionTime(now);
            ToastUtil.showToast(activity, "请允许显示悬浮窗");
            try {
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())));
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * 监听应用前后台切换，重复调用只注册一次；注册时的页面已经在前台
     */
    public void registerHomeCallBacks(Activity activity) {
        if (application != null) {
            return;
        }
        application = activity.getApplication();
        // Starts at 1 because the calling activity has already started, so this callback never
        // sees its start; its later stop brings the count to 0.
        startedCount = 1;
        application.registerActivityLifecycleCallbacks(homeCallbacks);
    }

    public void unregisterHomeCallbacks() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(homeCallbacks);
            // Clearing application lets a later registerHomeCallBacks register again, which also
            // resets the count to 1.
            application = null;
        }
    }

    /**
     * 收起全局悬浮窗（按 Home、最近任务或退到后台时）
     */
    public void hideFloatWindows() {
        FloatBallManager.getInstance().cancelFloatBall();
        FloatTopMsgManager.getInstance().cancelFloatBall();
    }
}
