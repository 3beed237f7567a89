/*
 * Builds signed form requests for the coupon, VIP coupon, new-user welfare and free-coupon
 * endpoints, and returns the RxJava Observables that CouponApi gives back. Each method takes the
 * public parameter map from SignInfoUtil and adds its own fields. It then passes the map through
 * getAscendingMap and getSignStr and stores the result under sign. Finally it logs the map,
 * converts it with HttpPostParameter.getFormDataMap and calls the CouponApi method of the same
 * name. One instance, reached through getInstance, holds the CouponApi proxy that RetrofitUtil
 * builds once.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CouponRecordBean;
import com.dranoren.dkwgames.bean.GameCouponsBean;
import com.dranoren.dkwgames.bean.GameDiscountBean;
import com.dranoren.dkwgames.bean.MyCouponsBean;
import com.dranoren.dkwgames.bean.VipCouponBean;
import com.dranoren.dkwgames.bean.WelfareBean;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.CouponApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.Map;

public class CouponModul implements BaseModul {

    /**
     * Interface obtained from RetrofitUtil.getApi in the constructor; every request method in this
     * class goes through it.
     */
    private CouponApi couponApi;
    private static CouponModul couponModul;

    /**
     * Private, so getInstance is the only way to get an instance, and the CouponApi proxy is built
     * a single time.
     */
    private CouponModul() {
        couponApi = RetrofitUtil.getApi(CouponApi.class);
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CouponModul getInstance(){
        if (couponModul==null) {
            couponModul = new CouponModul();
        }
        return couponModul;
    }
    /**
     * 获取游戏代金券列表
     */    public Observable<GameCouponsBean> getGameCouponList(String gameAlias, String userId) {
        // The public fields come first; the method's own fields are added on top of them before
        // signing.
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        paramsMap.put("alias", gameAlias);
        paramsMap.put("userid", userId);
        // The sign is computed from every entry put so far and is added last, so it never covers
        // itself; a field put after this step would be sent but not signed.
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        LogUtil.d("获取代金券列表 " + paramsMap.toString());
        // The signed map, sign included, is converted by getFormDataMap, and that result is what
        // the endpoint receives.
        return couponApi.getGameCouponList(HttpPostParameter.getFormDataMap(paramsMap));
    }

    /**
     * 领取游戏代金券
     */
    public Observable<BaseBean> getGameCoupon(String couponId, String userId) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        // coupon_id names the single coupon to be claimed for userid.
        paramsMap.put("coupon_id", couponId);
        paramsMap.put("userid", userId);
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        LogUtil.d("领取代金券 " + paramsMap.toString());
        return couponApi.getGameCoupon(HttpPostParameter.getFormDataMap(paramsMap));
    }

    /**
     * 获取Vip代金券列表
     */
    public Observable<VipCouponBean> getVipCoupon(String userId, String type) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        paramsMap.put("userid", userId);
        // type is sent exactly as given; no value is checked here.
        paramsMap.put("type", type);
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));
        LogUtil.d("获取VIP代金券列表:\n" + paramsMap.toString());
        return couponApi.getVipCoupon(HttpPostParameter.getFormDataMap(paramsMap));
    }
    /**
     * 获取用户的代金券列表
     */    public Observable<MyCouponsBean> getMyCouponList(String userId) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        // Only userid is added, so the signed map holds the public fields plus userid.
        paramsMap.put("userid", userId);

        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        LogUtil.d("获取我的代金券列表 " + paramsMap.toString());
        return couponApi.getMyCouponList(HttpPostParameter.getFormDataMap(paramsMap));
    }

    /**
     * 领取VIP代金券
     */
    public Observable<BaseBean> receiveVipCoupon(String userId, String couponId) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        paramsMap.put("userid", userId);
        paramsMap.put("coupon_id", couponId);
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        LogUtil.d("领取VIP代金券:\n" + paramsMap.toString());
        return couponApi.receiveVipCoupon(HttpPostParameter.getFormDataMap(paramsMap));
    }

    /**
     * 获取新人福利列表
     */
    public Observable<WelfareBean> newJoinWelfare(String userId) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        paramsMap.put("userid", userId);
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        LogUtil.d("获取新人福利列表:\n" + paramsMap.toString());
        return couponApi.newJoinWelfare(HttpPostParameter.getFormDataMap(paramsMap));
    }

    /**
     * 领取新人福利
     */
    public Observable<BaseBean> getNewJoinWelfare(String userId, String couponIds) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        paramsMap.put("userid", userId);
        // coupon_ids is one string sent as passed; this method neither splits nor joins ids.
        paramsMap.put("coupon_ids", couponIds);
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        LogUtil.d("领取新人福利:\n" + paramsMap.toString());
        return couponApi.getNewJoinWelfare(HttpPostParameter.getFormDataMap(paramsMap));
    }

    /**
     * 获取648免费赠代金券列表
     */
    public Observable<GameDiscountBean> getGamesDiscount(String userId, String listType, String limit, String page) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        // This endpoint's key is spelled userId. Keep the exact spelling, since the key is also
        // part of the signed map.
        paramsMap.put("userId", userId);
        paramsMap.put("list_type", listType);
        // limit and page are strings passed through unchanged, so any paging arithmetic happens in
        // the caller.
        paramsMap.put("limit", limit);
        paramsMap.put("page", page);
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        LogUtil.d("获取648免费赠代金券列表:\n" + paramsMap.toString());
        return couponApi.getGamesDiscount(HttpPostParameter.getFormDataMap(paramsMap));
    }

    /**
     * 648免费赠领取记录
     */
    public Observable<CouponRecordBean> getFreeCouponRecord(String userId) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        // The same userId spelling as getGamesDiscount is used, and it is signed along with the
        // public fields.
        paramsMap.put("userId", userId);
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        LogUtil.d("获取648免费赠领取记录:\n" + paramsMap.toString());
        return couponApi.getFreeCouponRecord(HttpPostParameter.getFormDataMap(paramsMap));
    }

}
