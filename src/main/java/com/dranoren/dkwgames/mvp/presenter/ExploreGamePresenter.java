/*
 * Loads three independent parts of the exploration screen and pushes each to an ExploreGameView:
 * the gift and game lists, the user's exploration tasks, and the online rewards. Every request is
 * retried through RxJavaRetryWhere and composed with RxSchedulers.observableIO2Main before
 * subscribing. Each request registers its Disposable in the shared CompositeDisposable, so
 * detachView cancels whatever is still in flight. attachView must run before any request, because
 * each onSubscribe adds to the set it creates. Results reach the view only while it is attached
 * and the response code equals HttpConstants.RESULT_SUCCESS_15; errors are swallowed without
 * touching the view.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.CommunityExplorationBean;
import com.dranoren.dkwgames.bean.ExploreTaskBean;
import com.dranoren.dkwgames.bean.OnlineRewardsBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.ExploreGameView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ExploreGamePresenter implements BasePresenter{
    /**
     * Nulled on detach; each success callback checks it, so late responses are dropped.
     */
    private ExploreGameView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        view = (ExploreGameView) baseView;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }

        if (!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }
    /**
     * One response feeds two view setters: getList becomes the gift list and getGame the game
     * list, both only on the success code.
     */
    public void getExploreGameList() {
        CommunityModul.getInstance().getExploration()
                // 自定义重试
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CommunityExplorationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // super.onSubscribe runs first so the base observer's handling is kept;
                        // then the Disposable is tracked so detachView can cancel this request.
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityExplorationBean baseBean) {
                        if (view != null&&baseBean!=null) {
                            if (HttpConstants.RESULT_SUCCESS_15 == baseBean.getCode()) {
                                view.setGiftList(baseBean.getList());
                                view.setGameList(baseBean.getGame());
                            }
                        }
                    }

                    // A failure leaves the view unchanged; no empty list or error state is set.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable str) {
                    }
                });
    }

    public void getExplorationTask() {
         // The user id is passed exactly as returned, with no empty-string substitution for null.
         String userId= UserLoginInfo.getInstance().getUserId();
        CommunityModul.getInstance().getExplorationTask(userId)
                // 自定义重试
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<ExploreTaskBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(ExploreTaskBean baseBean) {
                        // A null bean or a detached view skips the update; a non-success code is
                        // ignored silently.
                        if (view != null&&baseBean!=null) {
                            if (HttpConstants.RESULT_SUCCESS_15 == baseBean.getCode()) {
                                view.setTaskList(baseBean.getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable str) {
                    }
                });
    }
    public void getOnlineRewards() {
        String userId= UserLoginInfo.getInstance().getUserId();
        CommunityModul.getInstance().getOnlineRewards(userId)
                // 自定义重试
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<OnlineRewardsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(OnlineRewardsBean baseBean) {
                        if (view != null&&baseBean!=null) {
                            // Rewards are shown only when data and its list are present and the
                            // status is the string "1". Any other status, such as "0", leaves the
                            // view untouched.
                            if (HttpConstants.RESULT_SUCCESS_15 == baseBean.getCode()&&baseBean.getData()!=null&&baseBean.getData().getList()!=null) {
                                if ("1".equals(baseBean.getData().getStatus())) {
                                    view.setOnlineRewards(baseBean.getData().getList());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable str) {
                    }
                });
    }
}
