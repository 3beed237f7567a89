/*
 * Declares the Retrofit endpoints for blind boxes: box lists and categories, box and goods
 * details, drawing and checking the draw result, the user's warehouse with resale and cancelling a
 * resale, rune exchange and its records, the mall list and the marquee. Every method posts a
 * multipart form, built from a map of part names to RequestBody values, to the same index.php
 * path. The a query parameter selects the server action. Each call returns an RxJava Observable
 * parsed into the declared bean. Retrofit sends the request when the Observable is subscribed, so
 * each subscription, including a retry, sends the form again.
 */
package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.bean.BlindBoxDetailAllGoodsBean;
import com.dranoren.dkwgames.bean.BlindBoxDrawBean;
import com.dranoren.dkwgames.bean.BlindBoxDrawCheckBean;
import com.dranoren.dkwgames.bean.BlindBoxGoodsBean;
import com.dranoren.dkwgames.bean.BlindBoxInfoBean;
import com.dranoren.dkwgames.bean.BlindBoxListBean;
import com.dranoren.dkwgames.bean.BlindBoxTypeListBean;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.bean.MarqueeBean;
import com.dranoren.dkwgames.bean.RuneRecordListBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 盲盒
 */
public interface BlindBoxApi {

    /**
     * 盲盒列表
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=blindBoxList")
    Observable<BlindBoxListBean> blindBoxList(@PartMap Map<String, RequestBody> map);

    /**
     * 盲盒分类列表
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=blindBoxTypeList")
    Observable<BlindBoxTypeListBean> blindBoxTypeList(@PartMap Map<String, RequestBody> map);

    /**
     * 盲盒信息
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=blindBoxInfo")
    Observable<BlindBoxInfoBean> getBlindBoxInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 盲盒购买，开始抽奖
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=blindBoxDraw")
    Observable<BlindBoxDrawBean> blindBoxDraw(@PartMap Map<String, RequestBody> map);

    /**
     * 抽奖结果查询接口
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=blindBoxDrawCheck")
    Observable<BlindBoxDrawCheckBean> blindBoxDrawCheck(@PartMap Map<String, RequestBody> map);

    /**
     * 用户符文兑换记录接口
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=runeRecord")
    Observable<RuneRecordListBean> runeRecord(@PartMap Map<String, RequestBody> map);

    /**
     * 盲盒商品详细图
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=blindBoxDetailedPic")
    Observable<BlindBoxDetailAllGoodsBean> blindBoxDetailAllGoods(@PartMap Map<String, RequestBody> map);

    /**
     * 盲盒仓库列表
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=warehouseList")
    Observable<BlindBoxDepositoryListBean> warehouseList(@PartMap Map<String, RequestBody> map);

    /**
     * 盲盒商品详情
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=blindBoxGoodsInfo")
    Observable<BlindBoxGoodsBean> getBlindBoxGoodsInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 盲盒仓库出售盲盒
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=warehouseResell")
    Observable<BaseBean> warehouseResell(@PartMap Map<String, RequestBody> map);

    /**
     * 盲盒仓库取消出售
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=warehouseCancelApply")
    Observable<BaseBean> warehouseCancelApply(@PartMap Map<String, RequestBody> map);

    /**
     * Typed only as BaseBean, so callers read the outcome of the resale purchase check from the
     * shared base fields; there is no dedicated payload.
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=buyResellCheck")
    Observable<BaseBean> buyResellCheck(@PartMap Map<String,RequestBody> map);

    /**
     * The rune exchange also returns only BaseBean; the exchange records come from the separate
     * runeRecord call.
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=exRune")
    Observable<BaseBean> exRune(@PartMap Map<String,RequestBody> map);

    /**
     * Retrofit parses the body into the declared KabiMallBean, so changing that type changes
     * parsing for this call only.
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=blindBoxMallList")
    Observable<KabiMallBean> blindBoxMallList(@PartMap Map<String, RequestBody> map);

    /**
     * The marquee still takes the multipart map like every other call here; passing null is
     * rejected by Retrofit before any request is made.
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=blindBoxMarquee")
    Observable<MarqueeBean> blindBoxMarquee(@PartMap Map<String, RequestBody> map);

    /**
     * The method name does not match the action it calls. It posts to exchangeExchange, so look up
     * that action on the server, not sendOrRecovery.
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=exchangeExchange")
    Observable<BaseBean> sendOrRecovery(@PartMap Map<String, RequestBody> map);
}
