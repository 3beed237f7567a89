package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.ForgetPasswordBean;
import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.bean.RegistUserInfoBean;
import com.dranoren.dkwgames.bean.WxUserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

//登录相关
public interface LoginRelatedApi {
    //获取验证码
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getSmsCode")
    Observable<LoginVerificationCodeBean> getVerificationCode(@PartMap Map<String, RequestBody> params);

    //手机号注册
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=gbRegist")
    Observable<RegistUserInfoBean> phoneRegist(@PartMap Map<String, RequestBody> params);

    //手机登录验证验证码
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=gbLoginVerify")
    Observable<LoginUserBean> getLoginVerificationCode(@PartMap Map<String, RequestBody> params);

    //手机号登录
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=gbLogin")
    Observable<LoginUserBean> userLogin(@PartMap Map<String, RequestBody> params);

    //微信登录
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=WxLogin")
    Observable<WxUserInfoBean> wxLogin(@PartMap Map<String, RequestBody> params);

    //修改邀请码
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=editinvitationCode")
    Observable<BaseBean> editInvitationCode(@PartMap Map<String, RequestBody> params);

    //我的，换绑
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=changeBinding")
    Observable<BaseBean> changeBinding(@PartMap Map<String, RequestBody> params);

    //重置密码
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=forgetPassword")
    Observable<ForgetPasswordBean> forgetPassword(@PartMap Map<String, RequestBody> params);

    //游戏宝一键登录
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=oneclickLogin")
    Observable<LoginUserBean> oneKeyLogin(@PartMap Map<String, RequestBody> params);

    //友盟一键登录
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=ocLogin")
    Observable<LoginUserBean> umengOneKeyLogin(@PartMap Map<String, RequestBody> params);

    //微信绑定手机号
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=WxPhoneBinding")
    Observable<WxUserInfoBean> wxBindingPhone(@PartMap Map<String, RequestBody> params);

    //忘记账号
    @POST("/pgame_api/index.php?m=index&a=forgetAccount")
    Observable<BaseBean> forgetAccount(@Body MultipartBody member);

    //我的，注销账号
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=remove_Account")
    Observable<BaseBean> removeAccount(@PartMap Map<String, RequestBody> params);
}
