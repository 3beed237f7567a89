/*
 * Holds the views of a game activity row for a RecyclerView adapter, found by id when the holder
 * is created and filled by the adapter through the public fields.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.utils.IPadUtils;

public class GameActivityViewHolder extends RecyclerView.ViewHolder {
    public CardView cv_action_img;
    public ImageView iv_action_img;
    public TextView tv_activity_name, tv_activity_overtime;
    public Button btn_activity;
    public TextView tv_null;
    public TextView tv_game_name;     //游戏名字
    public ImageView img_icon;     //游戏icon
    public TextView tv_one_day_label;     //活动天数期

    public GameActivityViewHolder(View view) {
        super(view);
        cv_action_img = view.findViewById(R.id.cv_action_img);
        iv_action_img = view.findViewById(R.id.iv_action_img);
        // Field names differ from the ids: tv_activity_name, tv_activity_overtime and btn_activity
        // map to the tv_action_* and btn_action_going ids, and img_icon maps to R.id.img.
        tv_activity_name = view.findViewById(R.id.tv_action_name);
        tv_activity_overtime = view.findViewById(R.id.tv_action_overtime);
        btn_activity = view.findViewById(R.id.btn_action_going);
        tv_null = view.findViewById(R.id.tv_null);
        tv_game_name = view.findViewById(R.id.tv_game_name);
        img_icon = view.findViewById(R.id.img);
        tv_one_day_label = view.findViewById(R.id.tv_one_day_label);

        // On devices that IPadUtils.isIPad2 reports true for, the banner image height is adapted
        // once here, so every later binding of this holder keeps that size.
        if (IPadUtils.isIPad2(LeaderApplication.getContext())) {
            IPadUtils.adaptationIPadViewHeight(iv_action_img, 1080, 506);
        }
    }
}
