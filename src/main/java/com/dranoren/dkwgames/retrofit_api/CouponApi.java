/*
 * Declares the Retrofit service for coupons, game discounts, VIP coupons and new-joiner welfare.
 * Each method POSTs its map as multipart form parts to /pgame_api/index.php, with the action in
 * the a parameter, and returns an Observable of the parsed bean. getCoupon, receiveVipCoupon and
 * getNewJoinWelfare parse into BaseBean, while the other actions have their own bean types.
 */
package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CouponRecordBean;
import com.dranoren.dkwgames.bean.GameCouponsBean;
import com.dranoren.dkwgames.bean.GameDiscountBean;
import com.dranoren.dkwgames.bean.MyCouponsBean;
import com.dranoren.dkwgames.bean.VipCouponBean;
import com.dranoren.dkwgames.bean.WelfareBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface CouponApi {

    /**
     * Java names differ from actions here: getGameCouponList calls couponList, getMyCouponList
     * calls couponRecordList, and getGamesDiscount calls gamesDiscount.
     */
    @POST("/pgame_api/index.php?m=index&a=couponList")
    @Multipart
    Observable<GameCouponsBean> getGameCouponList(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getCoupon")
    @Multipart
    Observable<BaseBean> getGameCoupon(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=couponRecordList")
    @Multipart
    Observable<MyCouponsBean> getMyCouponList(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getFreeCouponRecord")
    @Multipart
    Observable<CouponRecordBean> getFreeCouponRecord(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=gamesDiscount")
    @Multipart
    Observable<GameDiscountBean> getGamesDiscount(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getVipCoupon")
    @Multipart
    Observable<VipCouponBean> getVipCoupon(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=receiveVipCoupon")
    @Multipart
    Observable<BaseBean> receiveVipCoupon(@PartMap Map<String, RequestBody> params);

    /**
     * newJoinWelfare and getNewJoinWelfare are distinct actions; the first parses into
     * WelfareBean, the second only into BaseBean.
     */
    @POST("/pgame_api/index.php?m=index&a=newJoinWelfare")
    @Multipart
    Observable<WelfareBean> newJoinWelfare(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getNewJoinWelfare")
    @Multipart
    Observable<BaseBean> getNewJoinWelfare(@PartMap Map<String, RequestBody> params);

}
