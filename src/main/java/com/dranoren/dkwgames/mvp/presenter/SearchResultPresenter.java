/*
 * Backs a search results screen with three server calls: a game search by name and page, a user
 * search by value and page that also sends the current user id, and a follow toggle that requires
 * login. Both searches hand the view a list that is never null: when the server data is null or
 * empty, a new empty ArrayList is delivered instead, so "no results" reaches the view in one form.
 * Each request registers its Disposable in the composite created by attachView, and detachView
 * drops the view and disposes that composite. Every error callback only dismisses the loading
 * indicator.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.SearchResultGameBean;
import com.dranoren.dkwgames.bean.SearchResultUserBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.SearchResultView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SearchResultPresenter implements BasePresenter{
    private SearchResultView view;
    /**
     * Collects the Disposables of running requests; it is replaced on each attachView and disposed
     * in detachView.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        this.disposable = new CompositeDisposable();
        // The attached view must implement SearchResultView, or the cast fails.
        this.view = (SearchResultView) view;
    }

    @Override
    public void detachView() {

        if (view != null) {
            // The view is set to null first, so any callback that still runs sees null and skips
            // the UI.
            this.view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            // After dispose, RxJava disposes any request added to this composite at once, so late
            // subscriptions cannot outlive the screen.
            disposable.dispose();
        }

    }

    public void searchGame(String name,String page){
        CommunityModul.getInstance()
                .communitySearchGame(name,page)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<SearchResultGameBean>observableIO2Main())
                .subscribe(new MyRxObserver<SearchResultGameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(SearchResultGameBean searchResultGameBean) {

                        if ((view != null)) {
                            // A list is forwarded only when it is non-null and has at least one
                            // entry; otherwise the view receives an empty list rather than null.
                            if (searchResultGameBean.getData() != null && searchResultGameBean.getData().size() > 0) {
                                view.setSearchGames(searchResultGameBean.getData());
                            }else {
                                view.setSearchGames(new ArrayList<>());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                        if (view != null) {
                            // On error setSearchGames is not called, so whatever results the view
                            // already shows stay in place; only the loading indicator is
                            // dismissed.
                            view.dimissLoading();
                        }

                    }
                });
    }

    public void communitySearchUser(String value,String page){
        String userId = UserLoginInfo.getInstance().getUserId();
        // Searching works without login: a missing user id is sent as an empty string instead of
        // null.
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        CommunityModul.getInstance()
                .communitySearchUser(value,page,userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<SearchResultUserBean>observableIO2Main())
                .subscribe(new MyRxObserver<SearchResultUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Adding the request to the composite lets detachView cancel a search that
                        // is still running.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(SearchResultUserBean searchResultUserBean) {
                        if (view != null) {
                            if (searchResultUserBean.getData() != null && searchResultUserBean.getData().size() > 0) {
                                view.setSearchUsers(searchResultUserBean.getData());
                            }else {
                                view.setSearchUsers(new ArrayList<>());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                        if (view != null) {
                            view.dimissLoading();
                        }

                    }
                });
    }

    public void followUser(Context context, String otherMemerId) {
        String userId = UserLoginInfo.getInstance().getUserId();
        // Following requires a user id; without one, a toast is shown and the login screen is
        // opened before returning.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        CommunityModul.getInstance()
                .followUser(userId, otherMemerId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {

                        if (view != null) {
                            // The indicator is dismissed first, whatever code the server returns.
                            view.dimissLoading();
                            if (bean != null) {
                                // Both the follow and the cancel-follow success codes are passed
                                // to followResult, so the view can tell which state the user is
                                // now in. Any other code only shows the server message as a toast,
                                // and the view gets no callback. A null bean leads to nothing
                                // beyond the dismissal.
                                if (bean.getCode() == DkwConstants.FOLLOW_SUCCESS || bean.getCode() == DkwConstants.CANCEL_FOLLOW_SUCCESS) {
                                    view.followResult(bean.getCode());
                                } else {
                                    ToastUtil.showToast(bean.getMessage());
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                        if (view != null) {
                            // A network error is not reported to the view apart from dismissing
                            // the indicator.
                            view.dimissLoading();
                        }

                    }
                });
    }
}
