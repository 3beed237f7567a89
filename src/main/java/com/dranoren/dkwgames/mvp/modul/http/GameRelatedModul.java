/*
 * Sends signed form requests for a game's server openings, overall score, download count and the
 * KbLimited list, and turns that list into rows tagged header or other. Requests follow the same
 * steps as in GameInfoModul: public parameters from SignInfoUtil, request fields, a sign over the
 * key-sorted map, then the form-data call on GameInfoApi. The shared instance comes from
 * getInstance, and its constructor builds both API proxies.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.GameGradeBean;
import com.dranoren.dkwgames.bean.KbLimitedBean;
import com.dranoren.dkwgames.bean.KbLimitedIndexMultipleBean;
import com.dranoren.dkwgames.bean.OpenServerListBean;
import com.dranoren.dkwgames.bean.enums.KbLimitedIndexEnum;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.GameInfoApi;
import com.dranoren.dkwgames.retrofit_api.GiftApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//游戏相关页面接口
public class GameRelatedModul implements BaseModul {

    private GameInfoApi gameInfoApi;
    private GiftApi giftApi;
    private static GameRelatedModul gameRelatedModul;

    private GameRelatedModul() {
        gameInfoApi = RetrofitUtil.getApi(GameInfoApi.class);
        giftApi = RetrofitUtil.getApi(GiftApi.class);
    }

    /**
     * Lazily creates the shared instance on first call and returns it afterwards.
     */
    public static GameRelatedModul getInstance() {
        if (gameRelatedModul == null) {
            gameRelatedModul = new GameRelatedModul();
        }
        return gameRelatedModul;
    }

    /**
     * 获取游戏开服信息 根据别名
     */
    public Observable<OpenServerListBean> getOpenServersByAlias(String game_alias) {
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        postParamMap.put("alias", game_alias);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("获取游戏开服信息" + postParamMap.toString());
        return gameInfoApi.getOpenServers(HttpPostParameter.getFormDataMap(postParamMap));
    }

    //获取游戏综合评分
    public Observable<GameGradeBean> getGameGrade(String game_alias, String username) {
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        postParamMap.put("alias", game_alias);
        postParamMap.put("username", username);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("获取游戏综合评分 " + postParamMap.toString());
        return gameInfoApi.getGameGrade(HttpPostParameter.getFormDataMap(postParamMap));
    }

    /**
     * 下载次数上传接口
     */
    public Observable<BaseBean> downloadRecord(String game_alias, String user_name) {
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        // Reports a download for the game alias along with the user name; both are signed.
        postParamMap.put("alias", game_alias);
        postParamMap.put("username", user_name);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("下载次数 接口  " + postParamMap.toString());
        return gameInfoApi.downloadRecord(HttpPostParameter.getFormDataMap(postParamMap));
    }

    //咖币限免
    public Observable<KbLimitedBean> kbLimitedBean(String type) {
        Map<String, String> postParamMap = SignInfoUtil.getPublicParamMap();
        postParamMap.put("type", type);
        postParamMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(postParamMap)));
        LogUtil.d("咖币限免  " + postParamMap.toString());
        return gameInfoApi.getKbLimited(HttpPostParameter.getFormDataMap(postParamMap));
    }

    //设置标题类型
    public List<KbLimitedIndexMultipleBean> handleKbLimitedIndex(KbLimitedBean bean) {
        // pos numbers the output rows in order, starting at 0.
        int pos = 0;
        List<KbLimitedIndexMultipleBean> list = new ArrayList<>();
        // A null data list yields an empty result; bean itself must not be null.
        if (bean.getData() != null) {
            for (int i = 0; i < bean.getData().size(); i++) {
                KbLimitedBean.DataBean item = bean.getData().get(i);
                // Only the first item becomes the header row. For three items the result is (0,
                // ITEM_HEADER), (1, ITEM_OTHER), (2, ITEM_OTHER), each wrapping its source item.
                if (i == 0) { //标题
                    KbLimitedIndexMultipleBean menuItemBean = new KbLimitedIndexMultipleBean(pos++,
                            KbLimitedIndexEnum.ITEM_HEADER.getType(), item);
                    list.add(menuItemBean);
                } else {
                    KbLimitedIndexMultipleBean menuItemBean = new KbLimitedIndexMultipleBean(pos++,
                            KbLimitedIndexEnum.ITEM_OTHER.getType(), item);
                    list.add(menuItemBean);
                }
            }
        }
        return list;
    }

}
