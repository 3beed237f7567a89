/*
 * Holds the views of one business game account row, looked up once by ID so an adapter can fill
 * them without repeated findViewById calls; it keeps no other state.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;

public class BusinessGameAccountViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout cl_item;
    public ImageView img_business_game_icon;
    public TextView tv_business_title;
    public TextView tv_business_game_name;
    public TextView tv_recharge_anount;
    public TextView tv_price;
    public TextView tv_null;

    public BusinessGameAccountViewHolder(@NonNull View itemView) {
        super(itemView);
        cl_item = itemView.findViewById(R.id.cl_item);
        img_business_game_icon = itemView.findViewById(R.id.img_business_game_icon);
        tv_business_title = itemView.findViewById(R.id.tv_business_title);
        tv_business_game_name = itemView.findViewById(R.id.tv_business_game_name);
        // The field tv_recharge_anount is bound to the view whose ID is tv_recharge_account.
        tv_recharge_anount = itemView.findViewById(R.id.tv_recharge_account);
        tv_price = itemView.findViewById(R.id.tv_price);
        tv_null = itemView.findViewById(R.id.tv_null);

    }
}
