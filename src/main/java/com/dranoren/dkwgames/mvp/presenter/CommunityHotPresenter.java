/*
 * Loads the hot-post lists for three periods. It requests "today", "week" and "month" from
 * CommunityModul.communityHotList and sends each result to its own setter on CommunityHotView.
 * Each method writes only to its own setter. All three add their subscription to the
 * CompositeDisposable made in attachView, so attachView must run before any of them. detachView
 * clears the view and disposes that composite, cancelling loads still pending. When a request
 * fails, no view method is called, so that list is not updated.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.IndexPostsBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CommunityHotView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CommunityHotPresenter implements BasePresenter {
    private CommunityHotView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // A fresh composite on each attach lets the presenter be used again after a detach.
        disposable = new CompositeDisposable();
        this.view = (CommunityHotView) view;
    }

    @Override
    public void detachView() {
        if (view != null)
            view = null;
        // Repeated detachView calls are no-ops once the composite is disposed.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }


    /**
     * 获取今日热帖列表
     */
    public void getTodayPostsList() {
        // The period string is the only request parameter, and each method fixes its own.
        CommunityModul.getInstance().communityHotList("today")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<IndexPostsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering here lets detachView cancel the request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(IndexPostsBean indexPostsBean) {
                        // The list reaches the view only with RESULT_SUCCESS_15 and at least one
                        // top post. A failing code, a null list or an empty list all become a new
                        // empty ArrayList, so setTodayList never gets null, and no toast is shown.
                        if (indexPostsBean.getCode() == HttpConstants.RESULT_SUCCESS_15 && indexPostsBean.getTop_posts() != null && indexPostsBean.getTop_posts().size() > 0) {
                            view.setTodayList(indexPostsBean.getTop_posts());
                        } else {
                            view.setTodayList(new ArrayList<>());
                        }
                    }

                    // Failures produce no toast and no setTodayList call.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * 获取本周热帖列表
     */
    public void getWeekPostsList() {
        CommunityModul.getInstance().communityHotList("week")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<IndexPostsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(IndexPostsBean indexPostsBean) {
                        // The same acceptance rule as the today list, with the result sent to
                        // setWeekList.
                        if (indexPostsBean.getCode() == HttpConstants.RESULT_SUCCESS_15 && indexPostsBean.getTop_posts() != null && indexPostsBean.getTop_posts().size() > 0) {
                            view.setWeekList(indexPostsBean.getTop_posts());
                        } else {
                            // An empty list is sent for any rejected response, so the view can
                            // clear the week list.
                            view.setWeekList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * 获取本月热帖列表
     */
    public void getMonthPostsList() {
        CommunityModul.getInstance().communityHotList("month")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<IndexPostsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(IndexPostsBean bean) {
                        // The same acceptance rule again, with the result sent to setMonthList.
                        if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15 && bean.getTop_posts() != null && bean.getTop_posts().size() > 0) {
                            view.setMonthList(bean.getTop_posts());
                        } else {
                            view.setMonthList(new ArrayList<>());
                        }
                    }

                    // A failed month request leaves the view without any call.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }
}
