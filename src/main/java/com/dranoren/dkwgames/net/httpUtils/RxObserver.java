/*
 * Base subscriber for network calls. Each item goes straight to onSuccess. Each error is first
 * recorded with NetWorkErrorHander.setErrorInfo, then passed to onFail, then printed. The
 * Disposable and completion are ignored, so subscribers cannot cancel the request through this
 * class.
 */
package com.dranoren.dkwgames.net.httpUtils;

import com.dranoren.dkwgames.hander.NetWorkErrorHander;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RxObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(T t) { onSuccess(t);}

    @Override
    public void onError(Throwable e) {
        NetWorkErrorHander.setErrorInfo(e);
        onFail(e);
        e.printStackTrace();
    }

    @Override
    public void onComplete() { }

    /**
     * 请求成功回调
     * @param t
     * @return void 返回类型
     */
    public abstract void onSuccess(T t);

    /**
     * 请求失败回调
     * @param e
     * @return void 返回类型
     */
    public abstract void onFail(Throwable e);

}
