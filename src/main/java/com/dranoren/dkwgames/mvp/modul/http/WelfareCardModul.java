/*
 * Wraps WelfareCardApi for the savings-card and investment-plan endpoints. These cover card and
 * plan lists, plan details, purchase and history records, card-holder info and claiming a plan
 * gift. Each method builds a local map from SignInfoUtil's public parameters plus userId and any
 * extra fields. It signs the map returned by getAscendingMap, stores the result under "sign", logs
 * the full map and sends it as form data. Calls share only the API client, held by the instance
 * created on the first getInstance call.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.WelfareCardBean;
import com.dranoren.dkwgames.bean.WelfareCardInfoBean;
import com.dranoren.dkwgames.bean.WelfareCardRecordBean;
import com.dranoren.dkwgames.bean.WelfareCardUserBean;
import com.dranoren.dkwgames.bean.WelfareMonthCardListBean;
import com.dranoren.dkwgames.bean.WelfareSuperCardBean;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.WelfareCardApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.Map;

public class WelfareCardModul implements BaseModul {
    private static WelfareCardModul welfareCardModul;
    private WelfareCardApi welfareCardApi;

    private WelfareCardModul() {
        welfareCardApi = RetrofitUtil.getApi(WelfareCardApi.class);
    }

    public static WelfareCardModul getInstance() {
        if (welfareCardModul == null) {
            welfareCardModul = new WelfareCardModul();
        }
        return welfareCardModul;
    }

    /**
     * 获取省钱卡列表接口
     */
    public Observable<WelfareCardBean> getWelfareCardList(String userId) {
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        Map<String, String> stringMap = SignInfoUtil.getAscendingMap(map);
        String signStr = SignInfoUtil.getSignStr(stringMap);
        map.put("sign", signStr);
        // The logged map includes the computed sign.
        LogUtil.d("获取省钱卡列表  " + map.toString());
        return welfareCardApi.getWelfareCardList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 领取大咖投资计划礼包
     */
    public Observable<BaseBean> getWelfareCardGift(String userId, String giftId) {
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        // The giftId argument is sent under "cardId" here, while getWelfareCardInfo sends its
        // giftId under "giftId".
        map.put("cardId", giftId);
        //签名
        String signStr = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", signStr);
        LogUtil.d("领取大咖投资计划礼包  " + map.toString());
        return welfareCardApi.getWelfareCardGift(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 大咖计划列表接口
     */
    public Observable<WelfareSuperCardBean> getWelfareSuperCardList(String userId) {
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        //签名
        String signStr = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", signStr);
        LogUtil.d("获取大咖投资计划信息  " + map.toString());
        return welfareCardApi.getWelfareSuperCardList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 大咖计划详情接口
     */
    public Observable<WelfareCardInfoBean> getWelfareCardInfo(String userId, String giftId) {
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        // The plan to describe is chosen by the "giftId" key together with userId.
        map.put("giftId", giftId);
        String signStr = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", signStr);
        LogUtil.d("获取大咖投资计划详情  " + map.toString());
        return welfareCardApi.getWelfareCardInfo(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取省钱卡购买记录
     */
    public Observable<WelfareCardRecordBean> getWelfareRecords(String userId, String page) {
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("page", page);
        // The page size is fixed at 10, so callers choose only the page; page "2" is sent with
        // limit "10".
        int limit = 10;
        map.put("limit", limit + "");
        // limit is added before signing, so the fixed value is covered by the signature.
        String signStr = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", signStr);
        LogUtil.d("省钱卡购买记录  " + map.toString());
        return welfareCardApi.getWelfareRecords(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取省钱卡用户信息
     */
    public Observable<WelfareCardUserBean> getWelfareCardUser(String userId){
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        String signStr = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", signStr);
        LogUtil.d("获取省钱卡用户信息  " + map.toString());
        return welfareCardApi.getWelfareCardUser(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取周卡/月卡信息
     */
    public Observable<WelfareMonthCardListBean> getWelfareMonthCardList(String userId){
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        String signStr = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", signStr);
        LogUtil.d("获取周卡/月卡信息  " + map.toString());
        return welfareCardApi.getWelfareMonthCardList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取大咖投资历史记录
     */
    public Observable<WelfareCardRecordBean> getWelfareCardRecord(String userId) {
        // Returns the same WelfareCardRecordBean type as getWelfareRecords but sends no page or
        // limit, only userId and the public parameters.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        //签名
        String signStr = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", signStr);
        LogUtil.d("获取往期大咖投资计划信息  " + map.toString());
        return welfareCardApi.getWelfareCardRecord(HttpPostParameter.getFormDataMap(map));
    }

}
