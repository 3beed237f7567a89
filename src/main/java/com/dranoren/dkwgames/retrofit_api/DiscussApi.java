/*
 * Declares the Retrofit service for game discussions, reviews, grades and likes. Most methods send
 * multipart form parts built from a map. submitDiscuss instead takes a caller-built MultipartBody,
 * so the caller controls every part. Each method returns an Observable that sends its POST on
 * subscription.
 */
package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.GameCommentListBean;
import com.dranoren.dkwgames.bean.GameDiscussListBean;
import com.dranoren.dkwgames.bean.GameGradeBean;
import com.dranoren.dkwgames.bean.SubmitCommentBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface DiscussApi {

    @POST("/pgame_api/index.php?m=index&a=getDiscuss")
    @Multipart
    Observable<GameDiscussListBean> getDiscussList(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=likeDiscuss")
    @Multipart
    Observable<BaseBean> likeDiscuss(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getGameGrade")
    @Multipart
    Observable<GameGradeBean> getGameGrade(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=submitReview")
    @Multipart
    Observable<SubmitCommentBean> submitReview(@PartMap Map<String, RequestBody> params);

    /**
     * getReviewList calls action getReviews and commentToLike calls toLike, while likeDiscuss is a
     * separate action.
     */
    @POST("/pgame_api/index.php?m=index&a=getReviews")
    @Multipart
    Observable<GameCommentListBean> getReviewList(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=toLike")
    @Multipart
    Observable<BaseBean> commentToLike(@PartMap Map<String, RequestBody> params);

    /**
     * The caller supplies the complete MultipartBody, boundary included. Each subscription posts
     * it again.
     */
    @POST("/pgame_api/index.php?m=index&a=postDiscuss")
    Observable<BaseBean> submitDiscuss(@Body MultipartBody multipartBody);

}
