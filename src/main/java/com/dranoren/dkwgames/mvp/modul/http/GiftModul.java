/*
 * Builds signed form requests for the gift endpoints and hands back the Retrofit observables
 * without subscribing to them. Each method takes a map from SignInfoUtil.getPublicParamMap and
 * adds its own fields. It then signs the ascending-ordered map, stores that signature under "sign"
 * and logs the map. Finally it passes the map through HttpPostParameter.getFormDataMap to the
 * matching GiftApi call. The GiftApi proxy is created once in the private constructor and reused
 * by every later call that goes through getInstance.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CdKeyBean;
import com.dranoren.dkwgames.bean.GameGiftBean;
import com.dranoren.dkwgames.bean.GameGiftInfoBean;
import com.dranoren.dkwgames.bean.GameGiftNumBean;
import com.dranoren.dkwgames.bean.GetGiftCodeBean;
import com.dranoren.dkwgames.bean.MyGiftsRecordBean;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.GiftApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.Map;

public class GiftModul implements BaseModul {
    /**
     * Lazily created single instance, set by the first getInstance call and returned by every
     * later one.
     */
    private static GiftModul giftModul;
    private GiftApi giftApi;

    private GiftModul() {
        // Asks RetrofitUtil once for the GiftApi proxy, so all requests from this class share it.
        giftApi = RetrofitUtil.getApi(GiftApi.class);
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards. There is no
     * locking, so the null check and the assignment are not atomic.
     */
    public static GiftModul getInstance() {
        if (giftModul == null) {
            giftModul = new GiftModul();
        }
        return giftModul;
    }

    /**
     * 获取游戏礼包列表
     *
     * @param userId
     * @param alias
     * @param position_type 参数标记该接口调用环境
     * @return
     */
    public Observable<GameGiftBean> getGiftList(String userId, String alias, String page, String position_type) {
        Map<String, String> paramMap = SignInfoUtil.getPublicParamMap();
        paramMap.put("alias", alias);
        paramMap.put("page", page);
        // The page size is fixed at 10 whatever the caller shows. The page value is passed through
        // as the caller's string, so paging must be counted in steps of 10.
        paramMap.put("limit", "10");
        paramMap.put("userId", userId);
        paramMap.put("position_type", position_type);
        // The signature covers only the entries present at this point. Any parameter put after
        // this line is sent but is not part of the signed input, so new fields must be added above
        // it.
        paramMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(paramMap)));
        LogUtil.d("获取游戏礼包请求参数：\n" + paramMap.toString());

        // The request is not sent here. The returned Observable performs it when the caller
        // subscribes.
        return giftApi.getGiftList(HttpPostParameter.getFormDataMap(paramMap));
    }

    /***
     * 获取游戏礼包数量
     * @return
     */
    public Observable<GameGiftNumBean> getGameGiftNum() {
        Map<String, String> paramMap = SignInfoUtil.getPublicParamMap();
        // No business fields are added, so the signature covers only the public parameters.
        paramMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(paramMap)));
        LogUtil.v("获取游戏礼包数：" + paramMap.toString());
        return giftApi.getGameGiftNum(HttpPostParameter.getFormDataMap(paramMap));
    }

    /**
     * 获取游戏礼包详情
     *
     * @param userId
     * @param cardId
     * @return
     */
    public Observable<GameGiftInfoBean> getGiftInfo(String userId, String cardId) {
        Map<String, String> paramMap = SignInfoUtil.getPublicParamMap();
        paramMap.put("userId", userId);
        // The server key is "cardid" in lower case, although the Java parameter is cardId;
        // getGiftCode uses the same key.
        paramMap.put("cardid", cardId);
        paramMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(paramMap)));
        LogUtil.d("获取游戏礼包详情 " + paramMap.toString());

        return giftApi.getGiftInfo(HttpPostParameter.getFormDataMap(paramMap));
    }

    /**
     * 领取游戏礼包码
     *
     * @param cardId
     * @param userName
     */
    public Observable<GetGiftCodeBean> getGiftCode(String cardId, String userName) {
        Map<String, String> paramMap = SignInfoUtil.getPublicParamMap();
        paramMap.put("cardid", cardId);
        paramMap.put("username", userName);
        paramMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(paramMap)));
        LogUtil.d("获取礼包码  " + paramMap.toString());

        return giftApi.getGiftCode(HttpPostParameter.getFormDataMap(paramMap));
    }

    /***
     * 获取用户礼包记录
     * @param username
     * @param limit
     * @param page
     */
    public Observable<MyGiftsRecordBean> getUserGetGiftCodeRecord(String username, int limit, int page) {
        Map<String, String> paramMap = SignInfoUtil.getPublicParamMap();
        paramMap.put("username", username);
        // The ints are turned into strings before signing, e.g. limit 20 and page 2 become "20"
        // and "2". Unlike getGiftList, the caller chooses the page size here.
        paramMap.put("limit", String.valueOf(limit));
        paramMap.put("page", String.valueOf(page));
        paramMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(paramMap)));
        LogUtil.d("获取用户领取礼包记录列表 " + paramMap.toString());

        return giftApi.getUserGetGiftCodeRecord(HttpPostParameter.getFormDataMap(paramMap));
    }

    /***
     * 兑换平台礼品
     * @param userId
     * @param cdKey
     * @return
     */
    public Observable<BaseBean> getPlatformGift(String userId, String cdKey) {
        Map<String, String> paramMap = SignInfoUtil.getPublicParamMap();
        paramMap.put("userId", userId);
        paramMap.put("cdKey", cdKey);
        paramMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(paramMap)));
        LogUtil.d("兑换礼品 " + paramMap.toString());

        return giftApi.getPlatformGift(HttpPostParameter.getFormDataMap(paramMap));
    }

    /***
     * 平台礼品兑换记录
     * @param userId
     * @param page
     * @return
     */
    public Observable<CdKeyBean> platformGiftRecord(String userId, String page) {
        Map<String, String> paramMap = SignInfoUtil.getPublicParamMap();
        paramMap.put("userId", userId);
        paramMap.put("page", page);
        // As in getGiftList, the page size is fixed at 10 and only the page string comes from the
        // caller.
        paramMap.put("limit", "10");
        paramMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(paramMap)));
        LogUtil.d("兑换记录 " + paramMap.toString());

        return giftApi.platformGiftRecord(HttpPostParameter.getFormDataMap(paramMap));
    }
}
