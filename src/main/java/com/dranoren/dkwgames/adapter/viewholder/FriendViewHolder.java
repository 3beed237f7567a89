/*
 * Holds the views of one friend row, looked up once by ID at construction for an adapter to fill;
 * it has no click handling or state of its own.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;

public class FriendViewHolder extends RecyclerView.ViewHolder  {

    public TextView tv_friend_name;
    public TextView tv_goto_invite_view;
    public TextView tv_null;
    public ImageView img_friend_icon;
    public TextView tv_can_get;

    public FriendViewHolder(View itemView) {
        super(itemView);
        tv_friend_name =itemView.findViewById(R.id.tv_friend_name);
        tv_goto_invite_view =   itemView.findViewById(R.id.tv_goto_invite_view);
        tv_null =   itemView.findViewById(R.id.tv_null);
        img_friend_icon =   itemView.findViewById(R.id.img_friend_icon);
        tv_can_get =   itemView.findViewById(R.id.tv_can_get);
    }
}
