// Stand-in for the unserved RangersAppLog analytics SDK: keeps its settings and header fields and
// tells its logger what it would do; nothing is collected or sent.
package com.bytedance.applog;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AppLog {

    private static InitConfig sConfig;
    private static final Map<String, Object> sHeader = new HashMap<>();

    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
        sConfig = config;
        log("AppLog " + config.appId + " (" + config.channel + ") set up" + (config.autoStart ? " and started" : "")
                + "; this build sends no analytics");
    }

    public static void setHeaderInfo(HashMap<String, Object> header) {
        sHeader.clear();
        if (header != null) {
            sHeader.putAll(header);
        }
        log("header " + sHeader);
    }

    private static void log(String message) {
        if (sConfig != null && sConfig.logger != null) {
            sConfig.logger.log(message, null);
        }
    }
}
