/*
 * Loads a game's grade information for an attached GdtCommentsView. attachView casts the view and
 * creates the CompositeDisposable that the request's subscription joins, so it must run before
 * getGameGradeInfo. The request retries through RxJavaRetryWhere and is scheduled by
 * observableIO2Main. detachView nulls the view and disposes the composite, which cancels a request
 * still in flight.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.GameGradeBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameRelatedModul;
import com.dranoren.dkwgames.mvp.view.GdtCommentsView;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GameCommentFragmentPresent implements BasePresenter {
    private GdtCommentsView commentsView;
    /**
     * Package-private, unlike the view field; created anew on each attachView and disposed on
     * detachView.
     */
    CompositeDisposable disposable;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        commentsView = (GdtCommentsView) baseView;
    }

    @Override
    public void detachView() {
        if (commentsView != null) {
            commentsView = null;
        }
        if(!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 获取游戏评分信息
     * @param aliasName 游戏别名
     */
    public void getGameGradeInfo(String aliasName) {
        String userName = UserLoginInfo.getInstance().getUser_name();
        // A logged-out user sends an empty user name instead of null.
        if(userName == null){
            userName = "";
        }
        // The whole GameGradeBean goes to the view unchanged; a result arriving after detachView
        // is dropped by the null check.
        GameRelatedModul.getInstance().getGameGrade(aliasName,userName).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new RxObserver<GameGradeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(GameGradeBean o) {
                if (commentsView != null) {
                    commentsView.setGameGradeResult(o);
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }



}
