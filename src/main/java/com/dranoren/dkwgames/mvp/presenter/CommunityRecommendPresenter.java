/*
 * Supplies a community recommend screen with its tag list and with the result of a
 * creator-permission check, both fetched through CommunityModul and delivered to an attached
 * CommunityRecommendView. attachView must come first, since it creates the CompositeDisposable
 * that each request registers in. detachView nulls the view and disposes that container, and the
 * callbacks check the view for null so late responses are dropped.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.CommunityTagBean;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CommunityRecommendView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CommunityRecommendPresenter implements BasePresenter {
    private CommunityRecommendView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // A new container is created on each attach because a disposed CompositeDisposable cancels
        // anything added to it afterwards.
        this.disposable = new CompositeDisposable();
        this.view = (CommunityRecommendView) view;

    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }

        // clear cancels the pending requests; dispose then makes any later add cancel immediately.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getCommunityTag() {
        CommunityModul.getInstance().getCommunityTag()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<CommunityTagBean>observableIO2Main())
                .subscribe(new MyRxObserver<CommunityTagBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityTagBean bean) {
                        // Tags reach the view only with code RESULT_SUCCESS_15 and non-null data;
                        // other codes and errors leave the view untouched.
                        if (view != null && HttpConstants.RESULT_SUCCESS_15 == bean.getCode() ) {
                            if(bean.getData() != null) {
                                view.setList(bean.getData());
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {


                    }

                });
    }

    /**
     * 检查用户创作者权限
     */
    public void checkCreatorState(String type, String gameId, String typeId) {
        String userId = UserLoginInfo.getInstance().getUserId();
        // A user who is not logged in is sent as "" so the check is still requested.
        if (TextUtils.isEmpty(userId)){
            userId = "";
        }

        CommunityModul.getInstance().creatorCheck(userId, type, gameId, typeId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<CreatorCheckBean>observableIO2Main())
                .subscribe(new MyRxObserver<CreatorCheckBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CreatorCheckBean bean) {
                        // The whole bean goes to the view, which interprets the permission result.
                        // Loading is dismissed here only when a body arrives; on error it is
                        // dismissed and a generic toast is shown.
                        if (view != null && bean != null) {
                            view.dimissLoading();
                            view.checkCreatorResult(bean);

                        }


                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            ToastUtil.showToast("请求出错");
                        }
                    }

                });
    }

}
