package com.dranoren.dkwgames.utils;

import com.dranoren.dkwgames.BuildConfig;
import com.dranoren.dkwgames.manage.AppInfoManage;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名：公共参数 + 接口参数按 key 升序排列，拼成 "k1=v1&k2=v2&...&key=签名密钥" 后取 MD5（32 位小写）。
 * null 值按空串参与签名，与 HttpPostParameter 发送的值一致。
 */
public class SignInfoUtil {

    /**
     * 接口请求的签名密钥（占位值，由服务端约定）
     */
    public static final String API_SIGN_KEY = "YOUR_API_SIGN_KEY";

    /**
     * 每次返回新的 HashMap，调用方可以直接往里添加接口参数
     */
    public static Map<String, String> getPublicParamMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("os", "android");
        map.put("version", BuildConfig.VERSION_NAME);
        map.put("channel", AppInfoManage.getChannel());
        map.put("cpsId", AppInfoManage.getCpsId());
        return map;
    }

    /**
     * 按 key 升序的副本，"sign" 本身不参与
     */
    public static Map<String, String> getAscendingMap(Map<String, String> map) {
        TreeMap<String, String> ascendingMap = new TreeMap<>(map);
        ascendingMap.remove("sign");
        return ascendingMap;
    }

    public static String getSignStr(Map<String, String> map) {
        return getSignStr(map, API_SIGN_KEY);
    }

    /**
     * 按 map 的迭代顺序拼接参数，末尾加 "key=" + signKey，再取 MD5
     */
    public static String getSignStr(Map<String, String> map, String signKey) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.append(entry.getKey()).append('=')
                    .append(entry.getValue() == null ? "" : entry.getValue()).append('&');
        }
        builder.append("key=").append(signKey);
        return MD5Utils.getMD5(builder.toString());
    }
}
