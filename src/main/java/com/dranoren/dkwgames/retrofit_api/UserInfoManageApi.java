package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.ChangePasswordBean;
import com.dranoren.dkwgames.bean.CoinRecordBean;
import com.dranoren.dkwgames.bean.ModifyUserInfoBean;
import com.dranoren.dkwgames.bean.RewardBean;
import com.dranoren.dkwgames.bean.TaskListBean;
import com.dranoren.dkwgames.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 个人专区相关接口
 */
public interface UserInfoManageApi {

    /**
     * 获取用户信息
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getUserInfo")
    Observable<UserInfoBean> getUserInfo( @PartMap Map<String, RequestBody> params);

    /**
     * 修改用户信息
     */
    @POST("/pgame_api/index.php?m=index&a=editUserInfo")
    Observable<ModifyUserInfoBean> editUserInfo(@Body MultipartBody data);


    /**
     * 获取任务记录
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getTask")
    Observable<TaskListBean> getTaskList(@PartMap Map<String, RequestBody> params);


    /**
     * 获取奖励信息
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getReward")
    Observable<RewardBean> getReward(@PartMap Map<String, RequestBody> params);

    /**
     * 删除用户提交的信息
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=delInfo")
    Observable<BaseBean> delInfo(@PartMap Map<String, RequestBody> params);


    /**
     * 修改密码
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=changePassword")
    Observable<ChangePasswordBean> changePassword(@PartMap Map<String, RequestBody> params);

    /**
     * 实名认证
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=checkRealName")
    Observable<BaseBean> realName(@PartMap Map<String, RequestBody> params);

     /**
      *  获取地址记录
     * */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getAddress")
    Observable<AddressListBean> getAddress(@PartMap Map<String, RequestBody> params);

    /**
     * 添加地址记录
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=newAddress")
    Observable<BaseBean> newAddress(@PartMap Map<String, RequestBody> params);

    /**
     * 删除地址记录
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=delAddress")
    Observable<BaseBean> delAddress(@PartMap Map<String, RequestBody> params);

    /**
     * 获取金币记录
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getCoinRecord")
    Observable<CoinRecordBean> getCoinRecord(@PartMap Map<String, RequestBody> params);
}
