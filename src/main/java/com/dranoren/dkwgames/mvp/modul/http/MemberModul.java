/*
 * Builds signed form requests for a member's growth-value records, for exchanging platform
 * currency into growth value, and for platform-currency income and expense records, and returns
 * the Observables from MemberApi. Every method follows the same steps. It takes SignInfoUtil's
 * public parameter map, adds its own fields, signs an ascending-key copy, stores the result under
 * "sign", then converts the map to form data. The map field is reassigned at the start of each
 * call, so it holds only the most recent request's parameters.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.CurrencyRecordBean;
import com.dranoren.dkwgames.bean.ExchangeGrowthValueBean;
import com.dranoren.dkwgames.bean.GrowthValueRecordsBean;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.MemberApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.Map;

public class MemberModul implements BaseModul {

    private Map<String, String> map;
    private static MemberModul memberModul;
    private MemberApi memberApi;

    /**
     * The MemberApi proxy is created once here, so every call after the first getInstance() reuses
     * it.
     */
    private MemberModul() {
        memberApi = RetrofitUtil.getApi(MemberApi.class);
    }

    /**
     * Creates the instance lazily on the first call and returns that same instance on later calls.
     */
    public static MemberModul getInstance() {
        if (null == memberModul) {
            memberModul = new MemberModul();
        }
        return memberModul;
    }

    /**
     * 获取用户成长值记录
     *
     * @param userId
     * @param page
     * @param limit
     * @return
     */
    public Observable<GrowthValueRecordsBean> getGrowthValueRecords(String userId, int page, int limit) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));

        // 升序map集合
        Map<String, String> smap = SignInfoUtil.getAscendingMap(map);

        String sign = SignInfoUtil.getSignStr(smap);
        // The sign is added only after getSignStr runs, so it is not part of the signed data; any
        // field put into map after this line would be sent unsigned.
        map.put("sign", sign);
        LogUtil.d("获取用户成长值记录 " + map.toString());
        return memberApi.getGrowthValueRecords(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 用平台币兑换成长值
     *
     * @param userId
     * @param currency
     * @return
     */
    public Observable<ExchangeGrowthValueBean> exchangeGrowthValue(String userId, String currency) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("currency", currency);
        map.put("userId", userId);

        // 升序map集合
        Map<String, String> smap = SignInfoUtil.getAscendingMap(map);

        String sign = SignInfoUtil.getSignStr(smap);
        map.put("sign", sign);
        LogUtil.d("兑换成长值 " + map.toString());
        return memberApi.exchangeGrowthValue(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取平台币收支记录
     *
     * @param userId
     * @param page
     * @param limit
     * @return
     */
    public Observable<CurrencyRecordBean> getCurrencyRecord(String userId, int page, int limit) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));

        // 升序map集合
        Map<String, String> smap = SignInfoUtil.getAscendingMap(map);

        String sign = SignInfoUtil.getSignStr(smap);
        map.put("sign", sign);
        LogUtil.d("获取平台币收支记录 " + map.toString());
        return memberApi.getCurrencyRecord(HttpPostParameter.getFormDataMap(map));
    }
}
