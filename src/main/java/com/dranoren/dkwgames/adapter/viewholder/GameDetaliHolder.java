/*
 * Groups two RecyclerView view holders as static nested classes: one binds a single image, the
 * other three text views and an image. The outer class holds no state and only serves as a
 * namespace for them, so each holder is created as GameDetaliHolder.GamePictureViewHolder or
 * GameDetaliHolder.GameOpenServerViewHolder.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;

public class GameDetaliHolder {

    public static class GamePictureViewHolder extends RecyclerView.ViewHolder{

        public ImageView img_game_picture;

        public GamePictureViewHolder(View itemView) {
            super(itemView);
            img_game_picture = itemView.findViewById(R.id.img_game_picture);
        }
    }

    public static class GameOpenServerViewHolder extends RecyclerView.ViewHolder{

        public TextView tv_open_server;
        public TextView tv_open_server_time;
        public TextView tv_null;
        public ImageView img_today_open_server;

        public GameOpenServerViewHolder(View itemView) {
            super(itemView);
            tv_open_server =itemView.findViewById(R.id.tv_open_server);
            tv_open_server_time = itemView.findViewById(R.id.tv_open_server_time);
            tv_null =   itemView.findViewById(R.id.tv_null);
            img_today_open_server =   itemView.findViewById(R.id.img_today_open_server);
        }
    }
}
