/*
 * Holds the action set identifier and secret key that GdtHelper.initGdt hands to GDTAction.init at
 * startup.
 */
package com.dranoren.dkwgames.gdt;

public class GdtConstants {
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String USER_ACTION_SET_ID = "YOUR_USER_ACTION_SET_ID";
    public static final String APP_SECRET_KEY = "YOUR_APP_SECRET_KEY";
}
