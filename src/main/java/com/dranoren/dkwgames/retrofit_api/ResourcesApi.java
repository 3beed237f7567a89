package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.DictBean;
import com.dranoren.dkwgames.bean.ImageBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

//游戏资源相关
public interface ResourcesApi {
    //获取字典
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getDict")
    Observable<DictBean> getDict(@PartMap Map<String, RequestBody> params);

    //获取游戏相关图片资源
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getImgList")
    Observable<ImageBean> getImage(@PartMap Map<String, RequestBody> params);

}
