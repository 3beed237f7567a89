/*
 * Binds a phone number to a WeChat account identified by openid, with an optional follow-up WeChat
 * login. bindingPhone sends the openid, phone, SMS code, login type and invite code. Depending on
 * the caller's type, it hands the result back, saves the WeChat login, or, for type 2, records a
 * server-issued password and chains into wxLogin. The view learns every outcome through
 * bindingPhoneResult, where null means failure and a bean means success. All requests share the
 * CompositeDisposable created in attachView and cancelled in detachView, so attachView must run
 * before any request.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.bean.WxUserInfoBean;
import com.dranoren.dkwgames.hander.SaveUserLoginStateHandler;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.mvp.view.BindingPhoneView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BindingPhonePresenter implements BasePresenter {
    private BindingPhoneView bindingPhoneView;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        this.bindingPhoneView = (BindingPhoneView) view;
        disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        if (null != bindingPhoneView) {
            bindingPhoneView = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * type chooses how a success is handled. Only 0, 1 and 2 can succeed; any other value reports
     * null even when the server accepts the binding.
     */
    public void bindingPhone(String openid, String mobile, String verifyCode,int type,String inviteCode) {
        // Type 2 is sent to the server as login type 1, but the original type still picks the
        // success path below. For example, type 2 sends 1 and later triggers wxLogin.
        int loginType = type;
        if(type==2){
            loginType=1;
        }
        LoginRelatedModul.getInstance().wxBindingPhone(openid, mobile, verifyCode,loginType,inviteCode)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<WxUserInfoBean>observableIO2Main())
                .subscribe(new MyRxObserver<WxUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(WxUserInfoBean baseBean) {
                        if (null != bindingPhoneView) {
                            // Type 0 relays the bean only on code RESULT_SUCCESS_15 and saves
                            // nothing locally.
                            if(type==0){
                                if(baseBean.getCode()==HttpConstants.RESULT_SUCCESS_15){
                                    bindingPhoneView.bindingPhoneResult(baseBean);
                                }else {
                                    bindingPhoneView.bindingPhoneResult(null);
                                }
                            }else if(type==1||type==2){
                                if(baseBean.getCode()==HttpConstants.RESULT_SUCCESS_15){
                                    // For type 2 the view is not answered here; wxLogin later
                                    // calls bindingPhoneResult with its own outcome.
                                    if(type==2){
                                        // A non-empty newPwd means the server set a password. The
                                        // user is flagged to change it, and the value is kept as
                                        // the default password before logging in.
                                        if(!TextUtils.isEmpty(baseBean.getData().getNewPwd())){
                                            UserLoginInfo.getInstance().setNeedChangePassword(true);
                                            UserLoginInfo.getInstance().setDefaultPassword(baseBean.getData().getNewPwd());
                                        }
                                        wxLogin(openid);
                                    }else {
                                        // Type 1 marks the account as WeChat-bound and saves the
                                        // login state before passing the bean on, so the stored
                                        // state is already updated when the view reacts.
                                        UserLoginInfo.getInstance().setBindingWX(true);
                                        SaveUserLoginStateHandler.saveWxUserLogin(baseBean);
                                        bindingPhoneView.bindingPhoneResult(baseBean);
                                    }
                                }else {
                                    bindingPhoneView.bindingPhoneResult(null);
                                }
                            }else {
                                bindingPhoneView.bindingPhoneResult(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (null != bindingPhoneView) {
                            // Network and retry failures collapse into the same null result as a
                            // rejected code.
                            bindingPhoneView.bindingPhoneResult(null);
                        }
                    }
                });
    }

    /**
     * Logs in with the openid alone and saves the login only when the reply carries a non-empty
     * userId.
     */
    public void wxLogin(String openid) {
        LoginRelatedModul.getInstance().wxLogin(openid)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<WxUserInfoBean>observableIO2Main())
                .subscribe(new MyRxObserver<WxUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(WxUserInfoBean baseBean) {
                        if (null != bindingPhoneView) {
                            // A missing bean, missing data or empty userId counts as failure, and
                            // nothing is saved.
                            if(null==baseBean||null==baseBean.getData()||TextUtils.isEmpty(baseBean.getData().getUserId())){
                                bindingPhoneView.bindingPhoneResult(null);
                            }else {
                                SaveUserLoginStateHandler.saveWxUserLogin(baseBean);
                                bindingPhoneView.bindingPhoneResult(baseBean);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable error, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (null != bindingPhoneView) {
                            bindingPhoneView.bindingPhoneResult(null);
                        }
                    }
                });
    }

    /**
     * Requests an SMS code with an empty tag and passes the bean to the view unchanged. Errors
     * produce no callback.
     */
    public void getVerifyCode(String phone) {
        LoginRelatedModul.getInstance().getVerificationCode(phone, "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<LoginVerificationCodeBean>observableIO2Main())
                .subscribe(new MyRxObserver<LoginVerificationCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(LoginVerificationCodeBean info) {
                        if (null != bindingPhoneView) {
                            bindingPhoneView.getVerifyCodeResult(info);
                        }
                    }

                    @Override
                    public void onError(Throwable error, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

}
