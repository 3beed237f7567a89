package com.dranoren.dkwgames.wx;

/**
 * The app's WeChat open platform settings: fill them in before a release, as with the other SDK
 * settings (kefu/Config, gdt/GdtConstants).
 */
public class IWXConstantsUtils {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    /**
     * The enterprise WeChat that runs the customer service, and its chat link.
     */
    private static final String WX_CORP_ID = "YOUR_WX_CORP_ID";
    private static final String WX_SERVICE_CHAT_URL = "YOUR_WX_SERVICE_CHAT_URL";

    public static String getWxAppId() {
        return WX_APP_ID;
    }

    public static String getWxAppSecret() {
        return WX_APP_SECRET;
    }

    public static String getWxCorpId() {
        return WX_CORP_ID;
    }

    public static String getWxServiceChatUrl() {
        return WX_SERVICE_CHAT_URL;
    }
}
