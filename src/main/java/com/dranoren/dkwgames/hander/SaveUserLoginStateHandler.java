/*
 * Turns a login response into the app's logged-in state. Each entry point copies the response data
 * into the UserLoginInfo singleton, writes a small map of credentials to UserInfoDBModul for later
 * automatic login, and then calls MyUtils.getAndSaveUserInfo to fetch the full profile.
 * saveUserLogin handles the account login response and can keep the stored token instead of the
 * new one. saveWxUserLogin handles the WeChat authorization response and always uses the new
 * token. Both return without doing anything when the bean is null.
 */
package com.dranoren.dkwgames.hander;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.bean.WxUserInfoBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存用户登录状态
 */
public class SaveUserLoginStateHandler {

    public static void saveUserLogin(LoginUserBean bean) {
        // Passes no observer, so the final profile fetch uses the no-argument MyUtils call.
        saveUserLogin(bean, null);
    }

    public static void saveUserLogin(LoginUserBean bean, MyRxObserver<UserInfoBean> myRxObserver) {
        // Passes true, so the token from the response is used rather than the stored one.
        saveUserLogin(bean, myRxObserver, true);
    }

    public static void saveUserLogin(LoginUserBean bean, MyRxObserver<UserInfoBean> myRxObserver, boolean isUseBeanUtk) {
        if (bean == null) {
            return;
        }
        //数据库中已保存的utk，isUseBeanUtk为false时使用
        String userToken = UserInfoDBModul.getInstance().getUserInfoUtk();
        //刷新登录模式
        UserLoginInfo.getInstance().setLoginState(true);
        // The user name field is filled with the user ID, not the nickname.
        UserLoginInfo.getInstance().setUser_name(bean.getData().getUserId());
        UserLoginInfo.getInstance().setUserId(bean.getData().getUserId());
        // The token stored by an earlier login is read at the start of the call, before anything
        // is written, and is used only when isUseBeanUtk is false; the database map below makes
        // the same choice, so memory and storage hold the same token.
        UserLoginInfo.getInstance().setUtk(isUseBeanUtk ? bean.getData().getUtk() : userToken);
        UserLoginInfo.getInstance().setCallNum(bean.getData().getCallNumber());
        UserLoginInfo.getInstance().setSex(bean.getData().getSex());
        // Only the value 1 counts as verified; any other value clears the flag.
        if (bean.getData().getRealNameCheck() == 1) {
            //真实姓名验证了
            UserLoginInfo.getInstance().setRealName(true);
        } else {
            UserLoginInfo.getInstance().setRealName(false);
        }
        UserLoginInfo.getInstance().setNickName(bean.getData().getNickname());
        UserLoginInfo.getInstance().setUserIcon(bean.getData().getFace());
        UserLoginInfo.getInstance().setVipLevel(bean.getData().getLevel());
        UserLoginInfo.getInstance().setVipLevelName(bean.getData().getLevelName());
        UserLoginInfo.getInstance().setNextLP(bean.getData().getNextLP());
        //成长值
        UserLoginInfo.getInstance().setGrowthValue(NumberUtils.parseInt(bean.getData().getPoint()));
        UserLoginInfo.getInstance().setAmount(NumberUtils.parseFloat(bean.getData().getAmount()));
        UserLoginInfo.getInstance().setLevelDetails(bean.getData().getLevelDetails());
        UserLoginInfo.getInstance().setInvitationCode(bean.getData().getInvitation_code());
        UserLoginInfo.getInstance().setBackground(bean.getData().getBackground());
        UserLoginInfo.getInstance().setPortraitFrame(bean.getData().getPortraitFrame());
        UserLoginInfo.getInstance().setWearBadgePic(bean.getData().getWearBadgePic());
        UserLoginInfo.getInstance().setPersonalInformation(bean.getData().getPersonalInformation());
        UserLoginInfo.getInstance().setClevelPic(bean.getData().getClevelPic());
        // WeChat binding is set from whether the WeChat ID is null or empty, and the ID itself is
        // kept as the open ID in both cases.
        if (TextUtils.isEmpty(bean.getData().getWechatId())) {
            UserLoginInfo.getInstance().setBindingWX(false);
        } else {
            UserLoginInfo.getInstance().setBindingWX(true);
        }
        UserLoginInfo.getInstance().setOpenId(bean.getData().getWechatId());
        LogUtil.d("用户登录信息：" + UserLoginInfo.getInstance().toString());

        // These six keys make up the stored login record; the login time is stored as its string
        // form.
        Map<String, String> userMap = new HashMap<>();
        userMap.put("callNum", bean.getData().getCallNumber());
        userMap.put("userId", bean.getData().getUserId());
        userMap.put("userToken", isUseBeanUtk ? bean.getData().getUtk() : userToken);
        userMap.put("autologinsign", bean.getData().getSign());
        userMap.put("accesstoken", bean.getData().getToken_sign());
        userMap.put("logintime", String.valueOf(bean.getData().getLoginTime()));
        //保存数据到精简数据库，用于自动登录等
        LogUtil.d("保存用户数据到数据库");
        // A failed save is only logged; the in-memory state set above stays logged in.
        if (UserInfoDBModul.getInstance().saveUserInfo(userMap)) {
            LogUtil.d("用户登录数据保存成功");
        } else {
            LogUtil.d("用户数据保存失败");
        }

        //保存用户账号id
        String callNum = bean.getData().getCallNumber();
        //是否绑定手机号；若未绑定手机号，存账号
        if (TextUtils.isEmpty(callNum)) {
            //没有绑定手机号
            if (UserInfoDBModul.getInstance().saveUserName(bean.getData().getUserId())) {
                // Reached when the call number is null or empty, in which case the user ID becomes
                // the saved account name.
                LogUtil.d("用户账号ID保存成功");
            } else {
                LogUtil.d("用户账号ID保存失败");
            }
        } else {
            // When a phone number is present, it is saved as the account name instead of the user
            // ID.
            if (UserInfoDBModul.getInstance().saveUserName(callNum)) {
                LogUtil.d("用户手机号保存成功");
            } else {
                LogUtil.d("用户手机号保存失败");
            }
        }

        //获取并保存用户信息
        if (myRxObserver == null) {
            // The profile fetch runs last, after both database writes; without an observer the
            // no-argument variant is used.
            MyUtils.getAndSaveUserInfo();
        } else {
            // Passing the observer lets the caller receive the fetched UserInfoBean.
            MyUtils.getAndSaveUserInfo(myRxObserver);
        }
    }


    /**
     * 保存用户登录状态 微信授权成功之后
     */
    public static void saveWxUserLogin(WxUserInfoBean bean) {
        if (bean == null) {
            return;
        }
        //刷新登录模式
        UserLoginInfo.getInstance().setLoginState(true);
        UserLoginInfo.getInstance().setUser_name(bean.getData().getUserId());
        UserLoginInfo.getInstance().setUserId(bean.getData().getUserId());
        UserLoginInfo.getInstance().setUtk(bean.getData().getUtk());
        UserLoginInfo.getInstance().setCallNum(bean.getData().getCallNumber());
        UserLoginInfo.getInstance().setSex(bean.getData().getSex());
        // Unlike the account flow, verification here is taken from a non-empty ID card value
        // rather than from a flag.
        if (!TextUtils.isEmpty(bean.getData().getIdCard())) {
            //真实姓名验证了
            UserLoginInfo.getInstance().setRealName(true);
        } else {
            UserLoginInfo.getInstance().setRealName(false);
        }
        UserLoginInfo.getInstance().setNickName(bean.getData().getNickname());
        UserLoginInfo.getInstance().setUserIcon(bean.getData().getFace());
        UserLoginInfo.getInstance().setVipLevel(bean.getData().getLevel());
        UserLoginInfo.getInstance().setVipLevelName(bean.getData().getLevelName());
        UserLoginInfo.getInstance().setNextLP(bean.getData().getNextLP());
        //成长值
        UserLoginInfo.getInstance().setGrowthValue(NumberUtils.parseInt(bean.getData().getPoint()));
        UserLoginInfo.getInstance().setAmount(NumberUtils.parseFloat(bean.getData().getAmount()));
        UserLoginInfo.getInstance().setLevelDetails(bean.getData().getLevelDetails());
        // The invitation code is read through a differently named getter on the WeChat bean.
        UserLoginInfo.getInstance().setInvitationCode(bean.getData().getInvitationCode());
        UserLoginInfo.getInstance().setBackground(bean.getData().getBackground());
        UserLoginInfo.getInstance().setPortraitFrame(bean.getData().getPortraitFrame());
        UserLoginInfo.getInstance().setWearBadgePic(bean.getData().getWearBadgePic());
        UserLoginInfo.getInstance().setPersonalInformation(bean.getData().getPersonalInformation());
        UserLoginInfo.getInstance().setClevelPic(bean.getData().getClevelPic());
        //微信id是否绑定
        if (TextUtils.isEmpty(bean.getData().getWechatId())) {
            UserLoginInfo.getInstance().setBindingWX(false);
        } else {
            UserLoginInfo.getInstance().setBindingWX(true);
        }
        UserLoginInfo.getInstance().setOpenId(bean.getData().getWechatId());
        LogUtil.d("用户登录信息：" + UserLoginInfo.getInstance().toString());

        Map<String, String> userMap = new HashMap<>();
        userMap.put("callNum", bean.getData().getCallNumber());
        userMap.put("userId", bean.getData().getUserId());
        // The new token is always stored here; this path has no option to keep the saved one.
        userMap.put("userToken", bean.getData().getUtk());
        userMap.put("autologinsign", bean.getData().getSign());
        userMap.put("accesstoken", bean.getData().getToken_sign());
        userMap.put("logintime", String.valueOf(bean.getData().getLoginTime()));
        //保存数据到精简数据库，用于自动登录等
        LogUtil.d("保存用户数据到数据库");
        // Writes the same record as the account flow, but this path does not save an account name
        // and fetches the profile without an observer.
        if (UserInfoDBModul.getInstance().saveUserInfo(userMap)) {
            LogUtil.d("用户登录数据保存成功");
        } else {
            LogUtil.d("用户数据保存失败");
        }

        //获取并保存用户信息
        MyUtils.getAndSaveUserInfo();
    }
}
