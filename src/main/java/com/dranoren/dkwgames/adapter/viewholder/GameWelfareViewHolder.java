/*
 * Holds the icon and two text views of one item, looked up once by ID for an adapter to set.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;

public class GameWelfareViewHolder	extends RecyclerView.ViewHolder {
        public ImageView img_game_icon;
        public TextView tv_game_name;
        public TextView tv_gift_num;

    public GameWelfareViewHolder(View itemView) {
        super(itemView);
        // img_game_icon is bound to the view ID img_game_welfare_icon, not to an ID matching its
        // field name.
        img_game_icon = itemView.findViewById(R.id.img_game_welfare_icon);
        tv_game_name = itemView.findViewById(R.id.tv_game_name);
        tv_gift_num = itemView.findViewById(R.id.tv_gift_num);
    }
}
