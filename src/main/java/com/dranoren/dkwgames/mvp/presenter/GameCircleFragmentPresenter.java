/*
 * Loads recommended circle content and passes its game and post parts to an attached
 * GameCircleFragmentView. attachView must run first, since it creates the CompositeDisposable that
 * each subscription is added to; detachView clears the view and disposes that container,
 * cancelling any request still running. Responses arriving with no view are dropped, and failures
 * are ignored.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.CircleRecommendBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.mvp.view.GameCircleFragmentView;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GameCircleFragmentPresenter implements BasePresenter {

    private CompositeDisposable disposable;
    private GameCircleFragmentView gameCircleFragmentView;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        // The cast fails with ClassCastException if the view does not implement
        // GameCircleFragmentView.
        gameCircleFragmentView = (GameCircleFragmentView) view;
    }

    @Override
    public void detachView() {
        if (gameCircleFragmentView != null) {
            gameCircleFragmentView = null;
        }
        // Guards against disposing twice when detachView is called again.
        if (!disposable.isDisposed()) {
            disposable.clear(); // 停止所有订阅者事件
            disposable.dispose(); // 解除引用
        }
    }

    public void getCircleRecommend() {
        CircleModul.getInstance().getCircleRecommend()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<CircleRecommendBean>observableIO2Main())
                .subscribe(new RxObserver<CircleRecommendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription lets detachView cancel a pending request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CircleRecommendBean circleRecommendBean) {
                        // Null view, response or data all skip the update silently; the view keeps
                        // its previous content.
                        if (gameCircleFragmentView != null
                                && circleRecommendBean != null
                                && circleRecommendBean.getData() != null) {

                            gameCircleFragmentView.setCircleRecommendResult(
                                    circleRecommendBean.getData().getGame(),circleRecommendBean.getData().getPosts());
                        }
                    }

                    // Failures leave the view untouched.
                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }
}
