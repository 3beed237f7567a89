/*
 * Shows or hides an "end of list" footer on a BaseQuickAdapter list. The second setView makes that
 * choice from the size of the page just loaded and from PagingHelper's current page.
 */
package com.dranoren.dkwgames.utils;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranoren.dkwgames.R;

/**
 * 列表底部"到底了"的尾部视图
 */
public class FooterViewUtil {

    private static final FooterViewUtil INSTANCE = new FooterViewUtil();

    public static FooterViewUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 给列表加上到底的尾部视图（替换第 0 个尾部视图）
     */
    public void setView(LifecycleOwner owner, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        // Does nothing once the owner is destroyed, so no view is inflated for a page that is
        // gone.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        View footer = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.item_adapter_footer_view, recyclerView, false);
        // Index 0 replaces the existing footer, so repeated calls never stack footers.
        adapter.setFooterView(footer, 0);
    }

    /**
     * 按刚加载的一页判断是否到底：不足 pageSize 条时加尾部视图，否则去掉；第 1 页为空时显示缺省页，不加
     */
    public void setView(LifecycleOwner owner, RecyclerView recyclerView, BaseQuickAdapter adapter,
                        PagingHelper pagingHelper, int dataSize, int pageSize) {
        // For example, with pageSize 20: 7 items add the footer and 20 items remove it. A first
        // page of 0 items also removes it, because the empty view is shown instead.
        if (dataSize < pageSize && !(pagingHelper.isFirstPage() && dataSize == 0)) {
            setView(owner, recyclerView, adapter);
        } else {
            adapter.removeAllFooterView();
        }
    }
}
