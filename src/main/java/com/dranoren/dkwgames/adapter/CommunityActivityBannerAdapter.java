/*
 * Banner pages for activity items, each showing a title, a click count and a vertically oriented
 * picture. The adapter starts with an empty list, so pages appear only after data is supplied to
 * the banner. The context used for image loading comes from the constructor or, if that was null,
 * from the first parent view.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class CommunityActivityBannerAdapter extends BannerAdapter<DiscountAreaBean.DataBean, CommunityActivityBannerAdapter.BannerViewHolder> {
    private Context mContext;

    public CommunityActivityBannerAdapter(Context mContext) {
        super(new ArrayList<>());
        this.mContext = mContext;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // A null constructor context is replaced once by the parent's context and then kept for
        // all later binds.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_community_activity_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DiscountAreaBean.DataBean data, int position, int size) {
        holder.tv_name.setText(data.getTitle());
        holder.tv_views.setText(data.getClick_num());
        // The picture is centre-cropped to fill the icon view.
        GlideUtils.setVerticalPicture(mContext, holder.iv_game_icon, data.getImg(), ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Looks up the three views once per holder so binding does not search the view tree again.
     */
    protected class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_game_icon;
        private TextView tv_name, tv_views;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_game_icon = itemView.findViewById(R.id.iv_game_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_views = itemView.findViewById(R.id.tv_views);
        }
    }
}
