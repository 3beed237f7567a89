/*
 * Refreshes the cached login info from the server for the current user name, then tells the
 * attached VipView to update. attachView creates the CompositeDisposable that the request
 * subscription joins and that detachView disposes, so it must be called before getUserInfo.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.view.VipView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.MyUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class VipPresenter implements BasePresenter {
    private VipView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (VipView) view;
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getUserInfo() {
        // The user name is read from UserLoginInfo at call time and sent without an emptiness
        // check.
        UserInfoManageModul.getInstance().getUserInfo(UserLoginInfo.getInstance().getUser_name()).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.<UserInfoBean>observableIO2Main()).subscribe(new MyRxObserver<UserInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // The cache is updated even when no view is attached; only the view callback
                // depends on attachment.
                MyUtils.setUserLoginInfo(userInfoBean);
                if (view != null) {
                    view.setUnGetMsg();
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }
}
