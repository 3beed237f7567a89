/*
 * Lists items waiting to be received, claims one of them and refreshes the user's balance,
 * reporting each result to a KabiView. waitReceive and getWaitReceive register their subscriptions
 * in the CompositeDisposable created by attachView, so attachView must come first, and detachView
 * cancels them. Every callback checks view for null because a response can arrive after detach.
 * getUserInfo goes through MyUtils.getAndSaveUserInfo instead and relies only on that null check.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.KabiBean;
import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.NewsModul;
import com.dranoren.dkwgames.mvp.view.KabiView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.MyUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class KabiPresenter implements BasePresenter {

    private KabiView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView t) {
        disposable = new CompositeDisposable();
        this.view = (KabiView) t;
    }

    @Override
    public void detachView() {
        if (view != null) view = null;
        // The isDisposed check guards against a second detach; clear then dispose cancels every
        // pending request.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * The account is passed straight to the request without any check.
     */
    public void waitReceive(String account) {
        NewsModul.getInstance().waitReceive(account)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<KabiBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(KabiBean bean) {
                        if (view != null) {
                            view.setList(bean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            // On failure the list is set to null, so the view gets the same
                            // setList call on both paths and has to accept null.
                            view.setList(null);
                        }
                    }
                });
    }

    public void getWaitReceive(String id) {
        NewsModul.getInstance().getWaitReceive(id)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (view != null) {
                            // Only RESULT_SUCCESS_15 counts as success. The view then gets a fixed
                            // success text; otherwise it gets false with the server's message.
                            if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                view.getWaitReceiveResult(true, "领取成功");
                            } else {
                                view.getWaitReceiveResult(false, bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            // A network failure reports false with a fixed retry-later text rather
                            // than a server message.
                            view.getWaitReceiveResult(false, "请稍后再试");
                        }
                    }
                });
    }

    public void getUserInfo() {
        // This observer does not override onSubscribe, so its subscription is not added to
        // disposable and detachView does not cancel it.
        MyUtils.getAndSaveUserInfo(new MyRxObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (view != null) {
                    view.dimissLoading();
                    // The bean is stored before the amount is read back from UserLoginInfo, so the
                    // label shows the fresh value. The int cast drops any fraction, so an amount
                    // of 12.9 would display as "12".
                    MyUtils.setUserLoginInfo(userInfoBean);
                    view.setMyKabi(String.valueOf((int) UserLoginInfo.getInstance().getAmount()));
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                // Loading is dismissed on both outcomes, but on failure the balance label keeps
                // its old text.
                if (view != null) view.dimissLoading();
            }
        });
    }
}
