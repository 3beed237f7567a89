/*
 * Loads recommended games for a game detail fragment and passes their rows to an attached
 * GdtGameDetailView. getGameDetailsInfo requests the list from GameInfoModul. On a success with a
 * non-empty row list, it hands the whole bean to getRecommendGames, which forwards the rows.
 * Errors are swallowed, so the view is simply not updated. attachView must come before the request
 * because the subscription joins the composite it creates, and detachView cancels pending work.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.GamesListBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.GdtGameDetailView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GameDetailFragmentPresenter implements BasePresenter {

    private GdtGameDetailView gdtGameDetailView;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        this.disposable = new CompositeDisposable();
        this.gdtGameDetailView = (GdtGameDetailView) view;
    }

    @Override
    public void detachView() {
        if (null != this.gdtGameDetailView) {
            this.gdtGameDetailView = null;
        }
        if (!this.disposable.isDisposed()) {
            this.disposable.clear();
            this.disposable.dispose();
        }
    }

    /**
     * Calls data.getData().getRows() without checking getData() or the view, so the caller must
     * pass a bean that has data and must have confirmed the view is attached. The success callback
     * below meets both conditions.
     */
    public void getRecommendGames(GamesListBean data) {
        if (null != data.getData().getRows()) {
            gdtGameDetailView.setRecommendGameListResult(data.getData().getRows());
        }
    }

    public void getGameDetailsInfo(String alias) {
        GameInfoModul.getInstance()
                .getRecommendGames()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GamesListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Joining the composite lets detachView cancel the request before its
                        // result reaches a detached view.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GamesListBean gameInfoBean) {
                        if (null != gdtGameDetailView) {
                            // Only a bean with non-null data and at least one row is forwarded. An
                            // empty or missing list leaves the view unchanged.
                            if (null != gameInfoBean.getData() && null != gameInfoBean.getData().getRows() && gameInfoBean.getData().getRows().size() > 0) {
                                getRecommendGames(gameInfoBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }


}
