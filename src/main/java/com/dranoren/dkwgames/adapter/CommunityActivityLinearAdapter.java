/*
 * Plain list rows for activity items that bind only the title into the item_community_official
 * layout.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.DiscountAreaBean;

public class CommunityActivityLinearAdapter extends BaseQuickAdapter<DiscountAreaBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public CommunityActivityLinearAdapter() {
        super(R.layout.item_community_official);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountAreaBean.DataBean item) {
        // Only the title is set; other views in the layout keep whatever the layout defines.
        helper.setText(R.id.tv_user_posts_text, item.getTitle());
    }
}
