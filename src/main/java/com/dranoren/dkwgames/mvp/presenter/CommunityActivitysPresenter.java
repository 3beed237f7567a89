/*
 * Loads one page of the hot list for a community activities screen and hands it to
 * CommunityActivitysView. attachView creates the CompositeDisposable that holds the request's
 * subscription, and detachView drops the view and cancels whatever is still running.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.IndexHotBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.CommunityActivitysView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CommunityActivitysPresenter implements BasePresenter {
    private CommunityActivitysView view;
    private CompositeDisposable disposable; //只管理部分Disposable

    @Override
    public void attachView(BaseView view) {
        // Created anew on each attach, since detachView leaves the old one disposed.
        disposable = new CompositeDisposable();
        this.view = (CommunityActivitysView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        // Guards against disposing twice when detachView is called again.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Shows loading before the request; each outcome that finds the view attached dismisses it and
     * sets a list, using an empty ArrayList when the bean is null, its code is not
     * HttpConstants.RESULT_SUCCESS_15, or the call fails, so an attached view always gets a list.
     */
    public void getIndexHotList(String indexHide, String pageHide) {
        if (view != null) {
            view.showLoading();
        }
        GameInfoModul.getInstance().indexHotList(indexHide, pageHide).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<IndexHotBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(IndexHotBean bean) {
                        if (view != null) {
                            view.dimissLoading();
                            if (bean != null) {
                                if (HttpConstants.RESULT_SUCCESS_15 == bean.getCode()) {
                                    // The data is passed on as returned, with no null check of its
                                    // own.
                                    view.setIndexHotList(bean.getData());
                                }else {
                                    view.setIndexHotList(new ArrayList<>());
                                }
                            } else {
                                view.setIndexHotList(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            view.setIndexHotList(new ArrayList<>());
                        }
                    }
                });
    }
}
