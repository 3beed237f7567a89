/*
 * Builds a centered, non-cancelable dialog that updates the app. The constructor fills in the
 * version, notice and size from the UpdataAppInfo singleton. onClick then acts as a small state
 * machine: the first click starts a DownloadFileTask, a click while it runs pauses it, and a click
 * after a complete download installs the package. The task reports back through DownloadCallBack:
 * progress updates are posted to the main thread, and state changes clear the downloading flag and
 * either mark the package installable and install it, or offer a retry. onDestroy removes the
 * task.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.UpdataAppInfo;
import com.dranoren.dkwgames.service.task.DownloadFileTask;
import com.dranoren.dkwgames.utils.FileUtils;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

/**
 * desc: 应用更新
 */
public final class UpdateAppDialog {

    /** The new package is saved as dkw.apk in the download folder. */
    private static final String APK_NAME = "dkw";

    /**
     * Shows the version, notice and size held in UpdataAppInfo. The update button downloads the
     * package through DownloadFileTask, pauses and continues it, and once it is complete installs
     * it. The other button closes the dialog; for a forced update (type 1) it closes the app.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> implements DownloadCallBack {

        /**
         * Most values are read once here, but the update type and URL are read again on each
         * click.
         */
        private final UpdataAppInfo mUpdataInfo = UpdataAppInfo.getInstance();
        private final TextView tv_updata;
        private final ProgressBar pb_updata;
        private final TextView tv_updata_progress;

        /**
         * Null until the first click; each start builds a new task.
         */
        private DownloadFileTask downloadTask;
        /**
         * These two flags choose what onClick does: installable first, then downloading, otherwise
         * start.
         */
        private boolean downloading;
        private boolean installable;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.layout_updata_app_window);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);
            // Back and outside taps cannot close it, so the clean button is the only way out.
            setCancelable(false);

            TextView tv_updata_code = findViewById(R.id.tv_updata_code);
            EditText et_updata_data = findViewById(R.id.et_updata_data);
            TextView tv_updata_size = findViewById(R.id.tv_updata_size);
            TextView tv_updata_clean = findViewById(R.id.tv_updata_clean);
            tv_updata = findViewById(R.id.tv_updata);
            pb_updata = findViewById(R.id.pb_updata);
            tv_updata_progress = findViewById(R.id.tv_updata_progress);

            // Type 1 is the forced update: its button text differs, and clicking it closes the
            // app.
            tv_updata_clean.setText(getString(mUpdataInfo.getUpdateType() == 1
                    ? R.string.gb_clean_updata_exit : R.string.gb_clean_updata));
            tv_updata_code.setText("版本更新 " + mUpdataInfo.getVersionName());
            String notice = mUpdataInfo.getUpdateNotice();
            // A null or empty notice shows as empty text instead of being parsed.
            et_updata_data.setText(Html.fromHtml(TextUtils.isEmpty(notice) ? "" : notice, Html.FROM_HTML_MODE_COMPACT));
            et_updata_data.setMovementMethod(ScrollingMovementMethod.getInstance());
            // The EditText is used only to show the notice in a scrollable view; hiding the cursor
            // keeps it looking read-only.
            et_updata_data.setCursorVisible(false);
            tv_updata_size.setText("更新大小：" + StringUtils.getSizeByBit(mUpdataInfo.getUpdataSize()));

            setOnClickListener(tv_updata_clean, tv_updata);
        }

        @Override
        public void onClick(View v) {
            // Checked first, so the user can leave even while a download runs.
            if (v.getId() == R.id.tv_updata_clean) {
                dismiss();
                Activity activity = getActivity();
                // getActivity() may be null; then only the dialog closes, even for a forced
                // update.
                if (mUpdataInfo.getUpdateType() == 1 && activity != null) {
                    activity.finishAffinity();
                }
            } else if (installable) {
                MyAppUtils.insertApk(FileUtils.getDownloadPath(), APK_NAME);
            } else if (downloading) {
                // The task is kept, but the next click takes the last branch, which builds a new
                // task for the same file name.
                downloadTask.pauseDowload();
                downloading = false;
                tv_updata.setText("继续更新");
            } else {
                ToastUtil.showLongToast(getContext(), "开始更新应用");
                GameDownloadInfo downloadInfo = new GameDownloadInfo();
                downloadInfo.setAlias(APK_NAME);
                // trim() strips spaces or line breaks around the URL before it is used.
                downloadInfo.setDownloadUrl(mUpdataInfo.getUpdataUrl().trim());
                downloadInfo.setGameSize(mUpdataInfo.getUpdataSize());
                downloadTask = new DownloadFileTask(downloadInfo, this);
                downloading = true;
                tv_updata.setText("暂停更新");
                pb_updata.setVisibility(View.VISIBLE);
                tv_updata_progress.setVisibility(View.VISIBLE);
                // The file is saved as "dkw.apk"; install later passes only "dkw" with the same
                // download path.
                downloadTask.startDownload(APK_NAME + ".apk");
            }
        }

        /**
         * Called from the download thread as well, so the views are updated on the main thread.
         */
        @Override
        public void onDownloadProgressChange(GameDownloadInfo downloadInfo) {
            // The progress is read on the calling thread, and only the view updates are posted.
            int progress = downloadInfo.getProgress();
            tv_updata.post(() -> {
                pb_updata.setProgress(progress);
                tv_updata_progress.setText(progress + "%");
            });
        }

        /**
         * State 3 is a complete package, which is installed at once; 1001 is a failed download.
         */
        @Override
        public void onDownloadStateChange(GameDownloadInfo downloadInfo) {
            // Every state change ends the downloading phase, so a state other than success or
            // failure leaves the label as it was, and the next click starts again.
            downloading = false;
            if (downloadInfo.getState() == GameDownloadInfo.DOWNLOAD_STATE_SUCCESS) {
                installable = true;
                tv_updata.setText("安装");
                pb_updata.setProgress(100);
                tv_updata_progress.setText("100%");
                // The package installs as soon as it is complete; the button stays "安装", so the
                // user can run the install again.
                MyAppUtils.insertApk(FileUtils.getDownloadPath(), APK_NAME);
            } else if (downloadInfo.getState() == GameDownloadInfo.DOWNLOAD_STATE_FAILED) {
                tv_updata.setText("重新更新");
            }
        }

        /**
         * The owner calls this when the dialog closes; an unfinished download stops.
         */
        public void onDestroy() {
            // Nothing to remove if no download was ever started.
            if (downloadTask != null) {
                downloadTask.removeTask();
            }
        }
    }
}
