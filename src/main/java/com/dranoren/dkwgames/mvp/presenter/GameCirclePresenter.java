/*
 * Sends circle follow and circle-info requests for an attached GameCirclePostView and hands the
 * results back to it. attachView must run first: it casts the view and creates the
 * CompositeDisposable that each request's onSubscribe adds to. Each request retries through
 * RxJavaRetryWhere and is scheduled by observableIO2Main. Results reach the view only while the
 * view reference is non-null. detachView nulls the view and disposes the composite, which cancels
 * requests still in flight.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.PostsListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.mvp.view.GameCirclePostView;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DkwConstants;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GameCirclePresenter implements BasePresenter {
    private GameCirclePostView gameCirclePostView;
    /**
     * Holds the request subscriptions. Once the composite is disposed, any later add disposes the
     * new subscription at once, so requests made after detachView and before the next attachView
     * do nothing.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        gameCirclePostView = (GameCirclePostView) baseView;
    }

    @Override
    public void detachView() {
        if (gameCirclePostView != null) {
            gameCirclePostView = null;
        }
        // Clearing and then disposing cancels in-flight requests; a later attachView replaces the
        // composite with a new one.
        if(!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }


    public void followCircle(String circle_id, String type) {
        // A logged-out user sends an empty user name, never null.
        String userName = UserLoginInfo.getInstance().getUser_name();
        if (userName == null) {
            userName = "";
        }
        CircleModul.getInstance().followCircle(userName, circle_id, type).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new RxObserver<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(BaseBean o) {
                if (gameCirclePostView != null) {
                    // The response code picks the button label: the focus code gives the followed
                    // label, the cancel code gives the follow label, and any other code changes
                    // nothing.
                    if (o.getCode() == DkwConstants.RESULT_FOCUS) {
                        gameCirclePostView.followResult("已关注");
                    }
                    if (o.getCode() == DkwConstants.RESULT_FOCUS_CANCEL) {
                        gameCirclePostView.followResult("关注");
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    public void getCircleInfo(String gameId) {
        String userName = UserLoginInfo.getInstance().getUser_name();
        if (userName == null) {
            userName = "";
        }
        // Only the game section of the returned post list is used; a null game section leaves the
        // view untouched.
        CircleModul.getInstance().getPostList(userName,gameId,"",1,1).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new RxObserver<PostsListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(PostsListBean o) {
                if (gameCirclePostView != null) {
                    if(o.getData().getGame() != null){
                        gameCirclePostView.setCircleInfo(o.getData().getGame());
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }
}
