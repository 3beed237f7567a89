// Stand-in for the unserved Tencent ad user-action (GDT action) SDK (its reporting service cannot be
// reached from these machines): logs each user action with its data; nothing is sent.
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class GDTAction {

    private static final String TAG = "GDTAction";
    private static String sUserActionSetId;

    private GDTAction() {
    }

    public static void init(Context context, String userActionSetId, String appSecretKey, ChannelType channelType, String channelId) {
        sUserActionSetId = userActionSetId;
        Log.d(TAG, "init " + userActionSetId + " " + channelType + " " + channelId);
    }

    public static void logAction(String actionType) {
        logAction(actionType, null);
    }

    public static void logAction(String actionType, JSONObject actionParam) {
        Log.d(TAG, sUserActionSetId + " " + actionType + (actionParam == null ? "" : " " + actionParam));
    }
}
