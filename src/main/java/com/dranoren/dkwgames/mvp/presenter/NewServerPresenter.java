/*
 * Loads the new-server list into a MoreGameView. getNewServer shows loading, requests the list by
 * type from GameInfoModul, and on success dismisses loading. It passes the data on only when the
 * response code equals HttpConstants.RESULT_SUCCESS_15. attachView must run before any request,
 * because it creates the CompositeDisposable that collects each subscription. detachView nulls the
 * view and disposes that composite, which cancels any request still in flight.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.NewServerBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.MoreGameView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class NewServerPresenter implements BasePresenter {

    private MoreGameView view;
    /**
     * Recreated on every attachView. Once this composite is disposed, any Disposable added to it
     * is disposed at once, so a request started after detachView and before the next attach is
     * cancelled on subscribe.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (MoreGameView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            this.view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getNewServer(String type){
        if(view != null){
            view.showLoading();
        }
        GameInfoModul.getInstance().getNewServer(type)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<NewServerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription here lets detachView cancel it. The
                        // callbacks also check view, because detachView sets it to null.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(NewServerBean newServerBean) {
                        if(view != null){
                            view.dimissLoading();
                            // A null bean or any other code leaves the view's list unchanged,
                            // though loading has already been dismissed.
                            if(newServerBean != null && HttpConstants.RESULT_SUCCESS_15 == newServerBean.getCode()){
                                view.setList(newServerBean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable error) {
                        // This handler only hides loading and passes nothing else to the view.
                        if(view != null){
                            view.dimissLoading();
                        }
                    }
                });
    }
}
