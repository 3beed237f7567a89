/*
 * Loads the list of portrait frames for the current user and saves a chosen frame to the user
 * profile, reporting each outcome to an attached CommunityPortraitFrameView. attachView must run
 * before either request or detachView, since all three use the composite it creates. Every
 * subscription is added to that composite so detachView can cancel requests still in flight, and
 * the null view check in each callback drops late results. Both requests pass through
 * RxJavaRetryWhere and observableIO2Main before the observer sees them.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.ModifyUserInfoBean;
import com.dranoren.dkwgames.bean.PortraitFrameBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.view.CommunityPortraitFrameView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CommunityPortraitFramePresenter implements BasePresenter {

    private CommunityPortraitFrameView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView mView) {
        // Each attach builds a fresh composite, so a presenter reattached after detachView can
        // track requests again; a disposed composite would dispose anything added to it at once.
        disposable = new CompositeDisposable();
        view = (CommunityPortraitFrameView) mView;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        // After dispose, a request started later is cancelled at once, because a disposed
        // CompositeDisposable disposes whatever is added to it.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getFrameList() {
        String userId = UserLoginInfo.getInstance().getUserId();
        // TextUtils.isEmpty covers both null and "", so a logged-out user still sends the request,
        // with an empty id instead of null.
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        CommunityModul.getInstance().getPortraitFrame(userId).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<PortraitFrameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(PortraitFrameBean pfb) {
                        if (view != null) {
                            // Only a non-null bean whose code equals RESULT_SUCCESS_15 reaches the
                            // view as data. Any other code, a null bean and the error path all
                            // pass null, so the view must treat null as nothing to show.
                            if (pfb != null && pfb.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                view.setList(pfb);
                            } else {
                                view.setList(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.setList(null);
                        }
                    }
                });
    }

    public void modifyUserInfo(String frameId) {
        String userName = UserLoginInfo.getInstance().getUser_name();
        // Without a user name no request is sent, and the view gets neither dimissLoading nor
        // changeResult; only the not-logged-in toast appears.
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            return;
        }

        // The user name and frameId are the only filled arguments; the seven fields between them
        // go as empty strings.
        UserInfoManageModul.getInstance().editUserInfo(userName, "","","","","","","", frameId).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<ModifyUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(ModifyUserInfoBean mbean) {
                        if (view != null) {
                            view.dimissLoading();
                            if (mbean != null) {
                                if (mbean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    // The new frame is written into UserLoginInfo before
                                    // changeResult(true), so the view can read it back from the
                                    // cached login info; a success code without a frame counts as
                                    // failure.
                                    if (mbean.getUser().getPortraitFrame() != null) {
                                        UserLoginInfo.getInstance().setPortraitFrame(mbean.getUser().getPortraitFrame());
                                        view.changeResult(true);
                                    } else {
                                        view.changeResult(false);
                                    }

                                } else {
                                    // A non-success code shows the server's message, then reports
                                    // failure.
                                    ToastUtil.showToast(mbean.getMessage());
                                    view.changeResult(false);
                                }
                            } else {
                                view.changeResult(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            view.changeResult(false);
                        }
                    }
                });

    }


}
