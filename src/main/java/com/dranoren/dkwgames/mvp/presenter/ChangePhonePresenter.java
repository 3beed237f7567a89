/*
 * Sends a request to move a user's binding from an old phone number to a new one and reports the
 * outcome to a CommonView. The loading indicator shown at the start is dismissed on both success
 * and error, and in each case the view gets a single requestResult call. attachView must run
 * before changeBinding because it creates the CompositeDisposable each request is added to.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.mvp.view.CommonView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 修改手机
 */

public class ChangePhonePresenter implements BasePresenter {

    /**
     * Null after detachView; both callbacks check it first.
     */
    private CommonView view;

    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView topView) {
        disposable = new CompositeDisposable();
        view = (CommonView) topView;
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
     * All four strings go to LoginRelatedModul unchanged, in the order new phone, code, old phone,
     * user id.
     */
    public void changeBinding(String newPhone, String code, String oldphone, String userid) {
        if (null != view) {
            view.showLoading();
        }
        LoginRelatedModul.getInstance().changeBinding(newPhone, code, oldphone, userid)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Added so detachView can cancel the request if the screen closes
                        // mid-request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (null != view) {
                            view.dimissLoading();
                            // Only code 21 counts as success. Example: code 21 gives
                            // requestResult(true, message) and code 20 gives requestResult(false,
                            // message), with the server's message passed through both times.
                            if (bean.getCode() == 21) {
                                view.requestResult(true, bean.getMessage());
                            } else {
                                view.requestResult(false, bean.getMessage());
                            }
                        }
                    }

                    // Errors are reported to the view as a failed result.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (null != view) {
                            view.dimissLoading();
                            // If the throwable is null, the view gets a null message.
                            view.requestResult(false, e != null ? e.getMessage() : null);
                        }
                    }
                });
    }

}
