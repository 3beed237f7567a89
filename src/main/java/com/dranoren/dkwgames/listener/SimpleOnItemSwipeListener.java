/*
 * Swipe callbacks from the BaseRecyclerViewAdapterHelper library, with all four methods left as
 * empty bodies.
 */
package com.dranoren.dkwgames.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemSwipeListener;

/**
 * 实现了{@link OnItemSwipeListener}所有接口，不处理任何事件，便于直接使用
 *
 * @see OnItemSwipeListener
 */
public class SimpleOnItemSwipeListener implements OnItemSwipeListener {
    /**
     * A subclass can override only the event it reacts to, such as onItemSwiped, and inherit
     * no-ops for the other three.
     */
    @Override
    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
    }

    @Override
    public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
    }

    @Override
    public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
    }
}
