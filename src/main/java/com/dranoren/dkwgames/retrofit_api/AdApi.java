package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.AdListBean;
import com.dranoren.dkwgames.bean.TodayAdvListBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 广告相关接口
 */
public interface AdApi {

    /**
     * 广告列表
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=advList")
    Observable<AdListBean> getAdList(@PartMap Map<String, RequestBody> map);

    /**
     * 今日广告列表
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=advList")
    Observable<TodayAdvListBean> getTodayAdList(@PartMap Map<String, RequestBody> map);
}
