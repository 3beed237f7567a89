package com.dranoren.dkwgames.utils;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;
import com.otaliastudios.transcoder.TranscoderOptions;
import com.otaliastudios.transcoder.common.TrackType;
import com.otaliastudios.transcoder.source.ClipDataSource;
import com.otaliastudios.transcoder.source.FilePathDataSource;
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy;
import com.otaliastudios.transcoder.strategy.PassThroughTrackStrategy;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * 视频处理（Transcoder 转码）：压缩视频并报告进度，替换视频的背景音乐
 */
public class RxVideoUtils {

    /**
     * 压缩目标：文件不超过 100MB
     */
    private static final long TARGET_SIZE_BITS = 100L * 1024 * 1024 * 8;
    private static final long AUDIO_BIT_RATE = 128_000L;
    private static final long MIN_VIDEO_BIT_RATE = 500_000L;
    private static final long MAX_VIDEO_BIT_RATE = 4_000_000L;
    private static final long DEFAULT_VIDEO_BIT_RATE = 2_000_000L;

    /**
     * 视频时长（毫秒），读不到时为 0
     */
    public static long getVideoDuration(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return NumberUtils.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 压缩到 720p 以内，码率按时长（毫秒）算到文件不超过 100MB；依次发出 0~1 的进度，完成时结束
     */
    public static Observable<Double> compressVideoWithProgress(String inputPath, String outputPath, long durationMs) {
        long videoBitRate = DEFAULT_VIDEO_BIT_RATE;
        if (durationMs > 0) {
            videoBitRate = TARGET_SIZE_BITS * 95 / 100 * 1000 / durationMs - AUDIO_BIT_RATE;
            videoBitRate = Math.max(MIN_VIDEO_BIT_RATE, Math.min(MAX_VIDEO_BIT_RATE, videoBitRate));
        }
        final long bitRate = videoBitRate;
        return Observable.create(emitter -> {
            Future<Void> future = transcode(Transcoder.into(outputPath)
                    .addDataSource(inputPath)
                    .setVideoTrackStrategy(DefaultVideoStrategy.atMost(720, 1280).bitRate(bitRate).build()),
                    new TranscoderListener() {
                        @Override
                        public void onTranscodeProgress(double progress) {
                            emitter.onNext(progress);
                        }

                        @Override
                        public void onTranscodeCompleted(int successCode) {
                            emitter.onComplete();
                        }

                        @Override
                        public void onTranscodeCanceled() {
                            emitter.tryOnError(new CancellationException("video compress canceled"));
                        }

                        @Override
                        public void onTranscodeFailed(Throwable exception) {
                            emitter.tryOnError(exception);
                        }
                    });
            emitter.setCancellable(() -> future.cancel(true));
        });
    }

    /**
     * 视频画面不变，声音换成 bgmPath 的音乐（截到视频时长）
     */
    public static Completable replaceVideoAudioWithBGM(String videoPath, String bgmPath, String outputPath) {
        return Completable.create(emitter -> {
            long durationUs = getVideoDuration(videoPath) * 1000;
            FilePathDataSource bgm = new FilePathDataSource(bgmPath);
            Future<Void> future = transcode(Transcoder.into(outputPath)
                    .addDataSource(TrackType.VIDEO, videoPath)
                    .addDataSource(TrackType.AUDIO, durationUs > 0 ? new ClipDataSource(bgm, 0, durationUs) : bgm)
                    .setVideoTrackStrategy(new PassThroughTrackStrategy()),
                    new TranscoderListener() {
                        @Override
                        public void onTranscodeProgress(double progress) {
                        }

                        @Override
                        public void onTranscodeCompleted(int successCode) {
                            emitter.onComplete();
                        }

                        @Override
                        public void onTranscodeCanceled() {
                            emitter.tryOnError(new CancellationException("bgm mix canceled"));
                        }

                        @Override
                        public void onTranscodeFailed(Throwable exception) {
                            emitter.tryOnError(exception);
                        }
                    });
            emitter.setCancellable(() -> future.cancel(true));
        });
    }

    private static Future<Void> transcode(TranscoderOptions.Builder builder, TranscoderListener listener) {
        return builder.setListenerHandler(new Handler(Looper.getMainLooper()))
                .setListener(listener)
                .transcode();
    }
}
