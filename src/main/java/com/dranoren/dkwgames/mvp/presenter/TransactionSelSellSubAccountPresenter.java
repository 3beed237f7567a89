/*
 * Loads the current user's sub accounts from TransactionModul.getSubUser and delivers them to a
 * TransSelSellSubAccountView through transSelSellSubAccountResult. attachView creates the
 * CompositeDisposable the request joins. detachView nulls the view and disposes the container, so
 * replies that arrive after that are dropped.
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
import com.dranoren.dkwgames.mvp.view.TransSelSellSubAccountView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TransactionSelSellSubAccountPresenter implements BasePresenter{
    private TransSelSellSubAccountView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView baseView) {
        this.disposable = new CompositeDisposable();
        this.view = (TransSelSellSubAccountView) baseView;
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
     * The loading indicator is neither shown nor dismissed here.
     */
    public void getSellSubAccount(){
        String userId = UserLoginInfo.getInstance().getUserId();
        // Without a user id, the gb_not_login string is shown as a toast and no request is sent.
        if(TextUtils.isEmpty(userId)){
            ToastUtil.showToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            return;
        }

        // Both filter arguments are empty strings. TransactionRecyclePresenter makes the same call
        // with "1" as the third argument.
        TransactionModul.getInstance().getSubUser(userId, "","")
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
                            // The reply code is not checked. Any reply with a non-empty data list
                            // is delivered, and otherwise a new empty ArrayList is, so the view
                            // always gets a non-null list.
                            if(transactionSubUserBean.getData() != null&&transactionSubUserBean.getData().size() >0){
                                view.transSelSellSubAccountResult(transactionSubUserBean.getData());
                            }else {
                                view.transSelSellSubAccountResult(new ArrayList<TransactionSubUserBean.DataBean>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }
}
