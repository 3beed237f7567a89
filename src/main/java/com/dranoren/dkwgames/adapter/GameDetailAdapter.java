/*
 * Shows exactly two rows whose views come from outside through setFirstView and setSecondView
 * rather than being inflated. getItemViewType maps position 0 to FIRST and position 1 to SECOND.
 * onCreateViewHolder returns the matching supplied view, or an empty View while that view has not
 * been set yet.
 */
package com.dranoren.dkwgames.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 游戏详情中 显示两个外部传入 View 的适配器
 */
public class GameDetailAdapter extends RecyclerView.Adapter {

    private static final int FIRST = 1;
    private static final int SECOND = 2;
    /**
     * Serves both as the position of the first row and as the fallback view type for any other
     * position.
     */
    private static final int ORDER = 0;

    private View firstView;
    private View secondView;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (firstView != null && viewType == FIRST) {
            view = firstView;
        }
        else if (secondView != null && viewType == SECOND) {
            view = secondView;
        }
        else {
            view = new View(parent.getContext());
        }
        return new GdtViewHolder(view);
    }

    public void setFirstView(View view) {
        firstView = view;
        // Refreshes position 0 so that a view set after the list is shown can take the place of
        // the empty placeholder.
        notifyItemChanged(0);
    }

    public void setSecondView(View view) {
        secondView = view;
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == ORDER) {
            return FIRST;
        }
        else if (position == 1) {
            return SECOND;
        }
        return ORDER;
    }

    protected class GdtViewHolder extends RecyclerView.ViewHolder {

        public GdtViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
