/*
 * Pages account listings for a game into a RecyclerView, diffing items by shelvesId. A row with
 * neither shelvesId nor price is drawn as an empty-list message instead of a card. The adapter is
 * the click listener for every row view it inflates. It maps the clicked view to a position
 * through the RecyclerView passed to the constructor and forwards only rows that have both a price
 * and a shelvesId.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.BusinessGameAccountViewHolder;
import com.dranoren.dkwgames.bean.TransactionShelveListBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.GlideUtils;

public class BusinessGameAccountAdapter extends PagedListAdapter<TransactionShelveListBean.DataBean, BusinessGameAccountViewHolder>
        implements View.OnClickListener {

    /**
     * Contents are compared by shelvesId as well, so an item with an unchanged id counts as
     * unchanged in a diff and is not rebound, even if its price or title changed.
     */
    private static DiffUtil.ItemCallback<TransactionShelveListBean.DataBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<TransactionShelveListBean.DataBean>() {
        @Override
        public boolean areItemsTheSame(TransactionShelveListBean.DataBean oldItem, TransactionShelveListBean.DataBean newItem) {
            return oldItem.getShelvesId().equals(newItem.getShelvesId());
        }

        @Override
        public boolean areContentsTheSame(TransactionShelveListBean.DataBean oldItem, TransactionShelveListBean.DataBean newItem) {
            return oldItem.getShelvesId().equals(newItem.getShelvesId());
        }
    };

    private Context mContext;
    private OnRecycleItemClickListener onRecycleItemClickListener;

    private RecyclerView recyclerView;

    public BusinessGameAccountAdapter(RecyclerView recyclerView) {
        super(DIFF_CALLBACK);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public BusinessGameAccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the first parent seen and reused for image loading in
        // onBindViewHolder.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_main, parent, false);
        view.setOnClickListener(this);
        return new BusinessGameAccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessGameAccountViewHolder holder, int position) {
        TransactionShelveListBean.DataBean dataBean = getItem(position);

        // A row with both fields empty is the empty-list marker. It returns before binding data,
        // which is why the else branch must restore the card for recycled views.
        if ((TextUtils.isEmpty(dataBean.getShelvesId()) && TextUtils.isEmpty(dataBean.getPrice()))){//没有数据时
            holder.tv_null.setVisibility(View.VISIBLE);
            holder.tv_null.setText("没有售卖的小号");
            holder.cl_item.setVisibility(View.GONE);
            return;
        }else {
            holder.cl_item.setVisibility(View.VISIBLE);
            holder.tv_null.setVisibility(View.GONE);
        }
        GlideUtils.setGameIcon(mContext, holder.img_business_game_icon, dataBean.getIcon());
        holder.tv_business_game_name.setText(dataBean.getGameName());
        holder.tv_business_title.setText(dataBean.getTitle());
        // A moneyType of "0" shows the price with the 咖币 suffix; any other value, including null,
        // shows it after a small yuan sign rendered as HTML.
        if ("0".equals(dataBean.getMoneyType())){
            holder.tv_price.setText((dataBean.getPrice())+"咖币");
        }else {
            holder.tv_price.setText(Html.fromHtml("<small><small>¥ </small></small>" + (dataBean.getPrice())));
        }
        holder.tv_recharge_anount.setText(Html.fromHtml("小号累计消费<span style='color:#FE6969;'>" + (dataBean.getAllAmount()) + "</span>元"));
    }


    @Override
    public void onClick(View v) {

        // Clicks are ignored until both a listener and the RecyclerView are set.
        if (onRecycleItemClickListener != null && recyclerView != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            // Forwarding needs both price and shelvesId. The marker check above needs both to be
            // empty, so a row with only one of them shows a card but does not respond to clicks.
            if (!(TextUtils.isEmpty(getItem(position).getPrice()) || TextUtils.isEmpty(getItem(position).getShelvesId()))){
                onRecycleItemClickListener.onItemClick(v, position, getItem(position));
            }

        }
    }


    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
        this.onRecycleItemClickListener = onRecycleItemClickListener;
    }


    /**
     * Uses the game name's hash, or the position when the name is null, so two listings of the
     * same game get the same id.
     */
    @Override
    public long getItemId(int position) {
        if (getItem(position).getGameName() == null) {
            return position;
        }
        return getItem(position).getGameName().hashCode();

    }

}
