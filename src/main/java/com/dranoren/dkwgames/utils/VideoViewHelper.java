/*
 * Prepares one VideoView at a time. Each setVideo overload calls setController, which releases any
 * old playback, attaches a new standard controller whose prepare view starts playback on click,
 * and sets the url. The overload then loads the cover into the returned thumb view. setMusic keeps
 * the view's existing controller and only swaps the url before starting.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dranoren.dkwgames.R;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 单个 VideoView 的设置：标准控制器 + 封面，点封面开始播放
 */
public class VideoViewHelper {

    /**
     * 本地视频，封面为本地图片；返回封面 ImageView，之后换封面时可直接加载到它上面
     */
    public static ImageView setVideo(Context context, VideoView videoView, String videoPath, String coverPath) {
        // Local videos get an empty title, and their cover is loaded only when a path is given.
        ImageView thumb = setController(context, videoView, videoPath, "");
        if (!TextUtils.isEmpty(coverPath)) {
            GlideUtils.loadLocalImage(context, thumb, coverPath);
        }
        return thumb;
    }

    /**
     * 网络视频：coverUrl 为封面，title 显示在全屏标题栏，tag 不为空时交给 VideoViewManager 管理，
     * 从 positionMs 处开始播放
     */
    public static ImageView setVideo(Context context, VideoView videoView, String url, String coverUrl,
                                     String title, String tag, int positionMs) {
        ImageView thumb = setController(context, videoView, url, title);
        GlideUtils.setHorizontalPicture(context, thumb, coverUrl, ImageView.ScaleType.CENTER_CROP);
        if (!TextUtils.isEmpty(tag)) {
            // The view is registered with the shared VideoViewManager only when the tag is
            // non-empty.
            VideoViewManager.instance().add(videoView, tag);
        }
        if (positionMs > 0) {
            // Zero or a negative position starts from the beginning.
            videoView.skipPositionWhenPlay(positionMs);
        }
        return thumb;
    }

    /**
     * 用 VideoView 试听音乐：换成新地址并立即播放
     */
    public static void setMusic(VideoView videoView, String musicUrl) {
        // release comes before setUrl so the old stream stops before the new address is set.
        videoView.release();
        videoView.setUrl(musicUrl);
        videoView.start();
    }

    private static ImageView setController(Context context, VideoView videoView, String url, String title) {
        videoView.release();
        StandardVideoController controller = new StandardVideoController(context);
        PrepareView prepareView = new PrepareView(context);
        prepareView.setClickStart();
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(context));
        controller.addControlComponent(new ErrorView(context));
        TitleView titleView = new TitleView(context);
        titleView.setTitle(title);
        controller.addControlComponent(titleView);
        controller.addControlComponent(new VodControlView(context));
        controller.addControlComponent(new GestureView(context));
        // Rotation by sensor is turned off in the controller.
        controller.setEnableOrientation(false);
        videoView.setVideoController(controller);
        videoView.setUrl(url);
        // Looked up inside the prepare view's layout, so callers can load a different cover into
        // it later.
        return prepareView.findViewById(R.id.thumb);
    }
}
