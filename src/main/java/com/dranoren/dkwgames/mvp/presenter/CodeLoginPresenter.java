/*
 * Drives the SMS-code and WeChat login flows for a login screen and reports results through
 * VerifyLoginView callbacks. Each request goes through the same RxJava chain: retryWhen with
 * RxJavaRetryWhere, then RxSchedulers.observableIO2Main, and its subscription is added to the
 * shared CompositeDisposable. A successful login by either route saves the login state and then
 * calls getUserInfo, and it is that request that finally reports loginResult to the view.
 * attachView must run before any request or detachView, since the composite is only created there,
 * and callbacks that touch the view check the field for null first.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.bean.WxUserInfoBean;
import com.dranoren.dkwgames.hander.SaveUserLoginStateHandler;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.view.VerifyLoginView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CodeLoginPresenter implements BasePresenter {
    /**
     * Set in attachView and nulled in detachView; callbacks test it before use, so results that
     * arrive after detach are dropped.
     */
    private VerifyLoginView loginActivityView;    //登录页面的回调接口
    /**
     * Holds the subscriptions of the requests so detachView can cancel any still running; once
     * disposed, anything added to it is disposed at once.
     */
    private CompositeDisposable disposable;         //只管理部分Disposable


    @Override
    public void attachView(BaseView view) {
        // A fresh composite on each attach, because detachView leaves the previous one disposed.
        disposable =new CompositeDisposable();
        // The cast throws ClassCastException if the view does not implement VerifyLoginView.
        loginActivityView = (VerifyLoginView) view;

    }

    @Override
    public void detachView() {
        if (loginActivityView != null){
            loginActivityView=null;
        }
        // clear cancels pending requests and dispose finishes the composite; the isDisposed check
        // keeps a second detachView from repeating this.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }

    }

    //普通没密码登陆
    public void userLogin(String mobile, String verifyCode) {

        // Logs in with a mobile number and SMS code; success is not reported here but by
        // getUserInfo once the state is saved.
        LoginRelatedModul.getInstance().VerificationCodeLogin(mobile, verifyCode)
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

                        // With no view attached the response is dropped entirely, so the login
                        // state is not saved either.
                        if (loginActivityView != null){
                            // Success needs a data object with a non-empty user id; any other
                            // response, whatever its code, counts as a failed login.
                            if(bean.getData()!=null && bean.getData()!=null && !TextUtils.isEmpty(bean.getData().getUserId())){
                                //保存登陆状态
                                SaveUserLoginStateHandler.saveUserLogin(bean);
                                //获取用户信息
                                getUserInfo();

                            }else{
                                // The server message is logged with its code and shown as a toast
                                // before the view is told.
                                LogUtil.d("登录失败 code:"+bean.getCode()+" msg:"+bean.getMessage());
                                //登陆失败
                                ToastUtil.showToast(bean.getMessage());
                                loginActivityView.loginResult(false);
                            }
                        }

                    }

                    // Errors are reported to the view as a failed login.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (loginActivityView != null) {
                            loginActivityView.loginResult(false);
                        }
                    }


        });
    }


    /**
     * 微信登录接口
     */
    public void wxLogin(final String openid) {
        // openid is final so the anonymous observer can pass it on to the phone-binding screen.
        LoginRelatedModul.getInstance().wxLogin(openid).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<WxUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(WxUserInfoBean bean) {
                        LogUtil.e("wxLogin onSuccess: ");
                        if (loginActivityView != null) {
                            if (bean != null) {
                                // This check runs before the user id check, so a 1009 response
                                // goes to binding even if data is present; a null bean or a
                                // response matching neither branch gives the view no callback.
                                if (bean.getCode() == 1009) {  //未绑定手机号
                                    loginActivityView.gotoWxBindingPhoneActivity(openid);
                                } else if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getUserId())) {    //已绑定手机号
                                    SaveUserLoginStateHandler.saveWxUserLogin(bean);
                                    //获取用户信息
                                    getUserInfo();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Errors are only logged; unlike userLogin the view receives no
                        // loginResult at all.
                        LogUtil.e("wxLogin onError: "+e.getMessage());
                    }
                });
    }


    //获取用户信息
    public void getUserInfo(){
        // Both login paths call this right after saving the login state; it sends whatever user
        // name UserLoginInfo then holds.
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
                    public void onSuccess(UserInfoBean bean) {
                        //保存用户数据
                        MyUtils.setUserLoginInfo(bean);
                        // The profile was saved above even when no view is attached, and
                        // loginResult(true) is sent without checking the bean's code.
                        if (loginActivityView != null) {
                            //回调登陆成功
                            loginActivityView.loginResult(true);
                        }

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (loginActivityView != null) {
                            loginActivityView.loginResult(false);
                        }
                    }
                });
    }


    //获取验证码
    public void getVerificationCode(String mobile) {
        // Requests a code with the purpose string "login"; verificationCodeResult gets the bean on
        // success and null on every failure.
        LoginRelatedModul.getInstance().getVerificationCode(mobile,"login").retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<LoginVerificationCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }
                    @Override
                    public void onSuccess(LoginVerificationCodeBean bean) {
                        if (loginActivityView != null) {
                            // Only a veriMsg of exactly "1" counts as sent, and "1".equals treats
                            // a null veriMsg as failure; for example veriMsg "0" shows the server
                            // message and reports null.
                            if (bean.getData() !=null && "1".equals(bean.getData().getVeriMsg())){
                                loginActivityView.verificationCodeResult(bean);
                            }else {
                                ToastUtil.showToast(bean.getMessage());
                                loginActivityView.verificationCodeResult(null);
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (loginActivityView != null) {
                            loginActivityView.verificationCodeResult(null);
                        }
                    }
                });
    }


}
