/*
 * Lists the user's games for selling sub-accounts, one row per game, each row carrying that game's
 * sub-accounts. setSellGameInfos replaces the list and rebinds everything; until it is called,
 * getItemCount reports 0 rows. A row whose game name and alias are both empty is an empty-state
 * row with a prompt to register a game first; any other row hands its sub list, alias and name to
 * the holder.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.SellSubAccountViewHolder;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

public class SellSubAccountAdapter extends RecyclerView.Adapter<SellSubAccountViewHolder> {
    private Context mContext;
    private List<TransactionSubUserBean.DataBean> sellGameInfos;

    @Override
    public SellSubAccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (mContext == null) {
            mContext = viewGroup.getContext();
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sell_sub_account, viewGroup, false);
        return new SellSubAccountViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(SellSubAccountViewHolder sellSubAccountViewHolder, int i) {
        TransactionSubUserBean.DataBean sellGameInfo = sellGameInfos.get(i);

        if (sellGameInfo != null) {
            // "".equals is null-safe, so a null name or alias does not count as empty and the row
            // is bound as a normal game.
            if ("".equals(sellGameInfo.getGameName()) && "".equals(sellGameInfo.getAlias())) {
                sellSubAccountViewHolder.tv_null.setVisibility(View.VISIBLE);
                sellSubAccountViewHolder.tv_null.setText("您当前账号还没有注册过游戏哦，请先去下载一款游戏注册吧");
                sellSubAccountViewHolder.cl_sub.setBackground(null);
            } else {
                // Marking the holder non-recyclable keeps RecyclerView from reusing it at another
                // game's position while this game's sub data is still set on it.
                sellSubAccountViewHolder.setIsRecyclable(false);
                sellSubAccountViewHolder.tv_sell_game_name.setText(sellGameInfo.getGameName());
                GlideUtils.setBitmapImage(mContext, sellSubAccountViewHolder.img_sell_game_icon, sellGameInfo.getIcon());
                // Builds the count text from the size of the sub list; a list of 3 gives "共3个小号".
                sellSubAccountViewHolder.tv_game_subs_texe.setText("共" + sellGameInfo.getSub().size() + "个小号");
                sellSubAccountViewHolder.setSubData(sellGameInfo.getSub());
                sellSubAccountViewHolder.setGameAlias(sellGameInfo.getAlias());
                sellSubAccountViewHolder.setGameName(sellGameInfo.getGameName());
            }
        }
    }

    @Override
    public int getItemCount() {
        return sellGameInfos != null ? sellGameInfos.size() : 0;
    }

    public void setSellGameInfos(List<TransactionSubUserBean.DataBean> sellGameInfos) {
        this.sellGameInfos = sellGameInfos;
        notifyDataSetChanged();
    }
}
