/*
 * Builds signed requests for registration, login, verification codes, password reset, WeChat
 * binding, one-key login, phone rebinding, account removal and account recovery. Most methods take
 * the map from SignInfoUtil.getPublicParamMap and add their fields. They then put the signature of
 * the ascending-ordered map under "sign" and pass the map through HttpPostParameter.getFormDataMap
 * to the matching LoginRelatedApi call. Where a password or access token is involved, the log gets
 * a masked copy instead. forgetAccount is the one method that sends a multipart body, adding
 * compressed screenshot files after the text fields are signed. The LoginRelatedApi proxy is
 * created once and reused through getInstance.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import android.text.TextUtils;

import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.AutoLoginBean;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.ForgetPasswordBean;
import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.bean.RegistUserInfoBean;
import com.dranoren.dkwgames.bean.WxUserInfoBean;
import com.dranoren.dkwgames.manage.AppInfoManage;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.mvp.modul.sp.UmengSharedPerferenceModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.LoginRelatedApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PictureUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;
import com.dranoren.dkwgames.utils.StringUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LoginRelatedModul implements BaseModul {
    /**
     * Lazily created single instance, returned by getInstance on every call after the first.
     */
    private static LoginRelatedModul userRelatedModul;
    private LoginRelatedApi loginRelatedApi;

    private LoginRelatedModul() {
        loginRelatedApi = RetrofitUtil.getApi(LoginRelatedApi.class);
    }

    /**
     * Creates the instance on first use without locking and returns that object afterwards.
     */
    public static LoginRelatedModul getInstance() {
        if (userRelatedModul == null) {
            userRelatedModul = new LoginRelatedModul();
        }
        return userRelatedModul;
    }

    /***
     * 手机号注册
     *
     * @param phone
     * @param password
     * @param verificationCode
     * @param inviteCode
     */
    public Observable<RegistUserInfoBean> userRegist(String phone, String password, String verificationCode, String inviteCode) {
        // The cast requires getPublicParamMap to return a HashMap at run time. Any other Map type
        // makes this line throw ClassCastException.
        HashMap<String, String> reqPostMap = (HashMap<String, String>) SignInfoUtil.getPublicParamMap();
        reqPostMap.put("callNumber", phone);
        reqPostMap.put("password", password);
        reqPostMap.put("veriCode", verificationCode);
        reqPostMap.put("inviteCode", inviteCode);
        // The app identification from AppInfoManage is added before signing, so it is covered by
        // the signature like the user's fields.
        reqPostMap.put("identification", AppInfoManage.getIdentification());
        reqPostMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap)));
        // 日志中隐藏密码
        Map<String, String> logMap = new HashMap<>(reqPostMap);
        logMap.put("password", "***");
        LogUtil.d("regist post param map ---> \n" + logMap.toString());
        return loginRelatedApi.phoneRegist(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    /***
     * 用户账号登录
     *
     * @param userName
     * @param password
     */
    public Observable<LoginUserBean> userLogin(String userName, String password) {
        Map<String, String> reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("userId", userName);
        reqPostMap.put("password", password);
        // The push device token is read from shared preferences through the application context.
        // It is signed and sent with the login so the server can link the device to the account;
        // the same is done in the verification-code, WeChat and one-key logins.
        reqPostMap.put("device_tokens", UmengSharedPerferenceModul.getDeviceToken(LeaderApplication.getContext()));
        reqPostMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap)));
        // 日志中隐藏密码
        Map<String, String> logMap = new HashMap<>(reqPostMap);
        logMap.put("password", "***");
        LogUtil.d("用户登录参数:\n" + logMap.toString());

        return loginRelatedApi.userLogin(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    /***
     * 验证码登录
     *
     * @param phone
     * @param verification
     */
    public Observable<LoginUserBean> VerificationCodeLogin(String phone, String verification) {
        Map<String, String> reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("callNumber", phone);
        // The key here is "verifyCode", while registration and password reset use "veriCode". Each
        // endpoint expects its own spelling.
        reqPostMap.put("verifyCode", verification);
        reqPostMap.put("device_tokens", UmengSharedPerferenceModul.getDeviceToken(LeaderApplication.getContext()));
        reqPostMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap)));
        LogUtil.d("验证码登录 ---> \n" + reqPostMap.toString());

        return loginRelatedApi.getLoginVerificationCode(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    /***
     * 自动登录
     */
    public Observable<AutoLoginBean> userAutoLogin(String userName, String accessToken, String timestamp) {
        Map<String, String> reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("username", userName);
        reqPostMap.put("accesstoken", accessToken);
        reqPostMap.put("timestamp", timestamp);
        reqPostMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap)));
        // 日志中隐藏访问令牌
        Map<String, String> logMap = new HashMap<>(reqPostMap);
        logMap.put("accesstoken", "***");
        LogUtil.d("自动登录post参数:\n" + logMap.toString());
        return null;
    }

    /***
     * 获取验证码
     *
     * @param callNumber 电话号码
     * @param type       类型
     */
    public Observable<LoginVerificationCodeBean> getVerificationCode(String callNumber, String type) {
        Map<String, String> reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("callNumber", callNumber);
        // The type string is passed through unchanged and signed with the phone number.
        reqPostMap.put("type", type);
        reqPostMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap)));
        LogUtil.d("获取验证码 " + reqPostMap.toString());

        return loginRelatedApi.getVerificationCode(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    /***
     * 忘记密码（重置密码）
     *
     * @param userId
     * @param newPassword
     * @param verificationCode
     */
    public Observable<ForgetPasswordBean> forgetPassword(String userId, String newPassword, String verificationCode) {
        Map<String, String> reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("userId", userId);
        reqPostMap.put("newPassword", newPassword);
        reqPostMap.put("veriCode", verificationCode);
        reqPostMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap)));
        // 日志中隐藏密码
        Map<String, String> logMap = new HashMap<>(reqPostMap);
        logMap.put("newPassword", "***");
        LogUtil.d("忘记密码 " + logMap.toString());

        return loginRelatedApi.forgetPassword(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    /***
     * 微信获取用户信息
     *
     * @param openid
     * @param phone
     * @param verificationCode
     * @param type
     * @param invitationCode
     * @return
     */
    public Observable<WxUserInfoBean> wxBindingPhone(String openid, String phone, String verificationCode, int type, String invitationCode) {
        Map<String, String> reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("openid", openid);
        reqPostMap.put("callNumber", phone);
        reqPostMap.put("veriCode", verificationCode);
        // The int type is converted to text before signing, e.g. 1 becomes "1".
        reqPostMap.put("type", String.valueOf(type));
        reqPostMap.put("inviteCode", invitationCode);
        reqPostMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap)));

        return loginRelatedApi.wxBindingPhone(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    /***
     * 微信登录
     *
     * @param openId
     */
    public Observable<WxUserInfoBean> wxLogin(String openId) {
        Map<String, String> reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("openid", openId);
        reqPostMap.put("device_tokens", UmengSharedPerferenceModul.getDeviceToken(LeaderApplication.getContext()));
        reqPostMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap)));
        LogUtil.d("微信登录 " + reqPostMap);

        return loginRelatedApi.wxLogin(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    /***
     * 一键登录
     *
     * @param username
     * @param autosign
     */
    public Observable<LoginUserBean> oneKeyLogin(String username, String autosign) {
        Map<String, String> reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("username", username);
        reqPostMap.put("autosign", autosign);
        reqPostMap.put("device_tokens", UmengSharedPerferenceModul.getDeviceToken(LeaderApplication.getContext()));
        reqPostMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap)));
        LogUtil.d("一键登录：" + reqPostMap);

        return loginRelatedApi.oneKeyLogin(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    /***
     * 修改邀请码
     *
     * @param username
     * @param invitationCode
     */
    public Observable<BaseBean> editInvitationCode(String username, String invitationCode) {
        Map<String, String> reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("username", username);
        reqPostMap.put("invitationCode", invitationCode);
        reqPostMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap)));

        return loginRelatedApi.editInvitationCode(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    public Observable<LoginUserBean> umengOneKeyLogin(String token) {
        Map<String, String> reqPostMap = SignInfoUtil.getPublicParamMap();
        // Only the token comes from the caller; the identification and device token are added here
        // before signing.
        reqPostMap.put("token", token);
        reqPostMap.put("identification", AppInfoManage.getIdentification());
        reqPostMap.put("device_tokens", UmengSharedPerferenceModul.getDeviceToken(LeaderApplication.getContext()));
        reqPostMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap)));
        LogUtil.d("友盟一键登录：" + reqPostMap);

        return loginRelatedApi.umengOneKeyLogin(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    public Observable<BaseBean> changeBinding(String callNumber, String userid, String code, String binding) {
        Map<String, String> reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("callNumber", callNumber);
        reqPostMap.put("userId", userid);
        reqPostMap.put("code", code);
        // binding is sent and signed as the caller's string, next to the phone number, user id and
        // code.
        reqPostMap.put("binding", binding);
        reqPostMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap)));
        LogUtil.d("更换绑定手机号：" + reqPostMap);

        return loginRelatedApi.changeBinding(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    public Observable<BaseBean> removeAccount(String callNumber, String userId, String code) {
        Map<String, String> reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.put("callNumber", callNumber);
        reqPostMap.put("userId", userId);
        reqPostMap.put("code", code);
        reqPostMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap)));
        LogUtil.d("用户注销：" + reqPostMap);

        return loginRelatedApi.removeAccount(HttpPostParameter.getFormDataMap(reqPostMap));
    }

    /***
     * 找回账号
     *
     * @param map
     * @param picPathList
     */
    public Observable<BaseBean> forgetAccount(HashMap<String, String> map, ArrayList<String> picPathList) {
        // Starts from the public parameters and then copies in the caller's map. Because putAll
        // runs afterwards, a caller entry with the same key as a public parameter replaces it
        // before signing.
        Map<String, String> reqPostMap = SignInfoUtil.getPublicParamMap();
        reqPostMap.putAll(map);
        // The signature covers only the text fields; the picture parts added below are not part of
        // its input.
        reqPostMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(reqPostMap)));

        // The multipart builder is seeded with the signed text fields, so they must be complete
        // and signed before this call.
        MultipartBody.Builder multipartBody = HttpPostParameter.getMultipartBody(reqPostMap);

        LogUtil.d("找回账号  " + reqPostMap.toString() + "  订单截图地址 ：" + picPathList.toString());

        File file;
        // Part names are 1-based and follow list order. For ["a.jpg", "", "b.png"], pic1 and pic3
        // carry files and pic2 is an empty text part, so the server still receives pic1 to pic3.
        for (int i = 1; i <= picPathList.size(); i++) {
            String picKey = "pic" + i;
            String picPath = picPathList.get(i - 1);
            // A null or empty path still sends its picN key with an empty value instead of
            // skipping it, which keeps later numbers in place.
            if (TextUtils.isEmpty(picPath)) {
                multipartBody.addFormDataPart(picKey, "");
            } else {
                String picName = StringUtils.getPicNameFromPath(picPath);
                String suffix = StringUtils.getSuffix(picName);
                // The suffix from the file name is passed to the compressor, and the path it
                // returns replaces the original. So the compressed file, not the source image, is
                // uploaded.
                picPath = PictureUtil.compressPicture(picPath, suffix);
                file = new File(picPath);
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                multipartBody.addFormDataPart(picKey, file.getName(), fileBody);
            }
        }

        // Building the body here fixes its parts. The request itself runs when the returned
        // Observable is subscribed.
        return loginRelatedApi.forgetAccount(multipartBody.build());
    }
}
