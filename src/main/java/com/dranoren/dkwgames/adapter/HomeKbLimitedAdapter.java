/*
 * Builds the home page's KbLimited section: a header picture, a banner picture and a nested list
 * of games produced from the bound KbLimitedBean. convert loads both pictures through
 * DictionariesManage callbacks, creates a fresh KbLimitedIndexAdapter and fills it with the list
 * that GameRelatedModul.handleKbLimitedIndex returns. Taps on the header picture or the "more"
 * text open KbLimitedActivity, and taps on a nested game open its detail page. Each of these paths
 * reports an analytics event.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.KbLimitedActivity;
import com.dranoren.dkwgames.bean.KbLimitedBean;
import com.dranoren.dkwgames.bean.KbLimitedIndexMultipleBean;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.modul.http.GameRelatedModul;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.HashMap;

public class HomeKbLimitedAdapter extends BaseHomeAdapter<KbLimitedBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Replaced with a new instance on every bind, so references held elsewhere point at the old
     * adapter after a rebind.
     */
    public KbLimitedIndexAdapter kbLimitedAdapter;

    public HomeKbLimitedAdapter(Activity activity) {
        super(R.layout.layout_main_kb_limited, activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, KbLimitedBean item) {
        super.convert(helper, item);

        // The callback sets the picture only when the dictionary result has a non-null first
        // entry; otherwise the view keeps what it already shows.
        DictionariesManage.getInstance().getDictionariesImage("kabi_limited", kbLimitedResult -> {
            if (kbLimitedResult.getData() != null && kbLimitedResult.getData().get(0) != null) {
                GlideUtils.setHorizontalPicture(getContext(), helper.getView(R.id.img_limited_top), kbLimitedResult.getData().get(0).getImg_src(), ImageView.ScaleType.CENTER_CROP);
            }
        });

        DictionariesManage.getInstance().getDictionariesImage("tag_kb_free", kbLimitedResult -> {
            if (kbLimitedResult.getData() != null && kbLimitedResult.getData().get(0) != null) {
                GlideUtils.setHorizontalPicture(getContext(), helper.getView(R.id.bg_tab_limited), kbLimitedResult.getData().get(0).getImg_src(), ImageView.ScaleType.CENTER_CROP);
            }
        });

        kbLimitedAdapter = new KbLimitedIndexAdapter(getActivity());
        // Vertical scrolling is switched off so drag gestures go to the enclosing scrolling
        // container and not to this nested list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //解决ScrollView里存在多个RecyclerView时滑动卡顿的问题
                //如果你的RecyclerView是水平滑动的话可以重writer canScrollHorizontally方法
                return false;
            }
        };
        RecyclerView recyclerView = helper.getView(R.id.rv_limited_games);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(kbLimitedAdapter);
        recyclerView.setNestedScrollingEnabled(false); //解决滑动不流畅问题
        // The listener is a field, so every newly created inner adapter shares the same handler.
        kbLimitedAdapter.setOnItemClickListener(kbLimitedClickListener);

        // The inner items are the KbLimitedIndexMultipleBean objects that kbLimitedClickListener
        // casts back.
        kbLimitedAdapter.setList(GameRelatedModul.getInstance().handleKbLimitedIndex(item));

        helper.getView(R.id.img_limited_top).setOnClickListener(this);
        helper.getView(R.id.tv_limited_more).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The header picture and the "more" text lead to the same full-list screen.
        if (v.getId() == R.id.img_limited_top || v.getId() == R.id.tv_limited_more) {
            Intent intent = new Intent(getContext(), KbLimitedActivity.class);
            getActivity().startActivity(intent);
            //其他按钮点击事件统计
            HashMap<String, Object> homePageClickEventMap = new HashMap<>();
            homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 咖币限免");
            UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
        }
    }

    //咖币限免列表条目点击监听
    private final OnItemClickListener kbLimitedClickListener = (adapter, view, position) -> {
        // The cast holds because setList in convert fills the inner adapter with these beans; the
        // game's alias and package name are passed as extras to the detail screen.
        KbLimitedIndexMultipleBean multipleBean = (KbLimitedIndexMultipleBean) adapter.getItem(position);
        KbLimitedBean.DataBean contentBean = multipleBean.getContent();

        Intent intent = new Intent(getContext(), GameDetailsActivity.class);
        intent.putExtra("gameAlias", contentBean.getAlias()); //此处为游戏名称缩写
        intent.putExtra("packageName", contentBean.getPackage_name()); //此处为游戏包名

        getActivity().startActivity(intent);

        // The game name is used only in the event label, after navigation has started.
        String gameName = contentBean.getName();
        //所有游戏列表条目中点击事件统计
        UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click",
                "goto_game_detail", "用户点击'咖币限免'游戏列表中的 - " + gameName);

    };

    /**
     * Always one row, so the section appears once no matter how many beans the data list holds.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
