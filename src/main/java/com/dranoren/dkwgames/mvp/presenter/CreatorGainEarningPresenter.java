/*
 * Fetches a creator's earnings data for a level and claims a single earning, reporting to a
 * CreatorEarningGainView. Both request methods return at once when no user id is stored. Both add
 * their subscriptions to the CompositeDisposable that attachView creates and that detachView
 * disposes while clearing the view. Network failures of either request are ignored. Only the
 * expected code updates the view; other codes show the server's message.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.GainEarningsBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CreatorEarningGainView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CreatorGainEarningPresenter implements BasePresenter {
    private CompositeDisposable disposable;
    private CreatorEarningGainView view;


    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        view = (CreatorEarningGainView) baseView;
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
     * Loads the earnings data for a level. With a non-null payload, a success code goes to setDate
     * and any other code to a toast.
     */
    public void getUserEarnings(String level) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        CommunityModul.getInstance().getUserEarnings(userId, level)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GainEarningsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GainEarningsBean t) {
                        // A null response or null data skips both the update and the toast.
                        if (view != null && null != t && null != t.getData()) {
                            if (t.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                view.setDate(t.getData());
                            } else {
                                ToastUtil.showToast(t.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * Claims the earning with the given id at the given level. No loading indicator is shown or
     * hidden for this request.
     */
    public void getEarnings(String id, String level) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        CommunityModul.getInstance().getEarnings(userId, id, level)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean t) {
                        if (view != null && null != t) {
                            // Success is tested against DkwConstants.RESULT_GAIN_SUCCESS instead
                            // of the HttpConstants code the other requests use. The view only ever
                            // hears gainResult(true); a rejected claim appears only as the server
                            // message.
                            if (t.getCode() == DkwConstants.RESULT_GAIN_SUCCESS) {
                                //领取成功
                                view.gainResult(true);
                            } else {
                                ToastUtil.showToast(t.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });

    }
}
