/*
 * Builds a CommunityApi client with the caller's two long settings and interceptor, then sends a
 * local file as the raw body of an upload request. getInstance has to run first, and each call to
 * it constructs a new instance. Every instance therefore uses only the arguments of the call that
 * made it. uploadingFilesHuawei turns the file at the given path into a request body typed by
 * contentType and returns the Observable from CommunityApi.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.CommunityApi;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UploadModul implements BaseModul {

    private static UploadModul gameInfoModulLong;
    private CommunityApi communityApiLong;

    /**
     * The two long values and the interceptor go straight to RetrofitUtil.getApi; this class does
     * not interpret them.
     */
    private UploadModul(long time1, long time2, Interceptor interceptor) {
        communityApiLong = RetrofitUtil.getApi(CommunityApi.class, time1, time2, interceptor);
    }

    public static UploadModul getInstance(long time1, long time2, Interceptor interceptor) {
        return new UploadModul(time1, time2, interceptor);
    }

    public Observable<Response<Void>> uploadingFilesHuawei(String token, String contentType,
                                                           String objectName, String path) {
        // Throws with a named message here, before any file or body is built, if the client is
        // missing.
        if (communityApiLong == null) {
            throw new NullPointerException("communityApiLong == null");
        }
        File file = new File(path);
        // contentType both types this body and is passed again as its own argument below, so the
        // two values always match; OkHttp reads the file when the request body is written, not
        // here.
        RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), file);

        return communityApiLong
                .uploadingFilesHuawei(token, false, contentType, objectName, requestBody);
    }

}
