/*
 * Uploads error logs in the background one at a time, in the order they were queued. enqueue wraps
 * its arguments in a LogTask and pushes it into a serialized PublishSubject. The pipeline
 * subscribed in the constructor moves each task onto the IO scheduler, and concatMap waits for
 * each upload to finish before starting the next. A failed upload is retried through
 * RxJavaRetryWhere(3, 2000L), then its error is replaced by an empty result so later tasks still
 * run.
 */
package com.dranoren.dkwgames.manage;

import com.dranoren.dkwgames.mvp.modul.http.AppModul;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

public class LogUploadManager {

    private static final LogUploadManager INSTANCE = new LogUploadManager();
    private final Subject<LogTask> subject;

    public static LogUploadManager get() {
        return INSTANCE;
    }

    private LogUploadManager() {
        // toSerialized lets enqueue be called from several threads without breaking onNext's
        // one-at-a-time rule; because the subscription is made here in the constructor, no
        // enqueued task arrives before there is a subscriber.
        subject = PublishSubject.<LogTask>create().toSerialized();

        subject.observeOn(Schedulers.io())
                .concatMap(new Function<LogTask, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull LogTask logTask) throws Exception {
                        LogUtil.e("LogUploadManager开始上传：" + logTask.log );
                        return AppModul.getInstance().recordErrorsLog(logTask.userId, logTask.log, logTask.interfaceName)
                                .doOnNext(commonBean -> LogUtil.e("LogUploadManager上传成功"))
                                .doOnError(throwable -> LogUtil.e("LogUploadManager上传失败:" + throwable))
                                .retryWhen(new RxJavaRetryWhere(3, 2000L))// 重试处理
                                .onErrorResumeNext(Observable.empty());// 失败后继续执行下一个
                    }
                })
                .subscribe();
    }

    public void enqueue(String userId, List log, String interfaceName) {
        LogUtil.e("enqueue：" + log);
        subject.onNext(new LogTask(userId, log, interfaceName));
    }

    /**
     * Holds one upload's arguments unchanged until the pipeline passes them to recordErrorsLog.
     */
    static class LogTask {
        String userId;
        List log;
        String interfaceName;

        LogTask(String userId, List log, String interfaceName) {
            this.userId = userId;
            this.log = log;
            this.interfaceName = interfaceName;
        }
    }

}
