/*
 * Fetches a paged list of community mall items and the user's point balance for an
 * ExplorePointView. Both requests take the current user id, using an empty string when it is null
 * or empty. Both retry through RxJavaRetryWhere and add their Disposable to the
 * CompositeDisposable created in attachView, so detachView can cancel them. The list request ends
 * every outcome on an attached view by dismissing the loading indicator and giving the view a
 * list. That list is empty when the response is missing, unsuccessful or errored.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.CommunityMallListBean;
import com.dranoren.dkwgames.bean.UserAssetBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.ExplorePointView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ExplorePointPresenter implements BasePresenter{
    private ExplorePointView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        view = (ExplorePointView) baseView;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }

        if (!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * currentPage is sent as a string, so page 2 becomes "2". The fixed "2" and the two empty
     * strings are passed to communityMallList as they stand.
     */
    public void communityMallList(int currentPage) {
        String userId= UserLoginInfo.getInstance().getUserId();
        // isEmpty covers both null and "", so the request always carries a non-null id.
        if (TextUtils.isEmpty(userId)){
            userId="";
        }
        CommunityModul.getInstance().communityMallList(userId,currentPage+"","2","", "")
                // 自定义重试
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CommunityMallListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityMallListBean info) {
                        // Loading is dismissed before any branch, so every successful response
                        // ends the loading state of an attached view.
                        if (view != null) {
                            view.dimissLoading();
                            if (info!=null)
                            {
                                // A non-success code shows the server's message as a toast and
                                // still sends an empty list; a null response sends an empty list
                                // without a toast.
                                if(info.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    view.setList(info.getList());
                                }else {
                                    ToastUtil.showToast(info.getMessage());
                                    view.setList(new ArrayList<>());
                                }
                            }else {
                                view.setList(new ArrayList<>());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable str) {
                        // Errors end the same way as a failed response, with loading dismissed and
                        // an empty list set, but no toast.
                        if (view != null) {
                            view.dimissLoading();
                            view.setList(new ArrayList<>());
                        }
                    }
                });
    }

    public void getCommunityUserAsset() {
        String userId= UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)){
            userId="";
        }
        CommunityModul.getInstance().getCommunityUserAsset(userId)
                // 自定义重试
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<UserAssetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(UserAssetBean baseBean) {
                        // Only the points value is passed on, and only for the success code; other
                        // codes and errors leave the view's balance untouched.
                        if (view != null&& HttpConstants.RESULT_SUCCESS_15 == baseBean.getCode()) {
                            view.setCommunityUserAsset(baseBean.getPoints());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable str) {
                    }
                });
    }
}
