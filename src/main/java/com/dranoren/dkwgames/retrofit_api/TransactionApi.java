package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CancelTransactionBean;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.bean.MallRecordBean;
import com.dranoren.dkwgames.bean.PaymentListBean;
import com.dranoren.dkwgames.bean.TransactionBuyAccountListBean;
import com.dranoren.dkwgames.bean.TransactionBuyAccountRecordBean;
import com.dranoren.dkwgames.bean.TransactionOrderInfoBean;
import com.dranoren.dkwgames.bean.TransactionRecycleBean;
import com.dranoren.dkwgames.bean.TransactionRecycleRecordBean;
import com.dranoren.dkwgames.bean.TransactionShelveListBean;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

//交易平台
public interface TransactionApi {
    //上架
    @POST("/pgame_api/index.php?m=index&a=putShelves")
    Observable<BaseBean> putShelves(@Body MultipartBody member);

    //购买小号
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=buySubUser")
    Observable<BaseBean> buySubUser(@PartMap Map<String, RequestBody> params);

    //交易支付方式
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=paymentList")
    Observable<PaymentListBean> paymentList(@PartMap Map<String, RequestBody> params);

    //取消交易
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=revocationShelves")
    Observable<CancelTransactionBean> revocationShelves(@PartMap Map<String, RequestBody> params);

    //获取上架订单列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getShelvesList")
    Observable<TransactionShelveListBean> getShelvesList(@PartMap Map<String, RequestBody> params);

    //获取上架订单信息
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getShelvesInfo")
    Observable<TransactionOrderInfoBean> getShelvesInfo(@PartMap Map<String, RequestBody> params);

    //获取帐号购买列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=subAccountMall")
    Observable<TransactionBuyAccountListBean> subAccountMall(@PartMap Map<String, RequestBody> params);

    //获取账号购买记录列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=subAccountMallRecord")
    Observable<TransactionBuyAccountRecordBean> subAccountMallRecord(@PartMap Map<String, RequestBody> params);

    //兑换商城物品list
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getMallList")
    Observable<KabiMallBean> getMallList(@PartMap Map<String, RequestBody> params);

    //兑换商城商品
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=exchangeMall")
    Observable<BaseBean> exchangeMall(@PartMap Map<String, RequestBody> params);

    //兑换商城购买商品的记录
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=recordMall")
    Observable<MallRecordBean> recordMall(@PartMap Map<String, RequestBody> params);

    //回收商品
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=recyclageSub")
    Observable<TransactionRecycleBean> recyclageSub(@PartMap Map<String, RequestBody> params);

    //回收记录
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=recoveryRecord")
    Observable<TransactionRecycleRecordBean> recoveryRecord(@PartMap Map<String, RequestBody> params);

    //获取小号
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getSubUser")
    Observable<TransactionSubUserBean> getSubUser(@PartMap Map<String, RequestBody> params);
}
