/*
 * Renders rows of a fans or follow list with name, status text, avatar, an optional portrait frame
 * and worn badge, and a follow button whose look depends on the viewer. The two constructor flags
 * decide the button: self controls whether it appears at all, and type chooses the wording for
 * users already followed. Both convert overloads end in the payload version, so every bind redraws
 * the whole row.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityFansFollowBean;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

public class CommunityFansFollowAdapter extends BaseQuickAdapter<CommunityFansFollowBean.RowBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Compared with "fans" to pick the mutual-follow label, so it must be non-null whenever self
     * is set and a row with is_follow other than "0" is bound.
     */
    private String type;
    /**
     * When false, the follow button is removed from every row.
     */
    private boolean self;

    public CommunityFansFollowAdapter(String type, boolean self) {
        super(R.layout.item_community_fans);
        this.type = type;
        this.self = self;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommunityFansFollowBean.RowBean item) {
        convert(holder, item, getData());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommunityFansFollowBean.RowBean item, @NonNull List<?> payloads) {
        holder.setText(R.id.tv_user_name, item.getNickname())
                .setText(R.id.tv_status, item.getPersonal_information());
        GlideUtils.setUserIcon(getContext(), holder.getView(R.id.iv_user_icon),
                item.getFace(), false);

        // The frame is shown only for a non-empty value that is neither of the two bare
        // static-host strings. Otherwise it is made invisible and keeps its space, while the badge
        // below is made gone instead.
        if (!TextUtils.isEmpty(item.getPortrait_frame()) && !item.getPortrait_frame().equals("http://test-static.example/") &&
                !"http://gamebox-static.example/".equals(item.getPortrait_frame())) {
            holder.setVisible(R.id.iv_portrait_frame, true);
            GlideUtils.setPictureWithNoPlaceholder(getContext(), holder.getView(R.id.iv_portrait_frame),
                    item.getPortrait_frame(), ImageView.ScaleType.CENTER_INSIDE);
        } else {
            holder.setVisible(R.id.iv_portrait_frame, false);
        }

        if (!TextUtils.isEmpty(item.getWear_badge()) && !item.getWear_badge().equals("http://test-static.example/")
                && !"http://gamebox-static.example/".equals(item.getWear_badge())) {
            holder.setVisible(R.id.iv_community_badge, true);
            GlideUtils.setPictureWithNoPlaceholder(getContext(), holder.getView(R.id.iv_community_badge), item.getWear_badge(),
                    ImageView.ScaleType.FIT_XY);
        } else {
            holder.setGone(R.id.iv_community_badge, true);
        }

        if (self) {
            holder.setVisible(R.id.btn_follow, true);
            // getIs_follow() must be non-null. "0" gives the highlighted follow button and any
            // other value the grey followed state, so "1" in a "fans" list reads as a mutual
            // follow.
            if (item.getIs_follow().equals("0")) {
                holder.setBackgroundResource(R.id.btn_follow, R.drawable.selector_button_round)
                        .setText(R.id.btn_follow, R.string.gb_follow);
            } else {
                holder.setBackgroundResource(R.id.btn_follow, R.drawable.bg_circle_graycc);
                if (type.equals("fans")) {
                    holder.setText(R.id.btn_follow, R.string.gb_followed_each_other);
                } else {
                    holder.setText(R.id.btn_follow, R.string.gb_followed);
                }
            }
        } else {
            holder.setGone(R.id.btn_follow, true);
        }
    }
}
