package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.KabiBean;
import com.dranoren.dkwgames.bean.NewIsReadBean;
import com.dranoren.dkwgames.bean.NewsListBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

//我的，消息
public interface NewsApi {
    //获取消息列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=clientMsgList")
    Observable<NewsListBean> getNewsList(@PartMap Map<String, RequestBody> params);

    //设置消息已读
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=clientMsgRead")
    Observable<BaseBean> newsRead(@PartMap Map<String, RequestBody> params);

    //获取消息是否已读
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=clientMsgIsRead")
    Observable<NewIsReadBean> newsIsRead(@PartMap Map<String, RequestBody> params);

    //领取咔币
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=waitReceive")
    Observable<KabiBean> waitReceive(@PartMap Map<String, RequestBody> params);

    //获取待领取咔币
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getWaitReceive")
    Observable<BaseBean> getWaitReceive(@PartMap Map<String, RequestBody> params);

}
