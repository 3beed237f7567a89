/*
 * Downloads one game file over HTTP into downloadLocalPath and reports progress and state through
 * a DownloadCallBack. The constructor builds a Retrofit DownloadApi whose OkHttp client carries a
 * DownloadInterceptor, so streaming the body feeds a throttled progress lambda that shares time,
 * downloadLength and localApkLength with startDownload. startDownload sends the request on an io
 * thread, writes the body inside the map step, and decides the outcome on the main thread by
 * comparing the file length with the expected game size. The constructor must run first, and
 * pauseDowload or removeTask cancel the subscription it stores.
 */
package com.dranoren.dkwgames.service.task;

import android.os.Handler;
import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.callback.DownloadProgressCallBack;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.mvp.modul.http.GameRelatedModul;
import com.dranoren.dkwgames.net.NetState;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.net.interceptor.DownloadInterceptor;
import com.dranoren.dkwgames.retrofit_api.DownloadApi;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * @describe：文件下载工具类
 */
public class DownloadFileTask {

    private DownloadCallBack downloadCallBack;

    //异步开启子线程下载时，需要Disposable
    private Disposable disposable;

    /**
     * Mutated in place (progress, sizes, speed, state), and this same instance is handed back in
     * the callbacks.
     */
    private GameDownloadInfo gameDownloadInfo;

    //下载的本地路径
    private String downloadLocalPath;

    /**
     * Timestamp of the last progress report; startDownload resets it, so the first interceptor
     * report comes at least one second after the request starts.
     */
    private long time;

    /**
     * readeLength at the previous report, so the difference gives the bytes read in roughly the
     * last second.
     */
    private long downloadLength = 0;
    /**
     * Bytes already on disk before the request. They are added to the interceptor's counts so
     * progress covers the whole file, and writeApkFile uses them as the write offset.
     */
    private long localApkLength = 0;
    /**
     * Set by pauseDowload; writeApkFile checks it after each read and stops writing.
     */
    private boolean isPause = false;
    /**
     * Set when writeApkFile hits an IOException; onComplete then pauses the task through
     * DownloadManage instead of marking it failed.
     */
    private boolean isConnectionAbort = false;

    /**
     * Stays null when the domain check fails, which makes startDownload refuse to run.
     */
    private DownloadApi downloadApi;


    /**
     * Returns early when the domain is empty or does not start with http: or https:, leaving
     * downloadApi and downloadLocalPath null.
     */
    public DownloadFileTask(GameDownloadInfo downloadInfo, DownloadCallBack downloadCallBack) {
        this.gameDownloadInfo = downloadInfo;
        this.downloadCallBack = downloadCallBack;

        String urlDomain = StringUtils.getUrlDomain(downloadInfo.getDownloadUrl());
        LogUtil.d("游戏下载链接域名为:" + urlDomain + "\n下载地址：" + downloadInfo.getDownloadUrl());
        if (TextUtils.isEmpty(urlDomain) || !(urlDomain.startsWith("http:") || urlDomain.startsWith("https:"))) {
            return;
        }

        // Reports at most once per second. Example: localApkLength 400, contentLength 600,
        // readeLength 300 gives (300+400)*100/(400+600) = 70 percent, a download size of 700, and
        // a speed of 300 minus the previous report's readeLength.
        DownloadProgressCallBack downloadProgressCallBack = (contentLength, readeLength) -> {
            if (System.currentTimeMillis() - time >= 1000) {
                time = System.currentTimeMillis();
                downloadInfo.setProgress((int) ((readeLength + localApkLength) * 100 / (localApkLength + contentLength)));
                downloadInfo.setGameNetSize(contentLength);
                downloadInfo.setDownloadSize(readeLength + localApkLength);
                downloadInfo.setDownloadSpeed(readeLength - downloadLength);
                downloadCallBack.onDownloadProgressChange(downloadInfo);
                downloadLength = readeLength;
            }
        };

        // The interceptor is attached to this client so that reading the response body drives the
        // progress lambda above.
        Retrofit retrofit = RetrofitUtil.getDownloadRetrofit(urlDomain, RetrofitUtil.getDownloadOkhttp(15,
                new DownloadInterceptor(downloadProgressCallBack)));

        downloadApi = retrofit.create(DownloadApi.class);

        downloadLocalPath = downloadInfo.getLocalPath();
    }


    /**
     * 开始下载
     */
    public void startDownload(String name) {
        // Covers the case where the constructor returned early.
        if (downloadApi == null || gameDownloadInfo == null) {
            ToastUtil.showToast("下载失败");
            return;
        }

        time = System.currentTimeMillis();
        File downloadApkFile = new File(downloadLocalPath, name);
        // A file whose length equals the game size counts as finished and no request is sent. Any
        // other existing file is deleted and the offset reset to 0, so it is downloaded again from
        // the start.
        if (downloadApkFile.exists()) {
            localApkLength = downloadApkFile.length();
            if (localApkLength == gameDownloadInfo.getGameSize()) {
                LogUtil.d("文件已下载，长度为 ：" + localApkLength);
                gameDownloadInfo.setState(GameDownloadInfo.DOWNLOAD_STATE_SUCCESS);
                downloadCallBack.onDownloadStateChange(gameDownloadInfo);
                return;
            } else {
                downloadApkFile.delete();
                localApkLength = 0;
            }
        }

        // A game size of 0 would divide by zero, so progress is forced to 0. Otherwise, for
        // example, 250 of 1000 bytes gives 25.
        if (gameDownloadInfo.getGameSize() != 0) {
            final int progress = (int) (localApkLength * 100 / gameDownloadInfo.getGameSize());
            gameDownloadInfo.setProgress(progress);
        } else {
            gameDownloadInfo.setProgress(0);
        }
        gameDownloadInfo.setDownloadSize(localApkLength);
        downloadCallBack.onDownloadProgressChange(gameDownloadInfo);

        // The Range value "bytes=N-" asks for the bytes from offset N onward, and
        // RxJavaRetryWhere, built with 5, governs resubscription. The request and the file write
        // run on io threads, while the observer runs on the main thread, where deleteApk creates
        // its Handler.
        downloadApi.download("bytes=" + localApkLength + "-", gameDownloadInfo.getDownloadUrl())
                //设置失败重试
                .retryWhen(new RxJavaRetryWhere(5))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(responseBody -> {
                    //进行写入的操作
                    if (responseBody != null) {
                        // The whole body is written here before the item reaches the observer, so
                        // onComplete sees the final file length.
                        writeApkFile(responseBody, downloadApkFile);
                    }
                    return responseBody;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so pauseDowload and removeTask can cancel the request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtil.showLongToast("网络请求出错，请稍后重试");
                        LogUtil.e("网络请求出错 errorStr : " + e.toString()
                                + "\nLocalizedMessage : " + e.getLocalizedMessage()
                                + "\nCause : " + e.getCause()
                                + "\nStackTrace : " + e.getStackTrace()
                        );
                        if (gameDownloadInfo != null) {
                            gameDownloadInfo.setState(GameDownloadInfo.DOWNLOAD_STATE_FAILED);
                            downloadCallBack.onDownloadStateChange(gameDownloadInfo);
                        }
                        deleteApk(downloadApkFile);
                    }

                    @Override
                    public void onComplete() {
                        if (gameDownloadInfo != null) {
                            LogUtil.d("下载到本地的文件长度：" + downloadApkFile.length() + "  在服务器文件长度：" + gameDownloadInfo.getGameSize());
                            // Success requires the file length to equal getGameSize exactly. A
                            // shorter or longer file falls into the else branch.
                            if (downloadApkFile.length() == gameDownloadInfo.getGameSize()) {
                                gameDownloadInfo.setState(GameDownloadInfo.DOWNLOAD_STATE_SUCCESS);
                                downloadCallBack.onDownloadStateChange(gameDownloadInfo);
                            } else {
                                LogUtil.e("本地文件长度和服务器文件长度不一致");
                                // A short file after an IOException is treated as an interruption
                                // and paused, keeping the partial file. Without that flag, the
                                // download is marked failed, the file deleted and an analytics
                                // event sent.
                                if (isConnectionAbort) {
                                    DownloadManage.getInstance().pauseDownload(gameDownloadInfo.getAlias());
                                    LogUtil.e("下载游戏 onComplete，网络中断 - " + gameDownloadInfo.getAlias());
                                } else {
                                    gameDownloadInfo.setState(GameDownloadInfo.DOWNLOAD_STATE_FAILED);
                                    downloadCallBack.onDownloadStateChange(gameDownloadInfo);
                                    deleteApk(downloadApkFile);
                                    LogUtil.e("下载游戏 onComplete，下载失败 - " + gameDownloadInfo.getAlias());
                                    HashMap<String, String> eventValue = new HashMap<String, String>();
                                    eventValue.put("game_alias", "用户下载游戏失败 - " + gameDownloadInfo.getAlias());
                                    UmengEventManager.getInstance().onUmengMultiEvent("download_game_fail", eventValue);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 删除 apk
     */
    private void deleteApk(File file) {
        // new Handler() binds to the calling thread's Looper, here the main thread. After 1.5 s
        // the file is deleted only if NetState reports a connection, so with no network the
        // partial file stays on disk.
        new Handler().postDelayed(() -> {
            if (NetState.getInstance().isConnect()) {
                file.delete();
            }
        }, 1500);
    }

    /**
     * 将下载下来的文件写入本地
     */
    private void writeApkFile(ResponseBody body, File apkFile) {
        // Mode "rw" opens or creates the file without truncating it, so skipBytes can place the
        // write position after the localApkLength bytes already there. skipBytes never moves past
        // the file's current end.
        try (RandomAccessFile accessFile = new RandomAccessFile(apkFile, "rw");
             InputStream in = body.byteStream()) {
            byte[] fileReader = new byte[1024];
            int len = 0;
            //写入时跳过本地已有的localApkLength个字节，也就是继续从跳过的字节后面开始写入
            LogUtil.e("准备写入文件，需要跳过的字节数为：" + accessFile.skipBytes((int) localApkLength));

            while ((len = in.read(fileReader)) != -1) {
                // Checked after each 1 KB read, so after a pause the chunk just read is dropped
                // rather than written.
                if (isPause) {
                    break;
                }
                accessFile.write(fileReader, 0, len);
            }
            accessFile.close();
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.e("写入文件中，IOException：" + e.toString()
                    + "\nLocalizedMessage : " + e.getLocalizedMessage()
                    + "\nCause : " + e.getCause()
                    + "\nStackTrace : " + e.getStackTrace()
            );
            // The exception is absorbed, so the stream still completes normally. This flag is what
            // lets onComplete tell an interrupted transfer from a bad one.
            isConnectionAbort = true;
        }
    }

    /**
     * 暂停/失败 下载
     */
    public void pauseDowload() {
        // isPause is only set when there was an active subscription to cancel.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            isPause = true;
        }
    }

    /**
     * Unlike pauseDowload, this cancels without setting isPause.
     */
    public void removeTask() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Sends a record of the download for this alias and the logged-in user name, using an empty
     * string when no user name is set. Both result callbacks do nothing.
     */
    private void downloadRecord(String alias) {
        String userName = UserLoginInfo.getInstance().getUser_name();
        if (userName == null) userName = "";
        GameRelatedModul.getInstance().downloadRecord(alias, userName)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }
}
