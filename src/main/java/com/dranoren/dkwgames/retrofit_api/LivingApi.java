package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.LivingBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

//开播
public interface LivingApi {
    //开播列表
   @Multipart
   @POST("/pgame_api/index.php?m=index&a=getBroadcast")
   Observable<LivingBean> getBroadcast(@PartMap Map<String, RequestBody> params);

}
