/*
 * Grid cells for activity items, each showing the title and a centre-cropped vertical picture,
 * using the item_community_activity_grid layout.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class CommunityActivityGridAdapter extends BaseQuickAdapter<DiscountAreaBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public CommunityActivityGridAdapter() {
        super(R.layout.item_community_activity_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountAreaBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // Loads on every bind so a recycled cell does not keep the previous picture.
        GlideUtils.setVerticalPicture(getContext(), helper.getView(R.id.iv_game_icon), item.getImg(), ImageView.ScaleType.CENTER_CROP);
    }
}
