/*
 * Loads one filtered page of listings from TransactionModul.getShelvesList and passes it to a
 * TransactionGameAccountView. attachView creates the CompositeDisposable that the request is
 * registered in. detachView nulls the view and disposes the container, so replies that arrive
 * later are dropped by the null checks.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.TransactionShelveListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.mvp.view.TransactionGameAccountView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TransactionGameAccountPresenter implements BasePresenter{
    private TransactionGameAccountView view;
    private CompositeDisposable disposable;


    @Override
    public void attachView(BaseView baseView) {
        this.disposable = new CompositeDisposable();
        this.view = (TransactionGameAccountView) baseView;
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
     * The filters go to getShelvesList in the same order, after the user id.
     * TransactionRecordPresenter calls the same endpoint with its own values.
     */
    public void getTransactionList(int page, int type, String sort, String gameAlias,String moneyType) {
        // Logs every filter value before the request is built, so a result page can be matched to
        // the query that produced it.
        LogUtil.d("获取游戏交易列表---page:"+page+" type:"+type+" sort:"+sort+" gameAlias:"+gameAlias+" moneyType:"+moneyType);

        // A null id becomes an empty string, so the list is still requested for a user who is not
        // logged in.
        String userId = UserLoginInfo.getInstance().getUserId() == null ? "" : UserLoginInfo.getInstance().getUserId();
        TransactionModul.getInstance().getShelvesList(userId, page,type, sort, gameAlias,moneyType)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<TransactionShelveListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(TransactionShelveListBean transactionShelveListBean) {
                        if (view != null) {
                            // A null or empty getData becomes a new empty list, so setList always
                            // gets a non-null list and an empty page clears the old rows.
                            if (transactionShelveListBean.getData() != null && transactionShelveListBean.getData().size() > 0) {
                                view.setList(transactionShelveListBean.getData());
                            }else {
                                view.setList(new ArrayList<TransactionShelveListBean.DataBean>());
                            }
                            // Loading is dismissed after the list is delivered.
                            view.dimissLoading();
                        }

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On failure only loading is dismissed; the current list stays.
                        if (view != null) {
                            view.dimissLoading();
                        }
                    }
                });
    }

}
