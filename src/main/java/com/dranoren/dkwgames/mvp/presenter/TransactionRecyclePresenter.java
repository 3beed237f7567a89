/*
 * Loads the current user's sub accounts from TransactionModul.getSubUser and passes them to a
 * TransactionRecycleView. It needs a logged-in user and accepts only RESULT_SUCCESS_16 as success.
 * attachView creates the CompositeDisposable the request joins. detachView nulls the view and
 * disposes the container, so late replies are ignored.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.mvp.view.TransactionRecycleView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TransactionRecyclePresenter implements BasePresenter{
    private TransactionRecycleView view;
    private CompositeDisposable disposable;


    @Override
    public void attachView(BaseView baseView) {
        this.disposable = new CompositeDisposable();
        this.view = (TransactionRecycleView) baseView;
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
     * Every outcome of a request that was sent ends with a setRecycleList call, so the view never
     * keeps stale rows after a reply or failure.
     */
    public void getRecycleList(){
        String userId = UserLoginInfo.getInstance().getUserId();
        // A null or empty id shows the gb_not_login string as a toast and returns without a
        // request.
        if(TextUtils.isEmpty(userId)){
            ToastUtil.showToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            return;
        }

        // Same getSubUser call as TransactionSelSellSubAccountPresenter, except the third argument
        // here is "1" instead of an empty string.
        TransactionModul.getInstance().getSubUser(userId, "","1")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<TransactionSubUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registered so detachView can cancel the request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(TransactionSubUserBean transactionSubUserBean) {
                        if (view != null) {
                            // Here loading is dismissed before the list is set.
                            view.dimissLoading();
                            // A code other than RESULT_SUCCESS_16, or a null or empty data list,
                            // both give a new empty ArrayList.
                            if (transactionSubUserBean.getCode() == HttpConstants.RESULT_SUCCESS_16) {
                               if(transactionSubUserBean.getData() != null&&transactionSubUserBean.getData().size() >0){
                                   view.setRecycleList(transactionSubUserBean.getData());
                               }else {
                                   view.setRecycleList(new ArrayList<TransactionSubUserBean.DataBean>());
                               }
                            }else {
                                view.setRecycleList(new ArrayList<TransactionSubUserBean.DataBean>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            // A failure also clears the list, unlike the listing presenters, which
                            // leave their rows in place.
                            view.setRecycleList(new ArrayList<TransactionSubUserBean.DataBean>());
                        }
                    }
                });
    }
}
