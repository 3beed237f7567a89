/*
 * Fetches one page of broadcast entries of a given type and shows them in a LivingView, or shows
 * its empty state. The subscription goes into the CompositeDisposable that attachView creates.
 * detachView clears the view and disposes that container, so a response that arrives late is
 * ignored.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.LivingBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.LivingModul;
import com.dranoren.dkwgames.mvp.view.LivingView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LivingPresenter implements BasePresenter {

    private LivingView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView t) {
        this.view = (LivingView) t;
        disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        // Nulling the view is what makes each callback's view check drop results after detach.
        if (view != null) view = null;
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * type, page and pageSize are sent as strings exactly as given, and any paging arithmetic is
     * left to the caller.
     */
    public void getBroadcast(String type, String page, String pageSize) {
        LivingModul.getInstance().getBroadcast(type, page, pageSize)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<LivingBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(LivingBean bean) {
                        if (view != null) {
                            view.dimissLoading();
                            // A null bean dismisses loading and leaves the list untouched.
                            if (bean != null) {
                                // Data is shown only when the code is RESULT_SUCCESS_15 and the
                                // list is non-null; a success code with null data also ends in
                                // setNoData.
                                if (HttpConstants.RESULT_SUCCESS_15 == bean.getCode() && bean.getData() != null) {
                                    view.setDataList(bean.getData());
                                } else {
                                    view.setNoData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            // An error shows the same empty state as a failed response.
                            view.setNoData();
                        }
                    }
                });
    }
}
