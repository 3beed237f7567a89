/*
 * Builds one signed form request for the broadcast list and returns the LivingApi observable
 * unsubscribed. The call reassigns the shared map field, adds the alias and paging values, signs
 * the ascending-ordered map and sends it as form data. The LivingApi proxy is created once in the
 * private constructor.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.LivingBean;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.LivingApi;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.Map;

public class LivingModul implements BaseModul {
    private LivingApi livingApi;
    private static LivingModul livingModul;
    /**
     * Reassigned on every getBroadcast call, so it keeps only the last request's parameters.
     */
    private Map<String, String> map;

    private LivingModul() {
        livingApi = RetrofitUtil.getApi(LivingApi.class);
    }

    public static LivingModul getInstance() {
        if (livingModul == null) {
            livingModul = new LivingModul();
        }
        return livingModul;
    }

    public Observable<LivingBean> getBroadcast(String alias, String page, String limit) {
        map = SignInfoUtil.getPublicParamMap();
        // The server key is "gameAlias", although the parameter is named alias.
        map.put("gameAlias", alias);
        map.put("page", page);
        map.put("limit", limit);
        // Page and limit arrive as strings and are signed exactly as given.
        String signStr = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", signStr);
        return livingApi.getBroadcast(HttpPostParameter.getFormDataMap(map));
    }
}
