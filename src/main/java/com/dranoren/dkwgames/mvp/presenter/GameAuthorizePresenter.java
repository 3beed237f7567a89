/*
 * Runs the auto-login request for an authorize screen and hands the resulting token sign, or null,
 * to an attached GameAuthorizeView. attachView creates a fresh CompositeDisposable and must run
 * before autoLogin, because the request's subscription is added to it. detachView drops the view
 * and disposes the composite, which cancels a request still in flight. Both callbacks check the
 * view field for null, so a response that arrives after detach reaches no view.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.hander.SaveUserLoginStateHandler;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.mvp.view.GameAuthorizeView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GameAuthorizePresenter implements BasePresenter {

    private GameAuthorizeView view;
    /**
     * Holds the request subscriptions and is replaced on each attachView, so the presenter can be
     * attached again after detachView has disposed the old composite.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        this.disposable = new CompositeDisposable();
        this.view = (GameAuthorizeView) view;
    }

    @Override
    public void detachView() {
        if (null != this.view){
            this.view = null;
        }
        // clear cancels the pending requests. dispose then makes any later add cancel its
        // subscription at once, until attachView installs a new composite.
        if (!this.disposable.isDisposed()) {
            this.disposable.clear();
            this.disposable.dispose();
        }
    }

    /**
     * Signs in with the given user name and auto-login sign. On success the login state is saved
     * before the view receives the token sign.
     */
    public void autoLogin(String username, String autosign){

        // Both success and failure end in a single autoLoginResult call while a view is attached:
        // the token sign on a good login, null on any failure.
        LoginRelatedModul.getInstance()
                .oneKeyLogin(username, autosign)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<LoginUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription here is what lets detachView cancel this
                        // request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(LoginUserBean loginUserBean) {
                        if (null != view){
                            // A response only counts as a login when its data carries a non-empty
                            // user id. Data that is present but has an empty id takes the failure
                            // branch and yields null.
                            if (null != loginUserBean.getData() && null != loginUserBean.getData() && !TextUtils.isEmpty(loginUserBean.getData().getUserId())){
                                LogUtil.d("登录成功 " + loginUserBean.toString());
                                // The login state is saved first, so it is already stored by the
                                // time the view acts on the token sign.
                                SaveUserLoginStateHandler.saveUserLogin(loginUserBean);
                                view.autoLoginResult(loginUserBean.getData().getToken_sign());
                            } else {
                                LogUtil.e("自动登录失败 ");
                                view.autoLoginResult(null);
                            }
                        }
                    }

                    // This path logs, and the view receives null unless it has been detached.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        LogUtil.e("自动登录失败 ");
                        if (null != view){
                            view.autoLoginResult(null);
                        }
                    }
                });

    }

}
