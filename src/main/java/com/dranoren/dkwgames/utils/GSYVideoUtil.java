/*
 * Configures a SampleCoverVideo for playback inside a list. GSYVideoOptionBuilder is given the
 * URL, title, play tag and list position, and a callback unmutes the player when it is prepared
 * inline or enters or leaves fullscreen. After the build, the inline title and back button are
 * hidden and the fullscreen button gets its own click handler. The cover image is then loaded from
 * the same URL.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.view.View;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

//网络播放配置
public class GSYVideoUtil {
    /**
     * The tag and pos values are handed to setPlayTag and setPlayPosition so that each player is
     * tied to its list item.
     */
    public static void setVideo(Context context, SampleCoverVideo gsyVideoPlayer, String url, String videoTitle, final String tag, final int pos) {
        // setShowType is a static setting, so it affects every player in the process, not just
        // this one.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(url)
                .setVideoTitle(videoTitle)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(tag)
                .setShowFullAnimation(true)//打开动画
                .setCachePath(context.getExternalCacheDir())//指定缓存地址
                .setNeedLockFull(true)
                .setPlayPosition(pos)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Unmutes at prepare time only when playback starts inline. Fullscreen
                        // entry unmutes on its own in onEnterFullscreen.
                        if (!gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // Takes the first extra callback argument as a String and shows it on the
                        // current player's title view. This works only if the library passes the
                        // title first.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(gsyVideoPlayer);
        //隐藏标题和返回按钮
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        // This only hides the inline player's controls. The fullscreen player's title is set in
        // onEnterFullscreen instead.
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        // Replaces whatever click handling the builder set up, so every tap on the fullscreen
        // button goes through startWindowFullscreen with both flags set to true.
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
            gsyVideoPlayer.startWindowFullscreen(context, true, true);
        });
        // The cover is loaded from the video URL itself, with bg_default_video as the fallback
        // drawable.
        gsyVideoPlayer.loadCoverImage(url, R.drawable.bg_default_video);
    }
}
