/*
 * Handles account cancellation. getVerificationCode asks for a code sent to a phone number, and
 * removeAccount submits that code with the password and the user id held in UserLoginInfo. Both
 * requests subscribe into a CompositeDisposable created in attachView and cancelled in detachView,
 * and each callback first checks for a still-attached view. Neither request applies retryWhen, so
 * a failure reaches onError after a single attempt.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.mvp.view.RemoveAccountView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

//注销账户相关业务实现类
public class RemoveAccountPresenter implements BasePresenter {

    /**
     * Set to null by detachView, so every callback tests it first.
     */
    private RemoveAccountView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // Created on each attachView, so attachView must precede any request; detachView also
        // depends on it being set.
        disposable = new CompositeDisposable();
        this.view = (RemoveAccountView) view;
    }

    @Override
    public void detachView() {

        //引用释放，避免内存泄漏
        if (view != null) {
            view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    //注销账户
    public void removeAccount(String verificationCode, String password) {
        // The user id is not a parameter; it is read from UserLoginInfo when the request is built.
        LoginRelatedModul.getInstance().removeAccount(verificationCode, UserLoginInfo.getInstance().getUserId(),password)
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        if (view != null) {
                            // Loading is dismissed before the result is reported, on every success
                            // path.
                            view.dimissLoading();
                            if (data != null) {
                                // Only RESULT_SUCCESS_15 counts as removed. Any other code toasts
                                // the server message, and a null response reports failure without
                                // a toast.
                                if (data.getCode() == HttpConstants.RESULT_SUCCESS_15) {

                                    view.removeResult(true);
                                } else {

                                    view.removeResult(false);
                                    ToastUtil.showToast(data.getMessage());
                                }
                            } else {

                                view.removeResult(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            // On error only the loading indicator is dismissed; removeResult is
                            // not called.
                            view.dimissLoading();
                        }
                    }
                });
    }

    //获取验证码
    public void getVerificationCode(String callNum) {
        if (view != null) {
            // Loading is shown only in this method; removeAccount dismisses loading but never
            // shows it.
            view.showLoading();
        }

        LoginRelatedModul.getInstance().getVerificationCode(callNum, "cancelled")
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
                        if (view != null) {
                            view.dimissLoading();
                            // A missing data block or any veriMsg other than "1" is treated as a
                            // failed send. It is reported as getCodeResult(false), with the server
                            // message appended to the toast.
                            if ((data.getData() == null) || !"1".equals(data.getData().getVeriMsg())) {
                                //验证码获取发送失败
                                view.getCodeResult(false);
                                ToastUtil.showToast("验证码发送失败 " + data.getMessage());
                            } else {
                                view.getCodeResult(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            // As in removeAccount, an error only dismisses loading and does not
                            // call getCodeResult.
                            view.dimissLoading();
                        }
                    }
                });
    }
}
