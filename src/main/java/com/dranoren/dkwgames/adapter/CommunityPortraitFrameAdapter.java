/*
 * Shows a grid of portrait frames, each with a state badge, the frame image and a name picture,
 * and can page in more items. The two-argument bind passes straight to the three-argument one, so
 * a first bind and a payload refresh draw the same full row.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.PortraitFrameBean;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

public class CommunityPortraitFrameAdapter extends BaseQuickAdapter<PortraitFrameBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public CommunityPortraitFrameAdapter() {
        super(R.layout.item_community_portrait_frame);
    }

    @Override
    protected void convert(BaseViewHolder holder, PortraitFrameBean.DataBean item) {
        convert(holder, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder holder, PortraitFrameBean.DataBean item, List<?> payloads) {
        // An empty time marks a frame the user has not obtained. Only a non-empty time lets is_use
        // pick between the in-use and unused badges.
        if (TextUtils.isEmpty(item.getTime())) {
            holder.setImageResource(R.id.img_state, R.drawable.tap_portrait_frame_notget);
        } else {
            // Only the exact string "1" counts as in use, so "0", null or any other value shows
            // the unused badge.
            if ("1".equals(item.getIs_use())) {
                holder.setImageResource(R.id.img_state, R.drawable.tap_portrait_frame_using);
            } else {
                holder.setImageResource(R.id.img_state, R.drawable.tap_portrait_frame_unused);
            }
        }

        // FIT_XY stretches the frame and the name picture to fill their views, ignoring the
        // image's aspect ratio.
        GlideUtils.setPictureWithNoBg(getContext(), holder.getView(R.id.img_portrait_frame), item.getPic(), ImageView.ScaleType.FIT_XY);
        GlideUtils.setPictureWithNoPlaceholder(getContext(), holder.getView(R.id.img_name), item.getFont_pic(), ImageView.ScaleType.FIT_XY);
    }
}
