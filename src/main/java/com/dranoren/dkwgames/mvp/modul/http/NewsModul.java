/*
 * Builds signed form requests for the user's message center. It lists messages by type, checks for
 * unread messages, marks a message read or deletes it, and queries or claims pending rewards. Each
 * method starts from SignInfoUtil's public parameter map, adds its fields, and signs an
 * ascending-key copy. It then puts the signature under "sign" and sends the map through NewsApi as
 * form data. The two reward methods read the user id from UserLoginInfo instead of taking it as an
 * argument, so they send whatever id is stored there at call time.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.KabiBean;
import com.dranoren.dkwgames.bean.NewIsReadBean;
import com.dranoren.dkwgames.bean.NewsListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.NewsApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.Map;

public class NewsModul implements BaseModul {

    private Map<String, String> map;
    private NewsApi newsApi;
    private static NewsModul newsModul;

    private NewsModul() {
        newsApi = RetrofitUtil.getApi(NewsApi.class);
    }

    /**
     * Lazily creates the single instance on first call; later calls return the same object and its
     * NewsApi proxy.
     */
    public static NewsModul getInstance() {
        if (null == newsModul) {
            newsModul = new NewsModul();
        }
        return newsModul;
    }

    /**
     * 获取用户消息列表
     *
     * @param userid
     * @param page
     * @param limit
     * @param msgType
     * @return
     */
    public Observable<NewsListBean> getNewsList(String userid, int page, int limit, int msgType) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userid);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        // msgType goes out under the snake_case key msg_type while the other fields use camelCase;
        // the keys are part of what gets signed, so renaming one changes the signature as well as
        // the request.
        map.put("msg_type", String.valueOf(msgType));

        // 升序map集合
        Map<String, String> smap = SignInfoUtil.getAscendingMap(map);

        String sign = SignInfoUtil.getSignStr(smap);
        // Put after signing, so the signature covers the public parameters plus userId, page,
        // limit and msg_type only.
        map.put("sign", sign);
        LogUtil.d("获取用户消息列表 " + map.toString());
        return newsApi.getNewsList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取用户是否有未读的消息
     *
     * @param userid
     * @return
     */
    public Observable<NewIsReadBean> newsIsRead(String userid) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userid);

        // 升序map集合
        Map<String, String> smap = SignInfoUtil.getAscendingMap(map);

        String sign = SignInfoUtil.getSignStr(smap);
        map.put("sign", sign);
        LogUtil.d("获取用户是否有未都的消息 " + map.toString());
        return newsApi.newsIsRead(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 删除或者已读用户消息
     *
     * @param userid
     * @param msgId
     * @param isDel
     * @return
     */
    public Observable<BaseBean> newsRead(String userid, String msgId, int isDel, int msgType) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userid);
        map.put("msgId", msgId);
        // One request covers both deleting and marking read, with isDel telling the two apart;
        // ints are sent as decimal text, e.g. isDel 1 becomes "1".
        map.put("isDel", String.valueOf(isDel));
        map.put("msg_type", String.valueOf(msgType));

        // 升序map集合
        Map<String, String> smap = SignInfoUtil.getAscendingMap(map);

        String sign = SignInfoUtil.getSignStr(smap);
        map.put("sign", sign);
        LogUtil.d("删除或者已读用户消息 " + map.toString());
        return newsApi.newsRead(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 领取奖品查询
     *
     * @param type
     * @return
     */
    public Observable<KabiBean> waitReceive(String type) {
        // The user id comes from the logged-in user info, not a parameter, so it is whatever
        // UserLoginInfo holds when the call is made.
        String userid = UserLoginInfo.getInstance().getUserId();
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userid);
        map.put("type", type);

        // 升序map集合
        Map<String, String> smap = SignInfoUtil.getAscendingMap(map);

        String sign = SignInfoUtil.getSignStr(smap);
        map.put("sign", sign);
        LogUtil.d("待领取奖品列表 " + map.toString());
        return newsApi.waitReceive(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 领取待领取奖品
     *
     * @return
     */
    public Observable<BaseBean> getWaitReceive(String type) {
        // Uses the same fields as waitReceive, type and the stored user id, but posts to
        // NewsApi.getWaitReceive and returns a BaseBean instead of a KabiBean.
        String userid = UserLoginInfo.getInstance().getUserId();
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userid);
        map.put("type", type);

        // 升序map集合
        Map<String, String> smap = SignInfoUtil.getAscendingMap(map);

        String sign = SignInfoUtil.getSignStr(smap);
        map.put("sign", sign);
        LogUtil.d("领取待领取奖品 " + map.toString());
        return newsApi.getWaitReceive(HttpPostParameter.getFormDataMap(map));
    }

}
