/*
 * Fetches a page of community posts through CommunityModul.getCommunityPlaza and hands it to a
 * CommunityPostListView. attachView must run before the request, because onSubscribe adds to the
 * composite it creates. detachView clears the view and disposes the composite. Since attachView
 * rebuilds a composite that has been disposed, the presenter can be attached again later. On a
 * response or an error, an attached view always receives a list, never null.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.CommunityPostListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CommunityPostListView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Unlike the other presenters, attachView keeps the first view it receives, and its composite
 * until detachView.
 */
public class CommunityFindPresenter implements BasePresenter {
    private CommunityPostListView view;
    private CompositeDisposable disposable;
    @Override
    public void attachView(BaseView view) {
        // A composite is created when none exists or the previous one was disposed. Only the first
        // call binds the view. Later calls with another view leave the first one in place.
        if (disposable == null || disposable.isDisposed()) disposable = new CompositeDisposable();
        if (this.view == null)
            this.view = (CommunityPostListView) view;
    }

    @Override
    public void detachView() {
        if (view != null)
            view = null;
        // The guard makes repeated detachView calls harmless. After dispose, the next attachView
        // sees isDisposed and creates a new composite.
        if (!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }


    /**
     * 获取推荐和最新帖子
     * @param start 索引
     * @param sort 排序
     */

    public void getCommunityFindList(String start,String sort){
        // Guests are not blocked. An empty user id is sent, so the list still loads without a
        // login.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)){
            userId = "";
        }
        // start and sort pass through unchanged, followed by a constant "10".
        CommunityModul.getInstance().getCommunityPlaza(userId,sort,start, "10")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CommunityPostListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Lets detachView cancel this request if the view is detached before it
                        // completes.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityPostListBean bean) {
                        if (view != null){
                            // Rows are used only when the code is RESULT_SUCCESS_15 and the list
                            // is non-null and non-empty. Every other case becomes a new empty
                            // ArrayList, and no toast is shown for a failing code.
                            if (HttpConstants.RESULT_SUCCESS_15 == bean.getCode() && bean.getRow() != null && !bean.getRow().isEmpty()){
                                view.setList(bean.getRow());
                            }else {
                                view.setList(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A failed request gives the same empty list as an empty result, so the
                        // view cannot tell the two apart.
                        if (view != null)
                            view.setList(new ArrayList<>());
                    }
                });
    }
}
