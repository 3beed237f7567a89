/*
 * Wraps the GDT action SDK in static calls: initGdt sets up the SDK with the constants, the
 * Tencent channel and the channel ID from AppInfoManage, while the other methods report named user
 * actions.
 */
package com.dranoren.dkwgames.gdt;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.manage.AppInfoManage;
import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.ChannelType;
import com.qq.gdt.action.GDTAction;

import org.json.JSONException;
import org.json.JSONObject;

public class GdtHelper {
    public static void initGdt(Context context){
        GDTAction.init(context, GdtConstants.USER_ACTION_SET_ID, GdtConstants.APP_SECRET_KEY, ChannelType.CHANNEL_TENCENT,AppInfoManage.getCpsId());
    }

    public static void startApp() {
        GDTAction.logAction("START_APP");
    }

    public static void onRegister(String regParam , boolean is_success){
        // A null or empty parameter becomes an empty string, so the SDK never receives null.
        ActionUtils.onRegister(TextUtils.isEmpty(regParam) ? "" : regParam , is_success);
    }

    public static void downloadApp(String target) {
        try {
            JSONObject jd = new JSONObject();
            jd.put("app_name", target);
            GDTAction.logAction("DOWNLOAD_APP", jd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
