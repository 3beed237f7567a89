/*
 * Fetches the signed-in user's coupon data for a MyCouponsView and shows a loading state while the
 * request runs. attachView creates the CompositeDisposable and stores the view. The request's
 * subscription joins that container, so detachView cancels it and drops the view. A missing user
 * id also opens the login screen through the Context the caller supplies.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.MyCouponsBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CouponModul;
import com.dranoren.dkwgames.mvp.view.MyCouponsView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MyCouponsPresenter implements BasePresenter {
    private CompositeDisposable disposable;
    private MyCouponsView view;

    @Override
    public void attachView(BaseView baseView) {
        this.disposable = new CompositeDisposable();
        this.view = (MyCouponsView) baseView;
    }

    @Override
    public void detachView() {
        if (view != null)
            view = null;
        // attachView must run before this, because disposable is null until then. Once the
        // container is disposed, a repeat call skips this block.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getMyCouponListData(Context context) {
        // The login check here uses the user id, not the user name. An empty id shows the toast
        // and starts LoginActivity with the given context, and no request is made and no loading
        // is shown.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {//未登录
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        // Loading is shown only after the login check passes, so the success and error callbacks
        // are the places that dismiss it.
        if (view != null)
            view.showLoading();
        CouponModul.getInstance().getMyCouponList(userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<MyCouponsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Tracked so that detachView can cancel the request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(MyCouponsBean myCouponsBean) {
                        if (view != null && myCouponsBean != null) {
                            // Loading is dismissed before the whole bean, not just its rows, is
                            // handed to the view.
                            view.dimissLoading();
                            view.setMyCouponsData(myCouponsBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On any error loading is dismissed and no data is set.
                        if (view != null)
                            view.dimissLoading();
                    }
                });

    }
}
