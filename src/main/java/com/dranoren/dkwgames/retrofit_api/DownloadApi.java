/*
 * Downloads from a full URL with @Streaming, so the body is not buffered; the subscriber must read
 * and close it. RANGE carries the caller's byte range.
 */
package com.dranoren.dkwgames.retrofit_api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {

    @GET
    @Streaming
    Observable<ResponseBody> download(@Header("RANGE") String start, @Url String url);
}
