/*
 * Binds one badge cell in a badge grid. It picks the earned or the not-earned picture and the
 * matching button background, based on whether the badge has a time. The wear button appears only
 * in the viewer's own badge list. Its label says the badge is worn when is_use is "1".
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.CommunityFollowViewHolder;
import com.dranoren.dkwgames.bean.CommunityBadgeListBean;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

public class CommunityBadgeItemAdapter extends BaseQuickAdapter<CommunityBadgeListBean.DataBean.TypeDataBean, CommunityFollowViewHolder> {

    private boolean self;

    public CommunityBadgeItemAdapter(boolean self) {
        super(R.layout.item_community_badge_item);
        this.self = self;
    }


    @Override
    protected void convert(@NonNull CommunityFollowViewHolder holder, CommunityBadgeListBean.DataBean.TypeDataBean item) {
        convert(holder, item, getData());
    }


    @Override
    protected void convert(@NonNull CommunityFollowViewHolder holder, CommunityBadgeListBean.DataBean.TypeDataBean item, @NonNull List<?> payloads) {
        // Lets the base adapter do its own payload binding before the badge fields are set.
        super.convert(holder, item, payloads);
        holder.setText(R.id.tv_badge_name, item.getName());

        // An empty time selects not_badge_pic with the bg_circle_follow_true background; any time
        // value selects badge_pic with bg_circle_follow_false.
        if (TextUtils.isEmpty(item.getTime())) {
            GlideUtils.setPictureWithNoBg(getContext(), holder.getView(R.id.iv_badge_icon),
                    item.getNot_badge_pic(), ImageView.ScaleType.CENTER_INSIDE);
            holder.setBackgroundResource(R.id.tv_btn_using, R.drawable.bg_circle_follow_true);
        } else {
            GlideUtils.setPictureWithNoBg(getContext(), holder.getView(R.id.iv_badge_icon),
                    item.getBadge_pic(), ImageView.ScaleType.CENTER_INSIDE);
            holder.setBackgroundResource(R.id.tv_btn_using, R.drawable.bg_circle_follow_false);
        }
        if (self) {
            holder.setVisible(R.id.tv_btn_using, true);
        } else {
            holder.setGone(R.id.tv_btn_using, true);
        }

        // getIs_use() must not be null; "1" shows "佩戴中" and any other value shows "佩戴".
        if (item.getIs_use().equals("1")) {
            holder.setText(R.id.tv_btn_using, "佩戴中");
        } else {
            holder.setText(R.id.tv_btn_using, "佩戴");
        }



    }
}
