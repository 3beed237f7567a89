/*
 * Static helpers for the app. One path refreshes the logged-in user's profile from the network and
 * copies it into the UserLoginInfo singleton. Others build the parameter maps for
 * ShareBottomDialog from GameBoxShareInfo and UserLoginInfo, and build clickable text spans that
 * open web pages in WebviewActivity. The rest find the foreground activity by reflection and turn
 * a creator-check result code into navigation, a dialog or a toast. The share helpers and the
 * profile refresh share state only through those singletons, so what a share dialog shows depends
 * on login state at the time it is opened.
 */
package com.dranoren.dkwgames.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.dranoren.dkwgames.activity.AppBaseActivity;
import com.dranoren.dkwgames.activity.CloudGameActivity;
import com.dranoren.dkwgames.activity.CreatorCheckActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.info.GameBoxShareInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.AppOnOffManage;
import com.dranoren.dkwgames.manage.EmojiManager;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.view.MyClickableSpan;
import com.dranoren.dkwgames.view.dialog.InstallTipsBottomDialog;
import com.dranoren.dkwgames.view.dialog.PromptIconTopDialog;
import com.dranoren.dkwgames.view.dialog.ShareBottomDialog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and nested callback interfaces; nothing here keeps its own state.
 */
public class MyUtils {
    /**
     * Fire-and-forget refresh: a successful response is written into UserLoginInfo, and errors are
     * ignored, so on failure the stored profile keeps whatever values it already had.
     */
    public static void getAndSaveUserInfo() {
        getAndSaveUserInfo(new MyRxObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                setUserLoginInfo(data);
            }
            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
            }
        });
    }

    /**
     * Requests the profile for the user name currently held in UserLoginInfo, so that name must
     * already be set. The retryWhen step is applied before compose, so retries happen on the
     * upstream request before results reach the caller's observer. Nothing is stored here; saving
     * is up to the observer passed in.
     */
    public static void getAndSaveUserInfo(MyRxObserver<UserInfoBean> rxObserver) {
        UserInfoManageModul.getInstance().getUserInfo(UserLoginInfo.getInstance().getUser_name())
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(rxObserver);
    }

    /**
     * A null bean or a bean with null data is a no-op, leaving every UserLoginInfo field at its
     * earlier value. Otherwise each listed field is overwritten, with point and amount first
     * converted from the response by NumberUtils.
     */
    public static void setUserLoginInfo(UserInfoBean bean) {
        if (bean != null) {
            if (bean.getData() != null) {
                UserLoginInfo.getInstance().setVipLevel(bean.getData().getLevel());
                UserLoginInfo.getInstance().setVipLevelName(bean.getData().getLevelName());
                UserLoginInfo.getInstance().setNextLP(bean.getData().getNextLP());
                UserLoginInfo.getInstance().setGrowthValue(NumberUtils.parseInt(bean.getData().getPoint()));
                UserLoginInfo.getInstance().setAmount(NumberUtils.parseFloat(bean.getData().getAmount()));
                UserLoginInfo.getInstance().setAffiliation_channel(bean.getData().getChannel());
                UserLoginInfo.getInstance().setAffiliation_cpsid(bean.getData().getPackageX());
                // Calling equals on the literal means a null open_customer value is simply false;
                // only the exact string "1" turns affiliation display on.
                UserLoginInfo.getInstance().setShowAffiliation("1".equals(bean.getData().getOpen_customer()));
                UserLoginInfo.getInstance().setJoinTime(bean.getData().getJoinTime());
                UserLoginInfo.getInstance().setComebackTime(bean.getData().getComebackTime());
                UserLoginInfo.getInstance().setCoin(bean.getData().getCoin());
                UserLoginInfo.getInstance().setVipImg(bean.getData().getVipImg());
                UserLoginInfo.getInstance().setVisitorId(bean.getData().getVisitorId());
                UserLoginInfo.getInstance().setWaitReceiveKb(bean.getData().getWaitReceiveKb());
                UserLoginInfo.getInstance().setRune_silver(bean.getData().getRune_silver());
                UserLoginInfo.getInstance().setRune_gold(bean.getData().getRune_gold());
                UserLoginInfo.getInstance().setPortraitFrame(bean.getData().getPortraitFrame());
                UserLoginInfo.getInstance().setWearBadgePic(bean.getData().getWearBadgePic());
                UserLoginInfo.getInstance().setPersonalInformation(bean.getData().getPersonalInformation());
                UserLoginInfo.getInstance().setClevelPic(bean.getData().getClevelPic());
                UserLoginInfo.getInstance().setBirthdayIconUrl(bean.getData().getBirthdayIconUrl());
                UserLoginInfo.getInstance().setCallNum(bean.getData().getCallNumber());
                // Tips are optional in the response; when they are absent the four
                // unclaimed-coupon and gift flags are left as they were, not cleared.
                if (bean.getData().getTips() != null) {
                    /*是否有未领的会员券、*/
                    UserLoginInfo.getInstance().setUnGetMonthCoupon(bean.getData().getTips().getVipcoupon());
                    /*是否有未领的天卡会员券、*/
                    UserLoginInfo.getInstance().setUnGetDayCoupon(bean.getData().getTips().getDay_vipcoupon());
                    /*是否有未领的VIP升级礼包*/
                    UserLoginInfo.getInstance().setUnGetUpdateGift(bean.getData().getTips().getUpgrade());
                    /*是否有未领的VIP节日礼包*/
                    UserLoginInfo.getInstance().setUnGetFestivalGift(bean.getData().getTips().getFestival());
                }
            }
        }

    }

    /**
     * Returns its argument so the check can be used inline, e.g. x = checkNotNull(y, "y"); a null
     * reference throws NullPointerException carrying errorMessage.
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * 判断列表不为null 且至少有一个元素
     * @param list 要判断的列表
     * @return boolean
     */
    public static boolean isListNotNull(List list) {
        // An empty list and a null list both give false; a list with one element gives true.
        return list != null && list.size() > 0;
    }

    /**
     * Single-argument callback of the app's own, separate from any library Consumer type.
     */
    public interface Consumer<T> {
        void accept(T t);
    }

    /**
     * Callback that also receives the item's int position alongside the item.
     */
    public interface ThrottleConsumer<T> {
        void accept(int position, T t);
    }

    /**
     * Like ThrottleConsumer but passes two values of the same type with the position.
     */
    public interface ThrottleConsumerThree<T> {
        void accept(int position, T t, T t1);
    }

    public static String getDomainName() {
        // A "dkwgames.host" system property, when set, overrides both defaults; otherwise the
        // AppOnOffManage.isHttpTest flag picks the test or live host. The click handlers below
        // call this when tapped, so the host is read at click time, not when the span is built.
        return System.getProperty("dkwgames.host", AppOnOffManage.isHttpTest ? "http://test.api.example" : "https://api.example");
    }

    /**
     * Shares using the URL configured in GameBoxShareInfo.
     */
    public static void showCommonShareDialog(Activity activity) {
        showCommonShareDialog(activity, GameBoxShareInfo.getInstance().getShareUrl());
    }

    /**
     * The map keys shareTitle, shareDescription, shareWebUrl, shareIcon and gameAlias are what
     * ShareBottomDialog receives. The invitation code is appended to the description only when the
     * user is logged in and the code is non-empty; gameAlias is fixed to "gamecenter".
     */
    public static void showCommonShareDialog(Activity activity , String shareWebUrl) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shareTitle", GameBoxShareInfo.getInstance().getShareTitle());
        if (UserLoginInfo.getInstance().isLoginState() && !TextUtils.isEmpty(UserLoginInfo.getInstance().getInvitationCode())) {
            map.put("shareDescription", GameBoxShareInfo.getInstance().getShareBoxText()  + "注册填写邀请码：" + UserLoginInfo.getInstance().getInvitationCode());
        } else {
            map.put("shareDescription", GameBoxShareInfo.getInstance().getShareBoxText());
        }
        map.put("shareWebUrl", shareWebUrl);
        map.put("shareIcon", GameBoxShareInfo.getInstance().getApp_wx_share_img());
        map.put("gameAlias", "gamecenter");
        new ShareBottomDialog.Builder(activity, map).show();
    }
    /**
     * Shows the install tips only if the user has not opted out, a current activity exists to host
     * the dialog, and the foreground activity is not CloudGameActivity.
     */
    public static void showInstallTipsDialog() {
        if(SharedPerferenceModul.getNoMoreInstallTips()){
            return;
        }
        Activity currentActivity = AppBaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // The host comes from AppBaseActivity while this check uses the reflection lookup; if that
        // lookup returns null, instanceof is false and the dialog still shows.
        if(getCurrActivity() instanceof CloudGameActivity){
            return;
        }
        InstallTipsBottomDialog.Builder builder = new InstallTipsBottomDialog.Builder(currentActivity);
        builder.show();
    }
    /**
     * Title and icon fall back to GameBoxShareInfo values when empty. A non-empty description is
     * used as given and never gets the invitation code; shareWebUrl is put in the map as passed.
     */
    public static void showCommonShareDialog(Activity activity , String shareWebUrl,String shareTitle,String shareDescription,String shareIcon) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shareTitle", TextUtils.isEmpty(shareTitle)?GameBoxShareInfo.getInstance().getShareTitle():shareTitle);
        if(!TextUtils.isEmpty(shareDescription)){
            map.put("shareDescription", shareDescription);
        }else if (UserLoginInfo.getInstance().isLoginState() && !TextUtils.isEmpty(UserLoginInfo.getInstance().getInvitationCode())) {
            // An empty description falls back to the box text plus the invitation code, only for a
            // logged-in user who has a non-empty code.
            map.put("shareDescription", GameBoxShareInfo.getInstance().getShareBoxText()  + "注册填写邀请码：" + UserLoginInfo.getInstance().getInvitationCode());
        } else {
            // Used when the description is empty and the user is logged out or has no invitation
            // code.
            map.put("shareDescription", GameBoxShareInfo.getInstance().getShareBoxText());
        }

        map.put("shareWebUrl", shareWebUrl);
        map.put("shareIcon", TextUtils.isEmpty(shareIcon)?GameBoxShareInfo.getInstance().getApp_wx_share_img():shareIcon);
        map.put("gameAlias", "gamecenter");
        new ShareBottomDialog.Builder(activity, map).show();
    }

    /**
     * Null data shows nothing. The link, title and alias all come from data, and the icon falls
     * back to the app share image when the post has no thumbnail.
     */
    public static void showPostsShareDialog(Activity activity, CommunityPostsDetailBean.DataBean data, String shareUrl) {
        if (data != null) {
            String shareIcon = data.getAbbreviation_pic();
            if (TextUtils.isEmpty(shareIcon)) {
                shareIcon = GameBoxShareInfo.getInstance().getApp_wx_share_img();
            }
            // Post content is decoded by EmojiManager before trimming, so the 50-character limit
            // applies to the decoded text.
            String shareDescription = EmojiManager.utf8ToString(data.getContent());
            // Counts UTF-16 chars: an 80-char decoded body keeps chars 0 to 49, while a 50-char
            // body is kept whole.
            if (shareDescription.length() > 50) {
                shareDescription = shareDescription.substring(0, 50);
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("shareTitle", data.getTitle());
            if (UserLoginInfo.getInstance().isLoginState() && !TextUtils.isEmpty(UserLoginInfo.getInstance().getInvitationCode())) {
                // Unlike the common share dialog, this suffix begins with a full-width comma
                // because the description is post text.
                map.put("shareDescription", shareDescription + "，注册填写邀请码：" + UserLoginInfo.getInstance().getInvitationCode());
            } else {
                map.put("shareDescription", shareDescription);
            }
            map.put("shareWebUrl", data.getShare_url());
            map.put("shareIcon", shareIcon);
            map.put("gameAlias", data.getAlias());
            // This builder overload also receives the post bean itself, not just the map.
            new ShareBottomDialog.Builder(activity, map, data).show();
        }
    }

    /**
     * Marks two ranges of str as links to the service agreement and the privacy policy. Each start
     * is inclusive and each end exclusive, and all must lie within str, or setSpan throws. For
     * example, serviceStart 2 and serviceEnd 8 link chars 2 through 7. The caller must still set
     * the returned text on tv.
     */
    public static SpannableString getAgreementClickableSpan(Context context, TextView tv,
                                                            String str, int serviceStart,
                                                            int serviceEnd, int policyStart,
                                                            int policyEnd) {
        SpannableString spannableString = new SpannableString(str);
        //用户协议 点击事件
        MyClickableSpan serviceClickableSpan = new MyClickableSpan(view -> {
            Intent intent = new Intent(context, WebviewActivity.class);
            // This URL has its own default host and does not consult AppOnOffManage.isHttpTest,
            // unlike getDomainName; only the system property is shared.
            intent.putExtra("request_url", System.getProperty("dkwgames.host", "https://sdk.example") + "/mgame_sdk_api/index.php?m=h5&a=agreement");
            intent.putExtra("page_title", "协议与政策");
            context.startActivity(intent);
        });
        //隐私政策 点击事件
        MyClickableSpan privacyPolicyClickableSpan = new MyClickableSpan(view -> {
            Intent intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("request_url", System.getProperty("dkwgames.host", "https://sdk.example") + "/mgame_sdk_api/index.php?m=h5&a=policy");
            intent.putExtra("page_title", "协议与政策");
            context.startActivity(intent);
        });
        // With INCLUSIVE_EXCLUSIVE, text later inserted at a span's start joins the link and text
        // inserted at its end does not.
        spannableString.setSpan(serviceClickableSpan, serviceStart, serviceEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicyClickableSpan, policyStart, policyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan handlers.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colored background the TextView otherwise draws on the
        // pressed link.
        tv.setHighlightColor(Color.TRANSPARENT);
        return spannableString;
    }

    /**
     * Same pattern as the agreement span with a single range, opening the creator agreement page
     * built from getDomainName.
     */
    public static SpannableString getCreatorClickableSpan(Context context, TextView tv, String str, int start, int end) {
        SpannableString spannableString = new SpannableString(str);
        MyClickableSpan clickableSpan = new MyClickableSpan(view -> {
            String url = MyUtils.getDomainName() + "/h5/index.php?m=description&a=index&type=creatorExplain";
            Intent intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("request_url", url);
            intent.putExtra("page_title", "创作者协议");
            context.startActivity(intent);
        });
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
        return spannableString;
    }

    /**
     * Single-range link to the behavior rules page (type playExplain1), same offset rules as
     * above.
     */
    public static SpannableString getUserBehaviorClickableSpan(Context context, TextView tv, String str, int start, int end) {
        SpannableString spannableString = new SpannableString(str);
        MyClickableSpan clickableSpan = new MyClickableSpan(view -> {
            String url = MyUtils.getDomainName() + "/h5/index.php?m=description&a=index&type=playExplain1";
            Intent intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("request_url", url);
            intent.putExtra("page_title", "用户行为规范");
            context.startActivity(intent);
        });
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
        return spannableString;
    }

    /**
     * The text is fixed at "行为规范", four chars, so the span 0 to 4 covers all of it. The view is
     * made visible here, and the color string is passed to MyClickableSpan for this gray variant.
     */
    public static SpannableString getUserBehaviorGrayClickableSpan(Context context, TextView tv) {
        tv.setVisibility(View.VISIBLE);
        SpannableString spannableString = new SpannableString("行为规范");
        MyClickableSpan clickableSpan = new MyClickableSpan("#333333",view -> {
            String url = MyUtils.getDomainName() + "/h5/index.php?m=description&a=index&type=playExplain1";
            Intent intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("request_url", url);
            intent.putExtra("page_title", "用户行为规范");
            context.startActivity(intent);
        });
        spannableString.setSpan(clickableSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
        return spannableString;
    }

    /**
     * Same as the gray behavior link, but for the fixed four-char "结单说明" text and the playExplain2
     * page.
     */
    public static SpannableString getFinishOrderExplainClickableSpan(Context context, TextView tv) {
        tv.setVisibility(View.VISIBLE);
        SpannableString spannableString = new SpannableString("结单说明");
        MyClickableSpan clickableSpan = new MyClickableSpan("#333333", view -> {
            String url = MyUtils.getDomainName() + "/h5/index.php?m=description&a=index&type=playExplain2";
            Intent intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("request_url", url);
            intent.putExtra("page_title", "结单说明");
            context.startActivity(intent);
        });
        spannableString.setSpan(clickableSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
        return spannableString;
    }

    /**
     * 通过反射获取当前未暂停的Activity
     */
    public static Activity getCurrActivity() {
        // Reads ActivityThread's private mActivities map and returns the activity from the first
        // record whose paused flag is false. If several are unpaused, the map's iteration order
        // decides which one is returned.
        Activity activity = null;
        try {
            Class activityThread = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, so it is invoked with a null receiver.
            Object currentActivityThread = activityThread.getMethod("currentActivityThread").invoke(null);
            Field mActivitiesField = activityThread.getDeclaredField("mActivities");
            // mActivities is not public, so access must be enabled before reading it; the same
            // holds for paused and activity below.
            mActivitiesField.setAccessible(true);
            Map activities = (Map) mActivitiesField.get(currentActivityThread);

            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                // The loop stops at the first unpaused record; paused records are skipped.
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    activity = (Activity) activityField.get(activityRecord);
                    break;
                }
            }
        } catch (ClassNotFoundException e) {
            // Each caught reflection failure is only printed, leaving activity null.
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // Null when no record is unpaused or a caught lookup step failed.
        return activity;
    }

    /**
     * 接口返回的创作者状态，对应的跳转事件
     */
    public static void checkCreatorResult(CreatorCheckBean result, Context context, String alias, String gameName, String pageName, String circleTopic) {
        // Result must be non-null. Success opens the post editor, adding circleTopic only when it
        // is non-empty, and logs two events, the second naming pageName. The three not-verified
        // codes share a prompt leading to CreatorCheckActivity; an under-review code shows a
        // toast.
        switch (result.getCode()) {
            case DkwConstants.CODE_CREATOR_CHECK_SUCCESS:
                if (TextUtils.isEmpty(circleTopic)) {
                    ActivityRouteUtils.gotoSubmitPostsInfoMainActivity(context, alias, gameName);
                } else {
                    ActivityRouteUtils.gotoSubmitPostsInfoMainActivity(context, alias, gameName, circleTopic);
                }
                UmengEventManager.getInstance().onUmengEventObject("community_main_click", "用户点击跳转 - 发帖页");
                // pageName goes straight into the event text, so a null pageName appears literally
                // as "null".
                UmengEventManager.getInstance().onUmengEventObject("community_publish_jump", "用户在" + pageName + "进行发帖");
                break;
            case DkwConstants.CODE_CREATOR_NOT_REALNAME:
            case DkwConstants.CODE_CREATOR_NOT_SUBMIT:
            case DkwConstants.CODE_CREATOR_CHECK_FAIL:
                // The message embeds an HTML font tag for the highlighted phrase; the listener set
                // on the dialog starts CreatorCheckActivity.
                new PromptIconTopDialog.Builder(context, "未认证创作者", "未认证创作者无法进行创作者模式发帖是否前往<font color='#FF8D44'>创作者中心认证</font>", "是", "否")
                        .setListener(dialog -> context.startActivity(new Intent(context, CreatorCheckActivity.class))).show();
                break;
            case DkwConstants.CODE_CREATOR_CHECKING:
                ToastUtil.showToast("创作者认证审核中");
                break;
            default:
                // Any other code shows the server message with the code appended with no
                // separator, e.g. message "失败" and code 7 give "失败7".
                ToastUtil.showToast(result.getMessage() + result.getCode());
                break;
        }
    }
}
