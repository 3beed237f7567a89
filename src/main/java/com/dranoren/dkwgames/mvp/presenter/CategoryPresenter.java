/*
 * Loads the category tree and the games of one category for an attached view. Each request is
 * retried through RxJavaRetryWhere and added to the CompositeDisposable made in attachView, so
 * attachView must come first and detachView cancels whatever is still running. Results reach the
 * view only while it is attached.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.CategoryBean;
import com.dranoren.dkwgames.bean.GamesListBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.CategoryMainView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CategoryPresenter implements BasePresenter{

    private CompositeDisposable disposable;
    /**
     * Cleared in detachView; both success callbacks and the games error callback check it for
     * null.
     */
    private CategoryMainView.CategoryView categoryView;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        categoryView = (CategoryMainView.CategoryView) baseView;
    }

    @Override
    public void detachView() {
        if (categoryView != null) {
            categoryView = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Fetches all categories with no arguments. A failed request is silent, so the view keeps its
     * previous state.
     */
    public void getCategoryList() {
        GameInfoModul.getInstance().getCategoryList()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<CategoryBean>observableIO2Main())
                .subscribe(new MyRxObserver<CategoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CategoryBean bean) {
                        try {
                            // A null bean is dropped. An exception thrown by the view while
                            // applying the data is caught and printed, so it does not reach the
                            // observer.
                            if(null != categoryView && null != bean){
                                categoryView.setMainCategoryData(bean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    /**
     * categoryId and pageIndex go to the request unchanged, together with the fixed source value
     * "category".
     */
    public void getGamesByCategory(String categoryId, String pageIndex) {
        GameInfoModul.getInstance().getGamesByCategory(categoryId, pageIndex, "category")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<GamesListBean>observableIO2Main())
                .subscribe(new MyRxObserver<GamesListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GamesListBean bean) {
                        try {
                            if(null != categoryView && null != bean){
                                // Same guard as for the category list: view exceptions are caught
                                // here rather than ending the stream.
                                categoryView.setSubCategoryData(bean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Unlike getCategoryList, a failure here is reported so the view can leave
                        // its loading or paging state.
                        if(null != categoryView){
                            categoryView.setDataFail();
                        }
                    }
                });
    }
}
