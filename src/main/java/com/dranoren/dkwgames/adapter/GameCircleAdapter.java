/*
 * Feeds a paged list of game circles into a RecyclerView, showing each circle's icon, name, post
 * count and follow count in one row. Incoming pages are compared through DIFF_CALLBACK, so only
 * rows that are new or changed get rebound. The adapter itself is the click listener for every
 * row. A tap is turned into an adapter position through the RecyclerView given to the constructor,
 * then passed with its item to the listener set through setOnRecycleItemClickListener.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.GameCircleViewHolder;
import com.dranoren.dkwgames.bean.CirclesBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;

public class GameCircleAdapter extends PagedListAdapter<CirclesBean.DataBean.RowsBean, GameCircleViewHolder> implements View.OnClickListener {

    private OnRecycleItemClickListener onRecycleItemClickListener;
    /**
     * Used only in onClick to map a clicked row back to its adapter position; while it or the
     * listener is null, clicks are ignored.
     */
    private RecyclerView recyclerView;
    /**
     * Taken from the first parent seen in onCreateViewHolder and reused for every Glide load, so
     * it stays null until a holder has been created.
     */
    private Context mContext;

    public GameCircleAdapter(RecyclerView recyclerView) {
        super(DIFF_CALLBACK);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public GameCircleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (mContext == null) {
            mContext = viewGroup.getContext();
        }

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_game_circle, viewGroup, false);
        // One listener, the adapter, serves all rows; the row is found later from the clicked view
        // rather than captured here.
        view.setOnClickListener(this);
        return new GameCircleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameCircleViewHolder gameCircleViewHolder, int i) {
        CirclesBean.DataBean.RowsBean rowsBean = getItem(i);

        LogUtil.e(rowsBean.toString());

        // Glide is asked for the icon at the image view's current width and height, shows the
        // error picture if loading fails, and skips the load animation.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.pic_error)
                .dontAnimate()
                .override(gameCircleViewHolder.img_game_circle.getWidth(), gameCircleViewHolder.img_game_circle.getHeight());
        GlideUtils.setBitmapImageByOptions(mContext, gameCircleViewHolder.img_game_circle, rowsBean.getIcon(), options);

        gameCircleViewHolder.tv_game_circle_name.setText(rowsBean.getName());
        gameCircleViewHolder.tv_post_num.setText(rowsBean.getPosts());
        gameCircleViewHolder.tv_follow_num.setText(rowsBean.getLikes());
    }

    @Override
    public void onClick(View view) {
        if (onRecycleItemClickListener != null && recyclerView != null) {
            int itemPosition = recyclerView.getChildAdapterPosition(view);
            // NO_POSITION is returned when the view has no current adapter position, for example
            // while it is being removed, so the click is dropped instead of reading item -1.
            if (itemPosition == RecyclerView.NO_POSITION) return;
            CirclesBean.DataBean.RowsBean item = getItem(itemPosition);
            onRecycleItemClickListener.onItemClick(view, itemPosition, item);

        }
    }

    /**
     * Two rows are the same item when their names match and unchanged when their aliases match; an
     * update that keeps name and alias but changes the post count is therefore not rebound.
     */
    private static DiffUtil.ItemCallback<CirclesBean.DataBean.RowsBean> DIFF_CALLBACK
            = new DiffUtil.ItemCallback<CirclesBean.DataBean.RowsBean>() {

        @Override
        public boolean areItemsTheSame(CirclesBean.DataBean.RowsBean oldCoupons, CirclesBean.DataBean.RowsBean newCoupons) {
            return oldCoupons.getName().equals(newCoupons.getName());
        }

        @Override
        public boolean areContentsTheSame(CirclesBean.DataBean.RowsBean oldCoupons, CirclesBean.DataBean.RowsBean newCoupons) {
            return oldCoupons.getAlias().equals(newCoupons.getAlias());
        }
    };

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
        this.onRecycleItemClickListener = onRecycleItemClickListener;
    }
}
