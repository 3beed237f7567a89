/*
 * Requests the home hot list for a HomeHotView. While a view is attached, every outcome dismisses
 * the loading indicator and hands the view a list, which is empty whenever the request fails or
 * returns a non-success code. The subscription joins the CompositeDisposable created in
 * attachView, so detachView cancels an unfinished request and clears the view that the callbacks
 * check.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.IndexHotBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.HomeHotView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class HomeHotPresenter implements BasePresenter {
    private HomeHotView view;

    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (HomeHotView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Both arguments are forwarded as strings, unchanged, to indexHotList.
     */
    public void getIndexHotList(String pageIndex, String batchTimes) {
        if (view != null) {
            view.showLoading();
        }
        GameInfoModul.getInstance().indexHotList(pageIndex, batchTimes).
                retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<IndexHotBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(IndexHotBean result) {
                if (view != null) {
                    // Loading is dismissed before the list is set, whichever branch follows.
                    view.dimissLoading();
                    // A null result, or any code other than RESULT_SUCCESS_15, gives an empty list
                    // so the view can clear its rows instead of keeping stale ones.
                    if (result != null && HttpConstants.RESULT_SUCCESS_15 == result.getCode()) {
                        view.setIndexHotList(result.getData());
                    } else {
                        view.setIndexHotList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                if (view != null) {
                    view.dimissLoading();
                    // A transport error ends the same way as a bad response code: indicator hidden
                    // and an empty list.
                    view.setIndexHotList(new ArrayList<>());
                }
            }
        });
    }

}
