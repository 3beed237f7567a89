/*
 * Row holder for one game in the sell list, with a nested list of its sub-accounts that expands
 * and collapses when the row is tapped. Each holder creates its own SeleteSellSubAccountAdapter
 * from the given Context, and the setters only pass data, alias and name through to that adapter.
 * The list's open height is measured once at first layout and again before each open, then passed
 * with the current isOpen state to OpenAnimationUtils.openAnimation. isOpen is flipped only after
 * the animation call, so the value passed describes the state before the tap.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.utils.OpenAnimationUtils;

import java.util.List;

public class SellSubAccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    //用与装卸平台小号信息的容器
    public ConstraintLayout cl_sub;

    //游戏名
    public TextView tv_sell_game_name;

    //游戏小号
    public TextView tv_game_subs_texe;

    //无小号显示
    public TextView tv_null;

    //打开小号信息的按钮
    public ImageView img_open_subs;

    //RecyclerView控件，用与装卸游戏平台小号信息
    public RecyclerView rv_subs;

    //游戏图标
    public ImageView img_sell_game_icon;

    //小号子控件适配器
    private SeleteSellSubAccountAdapter seleteSellSubAccountAdapter;

    //RecyclerView 高度
    private int rvHeight;

    // RecyclerView 是否已经打开
    private boolean isOpen = false;

    /**
     * mContext must be an Activity, because the inner adapter is built with a cast; any other
     * Context throws ClassCastException here.
     */
    public SellSubAccountViewHolder(Context mContext, @NonNull View itemView) {
        super(itemView);
        // The whole row is the click target, not only the arrow icon.
        itemView.setOnClickListener(this);
        img_open_subs = itemView.findViewById(R.id.img_open_subs);
        img_sell_game_icon = itemView.findViewById(R.id.img_sell_game_icon);
        tv_sell_game_name = itemView.findViewById(R.id.tv_sell_game_name);
        tv_game_subs_texe = itemView.findViewById(R.id.tv_game_subs_texe);
        rv_subs = itemView.findViewById(R.id.rv_subs);
        tv_null = itemView.findViewById(R.id.tv_null);
        cl_sub = itemView.findViewById(R.id.cl_sub);

        seleteSellSubAccountAdapter = new SeleteSellSubAccountAdapter((Activity) mContext);
        rv_subs.setLayoutManager(new LinearLayoutManager(mContext));
        rv_subs.setAdapter(seleteSellSubAccountAdapter);
        // With nested scrolling off, the inner list does not take scroll gestures of its own and
        // moves with the outer list.
        rv_subs.setNestedScrollingEnabled(false);

        // Measure the list's full height once, at its first layout, then hide it. That height is
        // the target for the open animation. The listener removes itself, otherwise every later
        // layout would hide the list again. Before each open rvHeight is measured again for the current data.
        rv_subs.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rvHeight = rv_subs.getHeight();
                rv_subs.setVisibility(View.GONE);
                rv_subs.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 设置小号列表
     *
     * @param subData
     */
    public void setSubData(List<TransactionSubUserBean.DataBean.SubBean> subData) {
        // A null list is ignored, and the adapter keeps whatever it showed before.
        if (seleteSellSubAccountAdapter != null && subData != null) {
            seleteSellSubAccountAdapter.setSubData(subData);
        }
    }

    /**
     * 设置游戏别名
     *
     * @param gameAlias
     */
    public void setGameAlias(String gameAlias) {
        seleteSellSubAccountAdapter.setGameAlias(gameAlias);
        rv_subs.invalidate();
    }

    public void setGameName(String gameName) {
        seleteSellSubAccountAdapter.setGameName(gameName);
    }

    @Override
    public void onClick(View v) {
        // The icon shows the state after this tap: up_small when the list is about to open,
        // down_small when it is about to close.
        if (isOpen) {
            img_open_subs.setImageResource(R.mipmap.down_small);
        } else {
            img_open_subs.setImageResource(R.mipmap.up_small);
        }
        // Measures again only when opening and once the list has a width. The width is fixed and
        // the height is unspecified, so the result is the full content height for the current
        // items. While the width is still 0, the height taken at first layout is used.
        if (!isOpen && rv_subs.getWidth() > 0) {
            rv_subs.measure(View.MeasureSpec.makeMeasureSpec(rv_subs.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            rvHeight = rv_subs.getMeasuredHeight();
        }
        // Receives the state before the flip, so true here means the list is collapsed from
        // rvHeight.
        OpenAnimationUtils.openAnimation(isOpen, rv_subs, rvHeight, 500, true);
        isOpen = !isOpen;
    }
}
