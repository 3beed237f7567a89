// Stand-in for the unserved GSYVideoPlayer library: the one android.media.MediaPlayer that list
// players share. It plays for one player view at a time (the listener), remembers that player's
// list tag and position, and hands the player its events on the main thread.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    /** View id of the full-screen player in the activity's content. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager sInstance;

    private MediaPlayer mediaPlayer;
    private GSYBaseVideoPlayer listener;
    private String playTag = "";
    private int playPosition = -22;
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Stops whatever plays, then starts preparing url for player. */
    public void prepare(GSYBaseVideoPlayer player, Context context, String url, String tag, int position) {
        GSYBaseVideoPlayer previous = listener;
        listener = null;
        releaseMediaPlayer();
        if (previous != null && previous != player) {
            previous.onCompletion();
        }
        listener = player;
        playTag = tag;
        playPosition = position;
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        mp.setOnPreparedListener(p -> {
            if (p == mediaPlayer && listener != null) {
                applyVolume();
                listener.onPrepared();
            }
        });
        mp.setOnCompletionListener(p -> {
            if (p == mediaPlayer && listener != null) {
                listener.onAutoCompletion();
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer && listener != null) {
                listener.onError(what, extra);
            }
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (p == mediaPlayer && listener != null) {
                listener.onInfo(what);
            }
            return false;
        });
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            if (p == mediaPlayer && listener != null) {
                listener.onVideoSizeChanged(width, height);
            }
        });
        try {
            mp.setDataSource(context.getApplicationContext(), Uri.parse(url));
            mp.prepareAsync();
        } catch (Exception e) {
            player.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public GSYBaseVideoPlayer getListener() {
        return listener;
    }

    /** Hands playback to another view of the same video (full screen and back). */
    public void setListener(GSYBaseVideoPlayer player) {
        listener = player;
    }

    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(long millis) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) millis);
        }
    }

    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        applyVolume();
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /** List position of the playing video, or a negative number when none plays. */
    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            mp.release();
        }
    }

    /** Stops and releases the playing video and puts its player back to its start state. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer player = manager.listener;
        manager.listener = null;
        manager.releaseMediaPlayer();
        manager.playPosition = -22;
        manager.playTag = "";
        if (player != null) {
            player.onCompletion();
        }
    }

    /** True while a player is shown full screen in the activity. */
    public static boolean isFullState(Activity activity) {
        return activity.findViewById(FULLSCREEN_ID) != null;
    }
}
