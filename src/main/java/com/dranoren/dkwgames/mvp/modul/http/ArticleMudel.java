/*
 * Builds signed requests for the article list endpoint and the article detail endpoint through one
 * shared instance that holds ArticleApi. Each method fills the public parameter map, adds a
 * signature computed over an ascending-ordered copy, and posts the map as form data. The caller
 * receives the Observable and must subscribe to it.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.ArticleBean;
import com.dranoren.dkwgames.bean.ArticleListBean;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.ArticleApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 咨询模块
 */

public class ArticleMudel implements BaseModul {

    private static ArticleMudel articleMudel;
    private ArticleApi articleApi;

    private ArticleMudel() {
        articleApi = RetrofitUtil.getApi(ArticleApi.class);
    }

    /**
     * Created on first call, and later calls return the same instance.
     */
    public static ArticleMudel getInstance() {
        if (articleMudel == null) {
            articleMudel = new ArticleMudel();
        }
        return articleMudel;
    }

    /**
     * All five filters are passed as strings, page and limit included, and each is put into the
     * map as given before signing.
     */
    public Observable<ArticleListBean> getArticleListByType(String type, String alias, String username, String page,
                                                            String limit) {
        Map<String, String> mapPost = SignInfoUtil.getPublicParamMap();
        mapPost.put("type", type);
        mapPost.put("alias", alias);
        mapPost.put("username", username);
        mapPost.put("page", page);
        mapPost.put("limit", limit);
        // The signature covers the public parameters plus the five filters, and is computed before
        // "sign" itself is added.
        Map<String, String> mapAscendingSign = SignInfoUtil.getAscendingMap(mapPost);
        String signStr = SignInfoUtil.getSignStr(mapAscendingSign);
        mapPost.put("sign", signStr);
        LogUtil.d("获取文章列表:" + mapPost.toString());
        return articleApi.getArticleList(HttpPostParameter.getFormDataMap(mapPost));
    }


    /**
     * 根据activity ID获取具体数据
     *
     * @param activityId
     */
    public Observable<ArticleBean> getArticleById(String activityId) {
        Map<String, String> mapPost = SignInfoUtil.getPublicParamMap();
        // The ID is sent under the key "id", and it is the only field added to the public
        // parameters.
        mapPost.put("id", activityId);
        Map<String, String> mapAscendingSign = SignInfoUtil.getAscendingMap(mapPost);
        String signStr = SignInfoUtil.getSignStr(mapAscendingSign);
        mapPost.put("sign", signStr);
        LogUtil.d("获取文章详情：" + mapPost.toString());
        return articleApi.getArticle(HttpPostParameter.getFormDataMap(mapPost));
    }

    
}
