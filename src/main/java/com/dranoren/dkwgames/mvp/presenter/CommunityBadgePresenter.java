/*
 * Fetches the badges of a user and changes the badge the logged-in user wears, reporting to
 * CommunityBadgeView. Both requests share the retrying IO-to-main chain and register their
 * subscriptions in the CompositeDisposable created by attachView, which detachView cancels. A
 * badge change updates the cached wearBadgePic only after the server accepts it, and the view then
 * gets the server code, or 0 for failure.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.CommunityBadgeListBean;
import com.dranoren.dkwgames.bean.ModifyUserInfoBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.view.CommunityBadgeView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CommunityBadgePresenter implements BasePresenter {
    private CommunityBadgeView view;
    private CompositeDisposable disposable;         //只管理部分Disposable

    @Override
    public void attachView(BaseView view) {
        // A new composite per attach, since a disposed one cannot take further subscriptions.
        disposable = new CompositeDisposable();
        this.view = (CommunityBadgeView) view;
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
     * A non-success code only shows the server message, and a null bean or an error only dismisses
     * loading, so setData is called only on success.
     */
    public void getBadge(String user_id) {
        CommunityModul.getInstance().getBadge(user_id).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CommunityBadgeListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityBadgeListBean bean) {
                        if (view != null) {
                            view.dimissLoading();
                            if (bean != null) {

                                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {


                                    view.setData(bean);
                                } else {
                                    ToastUtil.showToast(bean.getMessage());

                                }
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

    public void modifyUserInfo(String wearBadgePic) {
        // The user name held by UserLoginInfo is what is sent as the user id; an empty or null one
        // stops here with the not-logged-in toast, no request and no view callback.
        String user_id = UserLoginInfo.getInstance().getUser_name();
        if (TextUtils.isEmpty(user_id)) {
            ToastUtil.showToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            return;
        }
        // Only the user id and wearBadgePic carry values; every other profile field is sent as an
        // empty string.
        UserInfoManageModul.getInstance().editUserInfo(user_id, "", "", "", "", "", "", wearBadgePic,"")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<ModifyUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(ModifyUserInfoBean bean) {
                        if (view != null) {
                            view.dimissLoading();
                            if (bean != null) {
                                // Either success constant is accepted and changeResult receives
                                // that same code, so the view can tell them apart; 0 is the value
                                // used for every failure.
                                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15 || bean.getCode() == HttpConstants.RESULT_SUCCESS_16) {
                                    // If the returned user has no wearBadgePic, neither the cache
                                    // nor the view is updated, so the view gets no changeResult at
                                    // all.
                                    if(bean.getUser().getWearBadgePic()!=null){
                                        UserLoginInfo.getInstance().setWearBadgePic(bean.getUser().getWearBadgePic());
                                        view.changeResult(bean.getCode());
                                    }
                                } else {
                                    view.changeResult(0);
                                }
                            }else {
                                view.changeResult(0);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            // An error reports the same 0 as a rejected change.
                            view.changeResult(0);

                        }
                    }
                });

    }
}
