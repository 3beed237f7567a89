/*
 * Shows one gift per row in an explore section, binding each ListBean's goods name and image into
 * item_explore_gift; no paging or click handling is set up here.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityExplorationBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class ExploreGiftAdapter extends BaseQuickAdapter<CommunityExplorationBean.ListBean, BaseViewHolder> {

    public ExploreGiftAdapter() {
        super(R.layout.item_explore_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityExplorationBean.ListBean item) {

        helper.setText(R.id.tv_name, item.getGoods_name());

        GlideUtils.setGameIcon(getContext(), (ImageView) helper.getView(R.id.iv_gift), item.getGoods_img());
    }
}
