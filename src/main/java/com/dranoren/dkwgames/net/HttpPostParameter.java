/*
 * Turns a map of string parameters into OkHttp form data, either as a map of per-field request
 * bodies or as a form-type multipart builder.
 */
package com.dranoren.dkwgames.net;

import com.dranoren.dkwgames.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpPostParameter {

    /**
     * The map is logged first; a null value becomes an empty string, so {"a":"1","b":null} gives
     * bodies "1" and "" typed multipart/form-data.
     */
    public static Map<String, RequestBody> getFormDataMap(Map<String, String> map) {

        LogUtil.d("网络请求参数 " + map);
        Map<String, RequestBody> bodyMap = new HashMap<>();
        for (String key : map.keySet()) {
            bodyMap.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), map.get(key) == null ? "" : map.get(key)));
        }

        return bodyMap;

    }

    /**
     * The builder is returned unbuilt so callers can add more parts before build().
     */
    public static MultipartBody.Builder getMultipartBody(Map<String, String> map) {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        for (String key : map.keySet()) {
            builder.addFormDataPart(key, map.get(key) == null ? "" : map.get(key));
        }

        return builder;

    }


}
