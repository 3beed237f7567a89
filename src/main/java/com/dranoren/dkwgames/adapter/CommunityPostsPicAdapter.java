/*
 * Binds each picture URL of a post into a single image view, and picks an animated or a square
 * static loader from the URL text.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.GlideUtils;

public class CommunityPostsPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommunityPostsPicAdapter() {
        super(R.layout.item_community_pics);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The test matches ".gif" anywhere in the string, so "a.gif?w=100" also loads as animated.
        // A null item would throw here.
        if (item.contains(".gif")) {
            GlideUtils.loadGif(getContext(), holder.getView(R.id.iv_posts_pic), item);
        } else {
            GlideUtils.setSquarePicture(getContext(), holder.getView(R.id.iv_posts_pic), item);
        }
    }
}
