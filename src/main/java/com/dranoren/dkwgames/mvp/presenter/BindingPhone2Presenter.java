/*
 * Drives the second phone-binding screen. It requests an SMS code tagged "blindBox", submits a
 * change of the bound phone, and on success reloads the stored user profile. Each request goes
 * through retryWhen with RxJavaRetryWhere and the RxSchedulers transformer, and its Disposable is
 * added to one CompositeDisposable. attachView must run first, because it casts the view and
 * creates that composite; a request before it throws a NullPointerException. Results reach the
 * view only while it is attached, so replies arriving after detachView are dropped.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.mvp.view.BindingPhone2View;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.MyUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BindingPhone2Presenter implements BasePresenter {
    private BindingPhone2View bindingPhoneView;
    /**
     * Created in attachView and disposed in detachView. Once it is disposed, RxJava disposes any
     * Disposable added later at once, so requests made after detach are cancelled as they
     * subscribe.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        this.bindingPhoneView = (BindingPhone2View) view;
        disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        if (null != bindingPhoneView) {
            bindingPhoneView = null;
        }
        // clear cancels the running requests, and dispose then marks the composite as finished.
        // The isDisposed guard skips both steps on a repeated detachView.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Sends the phone with the "blindBox" tag and forwards the returned bean to the view
     * unchanged. A failure produces no view callback, so the screen gets no result for it.
     */
    public void getVerifyCode(String phone) {
        LoginRelatedModul.getInstance().getVerificationCode(phone, "blindBox")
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

    /**
     * Shows loading before the request. Loading is dismissed in onSuccess or onError while the view
     * is attached.
     */
    public void bindingPhone(String newPhone,String verifyCode,String password){
        if(null!=bindingPhoneView){
            bindingPhoneView.showLoading();
        }
        // The current user id is sent as the old phone, so this needs a logged-in user. An empty
        // id is passed on without a check.
        String oldPhone = UserLoginInfo.getInstance().getUserId();
        LoginRelatedModul.getInstance().changeBinding(newPhone,oldPhone,verifyCode,password)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if(null!=bindingPhoneView){
                            bindingPhoneView.dimissLoading();
                            // Code 21 is the only success. The profile is reloaded in the
                            // background and the view is told true with the server message; any
                            // other code reports false with that message.
                            if(baseBean.getCode()==21){
                                //获取getInfo
                                getUserInfo();
                                bindingPhoneView.bindingResult(true,baseBean.getMessage());
                            }else {
                                bindingPhoneView.bindingResult(false,baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if(null!=bindingPhoneView){
                            bindingPhoneView.dimissLoading();
                            // Network and retry failures report false with the exception text
                            // instead of a server message.
                            bindingPhoneView.bindingResult(false,error.getMessage());
                        }
                    }
                });
    }

    /**
     * Reloads the user profile through MyUtils and stores it with setUserLoginInfo. Its
     * subscription is never added to the composite, so detachView does not cancel it, and failures
     * are ignored.
     */
    public void getUserInfo(){
        MyUtils.getAndSaveUserInfo(new MyRxObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                MyUtils.setUserLoginInfo(userInfoBean);
            }

            @Override
            public void onError(Throwable error, ExceptionHandle.ResponeThrowable responeThrowable) {
            }
        });
    }


}
