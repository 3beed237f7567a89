package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.CurrencyRecordBean;
import com.dranoren.dkwgames.bean.ExchangeGrowthValueBean;
import com.dranoren.dkwgames.bean.GrowthValueRecordsBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

//会员相关
public interface MemberApi {
    //会员兑换成长值
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=currencyExchangePoint")
    Observable<ExchangeGrowthValueBean> exchangeGrowthValue(@PartMap Map<String, RequestBody> params);

    //成长值记录
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=pointRecord")
    Observable<GrowthValueRecordsBean> getGrowthValueRecords(@PartMap Map<String, RequestBody> params);

    //通用货币记录
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=currencyRecord")
    Observable<CurrencyRecordBean> getCurrencyRecord(@PartMap Map<String, RequestBody> params);

}
