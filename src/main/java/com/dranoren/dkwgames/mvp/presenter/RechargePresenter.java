/*
 * Backs the recharge screen: it refreshes the user's coin balance and loads the list of recharge
 * amounts. The amount list subscription is tracked in the CompositeDisposable that attachView
 * creates and detachView disposes. The balance refresh goes through MyUtils.getAndSaveUserInfo,
 * and its observer does not add itself to that set.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.PaymentListBean;
import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.mvp.view.RechargeView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.MyUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RechargePresenter implements BasePresenter {

    private RechargeView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // attachView must run before getRechargeAmountList, because onSubscribe adds to this set.
        disposable = new CompositeDisposable();
        this.view = (RechargeView) view;
    }

    @Override
    public void detachView() {
        if (view != null) view = null;
        if (!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 查询金额
     */
    public void getUserInfo(){
        if (view != null) view.showLoading();
        // This observer does not override onSubscribe, so its subscription is not added to
        // disposable here. The view null checks are what keep a late result away from a detached
        // screen.
        MyUtils.getAndSaveUserInfo(new MyRxObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                // The login info is saved before the view check, so the cached user data is
                // updated even if the screen has already closed.
                MyUtils.setUserLoginInfo(data);
                if (view != null){
                    // The coin value is read from data.getData(), so the response's data payload
                    // has to be non-null here.
                    view.setUserCoin(data.getData().getCoin());
                    view.dimissLoading();
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                if (view != null) view.dimissLoading();
            }
        });
    }

    /**
     * 查询充值金额列表
     */
    public void getRechargeAmountList(){
        // Unlike getUserInfo, this request shows no loading indicator.
        TransactionModul.getInstance().getRechargeAmountList()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<PaymentListBean>observableIO2Main())
                .subscribe(new MyRxObserver<PaymentListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(PaymentListBean data) {
                        if (view != null){
                            // A null body or any code other than RESULT_SUCCESS_15 passes null to
                            // the view, which treats null as failure.
                            if (data != null && HttpConstants.RESULT_SUCCESS_15 == data.getCode()){
                                view.setRechargeAmountList(data);
                            }else {
                                view.setRechargeAmountList(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null){
                            view.setRechargeAmountList(null);
                        }
                    }
                });
    }
}
