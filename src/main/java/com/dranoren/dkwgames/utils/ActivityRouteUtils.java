/*
 * Static helpers that build explicit Intents for the app's screens and start them from the
 * caller's Context, putting each argument into an extra under a fixed string key that the target
 * screen has to read back. Some routes first check UserLoginInfo's login state; when logged out
 * they show a toast and open the login screen instead of the target. The game routes turn a status
 * string into a screen orientation and choose between the cloud-game and H5-game screens by game
 * name. No FLAG_ACTIVITY_NEW_TASK is added, so callers should pass a context that can start an
 * activity on its own, such as an Activity.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BlindBoxMainActivity;
import com.dranoren.dkwgames.activity.CloudGameActivity;
import com.dranoren.dkwgames.activity.CommunityGameActivity;
import com.dranoren.dkwgames.activity.CommunityGameSearchActivity;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.activity.CommunityPlazaDetailActivity;
import com.dranoren.dkwgames.activity.CommunitySearchActivity;
import com.dranoren.dkwgames.activity.DescribeActivity;
import com.dranoren.dkwgames.activity.DictShowActivity;
import com.dranoren.dkwgames.activity.ExploreGameActivity;
import com.dranoren.dkwgames.activity.ExplorePointActivity;
import com.dranoren.dkwgames.activity.ExplorePointRecordsActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.GameSearchActivity;
import com.dranoren.dkwgames.activity.GoodsDetailActivity;
import com.dranoren.dkwgames.activity.InviteFriendsWelfareActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MissionCenterActivity;
import com.dranoren.dkwgames.activity.PostsDetailActivity;
import com.dranoren.dkwgames.activity.PostsDetailDialogActivity;
import com.dranoren.dkwgames.activity.PostsDetailPosterShareActivity;
import com.dranoren.dkwgames.activity.SettingActivity;
import com.dranoren.dkwgames.activity.StrategyDetailActivity;
import com.dranoren.dkwgames.activity.SubmitPostsInfoMainActivity;
import com.dranoren.dkwgames.activity.UserInfoManageActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.activity.WebviewH5GameActivity;
import com.dranoren.dkwgames.activity.WelfareCardActivity;
import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.AdListModul;
import com.dranoren.dkwgames.umeng.UmengEventManager;

public class ActivityRouteUtils {

    /**
     * Opens the mission center only for a logged-in user. Otherwise it shows a toast and routes to
     * login, so this helper never reaches the mission screen while logged out.
     */
    public static void gotoMissionCenterActivity(Context context) {

        if (UserLoginInfo.getInstance().isLoginState()) {

            context.startActivity(new Intent(context, MissionCenterActivity.class));

        } else {

            // Uses the toast overload that takes no context and a literal message. The later gated
            // routes read gb_not_login from resources instead.
            ToastUtil.showToast("未登录，请先登录");

            LoginActivity.gotoLoginActivity(context);

        }


    }


    /**
     * The alias travels under the "gameAlias" key, the same key the game details, search and
     * submit routes use. A null alias is put as-is.
     */
    public static void gotoCommunityGameActivity(Context context, String gameAlias) {

        Intent intent = new Intent(context, CommunityGameActivity.class);
        intent.putExtra("gameAlias", gameAlias);
        context.startActivity(intent);

    }


    /**
     * General web page launcher. The URL and title travel as the "request_url" and "page_title"
     * extras, the same keys used by the no-argument overload and by gotoCommonExplainActivity.
     */
    public static void gotoWebviewActivity(Context context, String request_url, String page_title) {

        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("request_url", request_url);
        intent.putExtra("page_title", page_title);
        context.startActivity(intent);


    }

    /**
     * 用户行为规范
     */
    public static void gotoWebviewActivity(Context context) {

        // The URL is the domain MyUtils returns at call time plus a fixed description path. The
        // page therefore follows whatever domain is current when the method runs.
        String request_url = MyUtils.getDomainName() + "/h5/index.php?m=description&a=index&type=playExplain1";

        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("request_url", request_url);
        intent.putExtra("page_title", "用户行为规范");
        context.startActivity(intent);

    }


    /**
     * Starts a game for a logged-in user. The status string picks the orientation, game_name
     * chooses cloud or H5 launching, and appid is used only in the analytics event. A logged-out
     * user gets the not-logged-in toast and the login screen, and no event is sent.
     */
    public static void gotoH5Game(Context context, String game_name, String appid, String status, String game_new_client_id,
                                  String game_new_client_param) {


        if (UserLoginInfo.getInstance().isLoginState()) {

            // The H5 URL is looked up by game name before the branch, but only the H5 branch uses
            // it. The cloud branch passes the client id and param instead.
            String game_webview_url = AdListModul.getInstance().getActivitySplitUrl(game_name);

            // Status "1" maps to landscape, and any other value, null included, maps to portrait.
            // Calling equals on the literal keeps a null status from throwing.
            int screenMode = ("1".equals(status)) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

            // Only the exact name "cloud_game" goes to the cloud screen. Every other name, null
            // included, is launched as an H5 game.
            if ("cloud_game".equals(game_name)) {

                // 云游戏

                CloudGameActivity.startActivity(context, game_new_client_id, game_new_client_param, screenMode);

            } else {
                // H5 游戏

                WebviewH5GameActivity.startActivity(context, game_webview_url, screenMode);

            }

            // Sent after either launch, so cloud and H5 starts are counted alike. For example,
            // appid "42" produces a label ending in "游戏名称 - 42".
            UmengEventManager.getInstance().onUmengMultiEvent("game_category_click", "用户点击进入 - 游戏分类 - 点击秒玩", "用户点击 - 游戏名称 - " + appid);

        } else {

            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));

            LoginActivity.gotoLoginActivity(context);
        }


    }


    /**
     * 云游戏
     */
    public static void gotoCloudGameActivity(Context context, String game_new_client_id,
                                             String game_new_client_param, String status) {


        // Same login gate and orientation rule as gotoH5Game: status "1" gives landscape and
        // anything else gives portrait. It always opens the cloud screen and sends no analytics
        // event.
        if (UserLoginInfo.getInstance().isLoginState()) {

            int screenMode = ("1".equals(status)) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

            CloudGameActivity.startActivity(context, game_new_client_id, game_new_client_param, screenMode);


        } else {

            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));

            LoginActivity.gotoLoginActivity(context);
        }


    }


    /**
     * Builds the explanation URL by appending type directly as the dict_type query value. For
     * example, type "rule" gives the current domain followed by
     * "/h5/index.php?m=description&a=commonExplain&dict_type=rule".
     */
    public static void gotoCommonExplainActivity(Context context, String type, String page_title) {

        Intent intent = new Intent(context, WebviewActivity.class);
        String request_url = MyUtils.getDomainName() + "/h5/index.php?m=description&a=commonExplain&dict_type=" + type;
        intent.putExtra("request_url", request_url);
        // Writes the final URL to the error-level log on every call, which shows the requested
        // dict_type.
        LogUtil.e(request_url);
        intent.putExtra("page_title", page_title);
        context.startActivity(intent);


    }

    /**
     * Opens game details with only the alias. The overload below also passes currentItem and
     * packageName.
     */
    public static void gotoGameDetailsActivity(Context context, String gameAlias) {

        Intent intent = new Intent(context, GameDetailsActivity.class);
        intent.putExtra("gameAlias", gameAlias);
        context.startActivity(intent);

    }


    /**
     * "currentItem" is put as an int extra, so the receiver has to read it with an int getter.
     * packageName goes under "packageName".
     */
    public static void gotoGameDetailsActivity(Context context, String gameAlias, int currentItem, String packageName) {

        Intent intent = new Intent(context, GameDetailsActivity.class);
        intent.putExtra("gameAlias", gameAlias);
        intent.putExtra("currentItem", currentItem);
        intent.putExtra("packageName", packageName);
        context.startActivity(intent);

    }

    /**
     * The title keys differ in casing: "strategyTitle" is camel case while the short title uses
     * all-lowercase "shorttitle". The receiver must use these exact keys.
     */
    public static void gotoStrategyDetailActivity(Context context, String strategyId, String strategyTitle, String shortTitle) {
        Intent intent = new Intent(context, StrategyDetailActivity.class);
        intent.putExtra("strategyId", strategyId);
        intent.putExtra("strategyTitle", strategyTitle);
        intent.putExtra("shorttitle", shortTitle);
        context.startActivity(intent);
    }

    /**
     * Carries a single "jump_page_flag" string and no separate post id.
     */
    public static void gotoPostsDetailActivity(Context context, String jump_page_flag) {
        Intent intent = new Intent(context, PostsDetailActivity.class);
        intent.putExtra("jump_page_flag", jump_page_flag);
        context.startActivity(intent);


    }


    /**
     * Dialog variant of the posts detail route. Its second string uses the key
     * "jump_page_string_data2", which is distinct from the "jump_page_string_data" key used by
     * other routes.
     */
    public static void gotoPostsDetailDialogActivity(Context context, String jump_page_flag, String jump_page_string_data2) {
        Intent intent = new Intent(context, PostsDetailDialogActivity.class);
        intent.putExtra("jump_page_flag", jump_page_flag);
        intent.putExtra("jump_page_string_data2", jump_page_string_data2);
        context.startActivity(intent);


    }


    /**
     * Starts user info management with no extras and no login check.
     */
    public static void gotoUserInfoManageActivity(Context context) {

        context.startActivity(new Intent(context, UserInfoManageActivity.class));

    }


    public static void gotoSettingActivity(Context context) {

        context.startActivity(new Intent(context, SettingActivity.class));

    }

    /**
     * Overload that adds "jump_page_flag". The no-argument version above starts settings with no
     * extras.
     */
    public static void gotoSettingActivity(Context context, String jump_page_flag) {

        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("jump_page_flag", jump_page_flag);
        context.startActivity(intent);

    }


    /**
     * Passes a flag and a data string under the "jump_page_flag" and "jump_page_string_data" keys,
     * the same pair gotoDescribeActivity uses.
     */
    public static void gotoDictShowActivity(Context context, String jump_page_flag, String jump_page_string_data) {

        Intent intent = new Intent(context, DictShowActivity.class);
        intent.putExtra("jump_page_flag", jump_page_flag);
        intent.putExtra("jump_page_string_data", jump_page_string_data);
        context.startActivity(intent);

    }


    /**
     * Short form that delegates with an empty flag and null mall item and address. The detail
     * screen therefore receives those extras as empty or null rather than absent.
     */
    public static void gotoGoodsDetailActivity(Context context, String id, String image) {


        gotoGoodsDetailActivity(context, id, image, "", null, null);

    }


    /**
     * putExtra accepts objects only through its Serializable and Parcelable overloads, so both
     * bean types are one of those. Null beans are put as-is.
     */
    public static void gotoGoodsDetailActivity(Context context, String id, String image, String jump_page_flag, KabiMallBean.DataBean kabiMallDataBean, AddressListBean.AddressBean defaultAddress) {

        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", id);
        intent.putExtra("img", image);
        intent.putExtra("jump_page_flag", jump_page_flag);
        intent.putExtra("kabiMallDataBean", kabiMallDataBean);
        intent.putExtra("defaultAddress", defaultAddress);
        context.startActivity(intent);


    }


    /**
     * The data string is stored under "gameAlias", not "jump_page_string_data". The submit screen
     * reads it as a game alias.
     */
    public static void gotoSubmitPostsInfoMainActivity(Context context, String jump_page_flag, String jump_page_string_data) {

        Intent intent = new Intent(context, SubmitPostsInfoMainActivity.class);
        intent.putExtra("jump_page_flag", jump_page_flag);
        intent.putExtra("gameAlias", jump_page_string_data);
        context.startActivity(intent);

    }


    /**
     * Same as the three-argument overload, plus a "page_title" extra.
     */
    public static void gotoSubmitPostsInfoMainActivity(Context context, String jump_page_flag, String jump_page_string_data,
                                                       String page_title) {

        Intent intent = new Intent(context, SubmitPostsInfoMainActivity.class);
        intent.putExtra("jump_page_flag", jump_page_flag);
        intent.putExtra("gameAlias", jump_page_string_data);
        intent.putExtra("page_title", page_title);
        context.startActivity(intent);

    }


    /**
     * Search scoped only by game alias. Unlike the two search routes below, it carries no jump
     * flag.
     */
    public static void gotoCommunitySearchActivity(Context context, String gameAlias) {


        Intent intent = new Intent(context, CommunitySearchActivity.class);
        intent.putExtra("gameAlias", gameAlias);
        context.startActivity(intent);


    }

    /**
     * Community game search and the plain game search below send the same two extras; only the
     * target screen differs.
     */
    public static void gotoCommunityGameSearchActivity(Context context, String jump_page_flag, String gameAlias) {


        Intent intent = new Intent(context, CommunityGameSearchActivity.class);
        intent.putExtra("jump_page_flag", jump_page_flag);
        intent.putExtra("gameAlias", gameAlias);
        context.startActivity(intent);


    }

    public static void gotoGameSearchActivity(Context context, String jump_page_flag, String gameAlias) {


        Intent intent = new Intent(context, GameSearchActivity.class);
        intent.putExtra("jump_page_flag", jump_page_flag);
        intent.putExtra("gameAlias", gameAlias);
        context.startActivity(intent);

    }


    /**
     * Carries the inviter id and friend name. Neither is checked for null or empty here.
     */
    public static void gotoInviteFriendsWelfareActivity(Context context, String inviterId, String friendName) {

        Intent intent = new Intent(context, InviteFriendsWelfareActivity.class);
        intent.putExtra("inviterId", inviterId);
        intent.putExtra("friendName", friendName);
        context.startActivity(intent);

    }


    public static void gotoCommunityPlazaDetailActivity(Context context, String jump_page_flag) {

        Intent intent = new Intent(context, CommunityPlazaDetailActivity.class);
        intent.putExtra("jump_page_flag", jump_page_flag);
        context.startActivity(intent);

    }

    /**
     * Opens a user's community page, with the user identified only by the "jumpUserId" string.
     */
    public static void gotoCommunityMainMyActivity(Context context, String jumpUserId) {

        Intent intent = new Intent(context, CommunityMainMyActivity.class);
        intent.putExtra("jumpUserId", jumpUserId);
        context.startActivity(intent);

    }


    /**
     * Login-gated like gotoMissionCenterActivity, but it passes the context to ToastUtil and takes
     * the message from resources.
     */
    public static void gotoBlindBoxMainActivity(Context context) {

        if (UserLoginInfo.getInstance().isLoginState()) {

            context.startActivity(new Intent(context, BlindBoxMainActivity.class));

        } else {

            ToastUtil.showToast(context, context.getResources().getString(R.string.gb_not_login));

            LoginActivity.gotoLoginActivity(context);

        }

    }


    /**
     * The flag extra is built only on the logged-in path. A logged-out call discards it and goes
     * to login.
     */
    public static void gotoWelfareCardActivity(Context context, String jump_page_flag) {

        if (UserLoginInfo.getInstance().isLoginState()) {

            Intent intent = new Intent(context, WelfareCardActivity.class);
            intent.putExtra("jump_page_flag", jump_page_flag);
            context.startActivity(intent);

        } else {

            ToastUtil.showToast(context, context.getResources().getString(R.string.gb_not_login));

            LoginActivity.gotoLoginActivity(context);

        }


    }


    /**
     * Uses the same flag and data keys as gotoDictShowActivity, but targets the describe screen.
     */
    public static void gotoDescribeActivity(Context context, String jump_page_flag, String jump_page_string_data) {

        Intent intent = new Intent(context, DescribeActivity.class);
        intent.putExtra("jump_page_flag", jump_page_flag);
        intent.putExtra("jump_page_string_data", jump_page_string_data);
        context.startActivity(intent);

    }


    /**
     * Login-gated. The two explore point routes below are not gated.
     */
    public static void gotoExploreGameActivity(Context context) {

        if (UserLoginInfo.getInstance().isLoginState()) {

            context.startActivity(new Intent(context, ExploreGameActivity.class));

        } else {

            ToastUtil.showToast(context, context.getResources().getString(R.string.gb_not_login));

            LoginActivity.gotoLoginActivity(context);

        }

    }


    public static void gotoExplorePointActivity(Context context) {

        context.startActivity(new Intent(context, ExplorePointActivity.class));

    }


    public static void gotoExplorePointRecordsActivity(Context context) {

        context.startActivity(new Intent(context, ExplorePointRecordsActivity.class));

    }

    /**
     * A null bean is ignored: nothing starts and no message is shown. Otherwise the bean goes
     * under "jump_page_data_extra".
     */
    public static void gotoPostsDetailPosterShareActivity(Context context, CommunityPostsDetailBean.DataBean dataBean) {

        if (dataBean != null) {

            Intent intent = new Intent(context, PostsDetailPosterShareActivity.class);

            intent.putExtra("jump_page_data_extra", dataBean);

            context.startActivity(intent);
        }

    }


}
