/*
 * Loads the logged-in user's VIP level gift rows and submits a claim for one gift record, passing
 * results to the attached VipUpdateGiftView. Call attachView before either request, because it
 * creates the CompositeDisposable that each request's onSubscribe adds to. detachView then cancels
 * whatever is still pending. Both requests read the user id from the UserLoginInfo singleton,
 * retry through RxJavaRetryWhere, and go through RxSchedulers.observableIO2Main before
 * subscribing.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.VipLevelGiftBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.VipModul;
import com.dranoren.dkwgames.mvp.view.VipUpdateGiftView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class VipUpdateGiftPresenter implements BasePresenter {
    private VipUpdateGiftView view;

    /**
     * Created anew on each attachView; each request registers its Disposable here so detachView
     * can cancel all of them together.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (VipUpdateGiftView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        // clear() disposes the held requests and dispose() marks the container disposed, so any
        // Disposable added to it later is disposed at once; the isDisposed guard stops a second
        // detach from repeating this.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getUpdateGiftData() {
        String userId = UserLoginInfo.getInstance().getUserId();
        VipModul
                .getInstance()
                .getMemberOrder(userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<VipLevelGiftBean>observableIO2Main())
                .subscribe(new MyRxObserver<VipLevelGiftBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering here ties the request to the presenter's lifetime, so a
                        // detach cancels it.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(VipLevelGiftBean data) {
                        // Rows reach the view only when both data and its rows are non-null;
                        // otherwise the response is dropped without any callback.
                        if(data.getData() != null && data.getData().getRows() != null) {
                            // Exceptions thrown while the view consumes the rows are printed here
                            // instead of propagating into the observer.
                            try {
                              view.setUpdateGiftData(data.getData().getRows());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    // Failures after retries leave the view untouched; no error state is reported.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    public void submitUpdateGift(String recordId, String quality) {
        String userId = UserLoginInfo.getInstance().getUserId();
        VipModul
                .getInstance()
                .submitUpdateGift(userId, recordId, quality)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        // The view may have been detached while the request ran, so the result is
                        // delivered only if it is still set.
                        if (view != null) {
                            // Only RESULT_SUCCESS_15 counts as success; any other code reports
                            // failure with the server message, or the fixed fallback text when
                            // that message is null.
                            if (data.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                view.submitGiftResult(true, "");
                            } else {
                                view.submitGiftResult(false, data.getMessage() == null ? "领取失败" : data.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }
}
