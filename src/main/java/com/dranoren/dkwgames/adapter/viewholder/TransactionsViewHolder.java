/*
 * Caches the widgets of one trade-application row so an adapter can fill them through fields
 * rather than repeated findViewById calls; every lookup happens once, in the constructor, against
 * the inflated item view.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;

//申请交易
public class TransactionsViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout ll_item;//item
    public ConstraintLayout cl_content;//内容
    public LinearLayout ll_null;//空数据提示
    public TextView tv_transaction_date;//交易日期
    public TextView tv_state;//状态
    public ImageView img_game_icon;//游戏图标
    public TextView tv_game_name;//游戏名
    public TextView tv_server;//服务器
    public TextView tv_role_name;//角色名
    public TextView tv_sell_money;//卖出金额
    public TextView tv_text;//固定提示

    public TransactionsViewHolder(@NonNull View itemView) {
        super(itemView);
        // The content block and the empty-data hint are both looked up from the same item view, so
        // a single row layout carries both of them.
        ll_item = itemView.findViewById(R.id.ll_item);
        cl_content = itemView.findViewById(R.id.cl_content);
        ll_null = itemView.findViewById(R.id.ll_null);
        tv_transaction_date = itemView.findViewById(R.id.tv_transaction_date);
        tv_state = itemView.findViewById(R.id.tv_state);
        img_game_icon = itemView.findViewById(R.id.img_game_icon);
        tv_game_name = itemView.findViewById(R.id.tv_game_name);
        // The server field is bound to the tv_new_server id, not to an id named tv_server.
        tv_server = itemView.findViewById(R.id.tv_new_server);
        tv_role_name = itemView.findViewById(R.id.tv_role_name);
        tv_sell_money = itemView.findViewById(R.id.tv_sell_money);
        tv_text = itemView.findViewById(R.id.tv_text);
    }
}
