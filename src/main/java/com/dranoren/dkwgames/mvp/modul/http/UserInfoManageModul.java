/*
 * Wraps the user-account endpoints of UserInfoManageApi: real-name check, password change, profile
 * read and edit, task list and rewards, coin records and shipping addresses. Each request method
 * starts from SignInfoUtil's public parameter map, adds its own fields, signs the map that
 * getAscendingMap returns and stores the result under "sign". It then sends the map as form data,
 * or as a multipart body for profile edits. The single instance is created on the first
 * getInstance call and holds the API client; methods share no other state. The three address
 * methods read the user ID from UserLoginInfo instead of taking it as an argument.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.ChangePasswordBean;
import com.dranoren.dkwgames.bean.CoinRecordBean;
import com.dranoren.dkwgames.bean.ModifyUserInfoBean;
import com.dranoren.dkwgames.bean.RewardBean;
import com.dranoren.dkwgames.bean.TaskListBean;
import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.UserInfoManageApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoManageModul implements BaseModul {

    private static UserInfoManageModul userInfoManageModul;
    private UserInfoManageApi userInfoManageApi;


    /**
     * Uses the one-argument RetrofitUtil.getApi, so no timeouts or interceptor are chosen here.
     */
    private UserInfoManageModul() {
        userInfoManageApi = RetrofitUtil.getApi(UserInfoManageApi.class);
    }

    public static UserInfoManageModul getInstance() {
        if (userInfoManageModul == null) {
            userInfoManageModul = new UserInfoManageModul();
        }
        return userInfoManageModul;
    }

    public Observable<BaseBean> userRealName(String userId, String idcard, String name) {
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("idCard", idcard);
        map.put("realName", name);
        //取新的排序参数集合
        Map<String, String> stringMap = SignInfoUtil.getAscendingMap(map);
        //签名
        String signStr = SignInfoUtil.getSignStr(stringMap);
        // The signature is computed before "sign" is added, so it never covers its own value. The
        // map that is sent is the original one with "sign" added, not the map returned by
        // getAscendingMap.
        map.put("sign", signStr);
        // Only userId is logged; the ID card number and real name stay out of the log line.
        LogUtil.d("用户实名认证请求 userId=" + userId);
        return userInfoManageApi.realName(HttpPostParameter.getFormDataMap(map));
    }

    public Observable<ChangePasswordBean> changePassword(String userId, String newPassword,
                                                         String oldPassword) {
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("newPassword", newPassword);
        // The current password goes under the key "password" and the new one under "newPassword".
        map.put("password", oldPassword);
        //取新的排序参数集合
        Map<String, String> stringMap = SignInfoUtil.getAscendingMap(map);
        //签名
        String signStr = SignInfoUtil.getSignStr(stringMap);
        map.put("sign", signStr);
        // 密码不写入日志
        LogUtil.d("用户修改密码请求 userId=" + userId);
        return userInfoManageApi.changePassword(HttpPostParameter.getFormDataMap(map));
    }

    public Observable<UserInfoBean> getUserInfo(String uid) {
        Map<String, String> params = SignInfoUtil.getPublicParamMap();
        // The uid argument is sent under the key "username".
        params.put("username", uid);
        String ascendingSignString = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(params));
        params.put("sign", ascendingSignString);
        return userInfoManageApi.getUserInfo(HttpPostParameter.getFormDataMap(params));
    }

    public Observable<ModifyUserInfoBean> editUserInfo(String username, String nickname, String sex,
                                                       String facePath, String backgroundPath,
                                                       String hobby, String signature,
                                                       String wearBadgePic, String portraitFrame) {
        Map<String, String> params = SignInfoUtil.getPublicParamMap();
        params.put("username", username);
        params.put("nickname", nickname);
        // realName is always sent as an empty string from this method. It is still put in before
        // signing, so it counts toward the signature.
        params.put("realName", "");
        params.put("sex", sex);
        // hobby and signature are sent under the keys "affiliation" and "personalInformation".
        params.put("affiliation", hobby);
        params.put("personalInformation", signature);
        params.put("wearBadgePic", wearBadgePic);
        params.put("portraitFrame", portraitFrame);
        String ascendingSignString = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(params));
        params.put("sign", ascendingSignString);
        // Only the text fields in params feed the signature; the image parts appended below are
        // added after signing and are not signed.
        MultipartBody.Builder builder = HttpPostParameter.getMultipartBody(params);
        // TextUtils.isEmpty treats both null and "" as empty. In that case the request sends an
        // empty "face" text field rather than leaving the key out.
        if (TextUtils.isEmpty(facePath)) {
            builder.addFormDataPart("face", "");
        } else {
            File file = new File(facePath);
            builder.addFormDataPart("face", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }
        if (TextUtils.isEmpty(backgroundPath)) {
            builder.addFormDataPart("background", "");
        } else {
            File file = new File(backgroundPath);
            builder.addFormDataPart("background", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }
        // Logs every text field, including the computed sign.
        LogUtil.d("修改用户数据：" + params.toString());
        return userInfoManageApi.editUserInfo(builder.build());
    }

    /**
     * Returns the last segment of the path after backslashes become slashes, or "" when there is
     * no separator. For example, "C:\\img\\a.png" becomes "C:/img/a.png", which splits to [C:,
     * img, a.png] and gives "a.png". "a.png" gives one segment, so the result is "". "dir/" also
     * gives "", because split drops trailing empty strings and leaves [dir].
     */
    public static String getPicNameFromPath(String path) {
        String res = "";
        // In source this literal is the regex \\, which matches one backslash.
        String regex = "\\\\";
        String temp = path.replaceAll(regex, "/");
        String[] split = temp.split("/");
        if (split.length > 1) {
            res = split[split.length - 1];
        }
        return res;
    }

    /**
     * 删除资料
     */
    public Observable<BaseBean> delInfo(String userId, String id, String type) {
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        // id and type are passed through as given; this method does not check or convert them.
        map.put("id", id);
        map.put("type", type);
        //取新的排序参数集合
        Map<String, String> stringMap = SignInfoUtil.getAscendingMap(map);
        //签名
        String signStr = SignInfoUtil.getSignStr(stringMap);
        map.put("sign", signStr);
        return userInfoManageApi.delInfo(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取任务列表的接口
     *
     * @param userId 用户userId
     * @return TaskListBean
     */
    public Observable<TaskListBean> getTaskList(String userId) {
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        // This endpoint takes the user under "user_id", unlike the "userId" key most other methods
        // here use.
        map.put("user_id", userId);
        Map<String, String> stringMap = SignInfoUtil.getAscendingMap(map);
        String signStr = SignInfoUtil.getSignStr(stringMap);
        map.put("sign", signStr);
        LogUtil.d("获取任务列表接口 " + map.toString());
        return userInfoManageApi.getTaskList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 任务领取奖励接口
     */
    public Observable<RewardBean> getReward(String userId, String taskId) {
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("user_id", userId);
        // The taskId argument is sent under the key "type".
        map.put("type", taskId);
        Map<String, String> stringMap = SignInfoUtil.getAscendingMap(map);
        String signStr = SignInfoUtil.getSignStr(stringMap);
        map.put("sign", signStr);
        LogUtil.d("领取任务接口 " + map.toString());
        return userInfoManageApi.getReward(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 用户平台币收支记录接口
     */
    public Observable<CoinRecordBean> getCoinRecord(String userId, String page, String limit,
                                                    String queryType) {
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        // Here the user key is lowercase "userid". page and limit are sent as the strings the
        // caller passes.
        map.put("userid", userId);
        map.put("page", page);
        map.put("limit", limit);
        map.put("query_type", queryType);
        Map<String, String> stringMap = SignInfoUtil.getAscendingMap(map);
        String signStr = SignInfoUtil.getSignStr(stringMap);
        map.put("sign", signStr);
        LogUtil.d("用户平台币收支接口 " + map.toString());

        return userInfoManageApi.getCoinRecord(HttpPostParameter.getFormDataMap(map));
    }


    /**
     * 获取用户收货地址
     */
    public Observable<AddressListBean> getAddress() {
        // The user ID is read from UserLoginInfo each time the method runs, so it follows whoever
        // is logged in at that moment.
        String userId = UserLoginInfo.getInstance().getUserId();
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        //取新的排序参数集合
        Map<String, String> stringMap = SignInfoUtil.getAscendingMap(map);
        //签名
        String signStr = SignInfoUtil.getSignStr(stringMap);
        map.put("sign", signStr);
        LogUtil.d("获取用户收货地址: " + map.toString());
        return userInfoManageApi.getAddress(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 新增/修改用户收货地址
     */
    public Observable<BaseBean> newAddress(AddressListBean.AddressBean addressBean) {
        String userId = UserLoginInfo.getInstance().getUserId();
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("province", addressBean.getProvince());
        map.put("city", addressBean.getCity());
        map.put("district", addressBean.getDistrict());
        map.put("address", addressBean.getAddress());
        map.put("name", addressBean.getName());
        map.put("phone", addressBean.getPhone());
        map.put("tag", addressBean.getTag());
        map.put("isDefault", addressBean.getIsDefault());
        // The bean's id goes under "aid", the same key delAddress uses for the address to remove.
        map.put("aid", addressBean.getId());
        //取新的排序参数集合
        Map<String, String> stringMap = SignInfoUtil.getAscendingMap(map);
        //签名
        String signStr = SignInfoUtil.getSignStr(stringMap);
        map.put("sign", signStr);
        LogUtil.d("新增修改用户收货地址: " + map.toString());
        return userInfoManageApi.newAddress(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 删除用户收货地址
     */
    public Observable<BaseBean> delAddress(String addressId) {
        String userId = UserLoginInfo.getInstance().getUserId();
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("aid", addressId);
        //取新的排序参数集合
        Map<String, String> stringMap = SignInfoUtil.getAscendingMap(map);
        //签名
        String signStr = SignInfoUtil.getSignStr(stringMap);
        map.put("sign", signStr);
        // Logs the user ID, address ID and sign together.
        LogUtil.d("删除收货地址: " + map.toString());
        return userInfoManageApi.delAddress(HttpPostParameter.getFormDataMap(map));
    }
}
