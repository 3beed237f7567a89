/*
 * Lets the user pick a cover for a local video, either a frame chosen with a seek bar or a picture
 * from the gallery, and returns the cover's path to the caller. initView reads the video and
 * default-cover paths and starts a background HandlerThread. initData opens the video through
 * FileProvider and MediaMetadataRetriever and ties the seek bar to frame extraction on that
 * thread. Save sends a seek-bar frame to EditVideoCoverPresenter, whose answer comes back through
 * saveSeekBarResult, and returns a gallery path directly. onDestroy releases the retriever on the
 * background thread before that thread quits.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.mvp.presenter.EditVideoCoverPresenter;
import com.dranoren.dkwgames.mvp.view.EditVideoCoverView;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PictureSelectorHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 编辑视频封面页面
 * 提供视频预览和封面选择功能
 */
public class EditVideoCoverActivity extends BaseActivity implements EditVideoCoverView {

    // requestCode
    private static final int PICK_VIDEO_REQUEST = 1;

    private static final int REQUEST_CODE_COVER = 2205;

    // selectType
    // 从seekBar中选择的封面
    private static final int TYPE_SEEKBAR = 0;
    // 从相册中选择的封面
    private static final int TYPE_DCIM = 1;

    /**
     * Holds TYPE_SEEKBAR or TYPE_DCIM for whichever source last set the preview, and this value
     * decides what the save button does.
     */
    private int selectType;

    private MediaMetadataRetriever mediaRetriever;

    private ImageView imageCover;
    private SeekBar seekBar;
    private Button btnSave;

    /**
     * Last frame shown from the seek bar; it is written on the UI thread and handed to the
     * presenter on save.
     */
    private Bitmap currentCoverBitmap;

    private String videoPath;
    private String defaultCoverPath;

    private EditVideoCoverPresenter presenter;

    /**
     * Path sent back to the caller: the gallery path after a picture is picked, or the path
     * reported by the presenter after a frame is saved.
     */
    private String saveCoverPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_video_cover;
    }

    @Override
    public void initView() {
        imageCover = findViewById(R.id.image_cover);
        seekBar = findViewById(R.id.seekBar);
        btnSave = findViewById(R.id.btn_save);

        videoPath = getIntent().getStringExtra("jump_page_string_data");
        defaultCoverPath = getIntent().getStringExtra("jump_page_string_data2");

        // The thread and its handler are created here so they exist before initData installs the
        // seek bar listener that posts to them.
        handlerThread = new HandlerThread("ExtractFrameThread");
        handlerThread.start();
        backgroundHandler = new Handler(handlerThread.getLooper());
    }

    @Override
    public void initData() {
        presenter = new EditVideoCoverPresenter();
        presenter.attachView(this);

        // getUriForFile builds a content Uri with the authority packageName plus .fileprovider;
        // that authority must match a provider declared for the app, or the call throws.
        File videoFile = new File(videoPath);
        // 通过FileProvider获取视频的content Uri
        Uri contentUri =
                FileProvider.getUriForFile(EditVideoCoverActivity.this,
                        getPackageName() + ".fileprovider",
                        videoFile);
        initializeMediaRetriever(contentUri);
    }

    @Override
    public void initListener() {
        btnSave.setOnClickListener(this);
        findViewById(R.id.tv_select_pic).setOnClickListener(this);
        findViewById(R.id.img_return).setOnClickListener(this);
    }

    /**
     * 初始化媒体元数据检索器
     *
     * @param videoUri 视频文件URI
     */
    private void initializeMediaRetriever(Uri videoUri) {
        try {
            // A retriever left from an earlier call is released first, so only one is held at a
            // time.
            if (mediaRetriever != null) {
                mediaRetriever.release();
            }
            mediaRetriever = new MediaMetadataRetriever();
            mediaRetriever.setDataSource(this, videoUri);

            // Duration metadata is in milliseconds, so seek bar progress maps one to one onto
            // video time. If the metadata is missing, parseLong throws and the catch skips both
            // the listener and the default cover.
            long duration = Long.parseLong(mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            seekBar.setMax((int) duration);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                private static final int THROTTLE_DELAY_MS = 200;
                private Runnable pendingTask;

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags schedule work: each change cancels the pending extraction
                    // and posts a new one 200 ms later, so a frame is decoded only after the thumb
                    // rests that long. For example, moves at 0, 50 and 120 ms leave a single
                    // extraction at 320 ms.
                    if (fromUser) {
                        backgroundHandler.removeCallbacks(pendingTask);
                        pendingTask = () -> extractFrame(progress);
                        backgroundHandler.postDelayed(pendingTask, THROTTLE_DELAY_MS);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // A new touch clears every task still queued on the background handler.
                    backgroundHandler.removeCallbacksAndMessages(null);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Drops the delayed task left by the last drag, so the release position is not
                    // decoded twice.
                    backgroundHandler.removeCallbacks(pendingTask);
                    // Posted without delay, so the final position is decoded at once on the
                    // background thread.
                    final int finalProgress = seekBar.getProgress();
                    backgroundHandler.post(() -> extractFrame(finalProgress));
                }
            });

            // isEmpty covers both a null and an empty path, and either case falls back to the
            // bundled placeholder.
            if (TextUtils.isEmpty(defaultCoverPath)) {
                imageCover.setImageResource(R.drawable.bg_default_video);
            } else {
                GlideUtils.loadLocalImage(this, imageCover, defaultCoverPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在后台线程中提取视频帧
     *
     * @param timeMs 视频时间位置(毫秒)
     */
    private void extractFrame(int timeMs) {
        // This runs on the background thread and returns if no retriever was ever created.
        if (mediaRetriever == null) {
            return;
        }
        
        // getFrameAtTime takes microseconds, so 1500 ms becomes 1,500,000. OPTION_CLOSEST asks for
        // the frame nearest that time rather than the nearest sync frame.
        Bitmap frame = mediaRetriever.getFrameAtTime(
                timeMs * 1000L,
                MediaMetadataRetriever.OPTION_CLOSEST
        );

        // The rotation tag is read for every frame and applied here; a video with no tag is
        // treated as 0 degrees.
        String degreesStr = mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        int degrees = degreesStr != null ? Integer.parseInt(degreesStr) : 0;

        Bitmap rotatedFrame = rotateBitmap(frame, degrees);
        // A null frame leaves the preview unchanged, and selectType, currentCoverBitmap and the
        // view are changed only on the UI thread.
        if (rotatedFrame != null) {
            runOnUiThread(() -> {
                selectType = TYPE_SEEKBAR;
                currentCoverBitmap = rotatedFrame;
                imageCover.setImageBitmap(rotatedFrame);
            });
        }
    }

    private HandlerThread handlerThread;
    private Handler backgroundHandler;

    /**
     * 旋转Bitmap
     *
     * @param bitmap 原始图片
     * @param degrees 旋转角度
     * @return 旋转后的图片
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // With zero rotation or a null bitmap, the input is returned as is and nothing is copied.
        if (degrees == 0 || bitmap == null) return bitmap;

        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // With the rotation matrix, createBitmap swaps width and height for 90 or 270 degrees; the
        // final true turns on filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public void setViewClick(int id) {
        if (id == R.id.img_return) {
            finish();
        } else if (id == R.id.btn_save) {
            // 保存视频封面
            if (selectType == TYPE_SEEKBAR) {
                // 保存从视频中截取的封面
                presenter.saveCover(this, currentCoverBitmap);
            } else {
                // A gallery choice already has a file path, so the result is returned without
                // going through the presenter.
                setResultAndFinish();
            }
        } else if (id == R.id.tv_select_pic) {
            // Opens the picture selector; its result comes back in onActivityResult under
            // REQUEST_CODE_COVER.
            PictureSelectorHelper.createEditVideoCover(EditVideoCoverActivity.this, REQUEST_CODE_COVER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the cover request with data is handled, and only the first selected item is used.
        // Its available path is both shown and kept for the result.
        if (requestCode == REQUEST_CODE_COVER && data != null) {
            List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            if (list.size() > 0) {
                LocalMedia media = list.get(0);
                if (media != null) {
                    selectType = TYPE_DCIM;
                    saveCoverPath = media.getAvailablePath();
                    GlideUtils.loadLocalImage(EditVideoCoverActivity.this, imageCover, saveCoverPath);

                    LogUtil.d("可用路径:" + media.getAvailablePath() +
                            "，初始路径:" + media.getPath() +
                            "，绝对路径:" + media.getRealPath() +
                            "，裁剪路径:" + media.getCutPath() +
                            "，原图路径:" + media.getOriginalPath() +
                            "，沙盒路径:" + media.getSandboxPath() +
                            "，水印路径:" + media.getWatermarkPath());
                }
            }
        }
    }

    /**
     * Called by the presenter after saveCover. On success its path becomes the result and the page
     * closes; on failure only the message is shown, so the user can try again.
     */
    @Override
    public void saveSeekBarResult(boolean success, String path, String msg) {
        if (success) {
            saveCoverPath = path;
            ToastUtil.showToast(msg);
            setResultAndFinish();
        } else {
            ToastUtil.showToast(msg);
        }
    }

    /**
     * 设置结果并结束Activity
     */
    private void setResultAndFinish() {
        Intent intent = new Intent();
        // The caller reads the cover path from the set_result_data_extra extra together with
        // RESULT_OK.
        intent.putExtra("set_result_data_extra", saveCoverPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued extractions are cancelled first. The release is then posted to the same thread,
        // so it runs after any frame already being decoded and never alongside one.
        backgroundHandler.removeCallbacksAndMessages(null);
        final MediaMetadataRetriever retriever = mediaRetriever;
        if (retriever != null) {
            // The release is posted without delay, so quitSafely below still runs it before the
            // thread ends.
            backgroundHandler.post(() -> {
                try {
                    retriever.release();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            });
        }

        // 释放 HandlerThread
        handlerThread.quitSafely();

        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }
}
