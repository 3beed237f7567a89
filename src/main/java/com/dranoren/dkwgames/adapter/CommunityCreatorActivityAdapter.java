/*
 * Creator activity cards that show a centre-cropped horizontal picture above the activity title.
 * The picture is loaded on every bind, so a recycled card never keeps the previous image.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class CommunityCreatorActivityAdapter extends BaseQuickAdapter<DiscountAreaBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public CommunityCreatorActivityAdapter() {
        super(R.layout.item_community_creator_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountAreaBean.DataBean item) {
        GlideUtils.setHorizontalPicture(getContext(), helper.getView(R.id.img), item.getImg(), ImageView.ScaleType.CENTER_CROP);
        helper.setText(R.id.tv, item.getTitle());
    }
}
