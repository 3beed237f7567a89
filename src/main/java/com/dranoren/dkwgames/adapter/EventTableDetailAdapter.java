/*
 * Shows a two-column table in a RecyclerView. Body rows are string lists bound in convert. The
 * head list is inflated from the same row layout and added as a header view by setThBean. Both
 * paths go through setCells, so head and rows look alike.
 */
package com.dranoren.dkwgames.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;

import java.util.List;

/**
 * 活动详情里的奖励表：th 为表头一行，tr 每行两列
 */
public class EventTableDetailAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {

    public EventTableDetailAdapter() {
        super(R.layout.item_event_table_detail);
    }

    /**
     * Shows the table head as the header row; a later call replaces it.
     */
    public void setThBean(List<String> th) {
        // The old header goes first, so repeated calls never stack headers. Because this runs
        // before the null check, passing null clears the head.
        removeAllHeaderView();
        // The header is inflated against the attached RecyclerView, so a call made before the
        // adapter is attached removes the old head without adding the new one.
        if (th == null || getRecyclerViewOrNull() == null) return;
        View header = LayoutInflater.from(getContext()).inflate(R.layout.item_event_table_detail, getRecyclerView(), false);
        setCells(header, th);
        addHeaderView(header);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, List<String> item) {
        setCells(holder.itemView, item);
    }

    /**
     * Missing cells show as blank and extra strings are ignored, e.g. ["Rank"] shows "Rank" and
     * "", and ["A","B","C"] shows A and B.
     */
    private void setCells(View row, List<String> cells) {
        ((TextView) row.findViewById(R.id.tv_event_table01)).setText(cells.size() > 0 ? cells.get(0) : "");
        ((TextView) row.findViewById(R.id.tv_event_table02)).setText(cells.size() > 1 ? cells.get(1) : "");
    }
}
