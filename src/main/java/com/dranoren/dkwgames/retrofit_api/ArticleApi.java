package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.ArticleBean;
import com.dranoren.dkwgames.bean.ArticleListBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 文章
 */
public interface ArticleApi {

    /**
     * 文章列表
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=articleList")
    Observable<ArticleListBean> getArticleList(@PartMap Map<String, RequestBody> map);

    /**
     * 文章详情
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=article")
    Observable<ArticleBean> getArticle(@PartMap Map<String, RequestBody> map);

}
