/*
 * Lists a game's sub-accounts, one row per SubBean showing its nickname and total recharge, and
 * opens the sell screen when a row's button is pressed. Items arrive through setSubData, which
 * redraws the whole list. The game alias and name are set separately and are read only when a
 * button is tapped, so they must be set before the user taps. Each holder keeps the bean it was
 * last bound to, and its click handler puts that row's values into a Bundle, starts
 * SellGameAccountActivity from the host activity and then finishes that activity.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.SellGameAccountActivity;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;

import java.util.List;

/**
 * 选择要出售的小号列表
 */
public class SeleteSellSubAccountAdapter extends RecyclerView.Adapter<SeleteSellSubAccountAdapter.SeleteSellSubAccountViewHolder> {

    /**
     * Host activity: the click handler starts the sell screen from it and then finishes it.
     */
    private Activity mActivity;

    /**
     * Stays null until setSubData is called; getItemCount reports 0 in that case, so
     * onBindViewHolder is never reached with a null list.
     */
    private List<TransactionSubUserBean.DataBean.SubBean> subData;

    //游戏别名
    private String gameAlias;

    /**
     * Like gameAlias, read at click time rather than bind time, so a later setter call affects
     * rows that are already bound.
     */
    private String gameName;

    public SeleteSellSubAccountAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public SeleteSellSubAccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selete_sell_sub_account, parent, false);
        return new SeleteSellSubAccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeleteSellSubAccountViewHolder holder, int position) {
        TransactionSubUserBean.DataBean.SubBean dataBean = subData.get(position);
        holder.tv_sub_account_name.setText(dataBean.getNickName());
        // The count string is placed between two fixed texts, so a count of "30" shows as
        // 该小号累充30元.
        holder.tv_recharge_money.setText("该小号累充" + dataBean.getCount() + "元");
        // The holder keeps the bound bean so that a click sends the data of the row it currently
        // shows, even after it has been recycled.
        holder.setDataBean(dataBean);
    }

    @Override
    public int getItemCount() {
        if (subData != null) return subData.size();
        return 0;
    }

    public void setSubData(List<TransactionSubUserBean.DataBean.SubBean> subData) {
        this.subData = subData;
        // Replaces the reference and redraws every row; no per-item change is reported.
        notifyDataSetChanged();
    }

    public void setGameAlias(String gameAlias) {
        this.gameAlias = gameAlias;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    class SeleteSellSubAccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_sub_account_name;
        private TextView tv_recharge_money;
        private Button btn_selete_sub_account;

        private TransactionSubUserBean.DataBean.SubBean dataBean;

        public SeleteSellSubAccountViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_sub_account_name = itemView.findViewById(R.id.tv_sub_account_name);
            tv_recharge_money = itemView.findViewById(R.id.tv_recharge_money);
            btn_selete_sub_account = itemView.findViewById(R.id.btn_selete_sub_account);
            // The holder itself is the listener and is registered once, so one click handler
            // serves every bean it is later bound to.
            btn_selete_sub_account.setOnClickListener(this);
        }

        public void setDataBean(TransactionSubUserBean.DataBean.SubBean dataBean) {
            this.dataBean = dataBean;
        }

        @Override
        public void onClick(View v) {
            // dataBean is null until the first bind, so a tap before that does nothing.
            if (dataBean != null) {
                Intent intent = new Intent(mActivity, SellGameAccountActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("gameAlias", gameAlias);
                bundle.putString("gameName", gameName);
                bundle.putString("count", dataBean.getCount());
                bundle.putString("sNickName", dataBean.getNickName());
                bundle.putString("sUserId", dataBean.getsUserId());
                // The values are nested in a Bundle under the single extra "subData", so the
                // receiving activity must read that bundle first.
                intent.putExtra("subData", bundle);
                mActivity.startActivity(intent);
                // Closes the selection screen after the sell screen starts, so it is not left on
                // the back stack.
                mActivity.finish();
            }
        }
    }
}
