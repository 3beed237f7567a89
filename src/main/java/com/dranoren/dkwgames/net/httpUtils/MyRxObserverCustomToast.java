/*
 * Same observer flow as MyRxObserver but without the kick-out check: every value goes straight to
 * onSuccess, and errors are wrapped by ExceptionHandle, passed to the subclass, then to
 * NetWorkErrorHander.setHttpErrorInfoNoToast.
 */
package com.dranoren.dkwgames.net.httpUtils;

import com.dranoren.dkwgames.hander.NetWorkErrorHander;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class MyRxObserverCustomToast<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        LogUtil.i("RxObserver.onStart()");
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable t) {
        ExceptionHandle.ResponeThrowable responeThrowable;

        LogUtil.e("RxObserver.throwable =" + t.toString());
        LogUtil.e("RxObserver.throwable =" + t.getMessage());

        // Non-Exception throwables get an UNKNOWN wrapper with a null message.
        if (t instanceof Exception) {
            responeThrowable = ExceptionHandle.handleException(t);
        } else if ("timeout".equals(t.getLocalizedMessage())) {
            responeThrowable = new ExceptionHandle.ResponeThrowable(t, ExceptionHandle.ERROR.UNKNOWN);
        } else {
            responeThrowable = new ExceptionHandle.ResponeThrowable(t, ExceptionHandle.ERROR.UNKNOWN);
        }
        // Subclass handling runs before the shared error handler.
        onError(t, responeThrowable);

        NetWorkErrorHander.setHttpErrorInfoNoToast(t, responeThrowable);

        t.printStackTrace();
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T t);

    public abstract void onError(Throwable throwable, ExceptionHandle.ResponeThrowable responeThrowable);
}
