/*
 * Loads one page of the signed-in user's follows for a channel and hands the rows to a
 * MyFollowsView. attachView creates the CompositeDisposable and stores the view. The request's
 * subscription is added to that container, so detachView cancels it and clears the view. Once a
 * request is made and a view is attached, the view receives a list on both success and error,
 * empty when data or rows are missing or the request fails, so setMyFollows never gets null.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.MyFollowsBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.mvp.view.MyFollowsView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * description：关注表
 */

public class MyFollowsPresenter implements BasePresenter {
    private CompositeDisposable disposable;
    private MyFollowsView view;

    @Override
    public void attachView(BaseView baseView) {
        this.disposable = new CompositeDisposable();
        this.view = (MyFollowsView) baseView;
    }

    @Override
    public void detachView() {
        if (view != null)
            view = null;
        // attachView must have run first, or disposable is still null.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getMyFollows(int page, int channelId) {
        String userName = UserLoginInfo.getInstance().getUser_name();
        // Without a user name nothing is requested and setMyFollows is not called.
        if (TextUtils.isEmpty(userName)) {//未登录
            ToastUtil.showToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            return;
        }
        // page and channelId are passed to CircleModul unchanged.
        CircleModul.getInstance().getUserFollows(userName, page, channelId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<MyFollowsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(MyFollowsBean myFollowsBean) {
                        if (view != null) {
                            // Missing data or rows become an empty list, the same value the error
                            // path sends.
                            if (myFollowsBean.getData() != null && myFollowsBean.getData().getRows() != null){
                                view.setMyFollows(myFollowsBean.getData().getRows());
                            }else {
                                view.setMyFollows(new ArrayList<MyFollowsBean.DataBean.RowsBean>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            // Any error also sends an empty list, so a failed page looks the same
                            // to the view as an empty one.
                            view.setMyFollows(new ArrayList<MyFollowsBean.DataBean.RowsBean>());
                        }
                    }
                });
    }
}
