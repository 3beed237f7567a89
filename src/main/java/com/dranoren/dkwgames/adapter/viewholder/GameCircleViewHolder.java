/*
 * Holds the image and three text views of one game circle item, looked up once by ID so an adapter
 * can set them directly without further lookups; it keeps no other state.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;

public class GameCircleViewHolder extends RecyclerView.ViewHolder {

    public ImageView img_game_circle;
    public TextView tv_game_circle_name;
    public TextView tv_follow_num;
    public TextView tv_post_num;

    public GameCircleViewHolder(@NonNull View itemView) {
        super(itemView);
        img_game_circle = itemView.findViewById(R.id.img_game_circle);
        tv_game_circle_name = itemView.findViewById(R.id.tv_game_circle_name);
        tv_follow_num = itemView.findViewById(R.id.tv_follow_num);
        tv_post_num = itemView.findViewById(R.id.tv_post_num);
    }
}
