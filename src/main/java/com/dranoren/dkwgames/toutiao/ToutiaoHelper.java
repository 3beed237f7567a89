/*
 * Configures the AppLog analytics SDK and starts it. It builds an InitConfig from APP_ID and the
 * CPS id, turns IMEI collection off, and turns on auto tracking, A/B and auto start. SDK log
 * output goes to LogUtil, and two fixed custom header fields are set after init.
 */
package com.dranoren.dkwgames.toutiao;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.dranoren.dkwgames.manage.AppInfoManage;
import com.dranoren.dkwgames.utils.LogUtil;

import java.util.HashMap;

public class ToutiaoHelper {

    public static void initToutiao(Context context){
        final InitConfig config = new InitConfig(ToutiaoConstants.APP_ID, AppInfoManage.getCpsId());
        config.setUriConfig(0);
        config.setImeiEnable(false);
        //自动采集控制开关
        config.setAutoTrackEnabled(true);
        //SDK 日志输出
        config.setLogger((s, throwable) -> LogUtil.d(s));
        config.setEnablePlay(true);
        //AB 功能
        config.setAbEnable(true);
        //设为true 时，会自动调用 AppLog.start
        config.setAutoStart(true);

        AppLog.init(context,config);

        final HashMap<String, Object> map= new HashMap<String, Object>();
        map.put("level", 8);
        map.put("gender","female");
        AppLog.setHeaderInfo(map);

    }
}
