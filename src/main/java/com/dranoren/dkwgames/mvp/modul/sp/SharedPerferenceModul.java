/*
 * Static accessors over one private SharedPreferences file named by SP_NAME, looked up from the
 * application context on every call. Each save/get pair reads and writes one fixed key. Writes go
 * through apply(), so the in-memory values change at once and reach disk asynchronously. Getters
 * return one default when the key is absent and a separate fallback when the preferences object is
 * null, and the two differ for the advertisement counters. The four "first open" flags are
 * one-way: their save methods only ever write 1, and nothing in this class clears them.
 */
package com.dranoren.dkwgames.mvp.modul.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.utils.DkwConstants;

/**
 * Holds no instance state; every member is static, so implementing BaseModul adds no per-object
 * data.
 */
public class SharedPerferenceModul implements BaseModul {
    /**
     * Name of the file every accessor shares; changing it makes all values stored under the old
     * name unreachable through this class.
     */
    private static String SP_NAME = "gamebox";

    /**
     * Context.getSharedPreferences caches one instance per file name within a process, so repeated
     * lookups return the same object; MODE_PRIVATE limits the file to this app.
     */
    private static SharedPreferences getSharedPreferences() {
        Context context = LeaderApplication.getContext();
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Passing null stores nothing, because putString with a null value removes the key;
     * getPrivateCpsId then returns the empty string.
     */
    public static void savePrivateCpsId(String cpsId) {
        SharedPreferences sp = getSharedPreferences();
        // The same null guard appears in every method: a save silently does nothing and a get
        // falls back to its literal default.
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("PrivateCpsId", cpsId);
            editor.apply();
        }
    }

    public static String getPrivateCpsId() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // Returns "" both for a missing key and for a removed one, so callers cannot tell them
            // apart.
            return sp.getString("PrivateCpsId", "");
        }
        return "";
    }

    public static void saveRenewState(long renewState) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong("RenewState", renewState);
            editor.apply();
        }
    }

    public static long getRenewState() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // Returns 0 when nothing was saved, so an unset state and a stored 0 read the same.
            return sp.getLong("RenewState", 0);
        }
        return 0;
    }

    public static void saveEarningsLastTime(long earningsLastTime) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Stored as a raw long; the unit is whatever the caller passes.
            editor.putLong("earningsLastTime", earningsLastTime);
            editor.apply();
        }
    }

    public static long getEarningsLastTime() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // Defaults to 0 when no time has been saved yet.
            return sp.getLong("earningsLastTime", 0);
        }
        return 0;
    }

    public static void saveFirstOpenIndexState() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Always writes 1; no method here writes any other value, so once saved the flag stays
            // set until app data is cleared.
            editor.putInt("isFirstOpen", 1);
            editor.apply();
        }
    }

    public static boolean isFirstOpenIndex() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // Compares with 1 rather than reading a boolean: absent key gives 0, so 0 != 1 is true
            // before the first save, and after saveFirstOpenIndexState 1 != 1 is false.
            return sp.getInt("isFirstOpen", 0) != 1;
        }
        return true;
    }


    public static void saveFirstOpenGuideState() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Same one-way marker as the index flag, under its own key, so each guide is tracked
            // separately.
            editor.putInt("isFirstOpenGuide", 1);
            editor.apply();
        }
    }

    public static boolean isFirstOpenGuide() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // True until saveFirstOpenGuideState has written 1.
            return sp.getInt("isFirstOpenGuide", 0) != 1;
        }
        return true;
    }

    public static void saveFirstOpenMyGuideState() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // One-way marker for the "my" guide, independent of the other first-open keys.
            editor.putInt("isFirstOpenMyGuide", 1);
            editor.apply();
        }
    }

    public static boolean isFirstOpenMyGuide() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // True until saveFirstOpenMyGuideState has written 1.
            return sp.getInt("isFirstOpenMyGuide", 0) != 1;
        }
        return true;
    }

    public static void saveFirstOpenCommunityGuideState() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // One-way marker for the community guide under its own key.
            editor.putInt("isFirstOpenCommunityGuide", 1);
            editor.apply();
        }
    }

    public static boolean isFirstOpenCommunityGuide() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // True until saveFirstOpenCommunityGuideState has written 1.
            return sp.getInt("isFirstOpenCommunityGuide", 0) != 1;
        }
        return true;
    }

    public static void saveOpenAppDate(long openDate) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Overwrites the previous value, so only the most recent date is kept.
            editor.putLong("openDate", openDate);
            editor.apply();
        }
    }

    public static long getLastOpneDate() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // Returns the date saved by saveOpenAppDate, or 0 if none was saved.
            return sp.getLong("openDate", 0);
        }
        return 0;
    }

    public static void setAdvertisementNum(int num) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Any int is stored as given, including negative values that the getter also uses as
            // its default.
            editor.putInt("advertisementNum", num);
            editor.apply();
        }
    }

    public static int getAdvertisementNum() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // Absent key gives -1, but the null branch below gives 0, so -1 marks "never set" only
            // when preferences are available.
            return sp.getInt("advertisementNum", -1);
        }
        return 0;
    }

    public static void setHideAdvertisement(boolean hide) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Stored as a boolean under its own key, separate from the count set by
            // setAdvertisementNum.
            editor.putBoolean("hideAdvertisement", hide);
            editor.apply();
        }
    }

    public static boolean getHideAdvertisement() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // False until setHideAdvertisement(true) is called.
            return sp.getBoolean("hideAdvertisement", false);
        }
        return false;
    }

    public static void setWelfareAdvertisementNum(int num) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Stored independently of advertisementNum, so the two counters never affect each
            // other.
            editor.putInt("welfareAdvertisementNum", num);
            editor.apply();
        }
    }

    public static int getWelfareAdvertisementNum() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // Absent key gives -999 while the null branch gives 0; a caller testing for -999 sees
            // "set to 0" in the null case.
            return sp.getInt("welfareAdvertisementNum", -999);
        }
        return 0;
    }

    public static void setHideWelfareAdvertisement(boolean hide) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Independent of hideAdvertisement; both flags must be set separately.
            editor.putBoolean("hideWelfareAdvertisement", hide);
            editor.apply();
        }
    }

    public static boolean getHideWelfareAdvertisement() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // False until setHideWelfareAdvertisement(true) is called.
            return sp.getBoolean("hideWelfareAdvertisement", false);
        }
        return false;
    }

    public static void setShareFriendCircle(boolean share) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Overwrites any earlier value with the given boolean.
            editor.putBoolean("isShareFriendCircle", share);
            editor.apply();
        }
    }

    public static boolean getShareFriendCircle() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // False when never set.
            return sp.getBoolean("isShareFriendCircle", false);
        }
        return false;
    }

    /**
     * 保存用户同意隐私协议的状态
     *
     * @param isAgree
     */
    public static void setAgreePrivacyAgreement(boolean isAgree) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // The value is stored as given, so passing false records a withdrawal as well as an
            // absence.
            editor.putBoolean("privacy_agreement", isAgree);
            editor.apply();
        }
    }

    /**
     * 获取用户同意隐私协议的状态
     *
     * @return
     */
    public static boolean getAgreePrivacyAgreement() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // A fresh install reads false, the same as an explicit refusal.
            return sp.getBoolean("privacy_agreement", false);
        }
        return false;
    }

    /**
     * 保存用户同意授权的状态
     *
     * @param isAgree
     */
    public static void setAgreePermission(boolean isAgree) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Kept under a key separate from the privacy flag, so the two consents are tracked
            // independently.
            editor.putBoolean("agree_permission", isAgree);
            editor.apply();
        }
    }

    /**
     * 获取用户同意授权的状态
     *
     * @return
     */
    public static boolean getAgreePermission() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // False until setAgreePermission(true) is stored.
            return sp.getBoolean("agree_permission", false);
        }
        return false;
    }

    /**
     * 保存最近请求权限的时间
     *
     * @param time
     */
    public static void setRecentPermissionTime(long time) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // The caller chooses the time base; the getter returns exactly what was stored here.
            editor.putLong("recentPermissionTime", time);
            editor.apply();
        }
    }

    /**
     * 获取最后一次请求权限的时间
     *
     * @return
     */
    public static long getRecentPermissionTime() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // 0 when no request time was ever recorded.
            return sp.getLong("recentPermissionTime", 0);
        }
        return 0;
    }

    /**
     * 保存最近一次请求悬浮窗权限的时间
     *
     * @param time
     */
    public static void setRecentFloatPermissionTime(long time) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Separate from recentPermissionTime, so each request time is kept under its own key.
            editor.putLong("recentFloatPermissionTime", time);
            editor.apply();
        }
    }

    /**
     * 获取最近请求悬浮窗权限的时间
     *
     * @return
     */
    public static long getRecentFloatPermissionTime() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // 0 when no request time was ever recorded.
            return sp.getLong("recentFloatPermissionTime", 0);
        }
        return 0;
    }

    /**
     * 保存首页是否首次进入
     *
     * @param first
     */
    public static void setFirstIndexInvite(boolean first) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Unlike the first-open int markers above, this flag is a boolean that can be set back
            // to true.
            editor.putBoolean("firstIndexInvite", first);
            editor.apply();
        }
    }

    /**
     * 获取首页是否是第一次进入状态
     *
     * @return
     */
    public static boolean getFirstIndexInvite() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // Defaults to true, unlike most boolean getters here, so a missing key reads as first
            // entry.
            return sp.getBoolean("firstIndexInvite", true);
        }
        return true;
    }

    /**
     * 保存首页是否首次进入
     *
     * @param first
     */
    public static void setFirstIndexNewGame(boolean first) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Kept under its own key, so it is tracked apart from firstIndexInvite.
            editor.putBoolean("firstIndexNewGame", first);
            editor.apply();
        }
    }

    /**
     * 获取首页是否是第一次进入状态
     *
     * @return
     */
    public static boolean getFirstIndexNewGame() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // Also defaults to true until set.
            return sp.getBoolean("firstIndexNewGame", true);
        }
        return true;
    }

    /**
     * 保存不再提醒恢复确认
     *
     * @param noRemind
     */
    public static void setNoMoreRemindRecoveryConfirm(boolean noRemind) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Overwrites any earlier choice.
            editor.putBoolean("noMoreRemindRecoveryConfirm", noRemind);
            editor.apply();
        }
    }

    /**
     * 获取不再提醒恢复确认状态
     *
     * @return
     */
    public static boolean getNoMoreRemindRecoveryConfirm() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // False by default, so the reminder counts as still wanted until this is set.
            return sp.getBoolean("noMoreRemindRecoveryConfirm", false);
        }
        return false;
    }

    /**
     * 保存不再提醒兑换的时间
     *
     * @param time
     */
    public static void saveNoMoreRemindExchangeTime(long time) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Replaces any earlier time; only the latest is kept.
            editor.putLong("noMoreRemindExchangeTime", time);
            editor.apply();
        }
    }

    /**
     * 获取不再提醒兑换的时间
     *
     * @return
     */
    public static long getNoMoreRemindExchangeTime() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // The 0L literal and the 0 fallback below both give the same zero.
            return sp.getLong("noMoreRemindExchangeTime", 0L);
        }
        return 0;
    }

    /**
     * 保存首页轮转消息
     */
    public static void saveReadIndexSlideMsg(String key, String msg) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Each key gets its own entry built by concatenation, for example key "42" gives
            // "readIndexSlideMsg42" and a null key gives "readIndexSlideMsgnull"; no method
            // removes old entries.
            editor.putString("readIndexSlideMsg" + key, msg);
            editor.apply();
        }
    }

    /**
     * 获取首页轮转消息
     *
     * @return
     */
    public static String getReadIndexSlideMsg(String key) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // Must be called with the same key passed to saveReadIndexSlideMsg, since the prefix
            // is added here too.
            return sp.getString("readIndexSlideMsg" + key, "");
        }
        return "";
    }

    /**
     * 保存后台处理状态
     *
     * @param status
     */
    public static void savePostHandleStatus(boolean status) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Replaces any earlier status.
            editor.putBoolean("postHandleStatus", status);
            editor.apply();
        }
    }

    /**
     * 获取后台处理状态
     *
     * @return
     */
    public static boolean getPostHandleStatus() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // False when no status has been saved.
            return sp.getBoolean("postHandleStatus", false);
        }
        return false;
    }

    /**
     * 保存闪屏服务GiftStatus
     *
     * @param giftId
     * @param status
     */
    public static void saveFlashGiftStatus(String giftId, int status) {
        String userId = UserLoginInfo.getInstance().getUserId();
        // A null or empty user id becomes "", so the stored text never starts with "null" for a
        // missing user.
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Packs user, gift and status into one string: user "u7", gift "g3", status 2 gives
            // "u7_g3:2", and with no user "_g3:2"; a single key means each save replaces the
            // previous gift's entry.
            editor.putString("flashGiftStatus", userId + "_" + giftId + ":" + status);
            editor.apply();
        }
    }

    /**
     * 获取闪屏服务GiftStatus
     *
     * @return
     */
    public static String getFlashGiftStatus() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // Returns the packed string as stored; the caller must split it back into user, gift
            // and status.
            return sp.getString("flashGiftStatus", "");
        }
        return "";
    }

    /**
     * 保存微信客服参数
     */
    public static void saveWechatServiceParam(String param) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Stored as an opaque string; any structure inside it is up to the caller.
            editor.putString("wechatServiceParam", param);
            editor.apply();
        }
    }

    /**
     * 获取微信客服参数
     */
    public static String getWechatServiceParam() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // "" when nothing was saved.
            return sp.getString("wechatServiceParam", "");
        }
        return "";
    }

    /**
     * 保存VIP权益周年Key
     */
    public static void saveVipAnniversary(String param) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Overwrites the previous value.
            editor.putString("vipAnniversary", param);
            editor.apply();
        }
    }

    /**
     * 获取VIP权益周年
     */
    public static String getVipAnniversary() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // "" when nothing was saved.
            return sp.getString("vipAnniversary", "");
        }
        return "";
    }

    /**
     * 保存OAID
     */
    public static void saveOAID(String param) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Kept under the "dkw_oaid" key; a null argument removes it.
            editor.putString("dkw_oaid", param);
            editor.apply();
        }
    }

    /**
     * 获取OAID
     */
    public static String getOAID() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // "" when no OAID was saved.
            return sp.getString("dkw_oaid", "");
        }
        return "";
    }

    /**
     * 保存DeviceId
     */
    public static void saveDeviceId(String param) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // A null argument removes the stored id.
            editor.putString("dkw_device_id", param);
            editor.apply();
        }
    }

    /**
     * 获取DeviceId
     */
    public static String getDeviceId() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // "" when no device id was saved.
            return sp.getString("dkw_device_id", "");
        }
        return "";
    }

    /**
     * 保存macAddress
     */
    public static void saveMacAddress(String macAddress) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // A null argument removes the stored address.
            editor.putString("dkw_mac_address", macAddress);
            editor.apply();
        }
    }

    /**
     * 获取macAddress
     */
    public static String getMacAddress() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // "" when no address was saved.
            return sp.getString("dkw_mac_address", "");
        }
        return "";
    }

    /**
     * 保存直通协议的结果
     *
     * @param agree
     */
    public static void setAgreeFastPlayAgreement(boolean agree) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Stored as given, so false overwrites an earlier agreement.
            editor.putBoolean("fast_play_agreement", agree);
            editor.apply();
        }
    }

    /**
     * 获取直通协议的结果
     *
     * @return
     */
    public static boolean getAgreeFastPlayAgreement() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // False by default.
            return sp.getBoolean("fast_play_agreement", false);
        }
        return false;
    }

    /**
     * 保存使用移动网络的状态
     *
     * @param state
     */
    public static void saveUseMobileDataState(int state) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Stores the int as given; this class does not check it against any set of allowed
            // values.
            editor.putInt("UseMobileDataState", state);
            editor.apply();
        }
    }

    /**
     * 获取使用移动网络的状态
     *
     * @return
     */
    public static int getUseMobileDataState() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // Both the missing-key default and the null fallback use
            // DkwConstants.AUTO_PLAY_NOT_ASK, so the two cases read the same.
            return sp.getInt("UseMobileDataState", DkwConstants.AUTO_PLAY_NOT_ASK);
        }
        return DkwConstants.AUTO_PLAY_NOT_ASK;
    }

    /**
     * 保存安装游戏资源时候不再提示
     *
     * @param state
     */
    public static void setNoMoreInstallTips(boolean state) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // Overwrites any earlier choice.
            editor.putBoolean("NoMoreInstallTips", state);
            editor.apply();
        }
    }

    /**
     * 获取安装游戏资源时候不再提示
     *
     * @return
     */
    public static boolean getNoMoreInstallTips() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // False by default, so the tips show until this is set.
            return sp.getBoolean("NoMoreInstallTips", false);
        }
        return false;
    }

    /**
     * 保存游戏预约数据
     *
     * @param appointments
     */
    public static void saveGameAppointments(String appointments) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // The whole list is kept as one string and replaced in full on each save; encoding and
            // parsing belong to the caller.
            editor.putString("game_appointment_list", appointments);
            editor.apply();
        }
    }

    /**
     * 获取游戏预约数据
     *
     * @return
     */
    public static String getGameAppointments() {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            // "" when no list was saved.
            return sp.getString("game_appointment_list", "");
        }
        return "";
    }

}
