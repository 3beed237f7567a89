/*
 * Declares the Retrofit service for game activities, activity applications, activity or card
 * search, and game tasks. Each method POSTs its map as multipart form parts to
 * /pgame_api/index.php with the action in the a parameter. Each returns an Observable, so a
 * request goes out only on subscription and again on every resubscription.
 */
package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.ActivityOrGiftSearchBean;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.GameActivityInfoBean;
import com.dranoren.dkwgames.bean.GameActivityListBean;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.bean.GameTaskRecordBean;
import com.dranoren.dkwgames.bean.MyApplyActivitysBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface GameActivityApi {

    /**
     * getGameActivityList and getGameActivityInfo call actions getActivityList and
     * getActivityInfo, so trace them by the action string, not the Java name.
     */
    @POST("/pgame_api/index.php?m=index&a=getActivityList")
    @Multipart
    Observable<GameActivityListBean> getGameActivityList(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getActivityInfo")
    @Multipart
    Observable<GameActivityInfoBean> getGameActivityInfo(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=submitActivityApply")
    @Multipart
    Observable<BaseBean> submitActivityApply(@PartMap Map<String, RequestBody> params);

    /**
     * getActivityApplys calls action getActivityApply.
     */
    @POST("/pgame_api/index.php?m=index&a=getActivityApply")
    @Multipart
    Observable<MyApplyActivitysBean> getActivityApplys(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=searchActivityOrCard")
    @Multipart
    Observable<ActivityOrGiftSearchBean> searchActivityOrCard(@PartMap Map<String, RequestBody> params);

    /**
     * delGameTaskInfo calls action delInfo and parses only into BaseBean.
     */
    @POST("/pgame_api/index.php?m=index&a=delInfo")
    @Multipart
    Observable<BaseBean> delGameTaskInfo(@PartMap Map<String, RequestBody> params);

    /**
     * getGameTask and gameTask are different actions. The first parses into BaseBean and the
     * second into GameTaskBean, and gameTaskRecord parses into GameTaskRecordBean.
     */
    @POST("/pgame_api/index.php?m=index&a=getGameTask")
    @Multipart
    Observable<BaseBean> getGameTask(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=gameTask")
    @Multipart
    Observable<GameTaskBean> gameTask(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=gameTaskRecord")
    @Multipart
    Observable<GameTaskRecordBean> gameTaskRecord(@PartMap Map<String, RequestBody> params);

}
