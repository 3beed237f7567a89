/*
 * Shows one home card holding a carousel of strongly recommended games. Each bind creates a fresh
 * RecommendGameBannerAdapter, sets a 5000 ms loop and a 618 ms scroll, and feeds it the
 * StrongRecommend list. The banner is hidden when that list is null or empty. Tapping a slide
 * opens the game detail screen for that row and logs two click events.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.StrongRecommendGameBean;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;

public class HomeRecommendGameAdapter extends BaseHomeAdapter<StrongRecommendGameBean, BaseViewHolder> {

    public HomeRecommendGameAdapter(Activity activity) {
        super(R.layout.layout_main_recommend_game, activity);
    }

    @Override
    protected void convert(BaseViewHolder holder, StrongRecommendGameBean strongRecommendGameBean) {
        super.convert(holder, strongRecommendGameBean);
        // A new slide adapter on every bind replaces whatever slides a previous bind set.
        RecommendGameBannerAdapter recommendGameBannerAdapter = new RecommendGameBannerAdapter(getContext());
        Banner banner_recommend_game = holder.getView(R.id.banner_recommend_game);
        banner_recommend_game.setAdapter(recommendGameBannerAdapter).setLoopTime(5000).setScrollTime(618);
        banner_recommend_game.setOnBannerListener(onRecommendBannerListener);
        StrongRecommendGameBean.StrongRecommend strongRecommend = strongRecommendGameBean.getStrongRecommend();
        // Checks the wrapper, its list and emptiness in turn, so a missing section hides the
        // banner instead of failing.
        if (strongRecommend!=null&&strongRecommend.getData()!=null&&!strongRecommend.getData().isEmpty()){
            banner_recommend_game.setVisibility(View.VISIBLE);
            recommendGameBannerAdapter.setDatas(strongRecommend.getData());
        }else {
            banner_recommend_game.setVisibility(View.GONE);
        }
    }

    /**
     * The tapped row's alias travels as the "gameAlias" extra, and a fresh event map is built per
     * tap.
     */
    private OnBannerListener<RowsBean> onRecommendBannerListener = (data, position) -> {
        String gameAlias = data.getAlias();
        Intent intent = new Intent(getContext(), GameDetailsActivity.class);
        intent.putExtra("gameAlias", gameAlias);
        getActivity().startActivity(intent);
        UmengEventManager.getInstance().onUmengMultiEvent("main_recommend_game","goto_game_detail" ,"点击打开"+" - 游戏名称"+" - " + data.getName());
        //埋点统计事件：次数统计 - 首页点击量
        HashMap<String,Object> homePageClickEventMap = new HashMap<>();
        homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 重磅推荐");
        UmengEventManager.getInstance().onUmengMultiEvent("box_main_click",homePageClickEventMap);
    };

    @Override
    public int getItemCount() {
        // One row only; all games live inside the banner.
        return 1;
    }
}
