/*
 * Retry policy for RxJava retryWhen: each upstream error goes through a flatMap, where a
 * CreateInterceptor.CreateInterceptorExceptioin is retried after a growing delay until maxRetries
 * is reached, and any other error ends the stream at once. Each retry is logged, reported as an
 * analytics event and queued for log upload with the interface name.
 */
package com.dranoren.dkwgames.net.httpUtils;

import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.LogUploadManager;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 重连处理
 */
public final class RetryWhen202Happen implements Function<Observable<Throwable>, ObservableSource<?>> {
    /**
     * Counts errors over the life of this instance; set to 0 in the constructor and never reset.
     */
    private int retryCount;
    private String interfaceName;
    private final int maxRetries;
    private final int retryDelayMillis;

    public RetryWhen202Happen(int maxRetries, int retryDelayMillis, String interfaceName) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryCount = 0;
        this.interfaceName = interfaceName;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
        return observable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                // only retry failures raised by CreateInterceptor
                boolean isContainExceptions = false;
                if (throwable instanceof CreateInterceptor.CreateInterceptorExceptioin) {
                    isContainExceptions = true;
                }
                // retryCount is incremented before the type test, so it advances on every error.
                // With maxRetries 3 and delay 1000, the first error waits 1000 ms, the second 2000
                // ms, the third is passed on: at most maxRetries - 1 retries.
                if (++retryCount < maxRetries && isContainExceptions) {
                    LogUtil.e("RetryWhen202Happen", "call: " + retryCount);
                    //重连次数
                    recordErrorsLog();
                    // The timer's emission makes retryWhen resubscribe; the Observable.error below
                    // ends the chain.
                    return Observable.timer(retryCount * retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }

    /**
     * A null user id is sent as an empty string, and the analytics call gets 3 * 1000L as its
     * delay argument.
     */
    public void recordErrorsLog() {
        List<String> errList = new ArrayList<>();

        errList.add("httpCode:202");
        errList.add("httpMessage:正在进行第"+retryCount+"次重连");

        String userId = UserLoginInfo.getInstance().getUserId();
        if (userId == null) {
            userId = "";
        }

        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("http_code_202", "interfaceName：" + interfaceName + " （正在进行第"+retryCount+"次重连）");

        UmengEventManager.getInstance().onUmengDelayEvent("http_error", eventMap, 3 * 1000L);

        LogUploadManager.get().enqueue(userId, errList, interfaceName);

    }
}
