/*
 * Process-wide switches kept in static fields: the boolean flags start false until code assigns
 * them, and pvc starts with a string value.
 */
package com.dranoren.dkwgames.manage;

/**
 * App开关
 */
public class AppOnOffManage {
    /**
     * 是不是显示网络日志
     */
    public static boolean isShowLog;

    /**
     * 是否显示全局悬浮球
     */
    public static boolean isGlobalFloatBall;

    /**
     * 是月友盟赠错模式
     */
    public static boolean isUMCrashDebug;


    /**
     * 是否使用测试网络
     */
    public static boolean isHttpTest;


    /**
     * 是否显示网络嵌入式日志
     */
    public static boolean isShowHttpLog;

    public static  String pvc =  "20";
}
