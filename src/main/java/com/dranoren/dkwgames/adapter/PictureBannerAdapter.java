/*
 * Feeds a banner one image per URL string. Each page inflates item_picture, and onBindView loads
 * the URL into it through GlideUtils with fit-center scaling, a placeholder and an error image.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 描述:图片Banner适配器
 */
public class PictureBannerAdapter extends BannerAdapter<String, PictureBannerAdapter.ImageViewHolder> {

    /**
     * Taken from the first parent seen in onCreateHolder; onBindView relies on it, and it only
     * runs after a holder has been created.
     */
    private Context mContext;

    public PictureBannerAdapter(List<String> pictureList) {
        super(pictureList);
    }


    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false);
        return new ImageViewHolder(view);
    }


    @Override
    public void onBindView(ImageViewHolder holder, String url, int position, int size) {
        // RESOURCE caches the decoded result on disk rather than the source. The placeholder shows
        // while loading, the error drawable shows on failure, and dontAnimate swaps images without
        // a fade.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.picture_placeholder_big_no_bg)
                .error(R.drawable.picture_error_big_no_bg)
                .dontAnimate();
        GlideUtils.setBitmapImageByOptionsAndScaleType(mContext, holder.imageView, url, ImageView.ScaleType.FIT_CENTER, options);
    }


    /**
     * Looks up the ImageView once per holder, so binds don't search the view tree again.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        ImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img);
        }
    }

}
