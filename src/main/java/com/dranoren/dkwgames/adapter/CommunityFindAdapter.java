/*
 * Binds discovery-feed posts into cards with a top picture, title, author avatar and name, and an
 * optional plaza label. The top picture comes from the first post image, played as a GIF when its
 * URL contains ".gif". Without images it comes from the video cover, and without that from a
 * placeholder. The label card's visibility is set by several checks in turn, and the last one to
 * act wins.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class CommunityFindAdapter extends BaseQuickAdapter<CommunityPostsDetailBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {
    private final Context context;

    public CommunityFindAdapter(Context context) {
        super(R.layout.item_community_find);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommunityPostsDetailBean.DataBean data) {
        holder.setText(R.id.tv_desc, data.getTitle());
        holder.setText(R.id.tv_name, data.getNickname());
        ImageView iv_top = holder.getView(R.id.iv_top);
        // A null or empty image list falls back to the video cover, and only when that is empty
        // too to the large placeholder drawable.
        if (data.getImgs() == null || data.getImgs().isEmpty()) {
            if (!TextUtils.isEmpty(data.getMv_cover())) {
                GlideUtils.loadOriginalRatio(context, iv_top, data.getMv_cover(), R.drawable.picture_placeholder_big);
            } else {
                iv_top.setImageResource(R.drawable.picture_placeholder_big);
            }
        } else {
            String url = data.getImgs().get(0);
            // This is a plain substring test, so a URL with ".gif" anywhere in it, even in a query
            // part, takes the GIF path.
            if (url.contains(".gif")) {
                GlideUtils.loadGif(context, iv_top, url);
            } else {
                GlideUtils.loadOriginalRatio(context, iv_top, url, R.drawable.picture_placeholder_big);
            }
        }
        ImageView iv_game_img = holder.getView(R.id.iv_game_img);
        if (TextUtils.isEmpty(data.getFace())) {
            iv_game_img.setImageResource(R.drawable.default_head_portrait);
        } else {
            GlideUtils.setUserIcon(context, iv_game_img, data.getFace(), false);
        }
        boolean isShowPlaza = !TextUtils.isEmpty(data.getPlaza()) && !TextUtils.isEmpty(data.getPlaza_id())
                && !"0".equals(data.getPlaza_id());
        holder.setGone(R.id.cv_plaza, !isShowPlaza);
        if (isShowPlaza) {
            holder.setText(R.id.tv_label_name, data.getPlaza());
        }
        holder.setText(R.id.tv_label_name, data.getPlaza());

        // This decides the card's visibility again after the earlier setGone, so its outcome is
        // the one kept: shown only when plaza_id is non-empty and not "0" and the plaza name is
        // non-empty.
        if (!TextUtils.isEmpty(data.getPlaza_id()) && !"0".equals(data.getPlaza_id()) && !TextUtils.isEmpty(data.getPlaza())) {
            holder.setVisible(R.id.cv_plaza, true);
        } else {
            holder.setGone(R.id.cv_plaza, true);
        }
        // Runs last, so a plaza_type of "0" shows the card even when the checks above hid it.
        if ("0".equals(data.getPlaza_type()))
            holder.setVisible(R.id.cv_plaza, true);
    }
}
