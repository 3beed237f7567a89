/*
 * Shows one game row in the sell list, with a collapsible nested list of that game's sub accounts.
 * The nested RecyclerView is laid out once, its height recorded, and then hidden. Each click on
 * the row flips between open and closed, re-measuring the list before opening and handing the
 * height to OpenAnimationUtils. Sub-account data, alias and game name are forwarded to the nested
 * adapter.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.TransactionSelSellSubAccountAdapter;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.utils.OpenAnimationUtils;

import java.util.List;

public class TransactionSellSubAccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView img_open_subs;
    public ImageView img_sell_game_icon;
    public TextView tv_sell_game_name;
    public TextView tv_game_subs_texe;
    public RecyclerView rv_subs;
    public TextView tv_null;
    public ConstraintLayout cl_sub;
    public ConstraintLayout cl_item;
    public LinearLayout ll_null;


    /**
     * False while the sub list is collapsed; it is flipped after each animation call.
     */
    private boolean isOpen;
    /**
     * Height passed to the animation. The one-off layout listener sets it first, and every open
     * re-measures it.
     */
    private int rvHeight;

    private TransactionSelSellSubAccountAdapter transactionSelSellSubAccountAdapter;

    public TransactionSellSubAccountViewHolder(Context context, View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        img_open_subs = itemView.findViewById(R.id.img_open_subs);
        img_sell_game_icon = itemView.findViewById(R.id.img_sell_game_icon);
        tv_sell_game_name = itemView.findViewById(R.id.tv_sell_game_name);
        tv_game_subs_texe = itemView.findViewById(R.id.tv_game_subs_text);
        rv_subs = itemView.findViewById(R.id.rv_subs);
        tv_null = itemView.findViewById(R.id.tv_null);
        cl_sub = itemView.findViewById(R.id.cl_sub);
        cl_item = itemView.findViewById(R.id.cl_item);
        ll_null = itemView.findViewById(R.id.ll_null);

        // The cast requires the context passed in to be an Activity; any other context makes
        // construction throw ClassCastException.
        transactionSelSellSubAccountAdapter = new TransactionSelSellSubAccountAdapter((Activity) context);
        rv_subs.setLayoutManager(new LinearLayoutManager(context));
        rv_subs.setAdapter(transactionSelSellSubAccountAdapter);
        // The inner list takes no part in nested scrolling with its parent.
        rv_subs.setNestedScrollingEnabled(false);
        rv_subs.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rvHeight = rv_subs.getHeight();
                rv_subs.setVisibility(View.GONE);
                // Removing the listener makes the height capture and hiding run only once, after
                // the first layout.
                rv_subs.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void setSubData(List<TransactionSubUserBean.DataBean.SubBean> subBeans) {
        // A null list is ignored, leaving the adapter's previous data in place.
        if (transactionSelSellSubAccountAdapter != null && subBeans != null) {
            transactionSelSellSubAccountAdapter.setSubData(subBeans);
        }
    }

    public void setGameAlias(String alias) {
        transactionSelSellSubAccountAdapter.setGameAlias(alias);
        rv_subs.invalidate();
    }

    public void setGameName(String name) {
        transactionSelSellSubAccountAdapter.setGameName(name);
    }

    @Override
    public void onClick(View view) {
        if (isOpen) {
            img_open_subs.setImageResource(R.mipmap.down_small);
        } else {
            img_open_subs.setImageResource(R.mipmap.up_small);
            // The list is GONE while closed, so it is measured here at the parent's exact width
            // with unbounded height, which gives the full height its current items need.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) rv_subs.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
            rv_subs.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            rvHeight = rv_subs.getMeasuredHeight();
        }
        // isOpen is passed before it is flipped, so the call gets the state from before this
        // click.
        OpenAnimationUtils.openAnimation(isOpen, rv_subs, rvHeight, 500L, true);
        isOpen = !isOpen;
    }
}
