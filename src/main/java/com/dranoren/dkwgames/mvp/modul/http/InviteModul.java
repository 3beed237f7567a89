/*
 * Builds signed form requests for the invite and welfare endpoints and returns the InviteApi
 * observables unsubscribed. Every method reassigns the shared reqPostMap field to the map from
 * SignInfoUtil.getPublicParamMap and adds its own fields. It then puts the signature of the
 * ascending-ordered map under "sign", logs the map and passes it through
 * HttpPostParameter.getFormDataMap. Because the field is rewritten on each call, it holds only the
 * parameters of the most recent request.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.GetInviteeWelfareBean;
import com.dranoren.dkwgames.bean.InviteBenefitsBean;
import com.dranoren.dkwgames.bean.InviteListBean;
import com.dranoren.dkwgames.bean.InviteeWelfareBean;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.InviteApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.Map;

public class InviteModul implements BaseModul {

    /**
     * Lazily created single instance, returned by getInstance on every call after the first.
     */
    private static InviteModul inviteModul;
    private InviteApi inviteApi;
    /**
     * Shared by all methods and overwritten at the start of each one. Each request is fully built
     * and passed on before the method returns, so only the latest request's parameters stay in it.
     */
    private Map<String, String> reqPostMap;

    private InviteModul() {
        inviteApi = RetrofitUtil.getApi(InviteApi.class);
    }

    /**
     * Creates the instance on first use without locking and returns the same object afterwards.
     */
    public static InviteModul getInstance() {
        if (inviteModul == null) {
            inviteModul = new InviteModul();
        }
        return inviteModul;
    }

    /***
     * 获取用户邀请的好友列表
     *
     * @param userid 当前用户的唯一标识id
     * @param page 页码
     * @param limit 每页条目数
     * @return
     */
    public Observable<InviteListBean> getInviteList(String userid, int page, int limit) {
        reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("userId", userid);
        // Page and limit are converted with String.valueOf, so page 3 and limit 10 are sent as "3"
        // and "10".
        reqPostMap.put("page", String.valueOf(page));
        reqPostMap.put("limit", String.valueOf(limit));
        // The signature is computed only after all business fields are in the map and before
        // "sign" itself is added. A field put later would be sent without being signed.
        String signStr = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap));
        reqPostMap.put("sign", signStr);
        LogUtil.d("获取邀请的好友列表 " + reqPostMap.toString());

        return inviteApi.getInviteList(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    /***
     * 获取某好友的充值福利数据
     *
     * @param userId
     * @param inviterId
     * @return
     */
    public Observable<InviteBenefitsBean> getInviteBenefits(String userId, String inviterId) {
        reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("userId", userId);
        // Both the caller's id and the friend's id are signed, so the server can check the pair
        // together.
        reqPostMap.put("inviterId", inviterId);
        String signStr = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap));
        reqPostMap.put("sign", signStr);
        LogUtil.d("获取用户邀请的好友充值福利数据  " + reqPostMap.toString());

        return inviteApi.getInviteBenefits(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    /***
     * 领取邀请好友的充值福利
     * @param userId
     * @param inviterId
     * @param benefitsId 福利id
     */
    public Observable<GetInviteeWelfareBean> submitInviteBenefit(String userId, String inviterId, String benefitsId) {
        reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("userId", userId);
        reqPostMap.put("inviterId", inviterId);
        // benefitsId joins the two ids in the signed input, identifying which benefit of that
        // friend is claimed.
        reqPostMap.put("benefitsId", benefitsId);
        String signStr = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap));
        reqPostMap.put("sign", signStr);
        LogUtil.d("领取邀请好友的充值福利 " + reqPostMap.toString());

        // This request goes to InviteApi.submitInvitedBenefits, whose name differs from this
        // method's.
        return inviteApi.submitInvitedBenefits(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    /***
     * 查看被邀请人福利
     *
     * @param userId
     */
    public Observable<InviteeWelfareBean> inviteeWelfare(String userId) {
        reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("userId", userId);
        String signStr = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap));
        reqPostMap.put("sign", signStr);
        LogUtil.d("被邀请人福利：" + reqPostMap.toString());

        return inviteApi.inviteeWelfare(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    /***
     * 领取被邀请人福利
     *
     * @param userId
     * @param type 福利类型
     */
    public Observable<GetInviteeWelfareBean> getInviteeWelfare(String userId, String type) {
        reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("userId", userId);
        // The welfare type is sent as the caller's string, unchanged and unchecked.
        reqPostMap.put("type", type);
        String signStr = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap));
        reqPostMap.put("sign", signStr);
        LogUtil.d("领取被邀请人福利：" + reqPostMap.toString());

        return inviteApi.getInviteeWelfare(HttpPostParameter.getFormDataMap(reqPostMap));
    }

}
