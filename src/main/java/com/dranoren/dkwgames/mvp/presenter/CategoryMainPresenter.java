/*
 * Holds the lifecycle state for a category main screen. attachView stores the view and creates a
 * CompositeDisposable, and detachView releases both. It issues no requests of its own.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.view.CategoryMainView;

import io.reactivex.disposables.CompositeDisposable;

public class CategoryMainPresenter implements BasePresenter{

    private CompositeDisposable disposable;
    private CategoryMainView.MainView categoryView;

    public CategoryMainPresenter() {
    }

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        categoryView = (CategoryMainView.MainView) baseView;
    }

    @Override
    public void detachView() {
        if (categoryView != null) {
            categoryView = null;
        }
        // disposable is created only by attachView, so detachView must not run before it.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }
}
