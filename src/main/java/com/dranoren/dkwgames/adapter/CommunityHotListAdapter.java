/*
 * Shows the hot-posts list, giving each row the post name, a hot mark and a rank image.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.IndexPostsBean;
import com.dranoren.dkwgames.utils.ResourceIdUtil;

public class CommunityHotListAdapter extends BaseQuickAdapter<IndexPostsBean.DataBean, BaseViewHolder> {

    public CommunityHotListAdapter() {
        super(R.layout.item_community_hot_posts);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexPostsBean.DataBean postsBean) {
        // The hot mark shows only when is_hot is "1". The rank image is looked up by name, so no
        // "3" gives the drawable community_hot_3.
        baseViewHolder.setText(R.id.tv_title, postsBean.getName()).setVisible(R.id.img_hot_tip, postsBean.getIs_hot().equals("1")).setImageResource(R.id.img_no, ResourceIdUtil.getDrawableId(getContext(), (("community_hot_" + postsBean.getNo()))));

    }
}
