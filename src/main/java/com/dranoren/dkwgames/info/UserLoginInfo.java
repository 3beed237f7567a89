/*
 * Holds the signed-in user's profile and account state in one process-wide instance that
 * getInstance creates on first use, so every screen reads and writes the same fields. Values
 * arrive through the setters (after a successful login, by their own docs) and are read back
 * through the getters. A few getters substitute defaults: getUserId and getUtk turn null or empty
 * into "", and getVipLevel returns "L1" when empty and a trimmed value otherwise. clearState
 * resets most fields to "", 0 or false, asks UserInfoDBModul to delete the stored access token and
 * WeChat token info, then logs. toString renders the fields as a single readable string.
 */
package com.dranoren.dkwgames.info;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.LevelDetailsBean;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.utils.LogUtil;

public class UserLoginInfo {

    /**
     * The single shared instance; it stays null until the first getInstance call, and nothing in
     * the class reassigns it afterwards.
     */
    private static UserLoginInfo userLoginInfo;
    /**
     * Starts false and only changes through setLoginState or clearState; no other field is checked
     * against it, so values set earlier stay readable whatever the flag says.
     */
    private boolean loginState = false;
    private String userIcon;//用户头像
    /**
     * Starts as "" rather than null, so getUser_name returns an empty string before any login;
     * setUser_name can still store null, which this getter returns unchanged.
     */
    private String user_name = "";//用户账户名
    /**
     * Starts as "" like user_name, but getUserId also maps a later null or "" back to "".
     */
    private String userId = "";//用户id
    private String nickName;//用户昵称
    private String callNum;//用户联系电话
    private String sex;//用户性别
    private boolean isRealName = false;//是否实名
    private String background;//背景图
    private boolean isBindingWX;//是否绑定第三方账号
    private String openId;//微信openId
    private boolean isNeedChangePassword = false;//是否跳转修改密码
    private String defaultPassword;//默认密码
    private String vipLevel;//vip等级
    private String vipLevelName;//vip等级名称
    /**
     * nextLP and growthValue are plain ints with no range check; clearState sets both to 0.
     */
    private int nextLP;//还需成长值LP
    private int growthValue;//成长值
    /**
     * Stored as a float, so fractional amounts keep only float precision; clearState sets it to 0.
     */
    private float amount;//储值余额金额
    private String invitationCode;//邀请码
    private String affiliation_channel;//渠道
    private String affiliation_cpsid;
    /**
     * clearState leaves this flag unchanged, so it keeps its value across logout until
     * setShowAffiliation is called again.
     */
    private boolean showAffiliation;
    private String joinTime;//入会时间
    private String coin;//币数量
    private String vipImg;//vip图片
    /**
     * These four counters and unReadCount and waitReceiveKb are whatever the setters were given;
     * clearState sets each back to 0.
     */
    private int unGetMonthCoupon;//未领取月礼
    private int unGetDayCoupon;//未领取日礼
    private int unGetFestivalGift;//未领取节日礼
    private int unGetUpdateGift;//未领取升级礼

    private String visitorId;//游客账号的id
    private int unReadCount;//未读站内信个数
    private int waitReceiveKb;//待领取的KB
    private String rune_silver;//银如意
    private String rune_gold;  //金如意
    /**
     * Held by reference and never reset by clearState; toString prints it through the bean's own
     * toString.
     */
    private LevelDetailsBean levelDetails;
    private String portraitFrame;//头像框图
    private String wearBadgePic;//勋章图
    private String personalInformation;//个性签名
    private String clevelPic;//C-等级图标
    private String customer_service;//自定义客服
    private String copy_text;//需要复制的文案
    private String comebackTime;//倒计时间
    /**
     * Defaults to "mobile" and is not touched by clearState, so a value set through setDeviceType
     * outlives logout.
     */
    private String deviceType = "mobile";//设备类型，默认mobile
    /**
     * Neither clearState nor toString uses this field; it holds whatever setIndexHotRandomSort
     * last stored, starting at 0.
     */
    private int indexHotRandomSort;//热门游戏施加权重的随机顺序
    private String utk;
    private String birthdayIconUrl;//生日图标地址



    /**
     * Private so that the only way to get an instance is getInstance, which keeps every caller on
     * the same object.
     */
    private UserLoginInfo() {
    }

    /**
     * The first call allocates the instance, and every later call returns that same object.
     */
    public static UserLoginInfo getInstance() {
        if (userLoginInfo == null) {
            userLoginInfo = new UserLoginInfo();
        }
        return userLoginInfo;
    }

    /**
     * 查看用户是否登录
     *
     * @return
     */
    public boolean isLoginState() {
        return loginState;
    }

    /**
     * 获取用户头像
     *
     * @return
     */
    public String getUserIcon() {
        return userIcon;
    }

    /**
     * 获取用户名
     *
     * @return
     */
    public String getUser_name() {
        return user_name;
    }

    /**
     * 获取用户用的唯一标识
     *
     * @return
     */
    public String getUserId() {
        // TextUtils.isEmpty is true for both null and "", so a stored null is replaced by "" and
        // callers never receive null; the field itself is rewritten as a side effect. Example:
        // after setUserId(null), getUserId() returns "" and userId now holds "".
        if (TextUtils.isEmpty(userId)) userId = "";
        return userId;
    }

    /**
     * 获取用户昵称
     *
     * @return
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * 获取用户联系电话
     *
     * @return
     */
    public String getCallNum() {
        return callNum;
    }

    /**
     * 获取用户性别
     *
     * @return
     */
    public String getSex() {
        return sex;
    }

    /**
     * 用户是否实名了
     *
     * @return
     */
    public boolean isRealName() {
        return isRealName;
    }

    /**
     * 设置用户是否登录了
     *
     * @param loginState
     */
    public void setLoginState(boolean loginState) {
        this.loginState = loginState;
    }

    /**
     * 设置用户登录成功后返回的用户头像
     *
     * @param userIcon
     */
    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    /**
     * 设置用户登录成功后返回的用户名
     *
     * @param user_name
     */
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * 设置用户登录成功后返回的用户Id
     *
     * @param userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 设置用户登录成功后返回的用户昵称
     *
     * @param nickName
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 设置用户登录成功后返回的用户联系电话
     *
     * @param callNum
     */
    public void setCallNum(String callNum) {
        this.callNum = callNum;
    }

    /**
     * 设置用户登录成功后返回的用户性别
     *
     * @param sex
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * 设置用户是否已经实名
     *
     * @param realName
     */
    public void setRealName(boolean realName) {
        isRealName = realName;
    }

    public String getVipLevel() {
        // Null or "" yields "L1", which is also what this returns right after clearState, since
        // clearState stores "". Any other value is trimmed on the way out, for example " L3 "
        // comes back as "L3", while the stored field keeps the spaces.
        if (TextUtils.isEmpty(vipLevel)) {
            return "L1";
        }
        return vipLevel.trim();
    }

    public String getVipLevelName() {
        return vipLevelName;
    }

    public int getNextLP() {
        return nextLP;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public float getAmount() {
        return amount;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipLevelName(String vipLevelName) {
        this.vipLevelName = vipLevelName;
    }

    public void setNextLP(int nextLP) {
        this.nextLP = nextLP;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public LevelDetailsBean getLevelDetails() {
        return levelDetails;
    }

    public void setLevelDetails(LevelDetailsBean levelDetails) {
        this.levelDetails = levelDetails;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    /**
     * Getter for the flag that setBindingWX writes; clearState sets it back to false.
     */
    public boolean isBindingWX() {
        return isBindingWX;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * The parameter is named bindingAccount but it writes the same isBindingWX flag that
     * isBindingWX() reads.
     */
    public void setBindingWX(boolean bindingAccount) {
        isBindingWX = bindingAccount;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * clearState resets neither this flag nor defaultPassword, so both keep their values across
     * logout until their setters run again.
     */
    public boolean isNeedChangePassword() {
        return isNeedChangePassword;
    }

    public void setNeedChangePassword(boolean needChangePassword) {
        isNeedChangePassword = needChangePassword;
    }

    public String getDefaultPassword() {
        return defaultPassword;
    }

    public void setDefaultPassword(String defaultPassword) {
        this.defaultPassword = defaultPassword;
    }

    public String getAffiliation_channel() {
        return affiliation_channel;
    }

    public String getAffiliation_cpsid() {
        return affiliation_cpsid;
    }

    public void setAffiliation_channel(String affiliation_channel) {
        this.affiliation_channel = affiliation_channel;
    }

    public void setAffiliation_cpsid(String affiliation_cpsid) {
        this.affiliation_cpsid = affiliation_cpsid;
    }

    public boolean isShowAffiliation() {
        return showAffiliation;
    }

    public void setShowAffiliation(boolean showAffiliation) {
        this.showAffiliation = showAffiliation;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    /**
     * Kept as a String, not a number, so callers parse it themselves; clearState stores "", not
     * "0".
     */
    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getVipImg() {
        return vipImg;
    }

    public void setVipImg(String vipImg) {
        this.vipImg = vipImg;
    }

    /**
     * clearState sets this to "", so a visitor id does not survive logout.
     */
    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public int getUnGetMonthCoupon() {
        return unGetMonthCoupon;
    }

    public void setUnGetMonthCoupon(int unGetMonthCoupon) {
        this.unGetMonthCoupon = unGetMonthCoupon;
    }

    public int getUnGetDayCoupon() {
        return unGetDayCoupon;
    }

    public void setUnGetDayCoupon(int unGetDayCoupon) {
        this.unGetDayCoupon = unGetDayCoupon;
    }

    public int getUnGetUpdateGift() {
        return unGetUpdateGift;
    }

    public void setUnGetUpdateGift(int unGetUpdateGift) {
        this.unGetUpdateGift = unGetUpdateGift;
    }

    public int getUnGetFestivalGift() {
        return unGetFestivalGift;
    }

    public void setUnGetFestivalGift(int unGetFestivalGift) {
        this.unGetFestivalGift = unGetFestivalGift;
    }

    public int getWaitReceiveKb() {
        return waitReceiveKb;
    }

    public void setWaitReceiveKb(int waitReceiveKb) {
        this.waitReceiveKb = waitReceiveKb;
    }

    public String getRune_silver() {
        return rune_silver;
    }

    public void setRune_silver(String rune_silver) {
        this.rune_silver = rune_silver;
    }

    public String getRune_gold() {
        return rune_gold;
    }

    public void setRune_gold(String rune_gold) {
        this.rune_gold = rune_gold;
    }

    public String getPortraitFrame() {
        return portraitFrame;
    }

    public void setPortraitFrame(String portraitFrame) {
        this.portraitFrame = portraitFrame;
    }

    public String getWearBadgePic() {
        return wearBadgePic;
    }

    public void setWearBadgePic(String wearBadgePic) {
        this.wearBadgePic = wearBadgePic;
    }

    public String getPersonalInformation() {
        return personalInformation;
    }

    public void setPersonalInformation(String personalInformation) {
        this.personalInformation = personalInformation;
    }
    public String getClevelPic() {
        return clevelPic;
    }

    public void setClevelPic(String clevelPic) {
        this.clevelPic = clevelPic;
    }
    public String getCustomer_service() {
        return customer_service;
    }

    public void setCustomer_service(String customer_service) {
        this.customer_service = customer_service;
    }
    public String getCopy_text() {
        return copy_text;
    }

    public void setCopy_text(String copy_text) {
        this.copy_text = copy_text;
    }
    public String getComebackTime() {
        return comebackTime;
    }

    public void setComebackTime(String comebackTime) {
        this.comebackTime = comebackTime;
    }

    /**
     * Returns "mobile" until setDeviceType stores something else, including null.
     */
    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
    public int getIndexHotRandomSort() {
        return indexHotRandomSort;
    }

    public void setIndexHotRandomSort(int indexHotRandomSort) {
        this.indexHotRandomSort = indexHotRandomSort;
    }

    public String getUtk() {
        // Same normalisation as getUserId: a null or empty token is replaced by "" and written
        // back to the field before it is returned.
        if (TextUtils.isEmpty(utk))utk = "";
        return utk;
    }

    public void setUtk(String utk) {
        this.utk = utk;
    }
    public String getBirthdayIconUrl() {
        return birthdayIconUrl;
    }

    public void setBirthdayIconUrl(String birthdayIconUrl) {
        this.birthdayIconUrl = birthdayIconUrl;
    }

    /**
     * 清除用户的登录状态等其他相关信息
     */
    public void clearState() {
        // In-memory fields are reset first, then the stored tokens are deleted. Strings become ""
        // rather than null, so getters return "" and getVipLevel falls back to "L1". Left
        // unchanged: background, isNeedChangePassword, defaultPassword, showAffiliation,
        // levelDetails, customer_service, copy_text, deviceType and indexHotRandomSort.
        userIcon = "";
        loginState = false;
        user_name = "";
        userId = "";
        nickName = "";
        callNum = "";
        sex = "";
        isRealName = false;
        vipLevel = "";
        vipLevelName = "";
        nextLP = 0;
        growthValue = 0;
        // The int literal 0 widens to 0.0f for the float field.
        amount = 0;
        invitationCode = "";
        isBindingWX = false;
        openId = "";
        affiliation_channel = "";
        affiliation_cpsid = "";
        joinTime = "";
        vipImg = "";
        visitorId = "";
        unReadCount = 0;
        unGetMonthCoupon = 0;
        unGetDayCoupon = 0;
        unGetUpdateGift = 0;
        unGetFestivalGift = 0;
        coin = "";
        waitReceiveKb = 0;
        rune_silver = "";
        rune_gold = "";
        portraitFrame = "";
        wearBadgePic = "";
        personalInformation = "";
        clevelPic = "";
        comebackTime = "";
        utk = "";
        birthdayIconUrl = "";
        // Removes the persisted access token through the UserInfoDBModul singleton, so the stored
        // credential is cleared along with the in-memory state; the deletion itself is done in
        // that class.
        UserInfoDBModul.getInstance().deleteAccessToken();//清除AccessToken
        // Removes the stored WeChat token info the same way; the access token and the WeChat token
        // info are separate deletions, so both calls are needed for a full logout.
        UserInfoDBModul.getInstance().deleteWXTokenInfo();//清除微信TokenInfo
        // Logged only after both deletions have been requested.
        LogUtil.d("--------清除应用用户的登录状态--------");
    }

    @Override
    public String toString() {
        // Built by plain concatenation, so null string fields appear as 'null' inside the quotes,
        // and levelDetails is rendered by its own toString. unGetDayCoupon, showAffiliation and
        // indexHotRandomSort are not part of the output; getters are bypassed, so vipLevel is
        // shown untrimmed and without the "L1" fallback.
        return "UserLoginInfo{" +
                "loginState=" + loginState +
                ", userIcon='" + userIcon + '\'' +
                ", user_name='" + user_name + '\'' +
                ", userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", callNum='" + callNum + '\'' +
                ", sex='" + sex + '\'' +
                ", isRealName=" + isRealName +
                ", background='" + background + '\'' +
                ", isBindingWX=" + isBindingWX +
                ", openId='" + openId + '\'' +
                ", isNeedChangePassword=" + isNeedChangePassword +
                ", defaultPassword='" + defaultPassword + '\'' +
                ", vipLevel='" + vipLevel + '\'' +
                ", vipLevelName='" + vipLevelName + '\'' +
                ", nextLP=" + nextLP +
                ", growthValue=" + growthValue +
                ", amount=" + amount +
                ", invitationCode='" + invitationCode + '\'' +
                ", affiliation_channel='" + affiliation_channel + '\'' +
                ", affiliation_cpsid='" + affiliation_cpsid + '\'' +
                ", joinTime='" + joinTime + '\'' +
                ", coin='" + coin + '\'' +
                ", vipImg='" + vipImg + '\'' +
                ", unGetMonthCoupon=" + unGetMonthCoupon +
                ", unGetUpdateGift=" + unGetUpdateGift +
                ", unGetFestivalGift=" + unGetFestivalGift +
                ", visitorId='" + visitorId + '\'' +
                ", unReadCount=" + unReadCount +
                ", waitReceiveKb=" + waitReceiveKb +
                ", rune_silver='" + rune_silver + '\'' +
                ", rune_gold='" + rune_gold + '\'' +
                ", levelDetails=" + levelDetails +
                ", portraitFrame='" + portraitFrame + '\'' +
                ", wearBadgePic='" + wearBadgePic + '\'' +
                ", personalInformation='" + personalInformation + '\'' +
                ", clevelPic='" + clevelPic + '\'' +
                ", customer_service='" + customer_service + '\'' +
                ", copy_text='" + copy_text + '\'' +
                ", comebackTime='" + comebackTime + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", utk='" + utk + '\'' +
                ", birthdayIconUrl='" + birthdayIconUrl + '\'' +
                '}';
    }
}
