/*
 * Works as the function given to an Observable's retryWhen and decides whether a failed request is
 * tried again. Each upstream error passes through flatMap. A SocketException or
 * SocketTimeoutException raises currentRetryCount and emits a value after delay ms, which makes
 * retryWhen resubscribe and send the request again. Every other error ends the stream. The counter
 * is an instance field that nothing here resets, so requests that share one instance also share
 * its retry budget.
 */
package com.dranoren.dkwgames.net.httpUtils;

import com.dranoren.dkwgames.utils.LogUtil;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public class RxJavaRetryWhere implements Function<Observable<? extends Throwable>, ObservableSource<?>>{

    private int MAX_CONNECT_CONUNT = 3; //默认最大重连次数为3次

    private long delay = 500; //默认重连间隔时间(ms) 默认500ms

    private int currentRetryCount = 0; //当前已重连次数

    public RxJavaRetryWhere(){
        super();
    }

    /**
     * 重连间隔时间 ms
     */
    public RxJavaRetryWhere(long delay){
        this.delay = delay;
    }

    /**
     * 最大允许重连接次数
     */
    public RxJavaRetryWhere(int MAX_CONNECT_CONUNT){
        // An int argument selects this overload, so new RxJavaRetryWhere(1000) sets 1000 retries
        // and keeps the 500 ms delay; pass 1000L to set the delay instead.
        this.MAX_CONNECT_CONUNT = MAX_CONNECT_CONUNT;
    }

    /**
     * 最大允许重连接次数, 重连间隔时间 ms
     */
    public RxJavaRetryWhere(int MAX_CONNECT_CONUNT, long delay){
        this.MAX_CONNECT_CONUNT = MAX_CONNECT_CONUNT;
        this.delay = delay;
    }

    @Override
    public ObservableSource<?> apply(@io.reactivex.annotations.NonNull Observable<? extends Throwable> observable) {
        return observable.flatMap(e -> {

            LogUtil.e("网络请求出现异常："+e.toString()+"  重连次数："+currentRetryCount);

            // This check runs before any type check, so once the limit is reached every error
            // becomes this generic Throwable, even one that would not be retried. With the
            // defaults, three socket failures each retry after 500 ms and the fourth fails, which
            // makes four attempts in all.
            if (currentRetryCount >= MAX_CONNECT_CONUNT) {
                LogUtil.e("重连次数超出最大次数");
                return Observable.error(new Throwable("网络连接超出了最大重连次数，重连次数 = " + currentRetryCount));
            } else if (e instanceof SocketException) {
                LogUtil.e("网络连接出现 SocketException");
                currentRetryCount++;
                // 延迟delay ms后再重连
                return Observable.just(1).delay(delay, TimeUnit.MILLISECONDS);
            } else if (e instanceof SocketTimeoutException) {
                LogUtil.e("网络连接出现 SocketTimeoutException");
                currentRetryCount++;
                // 延迟delay的ms后再重连
                return Observable.just(1).delay(delay, TimeUnit.MILLISECONDS);
            } else if (e instanceof MalformedJsonException) {
                LogUtil.e("返回数据Json解析错误");
                return Observable.error(new MalformedJsonException(e));
            } else if (e instanceof HttpException) {
                LogUtil.e("服务器错误，无法请求接口");
                return Observable.error(new HttpException(((HttpException) e).response()));
            } else if (e instanceof UnknownHostException) {
                LogUtil.e("无网络连接，请检查网络");
                return Observable.error(new UnknownHostException());
            }
            return Observable.error(e);
        });
    }
}
