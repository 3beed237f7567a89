/*
 * Loads the official posts for a community scoop list through CommunityModul and passes them to an
 * attached CommunityScoopView. attachView must run first to create the CompositeDisposable the
 * request registers in. detachView nulls the view and disposes that container, and the callbacks
 * check the view for null so a late response is ignored.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.IndexPostsBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CommunityScoopView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CommunityScoopPresenter implements BasePresenter {
    private CommunityScoopView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // Recreated on every attach because a disposed CompositeDisposable cancels whatever is
        // added to it later.
        this.disposable = new CompositeDisposable();
        this.view = (CommunityScoopView) view;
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

    public void getList() {
        CommunityModul.getInstance().communityIndexPosts()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<IndexPostsBean>observableIO2Main())
                .subscribe(new MyRxObserver<IndexPostsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(IndexPostsBean bean) {
                        if (view != null) {
                            // Loading is dismissed first on every path, errors included, so the
                            // indicator closes whenever the view is still attached.
                            view.dimissLoading();
                            if (bean != null) {
                                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    // Only the official_posts part of the response is shown.
                                    view.setList(bean.getOfficial_posts());
                                } else {
                                    // A non-success code toasts the server message and sets an
                                    // empty list; a null body or an error sets an empty list
                                    // without a toast.
                                    ToastUtil.showToast(bean.getMessage());
                                    view.setList(new ArrayList<>());
                                }
                            }else{
                                view.setList(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            view.setList(new ArrayList<>());
                        }
                    }

                });
    }

}
