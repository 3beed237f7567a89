/*
 * Loads a page of games for a MyGameView, sending the user id when there is one and an empty
 * string otherwise, so the request runs whether or not anyone is logged in. The subscription joins
 * the CompositeDisposable created by attachView, and detachView cancels it and drops the view. The
 * view gets the bean's list only when the response code equals RESULT_SUCCESS_15.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.MyGameBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.MyGameView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MyGamePresenter implements BasePresenter {
    private CompositeDisposable disposable;
    private MyGameView view;

    @Override
    public void attachView(BaseView baseView) {
        this.disposable = new CompositeDisposable();
        this.view = (MyGameView) baseView;
    }

    @Override
    public void detachView() {
        if (view != null)
            view = null;
        // Needs attachView to have created disposable; a second detach finds it disposed and skips
        // this block.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void myGameList(String page, String limit, String channel_id) {
        String userId = UserLoginInfo.getInstance().getUserId();
        // A null or empty id is replaced by an empty string instead of stopping the call, so no
        // login toast is shown here.
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        // page, limit and channel_id are strings passed through as given, with the user id last.
        CommunityModul.getInstance().myGameList(page, limit, channel_id, userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<MyGameBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Tracked so detachView can cancel the request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(MyGameBean myFeedListBean) {
                        if (view != null) {
                            // Any other code, or a null bean, gives the view an empty list instead
                            // of the response's list.
                            if (myFeedListBean!=null&&myFeedListBean.getCode()==HttpConstants.RESULT_SUCCESS_15){
                                view.setList(myFeedListBean.getList());
                            }else {
                                view.setList(new ArrayList<>());
                            }
                        }
                    }


                    // The view gets no call on error.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }
}
