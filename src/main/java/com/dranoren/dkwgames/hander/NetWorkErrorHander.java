/*
 * Reports failed network requests in three ways: two error log lines, a toast for the user and a
 * delayed analytics event named "http_error". setErrorInfo handles generic failures.
 * setHttpErrorInfo handles failures that have already been turned into a code and a message.
 * setHttpErrorInfoNoToast does the same as setHttpErrorInfo but shows no toast.
 */
package com.dranoren.dkwgames.hander;

import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;

import java.util.HashMap;

/**
 * 网络请求错误处理
 */
public class NetWorkErrorHander {

    public static void setErrorInfo(Throwable errorStr){
        LogUtil.e("RxJava+Retrofit网络请求发生错误，" + errorStr.toString());
        LogUtil.e("网络请求出错 errorStr : " + errorStr.toString() + "\nLocalizedMessage : " + errorStr.getLocalizedMessage() + "\nCause : " + errorStr.getCause() + "\nStackTrace : " + errorStr.getStackTrace());
        // Only a localized message exactly equal to "timeout" gets the timeout toast; a null
        // message or any other text gets the generic one.
        if("timeout".equals(errorStr.getLocalizedMessage())){
            ToastUtil.showToast("网络连接超时，请重试");
        }else {
            ToastUtil.showToast("网络异常，请重试");
        }
        HashMap<String, String> map = new HashMap<>();
        // All generic failures share this one key, so the event carries only the exception's
        // toString text.
        map.put("old_retrofit_error", "Cause：" + errorStr.toString());
        UmengEventManager.getInstance().onUmengDelayEvent("http_error", map, 3000L);
    }

    public static void setHttpErrorInfo(Throwable errorStr, ExceptionHandle.ResponeThrowable responeThrowable){
        LogUtil.e("Http异常 httpCode:" + responeThrowable.code + " httpMessage:" + responeThrowable.message);
        LogUtil.e("网络请求出错 errorStr : " + errorStr.toString() + "\nLocalizedMessage : " + errorStr.getLocalizedMessage() + "\nCause : " + errorStr.getCause() + "\nStackTrace : " + errorStr.getStackTrace());
        // Shows the server message together with its code; for example, message "Not Found" with
        // code 404 gives "Not Found(404)，请重试".
        ToastUtil.showToast(responeThrowable.message + "(" + responeThrowable.code + ")，请重试");
        HashMap<String, String> map = new HashMap<>();
        // The key includes the code, so code 500 yields "http_code_500" and events are grouped by
        // code; the 3000 delay is passed unchanged to the event manager.
        map.put("http_code_" + responeThrowable.code, "httpMessage：" + responeThrowable.message);
        UmengEventManager.getInstance().onUmengDelayEvent("http_error", map, 3000L);
    }

    public static void setHttpErrorInfoNoToast(Throwable errorStr, ExceptionHandle.ResponeThrowable responeThrowable){
        LogUtil.e("Http异常 httpCode:" + responeThrowable.code + " httpMessage:" + responeThrowable.message);
        LogUtil.e("网络请求出错 errorStr : " + errorStr.toString() + "\nLocalizedMessage : " + errorStr.getLocalizedMessage() + "\nCause : " + errorStr.getCause() + "\nStackTrace : " + errorStr.getStackTrace());
        HashMap<String, String> map = new HashMap<>();
        map.put("http_code_" + responeThrowable.code, "httpMessage：" + responeThrowable.message);
        UmengEventManager.getInstance().onUmengDelayEvent("http_error", map, 3000L);
    }
}
