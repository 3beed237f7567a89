/*
 * Presenter that loads one page of games, filtered by level, type, tag and industry types, and
 * hands the rows to a MoreGameView. The shared CompositeDisposable created in attachView tracks
 * the request so that detachView can cancel it.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.GamesListBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.MoreGameView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MoreGamePresenter implements BasePresenter {

    private MoreGameView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (MoreGameView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Shows loading before the request. page and pageSize pass straight to getGamesByType, whose
     * first and sixth arguments are sent as empty strings.
     */
    public void getGames(String level, String type, final int page, final int pageSize, String tag, String industryTypes) {
        if (view != null) {
            view.showLoading();
        }
        GameInfoModul.getInstance().getGamesByType("", level, type, page, pageSize, "", tag, industryTypes)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<GamesListBean>observableIO2Main())
                .subscribe(new MyRxObserver<GamesListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GamesListBean gamesListBean) {
                        // After detach, the response is dropped without touching the view.
                        if (view == null) {
                            return;
                        }
                        // Rows are set only when both data and rows are non-null; loading is
                        // dismissed either way.
                        if (gamesListBean.getData() != null && gamesListBean.getData().getRows() != null) {
                            view.setList(gamesListBean.getData().getRows());
                        }
                        if (view != null) view.dimissLoading();
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Errors are only logged and the loading indicator hidden; setList is not
                        // called, so the current list stays as it was.
                        LogUtil.e("MoreGamePresenter getGames onFail");
                        if (view != null) {
                            view.dimissLoading();

                        }
                    }
                });
    }
}
