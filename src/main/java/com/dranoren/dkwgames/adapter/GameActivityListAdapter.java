/*
 * Shows game activities in a RecyclerView, either from the paged list or, once setActivityList is
 * called, from a plain list. Each row shows a cover, the game icon and name, the activity title,
 * the days left and a status label. A row with id "0" and an empty title is a placeholder that
 * shows a no-activity message instead. Row clicks go through the adapter itself: onClick finds the
 * adapter position using the RecyclerView given to the constructor and passes the row's bean to
 * the registered listener, skipping placeholders.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.GameActivityViewHolder;
import com.dranoren.dkwgames.bean.GameActivityListBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

/**
 * 活动列表的 Adapter
 */
public class GameActivityListAdapter extends PagedListAdapter<GameActivityListBean.DataBean.RowsBean, GameActivityViewHolder> implements View.OnClickListener {

    /**
     * Items match by id, while contents are compared by getGame; an item keeping both its id and
     * its game is therefore not rebound by a diff.
     */
    private static DiffUtil.ItemCallback<GameActivityListBean.DataBean.RowsBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<GameActivityListBean.DataBean.RowsBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull GameActivityListBean.DataBean.RowsBean oldItem, @NonNull GameActivityListBean.DataBean.RowsBean newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull GameActivityListBean.DataBean.RowsBean oldItem, @NonNull GameActivityListBean.DataBean.RowsBean newItem) {
            return oldItem.getGame().equals(newItem.getGame());
        }
    };

    /**
     * Captured from the first parent in onCreateViewHolder and used by onBindViewHolder for the
     * placeholder text and the image loads.
     */
    private Context mContext;
    /**
     * Needed by onClick to turn a clicked row view into its adapter position; when it is null,
     * clicks are ignored.
     */
    private RecyclerView recyclerView;
    private OnRecycleItemClickListener onRecycleItemClickListener;
    private List<GameActivityListBean.DataBean.RowsBean> activityList;

    public GameActivityListAdapter(RecyclerView recyclerView) {
        super(DIFF_CALLBACK);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public GameActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_action_select, parent, false);
        // The adapter is the click listener of every row view, so a single onClick serves all
        // rows.
        view.setOnClickListener(this);
        return new GameActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameActivityViewHolder holder, int position) {
        // 获取当前位置数据封装类
        GameActivityListBean.DataBean.RowsBean currentRowsBean;
        // A list passed to setActivityList takes priority over the paged list when counting,
        // binding and clicking rows.
        if (activityList != null) {
            currentRowsBean = activityList.get(position);
        } else {
            currentRowsBean = getItem(position);
        }
        // The constant-first equals calls mean a null id or title does not throw and simply counts
        // as a real row.
        if ("0".equals(currentRowsBean.getId()) && "".equals(currentRowsBean.getActivity_title())) {
            holder.tv_null.setVisibility(View.VISIBLE);
            holder.tv_null.setText(mContext.getString(R.string.gb_null_acitivity));
            holder.tv_activity_overtime.setVisibility(View.GONE);
            holder.tv_activity_name.setVisibility(View.GONE);
            holder.btn_activity.setVisibility(View.GONE);
            holder.iv_action_img.setVisibility(View.GONE);
            return;
        }
        // Views hidden for a placeholder are shown again here because a recycled holder may last
        // have shown a placeholder.
        holder.tv_null.setVisibility(View.GONE);
        holder.tv_activity_overtime.setVisibility(View.VISIBLE);
        holder.tv_activity_name.setVisibility(View.VISIBLE);
        holder.btn_activity.setVisibility(View.VISIBLE);
        holder.iv_action_img.setVisibility(View.VISIBLE);
        // 设置活动封面
        if (!TextUtils.isEmpty(currentRowsBean.getActivity_img())) {
            holder.cv_action_img.setVisibility(View.VISIBLE);
            // 设置活动封面
            GlideUtils.setHorizontalPicture(mContext, holder.iv_action_img, currentRowsBean.getActivity_img(), ImageView.ScaleType.CENTER_CROP);
        } else {
            holder.cv_action_img.setVisibility(View.GONE);
        }
        // 设置游戏图标
        GlideUtils.setGameIcon(mContext, holder.img_icon, currentRowsBean.getIcon());
        // 设置游戏名
        holder.tv_game_name.setText(currentRowsBean.getGame_name().trim());
        // 设置活动名称
        holder.tv_activity_name.setText(currentRowsBean.getActivity_title());

        // 设置距离活动结束剩余天数
        holder.tv_activity_overtime.setText("距离活动结束还有" + currentRowsBean.getDays() + "天");

        // 根据天数设置活动状态
        if (currentRowsBean.getDays() > 0) {
            // Reached for any positive day count; zero or a negative count shows 已结束 instead, so
            // days 0 reads as ended.
            holder.btn_activity.setText("进行中");
        } else {
            holder.btn_activity.setText("已结束");
        }

        // 显示单日标签
        if ("3".equals(currentRowsBean.getFre_apply())) {
            holder.tv_one_day_label.setVisibility(View.VISIBLE);
        } else {
            holder.tv_one_day_label.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (onRecycleItemClickListener != null) {
            if (recyclerView != null) {
                int position = recyclerView.getChildAdapterPosition(v);
                // A negative position means the view is no longer bound to an adapter position,
                // for example while it is being removed, so the click is dropped.
                if (position < 0) {
                    return;
                }
                // Reads from the same source as onBindViewHolder, so the bean matches the row that
                // was clicked.
                GameActivityListBean.DataBean.RowsBean rowsBean = activityList != null ? activityList.get(position) : getItem(position);
                // 判断是否是代替空数据的游戏
                if ("0".equals(rowsBean.getId()) && "".equals(rowsBean.getActivity_title())) {
                    return;
                }
                onRecycleItemClickListener.onItemClick(v, position, rowsBean);
            }
        }
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener listener) {
        this.onRecycleItemClickListener = listener;
    }

    /**
     * notifyDataSetChanged redraws every row from the new list; passing null switches counting,
     * binding and clicks back to the paged list.
     */
    public void setActivityList(List<GameActivityListBean.DataBean.RowsBean> activityList) {
        this.activityList = activityList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts from the same source that binding reads, keeping positions within the list in
        // use.
        return activityList != null ? activityList.size() : super.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        GameActivityListBean.DataBean.RowsBean rowsBean = activityList != null ? activityList.get(position) : getItem(position);
        // Uses the hash of the game name, or the position itself when the name is null; for
        // example, position 4 with a null name gets id 4.
        return rowsBean.getGame_name() != null ? rowsBean.getGame_name().hashCode() : position;
    }


}
