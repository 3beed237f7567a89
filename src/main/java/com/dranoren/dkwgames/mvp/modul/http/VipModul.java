/*
 * Wraps VipApi for VIP gifts: it lists upgrade and holiday gifts and claims them. Every method
 * fills the shared map field with a new public parameter map from SignInfoUtil and adds its own
 * fields. It then signs the map returned by getAscendingMap, stores the result under "sign" and
 * sends the map as form data. The instance is created on the first getInstance call.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.VipLevelGiftBean;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.VipApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.Map;

public class VipModul implements BaseModul {

    private static VipModul vipModul;
    private VipApi vipApi;
    /**
     * Reassigned at the start of every request method, so it only ever holds the most recent
     * request's parameters; no method reads values left by an earlier call.
     */
    private Map<String, String> map;

    private VipModul() {
        vipApi = RetrofitUtil.getApi(VipApi.class);
    }

    public static VipModul getInstance() {
        if (vipModul == null) {
            vipModul = new VipModul();
        }
        return vipModul;
    }

    /**
     * 升级礼包
     */
    public Observable<VipLevelGiftBean> getMemberOrder(String userId) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        //取新的排序参数集合
        Map<String, String> stringMap = SignInfoUtil.getAscendingMap(map);
        //签名
        String signStr = SignInfoUtil.getSignStr(stringMap);
        map.put("sign", signStr);
        LogUtil.d("升级礼包列表 " + map.toString());
        return vipApi.getMemberOrder(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 节日礼包
     */
    public Observable<VipLevelGiftBean> getHolidayGift(String userId) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        //取新的排序参数集合
        Map<String, String> stringMap = SignInfoUtil.getAscendingMap(map);
        //签名
        String signStr = SignInfoUtil.getSignStr(stringMap);
        map.put("sign", signStr);
        LogUtil.d("节日礼列表 " + map.toString());
        return vipApi.getFestival(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 领取礼包，type 为 5 时走会员订单接口，否则走节日礼接口
     */
    public Observable<BaseBean> submitMemberOrder(int type, String userId, String level,
                                                  String amount, String info, String giftType,
                                                  String couponId) {
        // The int type only picks the endpoint and is never put in the map; giftType is what
        // travels under the "type" key.
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("grade", level);
        map.put("amount", amount);
        map.put("info", info);
        map.put("type", giftType);
        // The key is spelled "coupon_Id" and is signed along with the other fields.
        map.put("coupon_Id", couponId);
        //取新的排序参数集合
        Map<String, String> stringMap = SignInfoUtil.getAscendingMap(map);
        //签名
        String signStr = SignInfoUtil.getSignStr(stringMap);
        map.put("sign", signStr);
        // For example, type 5 posts to submitMemberOrder, while any other value, such as 3, posts
        // to receiveFestival. Both receive the same signed map.
        if (type == 5) {
            return vipApi.submitMemberOrder(HttpPostParameter.getFormDataMap(map));
        } else {
            return vipApi.receiveFestival(HttpPostParameter.getFormDataMap(map));
        }
    }


    /**
     * 领取升级礼包
     */
    public Observable<BaseBean> submitUpdateGift(String userId, String UpgradeId,
                                                 String UpgradeName) {
        // Sends only grade and info on top of the public parameters: no amount, type or coupon. It
        // always posts to the submitMemberOrder endpoint.
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("grade", UpgradeId);
        map.put("info", UpgradeName);
        //取新的排序参数集合
        Map<String, String> stringMap = SignInfoUtil.getAscendingMap(map);
        //签名
        String signStr = SignInfoUtil.getSignStr(stringMap);
        map.put("sign", signStr);
        return vipApi.submitMemberOrder(HttpPostParameter.getFormDataMap(map));
    }

}
