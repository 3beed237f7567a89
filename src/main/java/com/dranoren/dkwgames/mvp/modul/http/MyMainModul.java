/*
 * Supplies the values shown on the user's own page: the member level name, the amount value, the
 * platform coin, and the gold and silver rune balances. All of these are read from the
 * UserLoginInfo singleton rather than fetched over the network. The two exchange-data methods pair
 * a rune balance with the balance it exchanges into. They wrap each pair as an InfoItemBean row
 * for a list.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import android.content.Context;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.InfoItemBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.GiftApi;
import com.dranoren.dkwgames.utils.RegexUtils;

import java.util.ArrayList;
import java.util.List;

public class MyMainModul implements BaseModul {

    private GiftApi giftApi;
    private static MyMainModul giftModul;

    private MyMainModul() {
        giftApi = RetrofitUtil.getApi(GiftApi.class);
    }

    /**
     * Lazily creates one instance on first call and returns it afterwards.
     */
    public static MyMainModul getInstance() {
        if (null == giftModul) {
            giftModul = new MyMainModul();
        }
        return giftModul;
    }

    /**
     * 获取用户会员等级
     *
     * @return
     */
    public String getLevelName() {
        return UserLoginInfo.getInstance().getVipLevelName();
    }

    /**
     * 获取用户总的卡币值
     *
     * @return
     */
    public String getAmount() {
        // String concatenation with "" turns the stored amount into text before
        // RegexUtils.subZeroAndDot formats it; the other getters return UserLoginInfo's strings
        // unchanged.
        return RegexUtils.subZeroAndDot(UserLoginInfo.getInstance().getAmount() + "");
    }

    /**
     * 获取用户平台币
     *
     * @return
     */
    public String getCoin() {
        return UserLoginInfo.getInstance().getCoin();
    }

    /**
     * 获取用户金符文
     *
     * @return
     */
    public String getRuneGold() {
        return UserLoginInfo.getInstance().getRune_gold();
    }

    /**
     * 获取用户银符文
     *
     * @return
     */
    public String getRuneSilver() {
        return UserLoginInfo.getInstance().getRune_silver();
    }

    /**
     * 金符文兑换数据列表
     *
     * @param context
     * @return
     */
    public List<InfoItemBean> getRuneGoldExchangeData(Context context) {
        // The three arrays are parallel: index 0 describes the gold rune row and index 1 the
        // platform coin row, each with a label, an icon resource id and a current balance.
        String contentTop[] = {
                context.getString(R.string.gb_rune_gold), context.getString(R.string.gb_my_coin)};
        int[] contentLeft = {
                R.drawable.icon_rune_gold,
                R.drawable.icon_coin_v1_03};
        String contentBottom[] = {
                getRuneGold(), getCoin()};

        List<InfoItemBean> list = new ArrayList<>();
        // The bound of 2 is fixed, so each array must hold at least two entries; e.g. i = 1 builds
        // a bean with code icon_coin_v1_03, message from gb_my_coin and content getCoin().
        for (int i = 0; i < 2; i++) {
            InfoItemBean bean = new InfoItemBean();
            bean.setCode(contentLeft[i]);
            bean.setMessage(contentTop[i]);
            bean.setContent(contentBottom[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * 银符文兑换数据列表
     *
     * @param context
     * @return
     */
    public List<InfoItemBean> getRuneSilverExchangeData(Context context) {
        String contentTop[] = {
                context.getString(R.string.gb_rune_silver), context.getString(R.string.gb_my_abi)};
        int[] contentLeft = {
                R.drawable.icon_rune_silver,
                R.drawable.icon_kb_v1_03};
        // Same layout as the gold list, but the second row shows getAmount(), so it carries the
        // subZeroAndDot formatting rather than a raw stored string.
        String contentBottom[] = {
                getRuneSilver(), getAmount()};

        List<InfoItemBean> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            InfoItemBean bean = new InfoItemBean();
            bean.setCode(contentLeft[i]);
            bean.setMessage(contentTop[i]);
            bean.setContent(contentBottom[i]);
            list.add(bean);
        }
        return list;
    }
}
