/*
 * Presenter contract for binding a view of type V and releasing it again.
 */
package com.dranoren.dkwgames.mvp.base;

public interface BasePresenter<V extends BaseView> {
    void attachView(V view);
    void detachView();
}
