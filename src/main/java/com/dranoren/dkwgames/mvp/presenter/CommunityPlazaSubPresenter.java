/*
 * Keeps a CommunityPlazaSubView and a CompositeDisposable over the screen's lifetime. attachView
 * casts the given view and makes a fresh container, and detachView nulls the view and then
 * disposes the container if it is not already disposed. Because detachView reads the container,
 * attachView has to run before it.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.CommunityPlazaBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.view.CommunityPlazaSubView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class CommunityPlazaSubPresenter implements BasePresenter {
    private CommunityPlazaSubView view;
    private CompositeDisposable disposable;
    @Override
    public void attachView(BaseView view) {
        // The cast below throws ClassCastException if the view is not a CommunityPlazaSubView.
        disposable = new CompositeDisposable();
        this.view = (CommunityPlazaSubView) view;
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
     * 获取社区广场列表
     * @param orderName 排序字段
     */
    public void getCommunityPlazaList(String orderName) {

    }

    /**
     * 获取社区关注广场列表
     */
    public void getCommunityPlazaFocusList(List<CommunityPlazaBean.DataBean> dataBeans) {

    }
}
