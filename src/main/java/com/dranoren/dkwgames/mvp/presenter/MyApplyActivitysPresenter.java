/*
 * Loads the signed-in user's activity applications and hands their rows to a MyApplyActivitysView,
 * and it also filters such rows by status. attachView creates a fresh CompositeDisposable and
 * stores the view. Each subscription made by getUserApplyActivitys is added to that container, so
 * detachView cancels requests still running and drops the view. Callbacks check the view for null,
 * so nothing is delivered once detachView has run. getApplyActivitysByStatus uses no presenter
 * state and works on rows from any source.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.MyApplyActivitysBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameActivityModul;
import com.dranoren.dkwgames.mvp.view.MyApplyActivitysView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.google.gson.JsonSyntaxException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyApplyActivitysPresenter implements BasePresenter {

    private CompositeDisposable disposable;
    private MyApplyActivitysView myApplyActivitysView;

    @Override
    public void attachView(BaseView baseView) {
        // A new container is created on each attach because a CompositeDisposable that detachView
        // has disposed would at once dispose anything added to it later.
        this.disposable = new CompositeDisposable();
        this.myApplyActivitysView = (MyApplyActivitysView) baseView;
    }

    @Override
    public void detachView() {
        if (myApplyActivitysView != null)
            myApplyActivitysView = null;
        // attachView must have run first, since only attachView creates disposable. Clearing
        // cancels the tracked requests, and the isDisposed check makes a second detachView do
        // nothing.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getUserApplyActivitys() {
        // Without a user name no request is made, and the user only sees the not-logged-in toast.
        String user_name = UserLoginInfo.getInstance().getUser_name();
        if (TextUtils.isEmpty(user_name)) {//未登录
            ToastUtil.showToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            return;
        }
        // The arguments after the user name are fixed, so every call asks for the same thing.
        GameActivityModul.getInstance().getUserActivityApplys(user_name, 10, 1, "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<MyApplyActivitysBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription is what lets detachView cancel this
                        // request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(MyApplyActivitysBean myApplyActivitysBean) {
                        // Rows are delivered only when both data and rows are present; otherwise
                        // the view gets no call at all.
                        if (myApplyActivitysView != null && myApplyActivitysBean.getData() != null
                                && myApplyActivitysBean.getData().getRows() != null) {
                            myApplyActivitysView.applyActivitysResult(myApplyActivitysBean.getData().getRows());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Only a JsonSyntaxException, which Gson throws when it cannot parse the
                        // response, reaches the view, and it arrives as a null list. Other errors
                        // are dropped, so applyActivitysResult must accept null.
                        if (e instanceof JsonSyntaxException) {
                            if (myApplyActivitysView != null) {
                                myApplyActivitysView.applyActivitysResult(null);
                            }
                        }
                    }
                });

    }

    /**
     * Returns a new list of the rows whose status equals the given string, kept in their original
     * order, or null when rowsBeans is null. For example, statuses "1", "2" and "1" filtered by
     * "1" give the first and third rows. Each row's status must be non-null because equals is
     * called on it.
     */
    public List<MyApplyActivitysBean.DataBean.RowsBean> getApplyActivitysByStatus(
            List<MyApplyActivitysBean.DataBean.RowsBean> rowsBeans, String status) {
        if (rowsBeans != null) {
            List<MyApplyActivitysBean.DataBean.RowsBean> rows = new ArrayList<>();
            for (MyApplyActivitysBean.DataBean.RowsBean rowsBean : rowsBeans) {
                if (rowsBean.getStatus().equals(status)) {
                    rows.add(rowsBean);
                }
            }
            return rows;
        }
        return null;
    }

}
