/*
 * Loads the logged-in user's listing records through the same getShelvesList endpoint that
 * TransactionGameAccountPresenter uses, and passes them to a TransactionRecordView. Unlike that
 * presenter, it sends nothing without a user id and accepts only RESULT_SUCCESS_16 as success.
 * attachView creates the container the request is registered in, and detachView disposes it and
 * nulls the view.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.TransactionShelveListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.mvp.view.TransactionRecordView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TransactionRecordPresenter implements BasePresenter {
    private TransactionRecordView view;
    private CompositeDisposable disposable;


    @Override
    public void attachView(BaseView baseView) {
        this.disposable = new CompositeDisposable();
        this.view = (TransactionRecordView) baseView;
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
     * sort arrives as an int and is sent as its decimal string, so 3 becomes "3". shelve_type
     * fills the last slot, which TransactionGameAccountPresenter fills with moneyType.
     */
    public void getRecord(int page, int type, int sort, String game_alias, String shelve_type) {
        String userId = UserLoginInfo.getInstance().getUserId();
        // A null or empty id returns at once: no request is made, no callback runs, and
        // dimissLoading is not called here.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        TransactionModul.getInstance().getShelvesList(userId, page, type, sort + "", game_alias, shelve_type)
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
                            // Only RESULT_SUCCESS_16 counts as success. Any other code, like a
                            // null or empty data list, sends a new empty ArrayList, so the view
                            // clears its rows.
                            if (transactionShelveListBean.getCode() == HttpConstants.RESULT_SUCCESS_16) {
                                if ( transactionShelveListBean.getData() != null && transactionShelveListBean.getData().size() > 0) {
                                    view.setList(transactionShelveListBean.getData());
                                }else {
                                    view.setList(new ArrayList<TransactionShelveListBean.DataBean>());
                                }
                            }else {
                                view.setList(new ArrayList<TransactionShelveListBean.DataBean>());
                            }
                            // Loading is dismissed after setList in every success path.
                            view.dimissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On failure setList is not called, so the previous rows stay visible.
                        if (view != null) {
                            view.dimissLoading();
                        }
                    }
                });
    }

}
