package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CdKeyBean;
import com.dranoren.dkwgames.bean.GameGiftBean;
import com.dranoren.dkwgames.bean.GameGiftInfoBean;
import com.dranoren.dkwgames.bean.GameGiftNumBean;
import com.dranoren.dkwgames.bean.GetGiftCodeBean;
import com.dranoren.dkwgames.bean.MyGiftsRecordBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

//游戏礼包相关
public interface GiftApi {
    //获取游戏礼包列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=cardList")
    Observable<GameGiftBean> getGiftList(@PartMap Map<String, RequestBody> params);

    //获取游戏礼包信息
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=cardInfo")
    Observable<GameGiftInfoBean> getGiftInfo(@PartMap Map<String, RequestBody> params);

    //获取游戏礼包数量
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getGameCardList")
    Observable<GameGiftNumBean> getGameGiftNum(@PartMap Map<String, RequestBody> params);

    //获取游戏云游戏码
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getCard")
    Observable<GetGiftCodeBean> getGiftCode(@PartMap Map<String, RequestBody> params);

    //获取云游戏码领取记录
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getCardRecord")
    Observable<MyGiftsRecordBean> getUserGetGiftCodeRecord(@PartMap Map<String, RequestBody> params);

    //获取平台礼包兑换码
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=platformGiftRecord")
    Observable<CdKeyBean> platformGiftRecord(@PartMap Map<String, RequestBody> params);

    //兑换平台礼包
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getPlatformGift")
    Observable<BaseBean> getPlatformGift(@PartMap Map<String, RequestBody> params);

}
