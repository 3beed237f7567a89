/*
 * Builds signed form requests for game lists, home-page content, reservations and cloud-game
 * sessions, and hands back the Retrofit observables. Each public method starts from the shared
 * parameters returned by SignInfoUtil.getPublicParamMap and adds its own fields. It then computes
 * a sign over the map sorted ascending by key, logs the map, and passes it through
 * HttpPostParameter.getFormDataMap to the matching GameInfoApi call. Callers reach the class only
 * through getInstance, so all requests share one GameInfoApi built once in the constructor. Fields
 * put into the map before the sign is computed are covered by it; getGamesByType, getCloudGames
 * and getGamesByCategory add some fields afterwards, and those are sent but left out of the signed
 * set.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CategoryBean;
import com.dranoren.dkwgames.bean.CloudGameBean;
import com.dranoren.dkwgames.bean.CloudGamesListBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.GameAppointmentBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.bean.GamesListBean;
import com.dranoren.dkwgames.bean.IndexGamesBean;
import com.dranoren.dkwgames.bean.IndexHotBean;
import com.dranoren.dkwgames.bean.IndexInfoBean;
import com.dranoren.dkwgames.bean.NavigationBean;
import com.dranoren.dkwgames.bean.NewServerBean;
import com.dranoren.dkwgames.bean.RecentlyNewGameBean;
import com.dranoren.dkwgames.bean.SearchRecommendBean;
import com.dranoren.dkwgames.bean.StrongRecommendGameBean;
import com.dranoren.dkwgames.bean.SubscribeGameBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.GameInfoApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;
import com.volcengine.cloudgame.VeGameEngine;

import io.reactivex.Observable;

import java.util.Map;

//游戏信息 相关接口
public class GameInfoModul implements BaseModul {

    /**
     * Retrofit service proxy created once by RetrofitUtil; every request method in this class
     * sends through it.
     */
    private GameInfoApi gameInfoApi;
    /**
     * Shared instance, left null until the first getInstance call creates it.
     */
    private static GameInfoModul gameInfoModul;

    /**
     * Private, so instances come only from getInstance; the API proxy is built here, so later
     * request methods need no setup.
     */
    private GameInfoModul() {
        gameInfoApi = RetrofitUtil.getApi(GameInfoApi.class);
    }

    /**
     * Creates the instance on first use and returns that same object on every later call.
     */
    public static GameInfoModul getInstance() {
        if (gameInfoModul == null) {
            gameInfoModul = new GameInfoModul();
        }
        return gameInfoModul;
    }

    /**
     * 获取游戏列表数据
     */
    public Observable<GamesListBean> getGamesByType(String user_id, String name, String type, int page,
                                                    int limit, String category, String getType, String param) {
        // Fails early with a descriptive NullPointerException instead of inside the call; the
        // field is only assigned in the constructor, so this fires only if RetrofitUtil.getApi
        // gave back null.
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        // Starts from the common parameters; the sign below covers whatever the map holds at that
        // moment.
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        postParamMap.put("userid", user_id);
        postParamMap.put("type", type);
        postParamMap.put("name", name);
        // Numbers are sent as decimal strings, e.g. page 2 and limit 20 become "2" and "20".
        postParamMap.put("page", String.valueOf(page));
        postParamMap.put("limit", String.valueOf(limit));
        postParamMap.put("category", category);
        // Signs the public fields plus userid, type, name, page, limit and category, taken in
        // ascending key order.
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        // getType and param are added after signing, so they are sent but not covered by the sign;
        // moving them above the previous line would change the signed value.
        postParamMap.put("getType", getType);
        postParamMap.put("param", param);
        // The logged map includes the computed sign.
        LogUtil.d("获取游戏列表数据post参数:\n" + postParamMap.toString());
        // The request is only sent once the caller subscribes to the returned observable.
        return gameInfoApi.getGames(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 获取云游戏列表数据
     */
    public Observable<CloudGamesListBean> getCloudGames(String name, String type, int page,
                                                        int limit, String category, String getType, String param) {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        // The cloud-game list is requested without a user, so userid is sent as an empty string
        // and still takes part in the sign.
        postParamMap.put("userid", "");
        postParamMap.put("type", type);
        postParamMap.put("name", name);
        postParamMap.put("page", String.valueOf(page));
        postParamMap.put("limit", String.valueOf(limit));
        postParamMap.put("category", category);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        // As in getGamesByType, these two keys come after signing and are left out of it.
        postParamMap.put("getType", getType);
        postParamMap.put("param", param);
        LogUtil.d("获取云游戏列表数据post参数:\n" + postParamMap.toString());
        return gameInfoApi.getCloudGames(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 获取首页全部游戏列表数据
     */
    public Observable<IndexGamesBean> getIndexGame() {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        // The user id is read from the shared login state at call time rather than passed in. It
        // goes under the key userId, not the userid used by the list requests, and the key is
        // signed exactly as spelled.
        postParamMap.put("userId", UserLoginInfo.getInstance().getUserId());
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("获取首页全部游戏列表post参数:\n" + postParamMap.toString());
        return gameInfoApi.getIndexGame(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 获取首页-跑马灯数据
     */
    public Observable<DiscountAreaBean> indexSlideMsg() {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        // No request fields are added, so the sign covers only the public parameters;
        // getRecommendGames, getSearch, getCategoryList and getFlashGift build the same minimal
        // map.
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("获取首页跑马灯活动:\n" + postParamMap.toString());
        return gameInfoApi.indexSlideMsg(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 批量获取最新游戏列表
     */
    public Observable<RecentlyNewGameBean> getNewGameList(String userId, String page, String length) {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        postParamMap.put("userId", userId);
        // page and length arrive as strings and are passed through without conversion or range
        // checks.
        postParamMap.put("page", page);
        postParamMap.put("length", length);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("获取新游列表post参数:\n" + postParamMap.toString());
        return gameInfoApi.getNewGameList(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 获取首页数据
     */
    public Observable<IndexInfoBean> getIndexInfo(String userId) {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        // Uses the camel-case key userId, like getIndexGame and getNewGameList.
        postParamMap.put("userId", userId);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("获取首页标新接口post参数:\n" + postParamMap.toString());
        return gameInfoApi.getIndexInfo(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 获取单一游戏详情
     */
    public Observable<GameInfoBean> getGameInfo(String game_alias, String username) {
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        // The game is identified by its alias; username is sent with it, and both are signed.
        postParamMap.put("alias", game_alias);
        postParamMap.put("username", username);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("获取单一游戏详情请求参数：" + postParamMap.toString());
        return gameInfoApi.getGameInfo(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 获取游戏详情界面的推荐游戏列表
     */
    public Observable<GamesListBean> getRecommendGames() {
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("获取游戏详情界面的推荐游戏列表：" + postParamMap.toString());
        return gameInfoApi.getRecommendGames(HttpPostParameter.getFormDataMap(postParamMap));
    }

    // 获取重磅推荐游戏信息
    public Observable<StrongRecommendGameBean> getStrongRecommend(String userId) {
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        postParamMap.put("userId", userId);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        // Only a label is logged here, not the parameter map.
        LogUtil.d("获取重磅推荐游戏信息 ");
        return gameInfoApi.getStrongRecommend(HttpPostParameter.getFormDataMap(postParamMap));
    }

    // 获取首页搜索框推荐
    public Observable<SearchRecommendBean> getSearch() {
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("获取首页搜索框推荐 ");
        return gameInfoApi.getSearch(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 游戏分享成功记录
     */
    public Observable<BaseBean> shareRecord(String game_alias, String username) {
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        // Sends the same alias and username pair as getGameInfo, but to the share-record endpoint.
        postParamMap.put("alias", game_alias);
        postParamMap.put("username", username);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("游戏分享记录参数：" + postParamMap.toString());
        return gameInfoApi.shareRecord(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 获取分类列表
     */
    public Observable<CategoryBean> getCategoryList() {
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("获取分类列表 " + postParamMap.toString());
        return gameInfoApi.getCategoryList(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 根据分类获取游戏列表
     */
    public Observable<GamesListBean> getGamesByCategory(String page, String category, String getType) {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        // Filters this request does not use are still sent as empty strings, so they are part of
        // the signed set.
        postParamMap.put("userid", "");
        postParamMap.put("type", "");
        postParamMap.put("page", page);
        postParamMap.put("name", "");
        // Page size is fixed at 10 whatever the caller wants.
        postParamMap.put("limit", "10");
        postParamMap.put("category", category);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        // getType is added after the sign and is not covered by it.
        postParamMap.put("getType", getType);
        LogUtil.d("根据分类获取游戏列表: " + postParamMap.toString());
        return gameInfoApi.getCategoryGames(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 获取新游新服列表
     */
    public Observable<NewServerBean> getNewServer(String searchDate) {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        // searchDate is sent unchanged under the key search_date, in whatever format the caller
        // supplies.
        postParamMap.put("search_date", searchDate);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("获取新游新服列表:\n" + postParamMap.toString());
        return gameInfoApi.getNewServer(HttpPostParameter.getFormDataMap(postParamMap));
    }

    //优惠专区列表
    public Observable<DiscountAreaBean> getPlatformActivity(String user_id, String type) {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        // Same userid and type pair as subscribeNewGame below, sent to a different endpoint.
        postParamMap.put("userid", user_id);
        postParamMap.put("type", type);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("获取优惠专区列表:\n" + postParamMap.toString());
        return gameInfoApi.getPlatformActivity(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 预约新游列表接口
     */
    public Observable<SubscribeGameBean> subscribeNewGame(String user_id, String type) {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        postParamMap.put("userid", user_id);
        postParamMap.put("type", type);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("获取预约新游列表接口post参数:\n" + postParamMap.toString());
        return gameInfoApi.subscribeNewGame(HttpPostParameter.getFormDataMap(postParamMap));
    }

    //预约即将上线的游戏
    public Observable<BaseBean> reserveUpcomingGame(String user_id, String game_alias) {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        postParamMap.put("userid", user_id);
        // alias names the game being reserved; both it and userid are signed.
        postParamMap.put("alias", game_alias);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("预约游戏接口post参数:\n" + postParamMap.toString());
        return gameInfoApi.reserveUpcomingGame(HttpPostParameter.getFormDataMap(postParamMap));
    }

    //首页气泡弹窗
    public Observable<DiscountAreaBean> getFlashGift() {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("首页气泡弹窗post参数:\n" + postParamMap.toString());
        return gameInfoApi.getFlashGift(HttpPostParameter.getFormDataMap(postParamMap));
    }

    //游戏导航
    public Observable<NavigationBean> getNavigationList(String position, String alias) {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        // position and alias are both passed through as given and signed.
        postParamMap.put("position", position);
        postParamMap.put("alias", alias);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("游戏导航post参数:\n" + postParamMap.toString());
        return gameInfoApi.navigationList(HttpPostParameter.getFormDataMap(postParamMap));
    }

    //首页热门列表
    public Observable<IndexHotBean> indexHotList(String page, String sort) {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        // page and sort are strings taken as given; the endpoint receives exactly what the caller
        // passes.
        postParamMap.put("page", page);
        postParamMap.put("sort", sort);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("首页热门列表参数:\n" + postParamMap.toString());
        return gameInfoApi.indexHotList(HttpPostParameter.getFormDataMap(postParamMap));
    }

    //预约游戏可下载列表
    public Observable<GameAppointmentBean> gameAppointment(String userId) {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        // The key is userid here, while getIndexInfo and getStrongRecommend use userId.
        postParamMap.put("userid", userId);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("预约游戏可下载列表参数:\n" + postParamMap.toString());
        return gameInfoApi.gameAppointment(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 启动云游戏
     */
    public Observable<CloudGameBean> startGame(String userId, String alias) {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        postParamMap.put("userid", userId);
        postParamMap.put("alias", alias);
        // The device id is read from the cloud-game engine at call time and is included in the
        // signed fields, so the request carries whatever id the engine reports at that moment.
        postParamMap.put("deviceId", VeGameEngine.getInstance().getServiceDeviceId());
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("启动游戏参数:\n" + postParamMap.toString());
        return gameInfoApi.startGame(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 退出云游
     */
    public Observable<BaseBean> stopGame(String userId, String alias, String reservedId) {
        if (gameInfoApi == null) {
            throw new NullPointerException("gameInfoApi == null");
        }
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        postParamMap.put("userid", userId);
        postParamMap.put("alias", alias);
        // reservedId is passed through as given and signed along with userid and alias.
        postParamMap.put("reservedId", reservedId);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("退出游戏参数:\n" + postParamMap.toString());
        return gameInfoApi.stopGame(HttpPostParameter.getFormDataMap(postParamMap));
    }

}
