/*
 * Caches the views of one list row, found by id once in the constructor, so an adapter's bind step
 * can reach them as public fields without repeated lookups.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;

public class AbiBudgetViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout ll_item;
    public ConstraintLayout cl_content;
    public LinearLayout ll_null;
    public TextView tv_abi_budget_time;
    public TextView tv_abi_budget;
    public TextView tv_abi_balance;

    public AbiBudgetViewHolder(View itemView) {
        super(itemView);
        // Any id missing from the inflated layout leaves its field null, so the layout given to
        // this holder must contain all six views.
        ll_item = itemView.findViewById(R.id.ll_item);
        cl_content = itemView.findViewById(R.id.cl_content);
        ll_null = itemView.findViewById(R.id.ll_null);
        tv_abi_budget_time = itemView.findViewById(R.id.tv_abi_budget_time);
        tv_abi_budget = itemView.findViewById(R.id.tv_abi_budget);
        tv_abi_balance = itemView.findViewById(R.id.tv_abi_balance);
    }
}
