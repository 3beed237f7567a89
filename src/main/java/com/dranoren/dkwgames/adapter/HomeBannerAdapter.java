/*
 * Feeds ad rows to the home banner carousel, drawing each ad image center-cropped. When an ad
 * names a game, it also shows a game overlay with the game's icon, name, ad title and an optional
 * tag image. Images load through GlideUtils with the activity passed to the constructor.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.AdListBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class HomeBannerAdapter extends BannerAdapter<AdListBean.DataBean.RowsBean, HomeBannerAdapter.BannerViewHolder> {

    /**
     * The host activity is used as the Glide context for every image in the banner.
     */
    private Activity mContext;

    public HomeBannerAdapter(Activity mContext) {
        // The adapter starts with an empty list; the banner is handed its data after construction.
        super(new ArrayList<>());
        this.mContext = mContext;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(HomeBannerAdapter.BannerViewHolder holder, AdListBean.DataBean.RowsBean data, int position, int size) {
        GlideUtils.setVerticalPicture(mContext, holder.img, data.getImage(), ImageView.ScaleType.CENTER_CROP);
        // The whole game overlay is hidden when the ad has no game, so icon, tag and texts are set
        // only for game ads.
        if (TextUtils.isEmpty(data.getGame())){
            holder.cl_game.setVisibility(View.GONE);
        }else {
            holder.cl_game.setVisibility(View.VISIBLE);
            GlideUtils.setGameIcon(mContext, holder.iv_game_icon, data.getIcon());

            // tag_type is passed to GlideUtils as the tag image source; the tag view is hidden
            // when tag_type is empty so a recycled page does not show a stale tag.
            if (TextUtils.isEmpty(data.getTag_type())) {
                holder.iv_tag_icon.setVisibility(View.GONE);
            }else {
                holder.iv_tag_icon.setVisibility(View.VISIBLE);
                GlideUtils.setPictureWithNoBg(mContext, holder.iv_tag_icon, data.getTag_type(), ImageView.ScaleType.FIT_XY);
            }
            holder.tv_game_name.setText(data.getGameName());
            holder.tv_game_text.setText(data.getAdv_title());
        }
    }

    /**
     * Caches the banner image and the game overlay views once per created page.
     */
    protected class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView img, iv_game_icon, iv_tag_icon;
        private TextView tv_game_name, tv_game_text;
        private ConstraintLayout cl_game;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            img = view.findViewById(R.id.img_banner);
            iv_game_icon = view.findViewById(R.id.iv_game_icon);
            iv_tag_icon = view.findViewById(R.id.iv_tag_icon);
            tv_game_name = view.findViewById(R.id.tv_game_name);
            tv_game_text = view.findViewById(R.id.tv_game_text);
            cl_game = view.findViewById(R.id.cl_game);
        }
    }
}
