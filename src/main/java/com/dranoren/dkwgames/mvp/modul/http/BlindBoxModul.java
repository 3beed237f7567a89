/*
 * Builds and sends the signed form requests for the blind-box features: box lists and contents,
 * draws, rune exchange and records, the warehouse and resale actions, and the marquee. Every
 * public method follows the same steps. It takes the shared public parameter map from
 * SignInfoUtil, adds its own fields, then puts a "sign" entry computed from that map. It logs the
 * map and hands it, converted by HttpPostParameter, to the matching BlindBoxApi call. The only
 * state is the lazily created singleton and the one api object it holds.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.bean.BlindBoxDetailAllGoodsBean;
import com.dranoren.dkwgames.bean.BlindBoxDrawBean;
import com.dranoren.dkwgames.bean.BlindBoxDrawCheckBean;
import com.dranoren.dkwgames.bean.BlindBoxGoodsBean;
import com.dranoren.dkwgames.bean.BlindBoxInfoBean;
import com.dranoren.dkwgames.bean.BlindBoxListBean;
import com.dranoren.dkwgames.bean.BlindBoxTypeListBean;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.bean.MarqueeBean;
import com.dranoren.dkwgames.bean.RuneRecordListBean;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.BlindBoxApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class BlindBoxModul implements BaseModul {

    /**
     * Singleton slot. It stays null until the first getInstance call and then holds the one
     * instance for the rest of the process.
     */
    private static BlindBoxModul blindBoxModul;
    /**
     * Proxy obtained once in the constructor. Every request method in this class goes through it.
     */
    private BlindBoxApi blindBoxApi;

    /**
     * Private so that instances only come from getInstance.
     */
    private BlindBoxModul() {
        blindBoxApi = RetrofitUtil.getApi(BlindBoxApi.class);
    }

    /**
     * Lazy singleton. The first call constructs the instance, which also creates the api object;
     * every later call returns that same instance.
     */
    public static BlindBoxModul getInstance() {
        if (blindBoxModul == null)
            blindBoxModul = new BlindBoxModul();
        return blindBoxModul;
    }



    /**
     * 获取单个盲盒盒内商品列表
     */
    public Observable<BlindBoxInfoBean> getBlindBoxInfo(String userId, String boxId) {
        // Starts from the shared public parameters, so each request carries them next to its own
        // fields. Those own fields are added before the sign line below.
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("userId", userId);
        userMap.put("boxId", boxId);
        // The sign is computed from the map as it stands at this moment, so any field put after
        // this line would not feed into it. This is why "sign" is always the last put in every
        // method here.
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("获取盲盒内页商品列表 " + userMap.toString());
        // The logged map is converted by HttpPostParameter into the form the api method takes. The
        // api's Observable is returned to the caller unchanged.
        return blindBoxApi.getBlindBoxInfo(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 获取单个盲盒商品详情
     */
    public Observable<BlindBoxGoodsBean> getBlindBoxGoodsInfo(String goodsId) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("goodsId", goodsId);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("获取盲盒商品详情 " + userMap.toString());
        return blindBoxApi.getBlindBoxGoodsInfo(HttpPostParameter.getFormDataMap(userMap));
    }


    /**
     * 兑换符石
     */
    public Observable<BaseBean> exRune(String userId, String type, String num) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("userId", userId);
        userMap.put("type", type);
        userMap.put("num", num);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("兑换符石 " + userMap.toString());
        return blindBoxApi.exRune(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 盲盒仓库-回收或发货
     *
     * @param exType 回收或发货的类型
     */
    public Observable<BaseBean> sendOrRecovery(String userId, String rid, String addressId, String exType) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("userId", userId);
        userMap.put("rid", rid);
        // Keys mix snake_case ("address_id", "ex_type") with camelCase ("userId"). They are sent
        // and signed exactly as written, so a renamed key changes both the request and its sign.
        userMap.put("address_id", addressId);
        userMap.put("ex_type", exType);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("盲盒仓库-回收或发货 " + userMap.toString());
        return blindBoxApi.sendOrRecovery(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 盲盒仓库  寄卖中心  列表
     *
     * @param userId   用户id
     * @param pageType 我的仓库或寄卖中心
     * @param type     筛选类型
     * @param sort     排序方式
     * @param search   搜索字符串
     * @param page     页码
     */
    public Observable<BlindBoxDepositoryListBean> warehouseList(String userId, String pageType, String type, String sort, String search, String page) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("userId", userId);
        userMap.put("pageType", pageType);
        userMap.put("type", type);
        userMap.put("sort", sort);
        userMap.put("search", search);
        userMap.put("page", page);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("盲盒仓库/寄售中心 列表 " + userMap.toString());
        return blindBoxApi.warehouseList(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 符石记录
     *
     * @param userId   用户id
     * @param action   记录类型
     */
    public Observable<RuneRecordListBean> runeRecord(String userId, String page, String limit, String action) {
        // page and limit arrive as strings and are passed through as given, with no defaults and
        // no range checks.
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("userId", userId);
        userMap.put("page", page);
        userMap.put("limit", limit);
        userMap.put("action", action);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("符石记录列表 " + userMap.toString());
        return blindBoxApi.runeRecord(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 盲盒抽奖前查询
     *
     * @param userId  用户id
     * @param boxId   盲盒id
     * @param runeType  符石类别
     * @param rune   此次需支付符石数
     */
    public Observable<BlindBoxDrawCheckBean> blindBoxDrawCheck(String userId, String boxId, String runeType, String rune) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("userId", userId);
        userMap.put("boxId", boxId);
        userMap.put("runeType", runeType);
        userMap.put("rune", rune);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("盲盒抽奖查询 " + userMap.toString());
        return blindBoxApi.blindBoxDrawCheck(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 盲盒抽奖
     *
     * @param userId  用户id
     * @param boxId  盲盒id
     * @param runeType   符石类别
     * @param rune  此次需支付符石数
     */
    public Observable<BlindBoxDrawBean> blindBoxDraw(String userId, String boxId, String runeType, String rune, String exchange) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("userId", userId);
        userMap.put("boxId", boxId);
        userMap.put("runeType", runeType);
        userMap.put("rune", rune);
        // Carries the same boxId, runeType and rune fields as blindBoxDrawCheck plus "exchange".
        // The caller can therefore reuse the values it sent to the check for the actual draw.
        userMap.put("exchange", exchange);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("盲盒抽奖 " + userMap.toString());
        return blindBoxApi.blindBoxDraw(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 盲盒页跑马灯
     */
    public Observable<MarqueeBean> blindBoxMarquee() {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        // No request-specific fields, so only the public parameters are signed and sent.
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("盲盒跑马灯 " + userMap.toString());
        return blindBoxApi.blindBoxMarquee(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 盲盒-转卖、修改价格、取消上架
     *
     * @param type      操作类型
     * @param rid       仓库id
     * @param price     转售价格
     * @param id        转卖列表id
     * @param tradeCode 交易密码
     */
    public Observable<BaseBean> warehouseResell(String userId, String type, String rid, String price, String id, String tradeCode) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("userId", userId);
        userMap.put("type", type);
        userMap.put("rid", rid);
        userMap.put("price", price);
        userMap.put("id", id);
        userMap.put("trade_code", tradeCode);
        // The sign is computed with trade_code still in the map. The server therefore receives a
        // sign that covers the trade code even though the log below omits it.
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        // 交易密码不写入日志
        Map<String, String> logMap = new HashMap<>(userMap);
        logMap.remove("trade_code");
        LogUtil.v("转卖、修改价格、取消上架 " + logMap.toString());
        // userMap, not logMap, is sent, so the request still includes trade_code.
        return blindBoxApi.warehouseResell(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 取消发货
     */
    public Observable<BaseBean> warehouseCancelApply(String userId, String rid) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("userId", userId);
        userMap.put("rid", rid);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("取消发货 " + userMap.toString());
        return blindBoxApi.warehouseCancelApply(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 购买寄售商品前查询
     */
    public Observable<BaseBean> buyResellCheck(String userId, String resellId) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("userId", userId);
        userMap.put("resellId", resellId);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("购买寄售商品前查询 " + userMap.toString());
        return blindBoxApi.buyResellCheck(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 盲盒兑换商品列表
     */
    public Observable<KabiMallBean> blindBoxMallList(String userId, String type, String page, String mid) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("userId", userId);
        userMap.put("type", type);
        userMap.put("page", page);
        userMap.put("mid", mid);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("盲盒兑换商品列表 " + userMap.toString());
        return blindBoxApi.blindBoxMallList(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 盲盒首页分类
     */
    public Observable<BlindBoxTypeListBean> blindBoxTypeList() {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("盲盒首页分类 " + userMap.toString());
        return blindBoxApi.blindBoxTypeList(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 盲盒列表
     *
     * @param typeId 盲盒分类
     */
    public Observable<BlindBoxListBean> blindBoxList(String typeId, String userId) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("typeId", typeId);
        userMap.put("userId", userId);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("盲盒列表 " + userMap.toString());
        return blindBoxApi.blindBoxList(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 盲盒详细全部商品
     *
     * @param type  商品类型
     */
    public Observable<BlindBoxDetailAllGoodsBean> blindBoxDetailAllGoods(String boxId, String type) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("boxId", boxId);
        userMap.put("type", type);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("盲盒详细全部商品 " + userMap.toString());
        return blindBoxApi.blindBoxDetailAllGoods(HttpPostParameter.getFormDataMap(userMap));
    }
}
