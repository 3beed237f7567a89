/*
 * Declares the Retrofit endpoints for VIP gift packs: two fetch gift lists into VipLevelGiftBean,
 * and two post a claim or an order and are answered with a plain BaseBean. Every call sends its
 * parameters as multipart form parts and returns an Observable that emits the parsed reply.
 */
package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.VipLevelGiftBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Each path starts with a slash, so Retrofit resolves it from the host root of the base URL.
 */
public interface VipApi {
    /**
     * 专享礼包
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getFestival")
    Observable<VipLevelGiftBean> getFestival(@PartMap Map<String, RequestBody> params);

    /**
     * 领取专享礼包
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=receiveFestival")
    Observable<BaseBean> receiveFestival(@PartMap Map<String, RequestBody> params);

    /**
     * 获取会员礼包
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getMemberOrder")
    Observable<VipLevelGiftBean> getMemberOrder(@PartMap Map<String, RequestBody> params);

    /**
     * 礼包下单
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=submitMemberOrder")
    Observable<BaseBean> submitMemberOrder(@PartMap Map<String, RequestBody> params);
}
