/*
 * Holds the player container, prepare view and cover image of one video row, on top of the
 * download row behaviour it extends. The constructor tags the item view with the holder, so code
 * that has only the view can reach it. onBindVideo records the row position, video URL and title,
 * then loads the cover into the thumbnail.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.GlideUtils;

import xyz.doikki.videocontroller.component.PrepareView;

// IndexGame Video 页面的 holder
public class IndexGameVideoViewHolder extends DownloadViewHolder {
    public static final String TAG = "IndexGameAdapter";

    public FrameLayout mPlayerContainer;
    public PrepareView mPrepareView;
    public ImageView mThumb;

    Context context;
    public String videoUrl;
    public int mPosition;
    public String title;


    public IndexGameVideoViewHolder(View itemView) {
        super(itemView);
        // Lookup failures are only printed, so these fields may stay null. onBindVideo checks
        // mThumb before loading.
        try {
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            mPrepareView = itemView.findViewById(R.id.prepare_view);
            // The thumbnail is looked up inside the prepare view, not the whole item view.
            mThumb = mPrepareView.findViewById(R.id.thumb);
            itemView.setTag(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onBindVideo(int position, Context context, String videoUrl, String thumbUrl, String title) {
        mPosition = position; // 视频位置
        this.videoUrl = videoUrl; // 视频 url
        this.title = title; // 视频标题
        // 设置封面
        if (mThumb != null)
            GlideUtils.setHorizontalPictureChangeHolder(context, mThumb, thumbUrl, R.drawable.bg_default_video, R.drawable.bg_default_video, ImageView.ScaleType.CENTER_CROP);
    }
}
