/*
 * Submits a creator-check request for the current user and reports the result code and two numbers
 * from the response to a CreatorCheckView. attachView creates the disposable container and sets
 * the view that the callbacks of checkCreatorState rely on. detachView drops the view and disposes
 * the container, cancelling any pending check.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CreatorCheckView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CreatorCheckPresenter implements BasePresenter {
    private CreatorCheckView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        view = (CreatorCheckView) baseView;
    }

    @Override
    public void detachView() {
        if (null != view) {
            view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Calls the same creatorCheck endpoint as the welfare screen, but this view receives only the
     * code and two fields of the response instead of the whole bean.
     */
    public void checkCreatorState(String state, String phone, String smsCode) {
        String userId = UserLoginInfo.getInstance().getUserId();
        // Without a user id, the request is still sent, using an empty string.
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        CommunityModul.getInstance().creatorCheck(userId, state, phone, smsCode)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CreatorCheckBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CreatorCheckBean t) {
                        // A null response skips both the loading dismissal and the result
                        // callback.
                        if (view != null && null != t) {
                            view.dimissLoading();
                            view.checkResult(t.getCode(), t.getCallNumber(), t.getTencentNumber());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            // Only a failed submit produces a result, reported as code -1 with two
                            // empty strings. Failures for any other state only hide the loading
                            // indicator.
                            if ("submit".equals(state)) {
                                 view.checkResult(-1, "", "");
                            }
                        }
                    }
                });
    }
}
