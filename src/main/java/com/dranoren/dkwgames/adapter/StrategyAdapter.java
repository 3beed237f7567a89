/*
 * Shows paged article rows as a strategy list. Position 0 uses a larger featured layout, and every
 * other position uses a compact item layout. The compact layout's black or white variant, and the
 * no-data background, are fixed by the theme passed to the constructor. Rows are matched by aid
 * and treated as unchanged while their titles match. Clicks are resolved to positions through the
 * supplied RecyclerView and reported together with the row at that position.
 */
package com.dranoren.dkwgames.adapter;

import android.annotation.SuppressLint;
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
import com.dranoren.dkwgames.adapter.viewholder.StrategyViewHolder;
import com.dranoren.dkwgames.bean.ArticleListBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;

public class StrategyAdapter extends PagedListAdapter<ArticleListBean.DataBean.RowsBean, StrategyViewHolder> implements View.OnClickListener {
    private Context mContext;
    private RecyclerView recyclerView;
    /**
     * Set to the featured view whenever one is inflated, or replaced through setFirstView. Binding
     * uses the featured layout only while this is non-null.
     */
    private View firstView;
    /**
     * Compared with DkwConstants.THEME_BLACK_TEXT_COLOR. That theme selects the black item layout
     * and a white no-data background; any other value selects the white layout and a transparent
     * background.
     */
    private int theme;
    /**
     * View type codes; getItemViewType returns FIRST_VIEW only for position 0 and ITEM for every
     * other position.
     */
    private final int FIRST_VIEW = 0;
    private final int ITEM = 1;
    private OnRecycleItemClickListener onRecycleItemClickListener;


    /**
     * Identity uses aid and contents use title only. A row whose picture, short title or time
     * changes while its title stays the same is not rebound by a diff.
     */
    private static DiffUtil.ItemCallback<ArticleListBean.DataBean.RowsBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<ArticleListBean.DataBean.RowsBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull ArticleListBean.DataBean.RowsBean oldItem, @NonNull ArticleListBean.DataBean.RowsBean newItem) {
            return oldItem.getAid().equals(newItem.getAid());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ArticleListBean.DataBean.RowsBean oldItem, @NonNull ArticleListBean.DataBean.RowsBean newItem) {
            return oldItem.getTitle().equals(newItem.getTitle());
        }
    };

    public StrategyAdapter(int theme, RecyclerView recyclerView) {
        super(DIFF_CALLBACK);
        this.theme = theme;
        this.recyclerView = recyclerView;
    }

    @Override
    public StrategyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View itemView;
        boolean is_first_data = false;
        // The flag tells the holder which layout it wraps, because both view types share
        // StrategyViewHolder.
        if (FIRST_VIEW == viewType) {
            is_first_data = true;
            itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_first_strategies, parent, false);
            // The inflated layout params are replaced with full width and wrap-content height.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            firstView = itemView;

        } else {
            if (theme == DkwConstants.THEME_BLACK_TEXT_COLOR) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gdt_strategy_black, parent, false);
            } else {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gdt_strategy_white, parent, false);
            }

        }
        // Both view types, including the featured one, send clicks to onClick.
        itemView.setOnClickListener(this);

        return new StrategyViewHolder(itemView, is_first_data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(StrategyViewHolder holder, int position) {
        LogUtil.d("========== StrategyAdapter onBindViewHolder=========");
        //根据攻略实体类，展示item的内容

        ArticleListBean.DataBean.RowsBean rowsBean = getItem(position);
        if (rowsBean.getTitle() == "" && rowsBean.getAid() == "0") {
            //代表list为空，显示没有数据
            holder.first_img.setVisibility(View.GONE);
            // This branch shows only the no-data panel, hiding the featured picture, date, title
            // and card, and gives the panel its theme background.
            holder.tv_date.setVisibility(View.GONE);
            holder.tv_first_strategy_name.setVisibility(View.GONE);
            holder.layout_no_data.setVisibility(View.VISIBLE);
            holder.cv_strategy.setVisibility(View.GONE);

            if (theme == DkwConstants.THEME_BLACK_TEXT_COLOR) {
                holder.layout_no_data.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.layout_no_data.setBackgroundColor(mContext.getResources().getColor(R.color.trans));
            }
        } else {

            // Both conditions must hold for the featured binding; otherwise the row is bound with
            // the compact-item views.
            if (firstView != null && getItemViewType(position) == FIRST_VIEW) {
                holder.first_img.setVisibility(View.VISIBLE);
                holder.tv_date.setVisibility(View.VISIBLE);
                holder.tv_first_strategy_name.setVisibility(View.VISIBLE);
                holder.layout_no_data.setVisibility(View.GONE);
                holder.cv_strategy.setVisibility(View.VISIBLE);
                // The picture is loaded only when it is non-empty and is neither bare static-root
                // address; otherwise default_img_strategy is shown. For example, an empty picture
                // shows the default drawable.
                if (!TextUtils.isEmpty(rowsBean.getPicture()) && !rowsBean.getPicture().equals("http://static-test.example/") && !"http://static.example/".equals(rowsBean.getPicture())) {
                    GlideUtils.setHorizontalPicture(mContext, holder.first_img, rowsBean.getPicture(), R.drawable.default_img_strategy, ImageView.ScaleType.CENTER_CROP);
                } else {
                    holder.first_img.setImageResource(R.drawable.default_img_strategy);
                }
                holder.tv_first_strategy_name.setText(rowsBean.getTitle());
                holder.tv_date.setText(rowsBean.getTime());
            } else {

                // Same picture rule as the featured row, applied to the compact item's image view.
                if (!TextUtils.isEmpty(rowsBean.getPicture()) && !rowsBean.getPicture().equals("http://static-test.example/") && !"http://static.example/".equals(rowsBean.getPicture())) {
                    GlideUtils.setHorizontalPicture(mContext, holder.img_strategy, rowsBean.getPicture(), R.drawable.default_img_strategy, ImageView.ScaleType.CENTER_CROP);
                } else {
                    holder.img_strategy.setImageResource(R.drawable.default_img_strategy);
                }

                // Compact items also show the short title, which the featured row does not.
                holder.tv_strategy_title.setText(rowsBean.getTitle());
                holder.tv_mini_strategy_detail.setText(rowsBean.getShorttitle());
                holder.tv_strategy_time.setText(rowsBean.getTime());
            }
        }
    }

    /**
     * Replaces the stored featured view and redraws every item, since the featured branch depends
     * on this field.
     */
    public void setFirstView(View firstView) {
        this.firstView = firstView;
        notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        if (onRecycleItemClickListener != null && recyclerView != null) {

            int viewPosition = recyclerView.getChildAdapterPosition(v);
            //如果ViewPosition小于0 代表没获取到位置
            if (viewPosition < 0) {
                return;
            }
            // The listener receives the row at the clicked position, including the featured row at
            // position 0.
            onRecycleItemClickListener.onItemClick(v, viewPosition, getItem(viewPosition));
        }
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
        this.onRecycleItemClickListener = onRecycleItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is featured, whatever its data is.
        if (position == 0) {
            return FIRST_VIEW;
        } else {
            return ITEM;
        }
    }
}
