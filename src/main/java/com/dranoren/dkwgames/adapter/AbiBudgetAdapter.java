/*
 * Binds paged currency records into item_abi_budget rows. Items are matched and compared by id
 * only, so a record whose other fields change under the same id counts as unchanged and is not
 * rebound. A record whose user id and amount are both empty strings is drawn as a full-size
 * empty-state view. Any other record shows its time, action and amount.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.AbiBudgetViewHolder;
import com.dranoren.dkwgames.bean.CurrencyRecordBean;

public class AbiBudgetAdapter extends PagedListAdapter<CurrencyRecordBean.DataBean.RecordBean,AbiBudgetViewHolder> {

    private static DiffUtil.ItemCallback<CurrencyRecordBean.DataBean.RecordBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<CurrencyRecordBean.DataBean.RecordBean>() {
        @Override
        public boolean areItemsTheSame(CurrencyRecordBean.DataBean.RecordBean oldUser, CurrencyRecordBean.DataBean.RecordBean newUser) {
            return oldUser.getId().equals(newUser.getId());
        }

        @Override
        public boolean areContentsTheSame(CurrencyRecordBean.DataBean.RecordBean oldUser, CurrencyRecordBean.DataBean.RecordBean newUser) {
            return oldUser.getId().equals(newUser.getId());
        }
    };

    private Context mContext;

    public AbiBudgetAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public AbiBudgetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the first parent and kept for the colour lookups in
        // onBindViewHolder.
        if(mContext == null){
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_abi_budget, parent, false);
        return new AbiBudgetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AbiBudgetViewHolder holder, int position) {
        CurrencyRecordBean.DataBean.RecordBean item = getItem(position);
        // An item with empty user id and amount stands for the "no data" placeholder
        if("".equals(item.getUserId()) && "".equals(item.getAmount())){
            // Match-parent height lets the empty-state view fill the list area.
            ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            holder.ll_item.setLayoutParams(layoutParams);
            holder.cl_content.setVisibility(View.GONE);
            holder.ll_null.setVisibility(View.VISIBLE);
        }else{
            // Height is reset to wrap content because a recycled holder may still carry the
            // match-parent params set for the placeholder.
            ViewGroup.LayoutParams layoutParams=holder.ll_item.getLayoutParams();
            layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.ll_item.setLayoutParams(layoutParams);
            holder.ll_null.setVisibility(View.GONE);
            holder.cl_content.setVisibility(View.VISIBLE);
            holder.tv_abi_budget_time.setText(item.getTime());
            holder.tv_abi_budget.setText(item.getAction());
            holder.tv_abi_balance.setText(item.getAmount());
            // The first character decides the colour, for example "-20" is shown red and "20"
            // green.
            if("-".equals(item.getAmount().substring(0,1))){
                holder.tv_abi_balance.setTextColor(mContext.getResources().getColor(R.color.red));
            }else{
                holder.tv_abi_balance.setTextColor(mContext.getResources().getColor(R.color.green));
            }
        }
    }
}
