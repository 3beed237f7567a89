/*
 * Records a failed request. It builds a list of text lines describing the error, sends an
 * analytics event when HTTP error details are present, and queues the lines with the user id and
 * interface id for upload by LogUploadManager. Everything is static and no state is kept between
 * calls.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.LogUploadManager;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.umeng.UmengEventManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 接口报错记录
 */

public class RecordErrorsLogPresenter {

    /**
     * 接口报错记录
     * @param e  错误
     * @param throwable http错误处理类，不是则传递null
     * @param mediaId 接口id
     */
    public static void recordErrorsLog(Throwable e, ExceptionHandle.ResponeThrowable throwable, String mediaId){

        List<String> errList = new ArrayList<>();
        // The HTTP code and message come first in the list, and only when an HTTP error object is
        // supplied.
        if (null != throwable){
            errList.add("httpCode:" + throwable.code);
            errList.add("httpMessage:" + throwable.message);
        }

        // e must not be null, because e.toString() is called on it directly.
        errList.add("errorStr:" + e.toString());
        errList.add("LocalizedMessage:" + e.getLocalizedMessage());
        errList.add("Cause:" + e.getCause());

        if (null != throwable){
            HashMap httpCodeMap = new HashMap<>();
            // The event key contains the HTTP code, so code 404 gives "http_code_404". The value
            // names the interface id and the HTTP message, and the event is passed a delay of 3000
            // ms.
            httpCodeMap.put("http_code_" + throwable.code, "interfaceName："+ mediaId +" （" + throwable.message + "）");
            UmengEventManager.getInstance().onUmengDelayEvent("http_error", httpCodeMap, 3000L);
        }

        String userId = UserLoginInfo.getInstance().getUserId();
        // A logged-out user is recorded with an empty user id instead of null.
        if (userId == null) userId = "";
        LogUploadManager.get().enqueue(userId, errList, mediaId);
    }
}
