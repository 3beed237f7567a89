/*
 * Builds signed requests for the home-page ad endpoint and the today's-activity endpoint, and
 * signs activity page URLs, through one shared instance that holds the Retrofit AdApi. Each
 * request starts from the public parameter map and adds its own fields. It then signs an
 * ascending-ordered copy, adds the result under "sign", and sends the map as form data.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.AdListBean;
import com.dranoren.dkwgames.bean.TodayAdvListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.AdApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 首页广告模块
 */

public class AdListModul implements BaseModul {
    private static AdListModul adListModul;
    private AdApi adApi;

    private AdListModul() {
        adApi = RetrofitUtil.getApi(AdApi.class);
    }

    /**
     * Created on first use; all later calls share the same AdApi proxy.
     */
    public static AdListModul getInstance() {
        if (adListModul == null) {
            adListModul = new AdListModul();
        }
        return adListModul;
    }


    /**
     * 获取首页广告
     */
    public Observable<AdListBean> getAdList() {
        Map<String, String> mapPost = SignInfoUtil.getPublicParamMap();
        mapPost.put("type", "index");
        // The home-page request carries the current user ID, while getTodayAdList sends no userId.
        mapPost.put("userId", UserLoginInfo.getInstance().getUserId());
        // The signature is computed before "sign" is added, so the sign field is never part of its
        // own input.
        Map<String, String> mapAscendingSign = SignInfoUtil.getAscendingMap(mapPost);
        String signStr = SignInfoUtil.getSignStr(mapAscendingSign);
        mapPost.put("sign", signStr);
        LogUtil.d("获取首页index广告参数\n" + mapPost.toString());
        return adApi.getAdList(HttpPostParameter.getFormDataMap(mapPost));
    }

    /**
     * 获取今日活动
     */
    public Observable<TodayAdvListBean> getTodayAdList() {
        Map<String, String> mapPost = SignInfoUtil.getPublicParamMap();
        mapPost.put("type", "today");
        Map<String, String> mapAscendingSign = SignInfoUtil.getAscendingMap(mapPost);
        String signStr = SignInfoUtil.getSignStr(mapAscendingSign);
        mapPost.put("sign", signStr);
        LogUtil.d("获取首页today广告参数\n" + mapPost.toString());
        return adApi.getTodayAdList(HttpPostParameter.getFormDataMap(mapPost));
    }

    /**
     * 活动url拼接 uid + time
     */
    public String getActivitySplitUrl(String url) {
        // The parts are added with "&", so url must already contain a query string. Example:
        // ".../page?id=5" becomes ".../page?id=5&time=<seconds>&uid=<userId>&sign=<hash>", where
        // the time is the current epoch milliseconds divided by 1000.
        String uid = UserLoginInfo.getInstance().getUserId();
        String time = System.currentTimeMillis() / 1000 + "";
        return (url + "&time=" + time
                + "&uid=" + uid
                + "&sign=" + getActivityUrlSign(uid, time));
    }




    /**
     * Host h5页面  url时间戳为 10位
     */
    public String getActivityUrlSign(String uid, String time) {
        // A LinkedHashMap keeps time before uid in the order inserted; the map is not passed
        // through getAscendingMap, and getSignStr is called with a separate salt.
        LinkedHashMap<String, String> mapParam = new LinkedHashMap<>();
        mapParam.put("time", time);
        mapParam.put("uid", uid);
        String salt = "YOUR_SIGN_SALT";
        return SignInfoUtil.getSignStr(mapParam, salt);
    }
}
