/*
 * Listens for the system broadcast that closes system dialogs. When its reason says the Home key
 * or the recent-apps key was pressed, it hides the global floating windows through
 * FloatPermissionManager.
 */
package com.dranoren.dkwgames.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dranoren.dkwgames.manage.FloatPermissionManager;

/**
 * Home 键和最近任务键：系统关闭对话框时带的 reason 为 homekey 或 recentapps，此时收起全局悬浮窗
 */
public class RecentlyReceiver extends BroadcastReceiver {

    private static final String REASON = "reason";
    private static final String REASON_HOME_KEY = "homekey";
    private static final String REASON_RECENT_APPS = "recentapps";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            return;
        }
        String reason = intent.getStringExtra(REASON);
        // The constants sit on the left of equals, so a missing reason extra (null) matches
        // nothing and nothing is hidden.
        if (REASON_HOME_KEY.equals(reason) || REASON_RECENT_APPS.equals(reason)) {
            FloatPermissionManager.getInstance().hideFloatWindows();
        }
    }
}
