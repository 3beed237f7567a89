/*
 * Binds strategy article rows using two layouts inside one item view. The item at index 0 shows a
 * large card with picture, title and time. Each later item shows a compact card with picture,
 * title, short title and time. The unused layout is set GONE. LoadMoreModule supports paging in
 * further articles.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.ArticleListBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class StrategiesGdtAdapter extends BaseQuickAdapter<ArticleListBean.DataBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public StrategiesGdtAdapter() {
        super(R.layout.item_gdt_strategy);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleListBean.DataBean.RowsBean item) {
        // The layout is chosen by the item's index in the data list, not by the holder, so only
        // the item found at index 0 gets the large card.
        int currentItem = getItemPosition(item);
        if (currentItem == 0) {
            // Both layouts get an explicit visibility on every bind, because a recycled holder may
            // last have shown the other layout.
            holder.getView(R.id.cv_strategy_first).setVisibility(View.VISIBLE);

            holder.getView(R.id.cl_strategy).setVisibility(View.GONE);

            // An empty picture or either of two fixed URL strings shows the default strategy
            // drawable directly. Otherwise Glide loads the picture, using the same drawable as its
            // fallback.
            if (TextUtils.isEmpty(item.getPicture()) || item.getPicture().equals("http://img1.example/") || "http://img2.example/".equals(item.getPicture())) {
                holder.setImageResource(R.id.first_img, R.drawable.default_img_strategy);
            } else {
                GlideUtils.setHorizontalPicture(getContext(), (ImageView) holder.getView(R.id.first_img), item.getPicture(), R.drawable.default_img_strategy, ImageView.ScaleType.CENTER_CROP);
            }
            holder.setText(R.id.tv_strategy_name, item.getTitle());
            holder.setText(R.id.tv_date, item.getTime());
        } else {
            holder.getView(R.id.cv_strategy_first).setVisibility(View.GONE);

            holder.getView(R.id.cl_strategy).setVisibility(View.VISIBLE);

            // This is the same picture rule as the first card, applied to the compact image view.
            if (TextUtils.isEmpty(item.getPicture()) || item.getPicture().equals("http://img1.example/") || "http://img2.example/".equals(item.getPicture())) {
                holder.setImageResource(R.id.img_strategy, R.drawable.default_img_strategy);
            } else {
                GlideUtils.setHorizontalPicture(getContext(), (ImageView) holder.getView(R.id.img_strategy), item.getPicture(), R.drawable.default_img_strategy, ImageView.ScaleType.CENTER_CROP);
            }
            holder.setText(R.id.tv_strategy_title, item.getTitle());
            holder.setText(R.id.tv_mini_strategy_detail, item.getShorttitle());
            holder.setText(R.id.tv_strategy_time, item.getTime());
        }
    }
}
