/*
 * Builds signed form requests for game activities, activity applications, search and trial tasks,
 * and returns the Observable from the matching GameActivityApi call. Every public method follows
 * the same path: take the map from SignInfoUtil.getPublicParamMap, add its own fields, sign an
 * ascending-ordered copy, store the sign in the map, log, then convert the map to form data for
 * the API call. One lazily created instance holds the API proxy and a map field that every method
 * overwrites.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.ActivityOrGiftSearchBean;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.GameActivityInfoBean;
import com.dranoren.dkwgames.bean.GameActivityListBean;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.bean.GameTaskRecordBean;
import com.dranoren.dkwgames.bean.MyApplyActivitysBean;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.GameActivityApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.Map;

public class GameActivityModul implements BaseModul {
    /**
     * Single shared instance; getInstance creates it on first use.
     */
    private static GameActivityModul gameActivityModul;
    /**
     * Retrofit proxy built once in the constructor and reused by every request method.
     */
    private GameActivityApi gameActivityApi;
    /**
     * Overwritten at the start of each request method, so it only ever holds the most recent
     * request's parameters, including its sign.
     */
    private Map<String, String> map;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private GameActivityModul() {
        gameActivityApi = RetrofitUtil.getApi(GameActivityApi.class);
    }

    public static GameActivityModul getInstance() {
        // Created on the first call only; every later call returns the same object and the same
        // API proxy.
        if (gameActivityModul == null) {
            gameActivityModul = new GameActivityModul();
        }
        return gameActivityModul;
    }


    /**
     * 获取游戏活动列表
     */
    public Observable<GameActivityListBean> getGameActivityList(String gameAlias, String page, String pageSize) {
        // Replaces the previous request's map with the map from getPublicParamMap before this
        // request's own fields are added.
        map = SignInfoUtil.getPublicParamMap();
        map.put("page", page);
        // The page size is sent under the key "limit", and both values are passed through as the
        // caller's strings.
        map.put("limit", pageSize);
        map.put("gameAlias", gameAlias);

        // The sign is computed before the "sign" entry is added, so it is not part of its own
        // input; any field put after this step would reach the server unsigned.
        Map<String, String> param = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(param);
        map.put("sign", sign);
        LogUtil.d("获取游戏活动列表请求参数 " + map.toString());
        return gameActivityApi.getGameActivityList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取游戏活动详情
     */
    public Observable<GameActivityInfoBean> getGameActivityInfo(String activityId, String userId) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("activityId", activityId);
        map.put("userId", userId);

        Map<String, String> param = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(param);
        map.put("sign", sign);
        LogUtil.d("获取游戏活动详情请求参数 " + map.toString());
        return gameActivityApi.getGameActivityInfo(HttpPostParameter.getFormDataMap(map));
    }


    /**
     * 提交活动申请
     */
    public Observable<BaseBean> submitActivityApply(String account, String serverTag, String roleName,
                                                    String roleId, String description, String activityId, String userId, String coll_time, String application_descr) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("account", account);
        // serverTag is sent under the key "server".
        map.put("server", serverTag);
        map.put("roleName", roleName);
        map.put("roleId", roleId);
        map.put("description", description);
        map.put("activityId", activityId);
        map.put("userId", userId);
        map.put("coll_time", coll_time);
        map.put("application_descr", application_descr);

        Map<String, String> param = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(param);
        map.put("sign", sign);
        LogUtil.d("用户提交活动申请 " + map.toString());
        return gameActivityApi.submitActivityApply(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取用户提交活动申请列表
     */
    public Observable<MyApplyActivitysBean> getUserActivityApplys(String userID, int pageSize, int pageIndex, String status) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userID);
        // The int arguments are turned into strings, so pageSize 20 and pageIndex 1 become "20"
        // and "1"; note that pageSize comes before pageIndex in the parameter list.
        map.put("limit", String.valueOf(pageSize));
        map.put("page", String.valueOf(pageIndex));
        map.put("status", status);

        Map<String, String> param = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(param);
        map.put("sign", sign);
        LogUtil.d("获取用户提交活动申请列表 " + map.toString());
        return gameActivityApi.getActivityApplys(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 读取活动和礼包搜索列表
     */
    public Observable<ActivityOrGiftSearchBean> searchActivityOrCard(String name, String userID) {
        map = SignInfoUtil.getPublicParamMap();
        // The search text is sent under the key "query"; unlike the methods above, the log line
        // here leaves out the parameters.
        map.put("query", name);
        map.put("userId", userID);

        Map<String, String> param = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(param);
        map.put("sign", sign);
        LogUtil.d("按照关键字搜索活动和礼包 ");
        return gameActivityApi.searchActivityOrCard(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * Fetches the trial-task list. status is sent under the key "position" and gameAlias under
     * "param", so callers pass values the server expects under those keys.
     */
    public Observable<GameTaskBean> gameTask(String userId, String status, String gameAlias) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("position", status);
        map.put("param", gameAlias);

        Map<String, String> param = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(param);
        map.put("sign", sign);
        LogUtil.d("获取试玩任务列表 ");
        return gameActivityApi.gameTask(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * Claims a trial task or its reward.
     */
    public Observable<BaseBean> getGameTask(String userId, String taskId, String type) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("taskId", taskId);
        // type is passed through unchecked; this method does not limit its values.
        map.put("type", type);

        Map<String, String> param = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(param);
        map.put("sign", sign);
        LogUtil.d("领取试玩任务或奖励 ");
        return gameActivityApi.getGameTask(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * Fetches the trial-task records for one user, sending only userId on top of the public
     * parameters.
     */
    public Observable<GameTaskRecordBean> gameTaskRecord(String userId) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);

        Map<String, String> param = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(param);
        map.put("sign", sign);
        LogUtil.d("试玩记录 ");
        return gameActivityApi.gameTaskRecord(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * Deletes one trial record by its id.
     */
    public Observable<BaseBean> delGameTaskInfo(String userId, String id) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("id", id);
        // The fixed type "gameTask" is added before signing, so it is covered by the sign like the
        // caller's fields.
        map.put("type", "gameTask");

        Map<String, String> param = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(param);
        map.put("sign", sign);
        LogUtil.d("删除试玩记录 ");
        return gameActivityApi.delGameTaskInfo(HttpPostParameter.getFormDataMap(map));
    }
}
