/*
 * Callbacks that build the home page piece by piece: layout sizes, banner ads, entrances, marquee,
 * several game sections, flash gifts and limited items, each set through its own call. Two
 * completion callbacks carry no payload and only mark that a part of the data has arrived, and a
 * separate call stops the refresh animation.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.AdListBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.IndexGamesBean;
import com.dranoren.dkwgames.bean.KbLimitedBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.StrongRecommendGameBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface HomePageView extends BaseView {

    void cancelRefreshAnimation();

    void initIndexGamesView();

    /**
     * Passes four widths or margins and one height as plain ints in a single call, ahead of the
     * section data.
     */
    void setIndexInfo(int bannderWidth, int btnWidthWithMarge,int iconTextWidthWithMarge,int marqueeHeight,int entranceMarge);

    void setNewWelfareData(List<String>data);

    void setFlashGift(DiscountAreaBean data);

    void setEntranceView(List<String> list);

    void setMarqueeData(List<DiscountAreaBean> data);

    void setDkwChoiceGames(List<IndexGamesBean> bean);

    void setRecommendGameData(List<StrongRecommendGameBean> data);

    void setIndexGames(List<RowsBean> data);

    void setDiscountGames(List<RowsBean> data);

    void setKbLimitedData(List<KbLimitedBean> data);

    void setBannerAdData(List<AdListBean.DataBean> bannerList);

    /**
     * Completion signal for the first part; requestDataCompletePart2 is its counterpart for the
     * second.
     */
    void requestDataCompletePart1();

    void requestDataCompletePart2();
}
