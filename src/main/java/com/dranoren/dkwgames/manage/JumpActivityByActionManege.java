/*
 * Turns loosely typed navigation requests into started Android screens. msgJumpActivity maps
 * "activity." and "fragment." names plus a JSON parameter string to a target screen.
 * JumpAdPopupWindow handles ad popup types and hands any name with those prefixes to
 * msgJumpActivity. schemeJumpBox reads a pending deep-link Uri kept in the SchemeJumpBoxInfo
 * singleton and routes by its "action" query parameter. JSON parameters are read by buidParamData,
 * web links are tested by isAppDomainUrl before AdListModul rewrites them, and post-creation
 * entries go to checkCreatorState, which starts nothing itself and leaves the outcome to an
 * asynchronous creator check.
 */
package com.dranoren.dkwgames.manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BlindBoxDetailActivity;
import com.dranoren.dkwgames.activity.BlindBoxMainActivity;
import com.dranoren.dkwgames.activity.CommunityActivitySquareActivity;
import com.dranoren.dkwgames.activity.CommunityBadgeActivity;
import com.dranoren.dkwgames.activity.CommunityCreatorCenterActivity;
import com.dranoren.dkwgames.activity.CommunityCreatorPickActivity;
import com.dranoren.dkwgames.activity.CommunityGameActivity;
import com.dranoren.dkwgames.activity.CommunityMallActivity;
import com.dranoren.dkwgames.activity.CommunityPortraitFrameActivity;
import com.dranoren.dkwgames.activity.DiscountAreaActivity;
import com.dranoren.dkwgames.activity.ExploreGameActivity;
import com.dranoren.dkwgames.activity.FAQActivity;
import com.dranoren.dkwgames.activity.GameActivityDetailsActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.GameList648Activity;
import com.dranoren.dkwgames.activity.GameTaskActivity;
import com.dranoren.dkwgames.activity.GiftDetailActivity;
import com.dranoren.dkwgames.activity.KabiActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.activity.MissionCenterActivity;
import com.dranoren.dkwgames.activity.MyApplyActivitysActivity;
import com.dranoren.dkwgames.activity.MyFeedbackActivity;
import com.dranoren.dkwgames.activity.NewUserWelfareActivity;
import com.dranoren.dkwgames.activity.PostsDetailActivity;
import com.dranoren.dkwgames.activity.StrategyDetailActivity;
import com.dranoren.dkwgames.activity.TransactionRecordActivity;
import com.dranoren.dkwgames.activity.VIPPrivilegeActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.activity.WelfareCardActivity;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.info.SchemeJumpBoxInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.AdListModul;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.ReflectUtils;
import com.dranoren.dkwgames.utils.TimeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *        根据Action跳转
 */

public class JumpActivityByActionManege {

    /**
     * Routes a server-supplied screen name to a screen. infovalue is a JSON object string whose
     * keys depend on the case, e.g. {"id":"15"} for a strategy. Nothing starts for a name that is
     * not listed or for a case that returns early after a toast. The only start happens at the
     * end, and only when an intent was built.
     */
    public static void msgJumpActivity(Activity activity, String serviseactivity, String infovalue) {
        // Null or empty names stop here, so the trim() below never runs on null.
        if (TextUtils.isEmpty(serviseactivity)) {
            return;
        }
        // The default tab index is 0. Only the two MainActivity cases change it, and it stays 0
        // when their position cannot be used.
        int jump_viewpager_flag = 0;
        Intent intent = null;
        // Matching is exact and case-sensitive on the trimmed name, so " activity.FAQActivity "
        // still matches.
        switch (serviseactivity.trim()) {
            //游戏攻略
            case "activity.StrategyDetailActivity":
                // If the id is missing or the JSON cannot be parsed, the map has no "id", so the
                // empty check shows a toast and returns without navigating. Gifts, posts, game
                // details and community games follow the same pattern.
                HashMap<String, String> stringStringHashMap = buidParamData(infovalue, "id");
                if (TextUtils.isEmpty(stringStringHashMap.get("id"))){
                    ToastUtil.showToast("活动打开失败，请联系客服");
                    return;
                }
                intent = new Intent(activity, StrategyDetailActivity.class);
                intent.putExtra("strategyId", stringStringHashMap.get("id"));
                break;
            //游戏首页
            case "fragment.CategoryMainFragment":
                // The position is parsed as a plain integer: {"position":"2"} gives tab 2. A
                // missing key yields null, parseInt throws, the empty catch swallows it and the
                // tab stays 0.
                HashMap<String, String> hashMapVipPage = buidParamData(infovalue, "position");
                String gameType = hashMapVipPage.get("position");
                try {
                    jump_viewpager_flag = Integer.parseInt(gameType);
                } catch (Exception e) {
                }
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("jump_page_flag", DkwConstants.MAIN_FRAGMENT_CATEGORY);
                intent.putExtra("jump_viewpager_flag", jump_viewpager_flag);
                break;
                //社区首页
            case "fragment.CommunityMainFragment":
                HashMap<String, String> hashMapPage = buidParamData(infovalue, "position");
                String communitysType = hashMapPage.get("position");
                // Only two named sub-tabs are recognised: "dakaPalace" opens tab 3, while
                // "recommend" or anything else, including a missing key, opens tab 0.
                if ("recommend".equals(communitysType)){
                    jump_viewpager_flag = 0;
                }else if ("dakaPalace".equals(communitysType)){
                    jump_viewpager_flag = 3;
                }else{
                    jump_viewpager_flag = 0;
                }
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("jump_page_flag", DkwConstants.MAIN_FRAGMENT_COMMUNITY);
                intent.putExtra("jump_viewpager_flag", jump_viewpager_flag);
                break;
            //勋章页面
            case "activity.CommunityBadgeActivity":
                // This case reads no parameters. The badge screen gets a bundle under "personal"
                // holding the current user id, an empty user name and a true flag.
                intent = new Intent(activity, CommunityBadgeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("jump_page_flag", true);
                bundle.putString("jumpUserName", "");
                bundle.putString("jumpUserId", UserLoginInfo.getInstance().getUserId());
                intent.putExtra("personal", bundle);
                break;
            //VIP特权
            case "activity.VIPPrivilegeActivity":
                intent = new Intent(activity, VIPPrivilegeActivity.class);
                // buidParamData always returns a map, so the page lookup always runs; the page
                // text goes through NumberUtils.parseInt before it becomes the page flag.
                HashMap<String, String> vipPrivilegeActivity = buidParamData(infovalue, "page");
                if (vipPrivilegeActivity != null) {
                    String page = vipPrivilegeActivity.get("page");
                    intent.putExtra("jump_page_flag", NumberUtils.parseInt(page));
                }
                break;
            //APP常见问题
            case "activity.FAQActivity":
                // The FAQ flag is computed from TimeUtils.isShowGift(3); this case ignores
                // infovalue.
                boolean showGift = new TimeUtils().isShowGift(3);
                intent = new Intent(activity, FAQActivity.class);
                intent.putExtra("jump_page_flag", showGift);
                break;
            //我的活动
            case "activity.MyApplyActivitysActivity":
                intent = new Intent(activity, MyApplyActivitysActivity.class);
                break;
            //查看礼包
            case "activity.GiftDetailActivity":
                HashMap<String, String> hashMapGift = buidParamData(infovalue, "id");
                if (TextUtils.isEmpty(hashMapGift.get("id"))){
                    ToastUtil.showToast("活动打开失败，请联系客服");
                    return;
                }
                intent = new Intent(activity, GiftDetailActivity.class);
                intent.putExtra("cardId", hashMapGift.get("id"));
                break;
            //帖子详情
            case "activity.PostsDetailActivity":
                HashMap<String, String> pdAlias = buidParamData(infovalue, "id");
                if (TextUtils.isEmpty(pdAlias.get("id"))){
                    ToastUtil.showToast("活动打开失败，请联系客服");
                    return;
                }
                intent = new Intent(activity, PostsDetailActivity.class);
                // The post id is passed under "jump_page_flag", not under an id-named key as in
                // the other detail screens here.
                intent.putExtra("jump_page_flag", pdAlias.get("id"));
                break;
            //游戏详情
            case "activity.GameDetailsActivity":
                HashMap<String, String> hashMap = buidParamData(infovalue, "alias");
                if (TextUtils.isEmpty(hashMap.get("alias"))){
                    ToastUtil.showToast("游戏页面打开失败，请联系客服");
                    return;
                }
                intent = new Intent(activity, GameDetailsActivity.class);
                intent.putExtra("gameAlias", hashMap.get("alias"));
                break;
            //游戏活动详情
            case "activity.GameActivityDetailsActivity":
                // Both "id" and "alias" are required. buidParamData stops at the first missing
                // key, so a missing "id" also leaves "alias" absent, and either gap aborts with a
                // toast.
                HashMap<String, String> hashMapAlias = buidParamData(infovalue, "id", "alias");
                if (TextUtils.isEmpty(hashMapAlias.get("id")) || TextUtils.isEmpty(hashMapAlias.get("alias"))){
                    ToastUtil.showToast("活动打开失败，请联系客服");
                    return;
                }
                intent = new Intent(activity, GameActivityDetailsActivity.class);
                // The activity id and game alias travel together in a bundle under "activityInfo".
                // JumpAdPopupWindow and schemeJumpBox build the same shape for this screen.
                Bundle bundleAlias = new Bundle();
                bundleAlias.putString("activityId", hashMapAlias.get("id"));
                bundleAlias.putString("gameAlias", hashMapAlias.get("alias"));
                intent.putExtra("activityInfo", bundleAlias);
                break;
            //交易记录
            case "activity.TransactionRecordActivity":
                intent = new Intent(activity, TransactionRecordActivity.class);
                break;
            //我的反馈
            case "activity.MyFeedbackActivity":
                intent = new Intent(activity, MyFeedbackActivity.class);
                break;
            //社区商城
            case "activity.CommunityMallActivity":
                intent = new Intent(activity, CommunityMallActivity.class);
                break;
            //社区头像框
            case "activity.CommunityPortraitFrameActivity":
                intent = new Intent(activity, CommunityPortraitFrameActivity.class);
                break;
            //社区游戏活动
            case "activity.CommunityActivitySquareActivity":
                // The position is not validated: the string, null when absent, goes through
                // NumberUtils.parseInt and the result becomes the tab flag.
                HashMap<String, String> hashMapPosition = buidParamData(infovalue, "position");
                String activityPosition = hashMapPosition.get("position");
                int activityPositionInt = NumberUtils.parseInt(activityPosition);
                intent = new Intent(activity, CommunityActivitySquareActivity.class);
                intent.putExtra("jump_page_flag", activityPositionInt);
                break;
            //社区游戏详情
            case "activity.CommunityGameActivity":
                HashMap<String, String> gameMap = buidParamData(infovalue, "alias");
                if (TextUtils.isEmpty(gameMap.get("alias"))){
                    ToastUtil.showToast("活动打开失败，请联系客服");
                    return;
                }
                intent = new Intent(activity, CommunityGameActivity.class);
                intent.putExtra("gameAlias", gameMap.get("alias"));
                break;
            //创作者选拔
            case "activity.CommunityCreatorPickActivity":
                intent = new Intent(activity, CommunityCreatorPickActivity.class);
                break;
            //创作者中心
            case "activity.CommunityCreatorCenterActivity":
                intent = new Intent(activity, CommunityCreatorCenterActivity.class);
                break;
            //发帖
            case "activity.SubmitPostsInfoMainActivity":
                // No intent is built here. checkCreatorState decides asynchronously what happens
                // next, so the final null check skips the start for this case.
                checkCreatorState(activity, "");
                break;
            //游戏任务页面
            case "activity.GameTaskActivity":
                intent = new Intent(activity, GameTaskActivity.class);
                break;
            //任务中心
            case "activity.MissionCenterActivity":
                intent = new Intent(activity, MissionCenterActivity.class);
                break;
            //发现游戏
            case "activity.ExploreGameActivity":
                intent = new Intent(activity, ExploreGameActivity.class);
                break;
            //盲盒首页
            case "activity.BlindBoxMainActivity":
                intent = new Intent(activity, BlindBoxMainActivity.class);
                // The blind box position is forwarded as a raw string, or null when absent, not as
                // an integer like the other tab flags.
                HashMap<String, String> customJump = buidParamData(infovalue, "position");
                String blindBoxPosition = customJump.get("position");
                intent.putExtra("jump_page_flag", blindBoxPosition);
                break;
            //省钱卡
            case "activity.WelfareCardActivity":
                intent = new Intent(activity, WelfareCardActivity.class);
                break;
        }
        // A name that matched nothing, or a case that only delegated, leaves intent null, so
        // nothing is started.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Handles taps on ad popups. Names starting with "activity." or "fragment." are delegated
     * whole. The remaining types are matched exactly, without trimming. Unlike msgJumpActivity,
     * these cases do not check that required JSON keys exist, so a missing key puts a null extra
     * on the intent.
     */
    public static void JumpAdPopupWindow(Activity activity, String serviseactivity, String infovalue) {
        if (TextUtils.isEmpty(serviseactivity)) {
            return;
        }
        Intent intent = null;
        //以activity.或fragment.开头的交给msgJumpActivity处理
        if (serviseactivity.startsWith("activity.") || serviseactivity.startsWith("fragment.")){
            msgJumpActivity(activity, serviseactivity, infovalue);
            return;
        }
        switch (serviseactivity) {
            //游戏页面
            case "game_p":
                // Uses the same alias key as the game-detail case in msgJumpActivity, but an
                // absent alias still opens the screen with a null extra.
                HashMap<String, String> hashMap = buidParamData(infovalue, "alias");
                intent = new Intent(activity, GameDetailsActivity.class);
                intent.putExtra("gameAlias", hashMap.get("alias"));
                break;
            //攻略文章
            case "strategy_article":
                HashMap<String, String> stringStringHashMap = buidParamData(infovalue, "id");
                intent = new Intent(activity, StrategyDetailActivity.class);
                intent.putExtra("strategyId", stringStringHashMap.get("id"));
                break;
            //文章
            case "app_article":
                // App articles also open the strategy screen, but their id comes from the "aid"
                // key instead of "id".
                HashMap<String, String> strategyMap = buidParamData(infovalue, "aid");
                intent = new Intent(activity, StrategyDetailActivity.class);
                intent.putExtra("strategyId", strategyMap.get("aid"));
                break;
            //活动
            case "activity":
                HashMap<String, String> hashMapAlias = buidParamData(infovalue, "id", "alias");
                intent = new Intent(activity, GameActivityDetailsActivity.class);
                Bundle bundleAlias = new Bundle();
                bundleAlias.putString("activityId", hashMapAlias.get("id"));
                bundleAlias.putString("gameAlias", hashMapAlias.get("alias"));
                intent.putExtra("activityInfo", bundleAlias);
                break;
            //拼接链接后，继续按网页打开
            case "activity_h5":
                Intent intentByAdRedirect = new Intent(activity, WebviewActivity.class);
                // For activity_h5, infovalue is a plain URL, not JSON. It is passed through
                // getActivitySplitUrl only when the user is logged in and the URL's host is the
                // app's own domain or a subdomain of it; other links keep their original text.
                if (UserLoginInfo.getInstance().isLoginState() && isAppDomainUrl(infovalue)){
                    infovalue = AdListModul.getInstance().getActivitySplitUrl(infovalue);
                }
                intentByAdRedirect.putExtra("request_url", infovalue);
                intentByAdRedirect.putExtra("page_title", "活动");
            //网页
            case "webpage_h5":
                // activity_h5 has no break and ends up here as well, so for both types the started
                // intent is this one, carrying infovalue as possibly rewritten above. A plain
                // webpage_h5 URL is passed unchanged, and both get the page title "活动".
                intent = new Intent(activity, WebviewActivity.class);
                intent.putExtra("request_url", infovalue);
                intent.putExtra("page_title", "活动");
                break;
            //盲盒
            case "blind_box":
                // For blind_box, infovalue is the literal "index" for the main page; any other
                // value is treated as a box id. Both branches log an analytics event, and the
                // detail event includes the id.
                if ("index".equals(infovalue)){
                    intent = new Intent(activity, BlindBoxMainActivity.class);
                    UmengEventManager.getInstance().onUmengEventObject(
                            "goto_blind_box_main_click",
                            "从 - 弹窗广告 - 点击进入");
                }else{
                    intent = new Intent(activity, BlindBoxDetailActivity.class);
                    intent.putExtra("blindBoxId", infovalue);
                    UmengEventManager.getInstance().onUmengMultiEvent(
                            "goto_blind_box_detail_click",
                            "blind_box_popup", "用户点击盒子弹窗中的 - 盲盒 - " + infovalue);
                }
                break;
            // Unknown ad types leave intent null, so no navigation follows.
            default:
                break;
        }
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Builds a map of the requested keys, in order, from a JSON object string. getString throws
     * JSONException for a missing key, and the constructor throws it for unparsable text. The
     * catch ends the loop there, so keys already read stay in the map and later ones are absent.
     * For example, ({"id":"9"}, "id", "alias") returns {id=9}. The returned map is never null, so
     * callers test the values, not the map.
     */
    private static HashMap<String, String> buidParamData(String infoParam, String... strings) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(infoParam);
            for (int i = 0; i < strings.length; i++) {
                String SpaceStr = strings[i];
                // getString coerces a non-string JSON value to text, so {"position":2} still
                // yields "2".
                String modelstr = jsonObject.getString(SpaceStr);
                stringHashMap.put(SpaceStr, modelstr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.d(stringHashMap.toString());
        return stringHashMap;
    }

    /**
     * Deep-link handler. It reads the Uri stored in SchemeJumpBoxInfo, picks a screen by the
     * "action" query parameter and, in most cases, logs a "scheme_click" analytics event. When a
     * required parameter is missing, most cases skip the start, but several still log the event.
     * The stored Uri is cleared only when an action was present.
     */
    public static void schemeJumpBox(Context context) {
        LogUtil.d("---------------schemeJumpBox----------------");
        Uri uri = SchemeJumpBoxInfo.getInstance().getSchemeStr();
        // With no pending link there is nothing to route, and the singleton is left as it is.
        if (uri == null) {
            LogUtil.d("schemeJumpBox uri is null");
            return;
        }
        LogUtil.d("scheme协议跳转uri:" + uri.toString());
        // getQueryParameter returns null when the parameter is absent. That skips the whole switch
        // and the clearing step, so a Uri without an action stays stored.
        String action = uri.getQueryParameter("action");
        if (action != null) {
            switch (action) {
                //我的活动
                case "my_apply_activity":
                    Intent intentMyApply = new Intent(context, MyApplyActivitysActivity.class);
                    context.startActivity(intentMyApply);
                    //跳转到 - 我的活动
                    UmengEventManager.getInstance().onUmengEventObject(
                            "scheme_click",
                            "通过scheme协议跳转到 - 我的活动");
                    break;
                //VIP特权
                case "vip_privilege":
                    // Without a page nothing opens, but the vip event is still logged.
                    String page = uri.getQueryParameter("page");
                    if (!TextUtils.isEmpty(page)) {
                        Intent intentVipPrivilege = new Intent(context, VIPPrivilegeActivity.class);
                        intentVipPrivilege.putExtra("jump_page_flag", NumberUtils.parseInt(page));
                        context.startActivity(intentVipPrivilege);
                    }
                    //跳转到 - vip特权
                    UmengEventManager.getInstance().onUmengEventObject(
                            "scheme_click",
                            "通过scheme协议跳转到 - vip特权");
                    break;
                //活动网页
                case "activity_h5":
                    String url = uri.getQueryParameter("url");
                    // Uses the same rewrite rule as the ad popup, a logged-in user plus an
                    // app-domain host. Otherwise the raw url, possibly null, is opened with the
                    // title "活动".
                    ActivityRouteUtils.gotoWebviewActivity(context,
                            UserLoginInfo.getInstance().isLoginState() && isAppDomainUrl(url)
                                    ? AdListModul.getInstance().getActivitySplitUrl(url) : url,
                            "活动");
                    break;
                case "posts":
                    // The id is handed to ActivityRouteUtils unchecked, and no analytics event is
                    // logged for posts.
                    String id = uri.getQueryParameter("id");
                    ActivityRouteUtils.gotoPostsDetailActivity(context, id);
                    break;
                //游戏礼包
                case "gift":
                    // 游戏礼包详情
                    String cardid = uri.getQueryParameter("cardid");
                    // An empty card id breaks out before both the start and the analytics event.
                    if (TextUtils.isEmpty(cardid)) {
                        break;
                    }
                    Intent intentCardDetail = new Intent(context, GiftDetailActivity.class);
                    intentCardDetail.putExtra("cardId", cardid);
                    context.startActivity(intentCardDetail);
                    //跳转到 - 游戏礼包详情
                    UmengEventManager.getInstance().onUmengEventObject(
                            "scheme_click",
                            "通过scheme协议跳转到 - 游戏礼包详情");
                    break;
                //大咖回归礼
                case "return_welfare":
                    // The return-welfare URL is built from the app domain and always rewritten by
                    // getActivitySplitUrl, without the login or host checks used for activity_h5.
                    String multiURL = MyUtils.getDomainName() + "/h5/index.php?m=regression&a=index";
                    String webUrl = AdListModul.getInstance().getActivitySplitUrl(multiURL);
                    String webTitle = "大咖回归礼";
                    ActivityRouteUtils.gotoWebviewActivity(context, webUrl, webTitle);
                    //跳转到 - 回归礼
                    UmengEventManager.getInstance().onUmengEventObject(
                            "scheme_click",
                            "通过scheme协议跳转到 - 回归礼");
                    break;
                //游戏活动详情
                case "activity":
                    String game = uri.getQueryParameter("game");
                    String activityid = uri.getQueryParameter("activityid");
                    // The screen opens only when both the game alias and the activity id are
                    // present; the event is logged either way.
                    if (!TextUtils.isEmpty(game) && !TextUtils.isEmpty(activityid)) {
                        Intent intentGameActivity = new Intent(context, GameActivityDetailsActivity.class);
                        Bundle bundleActivity = new Bundle();
                        bundleActivity.putString("activityId", activityid);
                        bundleActivity.putString("gameAlias", game);
                        intentGameActivity.putExtra("activityInfo", bundleActivity);
                        context.startActivity(intentGameActivity);
                    }
                    //跳转到 - 游戏活动
                    UmengEventManager.getInstance().onUmengEventObject(
                            "scheme_click",
                            "通过scheme协议跳转到 - 游戏活动");
                    break;
                //游戏详情
                case "gamedetali":
                    // The action "gamedetali" is matched exactly as spelled, so a link must use
                    // this spelling. The "game" parameter supplies the alias.
                    String gameAlias = uri.getQueryParameter("game");
                    if (!TextUtils.isEmpty(gameAlias)) {
                        Intent intentGameDetail = new Intent(context, GameDetailsActivity.class);
                        intentGameDetail.putExtra("gameAlias", gameAlias);
                        context.startActivity(intentGameDetail);
                    }
                    //跳转到 - 游戏详情
                    UmengEventManager.getInstance().onUmengEventObject(
                            "scheme_click",
                            "通过scheme协议跳转到 - 游戏详情");
                    break;
                //攻略文章详情
                case "strategy":
                    String strategyId = uri.getQueryParameter("strategyid");
                    String strategyTitle = uri.getQueryParameter("strategytitle");
                    // Both the id and the title are required. Unlike most cases, the event is
                    // logged only when the screen actually opens. The inner break and the outer
                    // break end the case the same way.
                    if (!TextUtils.isEmpty(strategyId) && !TextUtils.isEmpty(strategyTitle)) {
                        Intent intentStrategyDetail = new Intent(context, StrategyDetailActivity.class);
                        intentStrategyDetail.putExtra("strategyId", strategyId);
                        intentStrategyDetail.putExtra("strategyTitle", strategyTitle);
                        context.startActivity(intentStrategyDetail);
                        //跳转到 - 攻略文章详情
                        UmengEventManager.getInstance().onUmengEventObject(
                                "scheme_click",
                                "通过scheme协议跳转到 - 攻略文章详情");
                        break;
                    }
                    break;
                //优惠专区
                case "discount_area":
                    Intent intentDiscountArea = new Intent(context, DiscountAreaActivity.class);
                    context.startActivity(intentDiscountArea);
                    //进入优惠专区页面
                    UmengEventManager.getInstance().onUmengMultiEvent(
                            "discount_area_click",
                            "goto_discount_area", "从 - scheme协议 - 点击进入");
                    //跳转到 - 优惠专区页面
                    UmengEventManager.getInstance().onUmengEventObject(
                            "scheme_click",
                            "通过scheme协议跳转到 - 优惠专区");
                    break;
                //交易记录
                case "transaction_record":
                    Intent intentTransactionRecord = new Intent(context, TransactionRecordActivity.class);
                    context.startActivity(intentTransactionRecord);
                    //跳转到 - 交易记录
                    UmengEventManager.getInstance().onUmengEventObject(
                            "scheme_click",
                            "通过scheme协议跳转到 - 交易记录");
                    break;
                //在线反馈
                case "feedback":
                    Intent intentFeedback = new Intent(context, MyFeedbackActivity.class);
                    intentFeedback.putExtra("isShowFeedback", true);
                    context.startActivity(intentFeedback);
                    //跳转到 - 我的反馈
                    UmengEventManager.getInstance().onUmengEventObject(
                            "scheme_click",
                            "通过scheme协议跳转到 - 我的反馈");
                    break;
                //盲盒首页
                case "blindbox":
                    Intent intentBlindBox = new Intent(context, BlindBoxMainActivity.class);
                    // When present, fragment is passed on as a string flag. "main" and "mall" each
                    // log their own events, and other values are forwarded without events. The
                    // main blind box screen opens even when fragment is absent.
                    String fragment = uri.getQueryParameter("fragment");
                    if (!TextUtils.isEmpty(fragment)){
                        intentBlindBox.putExtra("jump_page_flag", fragment);
                        if (fragment.equals("main")){
                            UmengEventManager.getInstance().onUmengEventObject(
                                    "goto_blind_box_main_click",
                                    "从 - scheme协议 - 点击进入");
                            //跳转到 - 盲盒首页
                            UmengEventManager.getInstance().onUmengEventObject(
                                    "scheme_click",
                                    "通过scheme协议跳转到 - 盲盒首页");
                        }else if (fragment.equals("mall")){
                            //跳转到 - 商城
                            UmengEventManager.getInstance().onUmengEventObject(
                                    "scheme_click",
                                    "通过scheme协议跳转到 - 商城");
                        }
                    }
                    context.startActivity(intentBlindBox);
                    break;
                //盲盒详情
                case "blindbox_detail":
                    String boxId = uri.getQueryParameter("boxid");
                    if (!TextUtils.isEmpty(boxId)){
                        Intent intentBlindBoxDetail = new Intent(context, BlindBoxDetailActivity.class);
                        intentBlindBoxDetail.putExtra("blindBoxId", boxId);
                        context.startActivity(intentBlindBoxDetail);
                    }
                    //跳转到盲盒详情
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from_scheme","通过scheme协议跳转 - 盲盒 - " + boxId);
                    UmengEventManager.getInstance().onUmengMultiEvent(
                            "goto_blind_box_detail_click", map);
                    //跳转到 - 盲盒详情
                    UmengEventManager.getInstance().onUmengEventObject(
                            "scheme_click",
                            "通过scheme协议跳转到 - 盲盒详情");
                    break;
                case "welfare_card":
                    Intent intentWelfareCard = new Intent(context, WelfareCardActivity.class);
                    context.startActivity(intentWelfareCard);
                    //跳转到 - 省钱卡
                    UmengEventManager.getInstance().onUmengEventObject(
                            "scheme_click",
                            "通过scheme协议跳转到 - 省钱卡");
                    break;
                case "GameList648Activity":
                    // Opens the list screen with no parameters and, unlike the cases around it,
                    // logs no scheme_click event.
                    Intent intentGameList = new Intent(context, GameList648Activity.class);
                    context.startActivity(intentGameList);
                    break;
                case "new_welfare":
                    Intent intentNew = new Intent(context, NewUserWelfareActivity.class);
                    context.startActivity(intentNew);
                    //跳转到 - 新人礼
                    UmengEventManager.getInstance().onUmengEventObject(
                            "scheme_click",
                            "通过scheme协议跳转到 - 新人礼");
                    break;
                case "kabi_activity":
                    String userId = uri.getQueryParameter("userId");
                    if (!TextUtils.isEmpty(userId)) {
                        // The userId in the link must match the logged-in user. A mismatch or a
                        // logged-out state shows the not-logged-in toast and opens login. An empty
                        // userId opens nothing but still logs the event.
                        if (UserLoginInfo.getInstance().isLoginState() && userId.equals(UserLoginInfo.getInstance().getUserId())) {
                            Intent intentKab = new Intent(context, KabiActivity.class);
                            context.startActivity(intentKab);
                        } else {
                            ToastUtil.showToast(context, context.getResources().getString(R.string.gb_not_login));
                            LoginActivity.gotoLoginActivity(context);
                        }
                    }
                    //跳转到 - 咖币页面
                    UmengEventManager.getInstance().onUmengEventObject(
                            "scheme_click",
                            "通过scheme协议跳转到 - 咖币页面");
                    break;
                case "SubmitPostsInfoMainActivity":
                    String title = uri.getQueryParameter("title");
                    // title is null when the link has none, and it is passed on unchanged to the
                    // creator-check handling.
                    checkCreatorState(context, title);
                    break;
                default:
                    Intent intent = null;
                    try {
                        // Any other action is treated as a simple class name under
                        // com.dranoren.dkwgames.activity and opened by reflection with no extras;
                        // e.g. action=DiscountAreaActivity would open that class directly.
                        // Failures in the lookup or the start are caught and only logged.
                        Class otherClazz = ReflectUtils.reflect("com.dranoren.dkwgames.activity." + action).get();
                        intent = new Intent(context, otherClazz);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        LogUtil.e("schemeJumpBox跳转失败");
                    }
                   
                    break;
            }
            // Clearing after the switch stops the same link from being routed again on a later
            // call. It runs for every non-null action, including ones that opened nothing.
            SchemeJumpBoxInfo.getInstance().setSchemeStr(null);
        }
    }

    /**
     * Checks, ignoring case, whether a URL's host is the app's host or a subdomain of it. An empty
     * url, or a url or app domain with no parsed host, gives false. With app host h, "h" and "m.h"
     * match while "xh" does not, because the suffix test includes the leading dot.
     */
    private static boolean isAppDomainUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String appHost = Uri.parse(MyUtils.getDomainName()).getHost();
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appHost)) {
            return false;
        }
        // Locale.ROOT keeps lowercasing independent of the device language; the Turkish dotless i,
        // for example, would otherwise change the result.
        host = host.toLowerCase(Locale.ROOT);
        appHost = appHost.toLowerCase(Locale.ROOT);
        return host.equals(appHost) || host.endsWith("." + appHost);
    }

    /**
     * Asks the community backend whether the current user can post as a creator. A non-null reply
     * goes, together with the title, to MyUtils.checkCreatorResult, which decides what is shown. A
     * missing user id is sent as an empty string. The method returns at once, and the result
     * arrives later through the observer.
     */
    public static void checkCreatorState(Context context, String title) {
        String userId = UserLoginInfo.getInstance().getUserId();
        String userIdCheck = TextUtils.isEmpty(userId) ? "" : userId;
        // The request retries according to RxJavaRetryWhere and passes through the RxSchedulers
        // transformer before it is subscribed.
        CommunityModul.getInstance().creatorCheck(userIdCheck, "check", "", "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CreatorCheckBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    // Errors are swallowed here, so no toast or navigation follows a failed check.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onSuccess(CreatorCheckBean creatorCheckBean) {
                        // A null reply is ignored, so the user sees nothing.
                        if (creatorCheckBean != null) {
                            MyUtils.checkCreatorResult(creatorCheckBean, context, "type_show_selected_game_area", "", "", title);
                        }
                    }
                });
    }


}
