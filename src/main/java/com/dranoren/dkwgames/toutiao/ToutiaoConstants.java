/*
 * Constant strings for the analytics setup; ToutiaoHelper passes APP_ID to the AppLog InitConfig.
 */
package com.dranoren.dkwgames.toutiao;

public class ToutiaoConstants {
    public static final String APP_ID="YOUR_APP_ID"; //头条SDK的 APPID
    public static final String APP_NAME="demoapp004";
}
