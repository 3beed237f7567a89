/*
 * Loads one page of recovery records from TransactionModul.recoveryRecord for the logged-in user
 * and passes it to a TransactionRecycleRecordView. attachView creates the container the request is
 * registered in. detachView nulls the view and disposes that container, so replies that arrive
 * later are ignored.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.TransactionRecycleRecordBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.mvp.view.TransactionRecycleRecordView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TransactionRecycleRecordPresenter implements BasePresenter {
    private TransactionRecycleRecordView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView baseView) {
        this.disposable = new CompositeDisposable();
        this.view = (TransactionRecycleRecordView) baseView;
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
     * userName and page are forwarded to recoveryRecord after the user id.
     */
    public void getRecordList(String userName, int page) {
        String userId = UserLoginInfo.getInstance().getUserId();
        // Without a user id, the gb_not_login string is shown as a toast and no request is sent.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            return;
        }
        TransactionModul.getInstance().recoveryRecord(userId, userName, page)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<TransactionRecycleRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(TransactionRecycleRecordBean transactionRecycleRecordBean) {

                        if (view != null) {
                            // Loading is dismissed first, before any result handling.
                            view.dimissLoading();
                            // Success here is RESULT_SUCCESS_15, not the RESULT_SUCCESS_16 that
                            // the sub account presenters check. A null or empty data list becomes
                            // a new empty ArrayList.
                            if (transactionRecycleRecordBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                if (transactionRecycleRecordBean.getData() != null && transactionRecycleRecordBean.getData().size() > 0) {
                                    view.setList(transactionRecycleRecordBean.getData());
                                } else {
                                    view.setList(new ArrayList<TransactionRecycleRecordBean.DataBean>());
                                }
                            } else {
                                // On any other code the server's message is shown as a toast and
                                // setList is not called, so the view keeps its previous rows.
                                ToastUtil.showToast(transactionRecycleRecordBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            // On a failure, by contrast, the list is cleared with an empty
                            // ArrayList.
                            view.setList(new ArrayList<TransactionRecycleRecordBean.DataBean>());
                        }
                    }
                });
    }
}
