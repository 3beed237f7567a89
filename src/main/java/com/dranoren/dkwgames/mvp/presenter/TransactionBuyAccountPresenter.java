/*
 * Fetches one page of accounts for sale from TransactionModul.subAccountMall and hands the list to
 * a TransactionBuyAccountView. The request's Disposable goes into the container that attachView
 * creates, and detachView nulls the view and disposes that container. A reply that arrives after
 * detach is therefore ignored.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.TransactionBuyAccountListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.mvp.view.TransactionBuyAccountView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TransactionBuyAccountPresenter implements BasePresenter {
    private TransactionBuyAccountView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView baseView) {
        this.disposable = new CompositeDisposable();
        this.view = (TransactionBuyAccountView) baseView;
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
     * sort, page and type are passed unchanged to subAccountMall, after the user id.
     */
    public void getSubAccountMall(String sort, int page, int type) {

        // A missing login becomes an empty string, so the request is still sent when no user is
        // logged in.
        String userId = UserLoginInfo.getInstance().getUserId() == null ? "" : UserLoginInfo.getInstance().getUserId();
        TransactionModul.getInstance().subAccountMall(userId, sort, page, type)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<TransactionBuyAccountListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(TransactionBuyAccountListBean transactionBuyAccountListBean) {

                        if (view != null) {
                            // The view always gets a non-null list: a null or empty reply list
                            // becomes a new empty ArrayList. This lets the view show an empty page
                            // instead of keeping old rows.
                            if (transactionBuyAccountListBean.getList() != null && transactionBuyAccountListBean.getList().size() > 0) {
                                view.setList(transactionBuyAccountListBean.getList());
                            } else {
                                view.setList(new ArrayList<>());
                            }
                            // Loading is dismissed only after the list has been set.
                            view.dimissLoading();
                        }

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On failure setList is not called, so the view keeps the rows it already
                        // showed.
                        if (view != null) {
                            view.dimissLoading();
                        }
                    }
                });
    }
}
