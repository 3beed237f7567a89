/*
 * Drives sign-up for the login screen. userRegist sends the registration, stores the returned
 * credentials through UserInfoDBModul, then chains into userLogin, which saves the login state and
 * calls getUserInfo; only that last request's outcome reaches the view through loginResult.
 * getVerificationCode is a separate request that reports through verificationCodeResult. Every
 * request subscribes into the CompositeDisposable created in attachView, so attachView must run
 * first, and detachView cancels whatever is still in flight.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.bean.RegistUserInfoBean;
import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.hander.SaveUserLoginStateHandler;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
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

import java.util.HashMap;

//注册业务相关实现类
public class RegistPresenter implements BasePresenter {
    /**
     * Cast from the BaseView given to attachView and set to null by detachView, which is why every
     * callback tests it before use.
     */
    private LoginActivityView.Regist view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // Created here rather than at declaration, so detachView needs attachView to have run. A
        // fresh composite per attach also lets the presenter be reattached after an earlier
        // dispose, because a disposed CompositeDisposable disposes anything added to it later.
        disposable = new CompositeDisposable();
        this.view = (LoginActivityView.Regist) view;
    }

    @Override
    public void detachView() {

        //引用释放，避免内存泄漏
        if (view != null){
            view = null;
        }
        // clear disposes the current subscriptions and dispose then finishes the composite itself;
        // the isDisposed check skips both on a repeated detach.
        if (!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    //实现注册功能接口
    public void userRegist(String registCallNum,String registPassword,String verificationCode,String intro) {
        // retryWhen resubscribes according to RxJavaRetryWhere before an error reaches onError.
        // The RxSchedulers transformer is applied before subscribe, so the callbacks below run on
        // the schedulers it selects.
        LoginRelatedModul.getInstance().userRegist(registCallNum,registPassword,verificationCode,intro)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<RegistUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Adding the subscription lets detachView cancel the request;
                        // super.onSubscribe runs first so MyRxObserver's own handling is kept.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(RegistUserInfoBean registUserInfoBean) {
                        // A missing view, response or data block is reported as a failed
                        // registration with the customer service contact. A present data block
                        // with an empty token shows the server's own message instead.
                        if (view != null && registUserInfoBean != null && registUserInfoBean.getData() != null){
                            // A non-empty access token is the only condition taken as a successful
                            // registration.
                            if (!TextUtils.isEmpty(registUserInfoBean.getData().getAccessToken())){
                                LogUtil.d("用户注册成功 ");

                                //保存登录所需信息到数据库当中
                                HashMap<String,String> map = new HashMap<>();
                                // The phone number comes from the caller's argument, while the
                                // user id, auto-login sign and access token come from the server
                                // response; these four keys make up the map saved below.
                                map.put("callNum",registCallNum);
                                map.put("userId",registUserInfoBean.getData().getUserId());
                                map.put("autologinsign",registUserInfoBean.getData().getSign());
                                map.put("accesstoken",registUserInfoBean.getData().getAccessToken());
                                UserInfoDBModul.getInstance().saveUserInfo(map);    //保存用户数据
                                LogUtil.d("用户注册保存数据 " + map.keySet());
                                userLogin(registCallNum,registPassword);    //第一次注册，用调用登录接口获取登录数据
                            }else {
                                ToastUtil.showToast(registUserInfoBean.getMessage());
                            }
                        }else {
                            ToastUtil.showToast("注册失败，请联系客服："+ UserLoginInfo.getInstance().getCustomer_service());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    //用户登录接口
    public void userLogin(String callNum,String password) {
        LoginRelatedModul.getInstance().userLogin(callNum,password)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<LoginUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(LoginUserBean loginUserBean) {
                        if (view != null){
                            // Login counts as successful only when the data block exists with a
                            // non-empty user id. Otherwise the server code and message are logged,
                            // the message is toasted and the view gets loginResult(false).
                            if (loginUserBean.getData() != null && loginUserBean.getData() != null && !TextUtils.isEmpty(loginUserBean.getData().getUserId())){
                                // Runs before getUserInfo, so the user name that getUserInfo reads
                                // from UserLoginInfo is read after this login state has been
                                // saved.
                                SaveUserLoginStateHandler.saveUserLogin(loginUserBean);
                                // loginResult(true) is not sent here; the view hears of success
                                // only once the user info request also succeeds.
                                getUserInfo();

                            }else {
                                LogUtil.d("登录失败 code:" + loginUserBean.getCode() + " msg:" + loginUserBean.getMessage());
                                ToastUtil.showToast(loginUserBean.getMessage());
                                view.loginResult(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null){
                            view.loginResult(false);
                        }
                    }
                });
    }

    //获取用户信息
    public void getUserInfo() {
        // The user name is read from UserLoginInfo at call time instead of being passed in.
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
                    public void onSuccess(UserInfoBean userInfoBean) {
                        // Runs even when the view has been detached, so the login parameters are
                        // set whether or not anyone sees the result.
                        MyUtils.setUserLoginInfo(userInfoBean);   //初始化登陆参数
                        if (view != null){
                            view.loginResult(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A user info failure reports loginResult(false) even though the login
                        // step before it succeeded.
                        if (view != null){
                            view.loginResult(false);
                        }
                    }
                });
    }

    //获取验证码
    public void getVerificationCode(String callNum) {
        // Same request as in RemoveAccountPresenter, but with "regist" as the second argument
        // instead of "cancelled".
        LoginRelatedModul.getInstance().getVerificationCode(callNum,"regist")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<LoginVerificationCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(LoginVerificationCodeBean data) {
                        //校验是否发送验证码成功
                        if (view != null){
                            // Only a veriMsg of exactly "1" counts as sent. The view then receives
                            // the full response; in every other case, including onError, it
                            // receives null, so null means failure.
                            if ( (data.getData() != null) && "1".equals(data.getData().getVeriMsg())){
                                //验证码获取发送成功
                                view.verificationCodeResult(data);
                            }else {
                                //验证码获取发送失败
                                ToastUtil.showToast(data.getMessage());
                                view.verificationCodeResult(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null){
                            view.verificationCodeResult(null);
                        }
                    }
                });
    }

}
