/*
 * Declares the Retrofit service for user feedback. submitFeedback posts a caller-built
 * MultipartBody, so the caller sets every part. getFeedbacks sends map entries as form parts and
 * parses the reply into MyFeedbacksBean.
 */
package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.MyFeedbacksBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface FeedbackApi {

    @POST("/pgame_api/index.php?m=index&a=submitFeedback")
    Observable<BaseBean> submitFeedback(@Body MultipartBody multipartBody);

    @POST("/pgame_api/index.php?m=index&a=getFeedback")
    @Multipart
    Observable<MyFeedbacksBean> getFeedbacks(@PartMap Map<String, RequestBody> params);

}
