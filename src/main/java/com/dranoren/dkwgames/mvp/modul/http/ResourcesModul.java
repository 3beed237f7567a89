/*
 * Fetches display resources from the server: images chosen by an image type, and text dictionary
 * entries chosen by a dictionary type. Both methods put the type into SignInfoUtil's public
 * parameter map and sign an ascending-key copy of it inline. They then add the signature as "sign"
 * and post the map as form data through ResourcesApi.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.DictBean;
import com.dranoren.dkwgames.bean.ImageBean;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.ResourcesApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.Map;

public class ResourcesModul implements BaseModul {

    private Map<String, String> map;
    private ResourcesApi resourcesApi;
    private static ResourcesModul resourcesModul;

    private ResourcesModul() {
        resourcesApi = RetrofitUtil.getApi(ResourcesApi.class);
    }

    /**
     * Returns one lazily created instance, reusing its ResourcesApi proxy.
     */
    public static ResourcesModul getInstance() {
        if (null == resourcesModul) {
            resourcesModul = new ResourcesModul();
        }
        return resourcesModul;
    }

    /**
     * 根据类型获取不同的图片资源
     *
     * @param type
     * @return
     */
    public Observable<ImageBean> getImageByType(String type) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("imgType", type);

        // Signing happens before "sign" is put, so the signature covers the public parameters and
        // imgType only.
        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("获取图片资源 " + map.toString());
        return resourcesApi.getImage(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取文字字典资源
     *
     * @param dictType
     * @return
     */
    public Observable<DictBean> getDictByType(String dictType) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("dictType", dictType);

        // Same order as getImageByType: dictType is signed along with the public parameters before
        // the sign itself is added.
        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("获取文字字典资源 " + map.toString());
        return resourcesApi.getDict(HttpPostParameter.getFormDataMap(map));
    }
}
