/*
 * Logs a user in by account and password or by an open id, saves the returned login state, then
 * loads the full user profile before reporting the outcome to a LoginActivityView.Login. A
 * successful login is never reported directly: userLogin and wxLogin call getUserInfo, and only
 * its success sends loginResult(true). Every request registers in the CompositeDisposable created
 * by attachView, so attachView must come first, and detachView cancels whatever is in flight.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.bean.WxUserInfoBean;
import com.dranoren.dkwgames.hander.SaveUserLoginStateHandler;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.view.LoginActivityView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LoginPresenter implements BasePresenter {

    private LoginActivityView.Login view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView t) {
        disposable = new CompositeDisposable();
        this.view = (LoginActivityView.Login) t;
    }

    @Override
    public void detachView() {
        if (view != null) view = null;
        // The isDisposed check stops a repeated detach from acting twice; clear then dispose
        // cancels pending logins and profile loads.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 账号登录
     */
    public void userLogin(final String username, String password) {
        LoginRelatedModul.getInstance().userLogin(username, password)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<LoginUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(LoginUserBean bean) {
                        if (view != null) {
                            // Success needs both a data object and a non-empty userId. A missing
                            // data object and an empty userId end the same way, with the server
                            // message toasted and loginResult(false) sent.
                            if (bean.getData() != null) {
                                if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getUserId())) {
                                    // The state is saved before getUserInfo runs, because that
                                    // call builds its request from the user name held in
                                    // UserLoginInfo.
                                    SaveUserLoginStateHandler.saveUserLogin(bean);
                                    // loginResult is not sent here; the outcome comes from
                                    // getUserInfo.
                                    getUserInfo();
                                } else {
                                    LogUtil.d("登录失败 code:" + bean.getCode() + " msg:" + bean.getMessage());
                                    ToastUtil.showToast(bean.getMessage());
                                    view.loginResult(false);
                                }
                            } else {
                                LogUtil.d("登录失败 code:" + bean.getCode() + " msg:" + bean.getMessage());
                                ToastUtil.showToast(bean.getMessage());
                                view.loginResult(false);
                            }
                        }
                    }

                    // A failed request sends loginResult(false).
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) view.loginResult(false);
                    }
                });
    }

    public void wxLogin(final String openId){
        LoginRelatedModul.getInstance().wxLogin(openId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<WxUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(WxUserInfoBean wxUserInfoBean) {
                        LogUtil.e("wxLogin onSuccess: ");
                        // A null bean, or one with neither code 1009 nor a userId, reaches no view
                        // method, so no loginResult is sent on that path.
                        if (view != null && wxUserInfoBean != null) {
                            // Code 1009 is checked before the data, so it routes to phone binding
                            // with the same openId even when data is present.
                            if (wxUserInfoBean.getCode() == 1009) {
                                //去绑定手机号
                                view.gotoWxBindingPhoneActivity(openId);
                            } else if (wxUserInfoBean.getData() != null && !TextUtils.isEmpty(wxUserInfoBean.getData().getUserId())) {
                                // As with account login, the state is saved first and getUserInfo
                                // decides the reported result.
                                SaveUserLoginStateHandler.saveWxUserLogin(wxUserInfoBean);
                                getUserInfo();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Unlike the error path of userLogin, this one also logs the throwable's
                        // message before reporting failure.
                        LogUtil.e("wxLogin onError: " + e.getMessage());
                        if (view != null) view.loginResult(false);
                    }
                });
    }

    /**
     * 登录成功后获取并保存用户资料
     */
    public void getUserInfo() {
        // The user name is read from UserLoginInfo when the request is built, so this call must
        // follow a saved login; called on its own, it requests whatever user name is currently
        // stored.
        UserInfoManageModul.getInstance().getUserInfo(UserLoginInfo.getInstance().getUser_name())
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(UserInfoBean userInfo) {
                        // The profile is stored before the view check, so it is saved even when
                        // the view has already detached.
                        MyUtils.setUserLoginInfo(userInfo);
                        if (view != null) view.loginResult(true);
                    }

                    // On failure the saved login state stays, and the view receives
                    // loginResult(false).
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) view.loginResult(false);
                    }
                });
    }
}
