/*
 * Shows a list of games, each with its icon, name and gift-pack count, from a plain List that
 * callers replace through setGiftNumData. Each replacement triggers a full redraw. Every item view
 * uses this adapter as its click listener. A click is turned into a position through the
 * RecyclerView passed in, and the listener receives that row's alias rather than the row itself.
 */
package com.dranoren.dkwgames.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.GameWelfareViewHolder;
import com.dranoren.dkwgames.bean.GameGiftNumBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

public class GameWelfareAdapter extends RecyclerView.Adapter<GameWelfareViewHolder> implements View.OnClickListener {

    private Context mContext;
    private RecyclerView recyclerView;

    private OnRecycleItemClickListener onRecycleItemClickListener;
    /**
     * Null until setGiftNumData is first called. getItemCount then returns 0, so binding and
     * clicks only reach this list once it is set. The list is kept by reference as passed in.
     */
    private List<GameGiftNumBean.DataBean.RowsBean> data;

    public GameWelfareAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public GameWelfareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_welfare, parent, false);
        view.setOnClickListener(this);
        return new GameWelfareViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull GameWelfareViewHolder holder, int position) {
        if (data != null) {
            // The position indexes the list directly. The count line appends the gift-pack suffix
            // to getCradCount, so 5 becomes "5" followed by that suffix.
            GameGiftNumBean.DataBean.RowsBean rowsBean = data.get(position);

            //游戏图标
            GlideUtils.setGameIcon(mContext, holder.img_game_icon, rowsBean.getIcon());
            //游戏名称
            holder.tv_game_name.setText(rowsBean.getName());
            //礼包数
            holder.tv_gift_num.setText(rowsBean.getCradCount() + "款礼包");
        }
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        if (onRecycleItemClickListener != null && recyclerView != null) {

            // Positions equal to NO_POSITION are ignored; any other position indexes data, which
            // must be the same list the adapter last reported.
            int viewPosition = recyclerView.getChildAdapterPosition(v);
            if (viewPosition == RecyclerView.NO_POSITION) {
                return;
            }
            //获取游戏alias
            String gambeid = data.get(viewPosition).getAlias();
            // The third argument is the game's alias string, not the row bean that the comment and
            // strategy adapters pass.
            onRecycleItemClickListener.onItemClick(v, viewPosition, gambeid);
        }
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
        this.onRecycleItemClickListener = onRecycleItemClickListener;
    }

    //更新数据
    public void setGiftNumData(List<GameGiftNumBean.DataBean.RowsBean> data) {
        this.data = data;
        // Every item is redrawn, because no per-item diff is computed for the new list.
        notifyDataSetChanged();
    }

}
