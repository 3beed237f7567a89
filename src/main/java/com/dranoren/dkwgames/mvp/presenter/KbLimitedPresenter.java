/*
 * Fetches KbLimitedBean data for one game id and passes it, or null on any failure, to a
 * KbLimitedView. The subscription is held in the CompositeDisposable that attachView creates and
 * detachView disposes, and detachView also clears the view so that late responses are dropped.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.KbLimitedBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameRelatedModul;
import com.dranoren.dkwgames.mvp.view.KbLimitedView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class KbLimitedPresenter implements BasePresenter {

    private KbLimitedView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView t) {
        this.view = (KbLimitedView) t;
        disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        if (view != null) view = null;
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getKbLimited(String game_id) {
        GameRelatedModul.getInstance().kbLimitedBean(game_id)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<KbLimitedBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(KbLimitedBean bean) {
                        if (view != null) {
                            // Loading is dismissed before the bean is inspected, so it ends on
                            // every response that arrives while the view is attached.
                            view.dimissLoading();
                            // A null bean dismisses loading but calls no data setter.
                            if (bean != null) {
                                // This endpoint is checked against RESULT_SUCCESS_16, not the
                                // RESULT_SUCCESS_15 that the other presenters here use. Any other
                                // code passes null, the same signal the view gets on a network
                                // error.
                                if (HttpConstants.RESULT_SUCCESS_16 == bean.getCode()) {
                                    view.setKbLimitedData(bean);
                                } else {
                                    view.setKbLimitedData(null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            // Errors also pass null, so the view handles one failure signal for
                            // both cases.
                            view.setKbLimitedData(null);
                        }
                    }
                });
    }
}
