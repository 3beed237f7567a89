/*
 * Loads game lists for a subscription screen and sends game reservation requests, passing each
 * server reply to the attached CategoryMainView.SubscribeView. Every request method reads the
 * current user id and shows the loading indicator. It then runs a GameInfoModul observable through
 * RxJavaRetryWhere and the shared RxSchedulers transformer before subscribing. attachView must run
 * before any request, because it creates the CompositeDisposable that each subscription is added
 * to. detachView nulls the view and disposes that container, and every callback checks the view
 * for null, so a reply that arrives after detach changes nothing on screen.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.SubscribeGameBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.CategoryMainView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubscribeGamePresenter implements BasePresenter {
    /**
     * Set by attachView and nulled by detachView. Every callback checks it before touching the
     * screen.
     */
    private CategoryMainView.SubscribeView view;
    /**
     * Holds the Disposable of every request started while attached, so detachView can cancel them
     * all at once. attachView creates a new instance each time it runs.
     */
    private CompositeDisposable disposable;


    @Override
    public void attachView(BaseView baseView) {
        // This must run before any request: each onSubscribe adds to this container, which is null
        // until it is created here.
        this.disposable = new CompositeDisposable();
        this.view = (CategoryMainView.SubscribeView) baseView;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        // clear disposes the current requests. dispose then marks the container, and RxJava
        // disposes anything added to a disposed container at once, so a request started after
        // detach is cancelled immediately.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }


    /**
     * Requests the "new" list for the current user. On a success code, list and hot_list are
     * checked separately, so one reply can fill both setSubscribeData and setMoreGameList. If both
     * are empty, neither setter runs and only loading is dismissed. Any other code, or an error,
     * ends in setNoData.
     */
    public void getSubscribeNewGameList() {
        // The id is passed on as returned, with no null or empty check.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (view != null) {
            view.showLoading();
        }
        GameInfoModul.getInstance().subscribeNewGame(userId,"new")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<SubscribeGameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the Disposable lets detachView cancel this request if it is
                        // still running.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(SubscribeGameBean subscribeGameBean) {
                            if (view != null) {
                                view.dimissLoading();
                                // A null reply only dismisses loading; no data or empty-state call
                                // is made.
                                if (subscribeGameBean != null) {
                                    if (HttpConstants.RESULT_SUCCESS_15 == subscribeGameBean.getCode()) {
                                        if (subscribeGameBean.getList() != null && subscribeGameBean.getList().size() > 0) {
                                            view.setSubscribeData(subscribeGameBean.getList());
                                        }
                                        if (subscribeGameBean.getHot_list() != null && subscribeGameBean.getHot_list().size() > 0) {
                                            view.setMoreGameList(subscribeGameBean.getHot_list());
                                        }
                                    } else {
                                        view.setNoData();
                                    }
                                }
                            }

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            view.setNoData();
                        }
                    }
                });
    }


    /**
     * Uses the same endpoint with "elite". Only list is used here, and hot_list is ignored.
     */
    public void getEliteGameList() {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (view != null) {
            view.showLoading();
        }
        GameInfoModul.getInstance().subscribeNewGame(userId,"elite")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<SubscribeGameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(SubscribeGameBean subscribeGameBean) {

                            if (view != null) {
                                view.dimissLoading();
                                if (subscribeGameBean != null) {
                                    // All three conditions must hold. For example, a success code
                                    // with an empty list still ends in setNoData.
                                    if (HttpConstants.RESULT_SUCCESS_15 == subscribeGameBean.getCode() && subscribeGameBean.getList() != null && subscribeGameBean.getList().size() > 0) {
                                        view.setSubscribeData(subscribeGameBean.getList());
                                    } else {
                                        view.setNoData();
                                    }
                                }
                            }

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            view.setNoData();
                        }
                    }
                });
    }


    /**
     * Asks the server to reserve the game identified by alias for the current user.
     */
    public void reserveUpcomingGame(String alias) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (view != null) {
            view.showLoading();
        }
        GameInfoModul.getInstance().reserveUpcomingGame(userId,alias)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {

                            if (view != null) {
                                view.dimissLoading();
                                if (baseBean != null) {
                                    if (HttpConstants.RESULT_SUCCESS_15 == baseBean.getCode()) {
                                        // alias is handed back so the view can tell which game the
                                        // result belongs to. Both branches pass along the server's
                                        // message.
                                        view.subscribeResult(true,baseBean.getMessage(),alias);
                                    }else {
                                        view.subscribeResult(false,baseBean.getMessage(),alias);
                                    }
                                }
                            }

                    }

                    // On failure only the loading indicator is dismissed; subscribeResult is never
                    // called.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                        }
                    }
                });
    }
}
