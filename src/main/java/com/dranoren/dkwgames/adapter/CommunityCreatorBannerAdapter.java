/*
 * Supplies image pages to a banner carousel: each page inflates the creator banner layout and
 * loads the bean's image into it, centre-cropped, through GlideUtils. The adapter starts with an
 * empty list. The context used for loading is the one passed in or, when that was null, the parent
 * view's context taken when the first holder is created.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class CommunityCreatorBannerAdapter extends BannerAdapter<DiscountAreaBean.DataBean, CommunityCreatorBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public CommunityCreatorBannerAdapter(Context context) {
        super(new ArrayList<>());
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // A null constructor argument is filled from the parent here, so onBindView, which only
        // runs after a holder exists, never hands Glide a null context.
        if (mContext == null) {
            this.mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_creator_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DiscountAreaBean.DataBean data, int position, int size) {
        GlideUtils.setHorizontalPicture(mContext, holder.img, data.getImg(), ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Keeps the one ImageView found when the page is inflated, so binding does not search the view
     * tree again.
     */
    protected class BannerViewHolder extends RecyclerView.ViewHolder {

        private ImageView img;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            img = view.findViewById(R.id.img_banner);
        }
    }
}
