/*
 * Shows a centred update dialog for a new app build, then downloads the APK with resume support
 * and installs it. The update button toggles between starting and pausing. Each start builds a
 * Retrofit client whose interceptor reports byte counts to downloadProgressCallBack, which posts a
 * percentage to mainHandler for the progress bar. startDownloadTask asks for the bytes after
 * localApkLength, and writeApkFile appends them on an IO thread. writeApkFile then sets
 * localApkLength to the file's length, so the next start resumes from there. Dismissing the dialog
 * stops the download, drops pending progress messages, restores the window alpha and calls the
 * DismissCallback.
 */
package com.dranoren.dkwgames.view;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.callback.DownloadProgressCallBack;
import com.dranoren.dkwgames.info.UpdataAppInfo;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.interceptor.DownloadInterceptor;
import com.dranoren.dkwgames.retrofit_api.DownloadApi;
import com.dranoren.dkwgames.utils.FileUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public class UpdataAppWindow implements View.OnClickListener {
    private PopupWindow popupWindow;
    private Activity mActivity;
    private UpdataAppInfo mUpdataInfo;
    private int screenWidth;
    private View updataView;

    /** 本地文件的长度 */
    private volatile long localApkLength = 0L;

    /**
     * Subscription of the current download; disposing it is how both pause and dismiss stop the
     * transfer.
     */
    private Disposable disposable;
    private DownloadApi downloadApi;

    /**
     * True while a download is meant to be running; writeApkFile stops copying as soon as a click
     * flips it back to false on the main thread.
     */
    private volatile boolean pauseUpdata = false;

    //按钮
    private TextView tv_updata;
    private ProgressBar pb_updata;
    private TextView tv_updata_progress;

    /**
     * Set once a download completes; after that the update button installs instead of downloading.
     */
    private boolean isInstret;

    private DismissCallback dismissCallback;

    public interface  DismissCallback{
        void onDimiss();
    }

    /**
     * Bound to the main looper so progress computed on network threads can touch the views; the
     * value travels in the Bundle under "progress".
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            if (data != null) {
                int progress = data.getInt("progress");
                pb_updata.setProgress(progress);
                tv_updata_progress.setText(progress + "%");
            }
        }
    };

    private long time;
    /**
     * Throttled to one UI update per second using time, which startDownloadTask resets. The
     * percentage counts bytes already on disk in both parts of the ratio: with 2000 bytes stored,
     * apkLength 8000 and downLength 3000, progress is 5000*100/10000 = 50.
     */
    private DownloadProgressCallBack downloadProgressCallBack = (apkLength, downLength) -> {
        if (System.currentTimeMillis() - time >= 1000){
            LogUtil.d("gameSize = " + apkLength + "  progress = " + downLength);
            time = System.currentTimeMillis();
            //新的progress的值，可以乘以 100 ， 以这个当做seekbar最大刻度，那每次更新进度的百分比为
            int progress = (int) ((localApkLength + downLength) * 100 / (localApkLength + apkLength));
            Message message = mainHandler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putInt("progress", progress);
            message.setData(bundle);
            mainHandler.sendMessage(message);
        }
    };

    /**
     * Reads the shared UpdataAppInfo singleton and inflates the view at once, so the dialog is
     * ready before showUpdataWindow.
     */
    public UpdataAppWindow(Activity mActivity, int screenWidth) {
        this.mActivity = mActivity;
        mUpdataInfo = UpdataAppInfo.getInstance();
        this.screenWidth = screenWidth;
        LogUtil.d("更新信息：" + mUpdataInfo.toString());
        initView();
    }

    private void initView() {
        updataView = LayoutInflater.from(mActivity).inflate(R.layout.layout_updata_app_window, null,false);
        TextView tv_updata_code = updataView.findViewById(R.id.tv_updata_code);
        EditText et_updata_data = updataView.findViewById(R.id.et_updata_data);
        TextView tv_updata_size = updataView.findViewById(R.id.tv_updata_size);

        TextView tv_updata_clean = updataView.findViewById(R.id.tv_updata_clean);
        tv_updata = updataView.findViewById(R.id.tv_updata);
        pb_updata = updataView.findViewById(R.id.pb_updata);
        tv_updata_progress = updataView.findViewById(R.id.tv_updata_progress);


        // Update type 1 labels the cancel button as exit, matching onClick, which ends the process
        // for that type.
        if (UpdataAppInfo.getInstance().getUpdateType() == 1) {
            tv_updata_clean.setText(mActivity.getString(R.string.gb_clean_updata_exit));
        } else {
            tv_updata_clean.setText(mActivity.getString(R.string.gb_clean_updata));
        }
        tv_updata_code.setText("版本更新 " + mUpdataInfo.getVersionName());
        // The update notice is HTML; API 24+ needs the flags overload of Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            et_updata_data.setText(Html.fromHtml(mUpdataInfo.getUpdateNotice(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            et_updata_data.setText(Html.fromHtml(mUpdataInfo.getUpdateNotice()));
        }
        tv_updata_size.setText("更新大小：" + StringUtils.getSizeByBit(mUpdataInfo.getUpdataSize()));

        tv_updata_clean.setOnClickListener(this);
        tv_updata.setOnClickListener(this);

        // The notice sits in an EditText; the scrolling movement method and hidden cursor make
        // long text scroll without looking editable.
        et_updata_data.setMovementMethod(ScrollingMovementMethod.getInstance());
        et_updata_data.setCursorVisible(false);

        popupWindow = new PopupWindow(updataView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not dismissed by outside touches, so the only ways out are the two
        // buttons or dismiss().
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        // Runs on every dismissal path. It restores the dim, removes queued progress messages so
        // none reach views after close, and disposes the download.
        popupWindow.setOnDismissListener(() -> {
            setBackgroundAlpha(1.0f);

            mainHandler.removeCallbacksAndMessages(null);
            if (disposable != null) {
                disposable.dispose();
            }
            if (dismissCallback != null){
                dismissCallback.onDimiss();
            }
        });
    }

    /**
     * Dims the activity to half alpha while the dialog is up; the dismiss listener undoes it.
     */
    public void showUpdataWindow() {
        if (popupWindow != null && updataView != null) {
            popupWindow.showAtLocation(updataView, Gravity.CENTER,0,0);
            setBackgroundAlpha(0.5f);
        }
    }

    /**
     * After this both references are null, so a later showUpdataWindow does nothing; a new
     * instance is needed.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        updataView = null;
    }

    public void setDismissCallback(DismissCallback systemDismissCallback) {
        this.dismissCallback = systemDismissCallback;
    }

    private void setBackgroundAlpha(float alpha){
        if (mActivity != null) {
            WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
            params.alpha = alpha;
            mActivity.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel: for update type 1 the process exits right after dismissing, so the old build
            // cannot be used.
            case R.id.tv_updata_clean:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (UpdataAppInfo.getInstance().getUpdateType() == 1) {
                    System.exit(0);
                }
                break;
            case R.id.tv_updata:
                // Once the download finished the button only installs the file saved under the
                // fixed name "dkw".
                if (isInstret) {
                    MyAppUtils.insertApk(FileUtils.getDownloadPath(), "dkw");
                } else {
                    // Not paused means idle or paused: start or resume. Otherwise disposing the
                    // stream pauses, and localApkLength keeps the offset for the next start.
                    if (!pauseUpdata) {
                        ToastUtil.showLongToast(mActivity,"开始更新应用");
                        updataApp();
                        tv_updata.setText("暂停更新");
                    } else {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        tv_updata.setText("继续更新");
                    }
                    // Flipped after updataApp returns; the write loop runs only while this is
                    // true, so a later click that sets it false ends copying.
                    pauseUpdata = !pauseUpdata;

                    pb_updata.setVisibility(View.VISIBLE);
                    tv_updata_progress.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh OkHttp client and Retrofit instance on each start, pointed at the domain of
     * the update URL, with the progress interceptor attached.
     */
    private void updataApp() {
        LogUtil.d("更新应用下载地址：" + mUpdataInfo.getUpdataUrl());
        String urlDomain = StringUtils.getUrlDomain(mUpdataInfo.getUpdataUrl().trim());
        LogUtil.d("更新应用下载地址域名："+ urlDomain);

        OkHttpClient downloadOkhttp = RetrofitUtil.getDownloadOkhttp(15, new DownloadInterceptor(downloadProgressCallBack));
        Retrofit retrofit = RetrofitUtil.getDownloadRetrofit(urlDomain, downloadOkhttp);
        downloadApi = retrofit.create(DownloadApi.class);
        startDownloadTask();
    }

    public void startDownloadTask() {
        time = System.currentTimeMillis();

        // The target is always dkw.apk in the download folder. A leftover file is deleted only
        // when the offset is 0, so a fresh start never appends to stale bytes while a resume keeps
        // them.
        File apkFile = new File(FileUtils.getDownloadPath(), "dkw" + ".apk");
        if (apkFile.exists() && localApkLength == 0) {
            apkFile.delete();
        }

        // Range header "bytes=N-": with 5000 bytes stored this asks for "bytes=5000-", the rest of
        // the file.
        Observable<ResponseBody> download = downloadApi
                .download("bytes=" + localApkLength + "-", mUpdataInfo.getUpdataUrl());

        // Network and file writing both run on the IO thread inside map; only the callbacks below
        // come back to the main thread.
        download.retryWhen(new RxJavaRetryWhere(5))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(responseBody -> {
                    if (responseBody != null) {
                        writeApkFile(responseBody, apkFile);
                    }
                    return responseBody;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody body) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showLongToast("网络请求出错，请稍后重试");
                        LogUtil.e("网络请求出错 errorStr : " + e.toString()
                                + "\nLocalizedMessage : " + e.getLocalizedMessage()
                                + "\nCause : " + e.getCause()
                                + "\nStackTrace : " + e.getStackTrace());
                        apkFile.delete();
                        localApkLength = 0L;
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.d("下载到本地的文件长度：" + apkFile.length() + "  在服务器文件长度：" + mUpdataInfo.getUpdataSize());
                        MyAppUtils.insertApk(FileUtils.getDownloadPath(), "dkw");

                        isInstret = true;
                        tv_updata.setText("安装");
                        pb_updata.setProgress(100);
                        tv_updata_progress.setText("100%");
                    }
                });
    }

    /**
     * Runs on the IO thread. It opens the file for read-write without truncating, moves past the
     * bytes already stored and copies the response in 1 KB chunks.
     */
    private void writeApkFile(ResponseBody responseBody, File apkFile) {
        RandomAccessFile fos = null;
        InputStream is = null;
        try {
            fos = new RandomAccessFile(apkFile, "rw");

            is = responseBody.byteStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            int skipBytes;

            // skipBytes does not go past end of file, so the write position is at most the current
            // length; the count is only logged.
            skipBytes = fos.skipBytes((int) localApkLength);
            LogUtil.e("准备写入文件，需要跳过的字节数为：" + skipBytes);
            // The pause check comes after the read, so one chunk is read but not written when a
            // pause is seen.
            while ((len = is.read(buffer)) != -1 && pauseUpdata) {
                fos.write(buffer, 0, len);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            // In finally, so the offset matches whatever reached disk even after an error or
            // pause; onError later resets it to 0.
            localApkLength = apkFile.length();
        }
    }

}
