/*
 * Shared constants for the 53 customer-service chat: log tag, arg, app id and a clear-messages
 * key.
 */
package com.dranoren.dkwgames.kefu;

public class Config {
    public static final String TAG = "53kf_library";

    public static String arg = "YOUR_53KF_ARG";

    public static final String appId = "YOUR_53KF_APP_ID";

    /**
     * 清空53客服聊天信息
     */
    public static String CLEAR_53KF_MSG = "clear_53kf_msg";
}
