package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.GetInviteeWelfareBean;
import com.dranoren.dkwgames.bean.InviteBenefitsBean;
import com.dranoren.dkwgames.bean.InviteListBean;
import com.dranoren.dkwgames.bean.InviteeWelfareBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

//邀请相关
public interface InviteApi {
    //获取邀请人列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getInviterList")
    Observable<InviteListBean> getInviteList(@PartMap Map<String, RequestBody> params);

    //被邀请人输入邀请码
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=submitInviteBenefits")
    Observable<GetInviteeWelfareBean> submitInvitedBenefits(@PartMap Map<String, RequestBody> params);

    //是否领取被邀请人福利
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getBeinviterAward")
    Observable<GetInviteeWelfareBean> getInviteeWelfare(@PartMap Map<String, RequestBody> params);

    //领取被邀请人福利
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=beinviterAward")
    Observable<InviteeWelfareBean> inviteeWelfare(@PartMap Map<String, RequestBody> params);

    //获取邀请福利说明
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getInviteBenefits")
    Observable<InviteBenefitsBean> getInviteBenefits(@PartMap Map<String, RequestBody> params);

}
