/*
 * Declares the Retrofit endpoints for welfare cards: lists of ordinary, monthly and super cards,
 * one user's card state, a single card's details, claiming a card's gift, and two record queries.
 * Each call posts its map as multipart parts, one part per entry named by its key, and returns an
 * Observable of the parsed reply; nothing is sent until that Observable is subscribed.
 */
package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.WelfareCardBean;
import com.dranoren.dkwgames.bean.WelfareCardInfoBean;
import com.dranoren.dkwgames.bean.WelfareCardRecordBean;
import com.dranoren.dkwgames.bean.WelfareCardUserBean;
import com.dranoren.dkwgames.bean.WelfareMonthCardListBean;
import com.dranoren.dkwgames.bean.WelfareSuperCardBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * getWelfareRecords and getWelfareCardRecord both parse into WelfareCardRecordBean, so the two
 * record endpoints must reply in the same shape. Some method names differ from the action they
 * post, for example getWelfareMonthCardList posts action welfareMonthCardList.
 */
public interface WelfareCardApi {

    /**
     * 福利卡列表
     * */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getWelfareCardList")
    Observable<WelfareCardBean> getWelfareCardList(@PartMap Map<String, RequestBody> params);


    /**
     * 月卡列表
     * */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=welfareMonthCardList")
    Observable<WelfareMonthCardListBean> getWelfareMonthCardList(@PartMap Map<String, RequestBody> params);


    /**
     * 超级卡列表
     * */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=welfareSuperCardList")
    Observable<WelfareSuperCardBean> getWelfareSuperCardList(@PartMap Map<String, RequestBody> params);

    /**
     * 查看用户卡片信息
     * */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=welfareCardUser")
    Observable<WelfareCardUserBean> getWelfareCardUser(@PartMap Map<String, RequestBody> params);


    /**
     * 领取福利卡礼包
     * */

    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getWelfareCardGift")
    Observable<BaseBean> getWelfareCardGift(@PartMap Map<String, RequestBody> params);


    /**
     * 已领取记录
     * */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=welfareRecords")
    Observable<WelfareCardRecordBean> getWelfareRecords(@PartMap Map<String, RequestBody> params);


    /**
     * 福利卡记录
     * */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=welfareCardRecord")
    Observable<WelfareCardRecordBean> getWelfareCardRecord(@PartMap Map<String, RequestBody> params);
    /**
     * 查看福利卡信息
     * */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=welfareCardInfo")
    Observable<WelfareCardInfoBean> getWelfareCardInfo(@PartMap Map<String, RequestBody> params);
}
