/*
 * A plain RecyclerView adapter with a fixed count of seven rows that binds no data. Its only job
 * is to report which position was clicked, through onRcClickListener.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.RecomTodayGameHodler;
import com.dranoren.dkwgames.listener.OnRcClickListener;

/**
 * 今日推荐
 */

public class RecomTodayGameAdapter extends RecyclerView.Adapter<RecomTodayGameHodler> {

    private Context context;

    /**
     * Public and also set through the setter; while it is null, clicks are ignored.
     */
    public OnRcClickListener onRcClickListener;

    public void setOnRcClickListener(OnRcClickListener onRcClickListener) {
        this.onRcClickListener = onRcClickListener;
    }

    public RecomTodayGameAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecomTodayGameHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_today_recommend_game_white, parent, false);
        // Attached once per created view; the position comes from the tag that onBindViewHolder
        // stores, so a view must be bound before it can be clicked.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRcClickListener != null) {
                    onRcClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });

        return new RecomTodayGameHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecomTodayGameHodler holder, int position) {
        //点击时通过tag取回位置
        holder.view.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Always seven rows, whatever data exists.
        return 7;
    }
}
