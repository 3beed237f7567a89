/*
 * Loads one page of newly released games for the current user and hands the result, or null on
 * failure, to the view. The subscription is tracked in the CompositeDisposable created by
 * attachView and disposed by detachView. The view is checked for null before every callback.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.RecentlyNewGameBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.RecentlyNewGameView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 最新新游Presenter
 */

public class RecentlyNewGamePresenter implements BasePresenter {

    private RecentlyNewGameView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {

        disposable = new CompositeDisposable();
        this.view = (RecentlyNewGameView) view;
    }

    @Override
    public void detachView() {

        // Reading disposable here assumes attachView has already run.
        if (view != null) view = null;
        if (!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 获取新游列表数据
     */
    public void getNewGameList(int page, int pageSize){
        if (view!=null) view.showLoading();
        String userId = UserLoginInfo.getInstance().getUserId();
        // A logged-out user sends an empty user id instead of null.
        if (TextUtils.isEmpty(userId)) userId = "";
        // The page numbers are sent as decimal strings, so page 2 with pageSize 20 becomes "2" and
        // "20".
        GameInfoModul.getInstance().getNewGameList(
                userId, "" + page, "" + pageSize
        ).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<RecentlyNewGameBean>observableIO2Main())
                .subscribe(new MyRxObserver<RecentlyNewGameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(RecentlyNewGameBean data) {

                        if (view!=null){
                            view.dimissLoading();
                            // A null body or any code other than RESULT_SUCCESS_15 passes null to
                            // the view, so setNewGameList must handle null as the failure case.
                            if (data != null && HttpConstants.RESULT_SUCCESS_15 == data.getCode()){
                                view.setNewGameList(data);
                            }else {
                                view.setNewGameList(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                        if (view!=null){
                            view.dimissLoading();
                            // A network error also passes null, so the view cannot tell it apart
                            // from a rejected response.
                            view.setNewGameList(null);
                        }

                    }
                });
    }

}
