/*
 * Binds creator-pick posts to rows with title, nickname, date, avatar, portrait frame, level badge
 * and a cover image, and LoadMoreModule lets the list page in more items. The cover is the first
 * entry of the post's image list, with a bundled default picture when that list is empty.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class CommunityCreatorPickAdapter extends BaseQuickAdapter<CommunityPostsDetailBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {

    public CommunityCreatorPickAdapter() {
        super(R.layout.item_community_creator_pick);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommunityPostsDetailBean.DataBean data) {
        holder.setText(R.id.tv_title, data.getTitle())
                .setText(R.id.tv_user_name, data.getNickname())
                .setText(R.id.tv_date, data.getDateline());
        GlideUtils.setUserIcon(getContext(), holder.getView(R.id.iv_user_icon), data.getFace(), false);
        GlideUtils.setPictureWithNoPlaceholder(getContext(), holder.getView(R.id.iv_portrait_frame), data.getPortraitFrame(),
                ImageView.ScaleType.FIT_XY);
        GlideUtils.setPictureWithNoPlaceholder(getContext(), holder.getView(R.id.iv_user_level), data.getClevelPic(),
                ImageView.ScaleType.FIT_XY);

        // getImgs() must not be null here. An empty list selects the default picture, and
        // otherwise only index 0 is shown, so a post with three images shows the first one.
        if (data.getImgs().size() > 0) {
            GlideUtils.setHorizontalPicture(getContext(), holder.getView(R.id.img), data.getImgs().get(0),
                    ImageView.ScaleType.CENTER_CROP);
        } else {
            holder.setImageResource(R.id.img, R.drawable.img_default_pick);
        }
    }
}
