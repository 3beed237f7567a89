/*
 * Finds the icon, the name text and the root view of a recommended-game row once in the
 * constructor, so the adapter can bind the row without repeated lookups.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;

public class RecomTodayGameHodler extends RecyclerView.ViewHolder {

    public ImageView iv_today_gameicon;
    public TextView tv_today_gamename;
    public View view;

    public RecomTodayGameHodler(View itemView) {
        super(itemView);
        view = itemView;
        iv_today_gameicon = itemView.findViewById(R.id.iv_today_gameicon);
        tv_today_gamename = itemView.findViewById(R.id.tv_today_gamename);

    }
}
