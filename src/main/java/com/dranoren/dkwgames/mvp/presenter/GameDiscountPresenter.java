/*
 * Loads coupon and discount data for the signed-in user and turns every outcome into one call on a
 * GameDiscountView. attachView must run before any request, because it creates the
 * CompositeDisposable that each subscription joins and stores the view that the callbacks write
 * to. detachView clears the view and disposes the composite. Each of the three request methods
 * first checks the stored user id; when the id is empty it shows a toast and opens the login
 * screen without sending anything. Success, refusal and network error each end in a single view
 * call, and failures are given as an empty list, null or code -1.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CouponRecordBean;
import com.dranoren.dkwgames.bean.GameDiscountBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CouponModul;
import com.dranoren.dkwgames.mvp.view.GameDiscountView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;

public class GameDiscountPresenter implements BasePresenter {

    /**
     * Holds every subscription made while attached. It is recreated on each attachView, so the
     * presenter can be attached again after a detach.
     */
    private CompositeDisposable disposable;
    /**
     * Null after detachView. Every callback checks it, so a reply that arrives late writes to
     * nothing.
     */
    private GameDiscountView view;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (GameDiscountView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        // clear disposes the running requests, and dispose marks the composite itself, so any
        // subscription added to it later is disposed at once instead of kept.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    //Get All Game Discount Data
    public void getGamesDiscountList(Context context, String type, String limit, String page) {
        String userId = UserLoginInfo.getInstance().getUserId();
        // Null and empty ids are treated alike; in that case no request is made and the view gets
        // no callback.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }

        CouponModul.getInstance().getGamesDiscount(userId, type, limit, page)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameDiscountBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Adding the subscription here lets detachView cancel a request that is
                        // still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameDiscountBean data) {
                        if (view != null) {
                            // Only the RESULT_SUCCESS_16 code together with a data body counts as
                            // success; the rows are handed over as returned, without a null check
                            // here.
                            if (HttpConstants.RESULT_SUCCESS_16 == data.getCode() && data.getData() != null) {
                                view.setGameDiscountData(data.getData().getRows());
                            } else {
                                // Any other code yields an empty list, the same as a network
                                // error, so the view shows nothing rather than stale rows.
                                view.setGameDiscountData(Collections.emptyList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable ex) {
                        if (view != null) {
                            view.setGameDiscountData(Collections.emptyList());
                        }
                    }
                });
    }

    //Get Free Coupon Record
    public void getFreeCouponRecord(Context context) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }

        CouponModul.getInstance().getFreeCouponRecord(userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CouponRecordBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CouponRecordBean data) {
                        if (view != null) {
                            if (HttpConstants.RESULT_SUCCESS_16 == data.getCode() && data.getData() != null) {
                                // Passes the whole bean rather than only its data; null stands for
                                // every failure path, including the error callback below.
                                view.setCouponRecordData(data);
                            } else {
                                view.setCouponRecordData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable ex) {
                        if (view != null) {
                            view.setCouponRecordData(null);
                        }
                    }
                });
    }

    //Get Game Coupon
    public void getGameCouponData(Context context, String couponId) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }

        // The coupon id goes first and the user id second in this call.
        CouponModul.getInstance().getGameCoupon(couponId, userId)
                .retryWhen(new RxJavaRetryWhere())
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
                            // The server's code and message are forwarded unchecked, so the view
                            // decides what counts as success.
                            view.getCouponResult(data.getCode(), data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable ex) {
                        if (view != null) {
                            // -1 marks a request that never got a reply and comes with a fixed
                            // message, which lets the view tell it apart from codes sent by the
                            // server.
                            view.getCouponResult(-1, "请求失败，请稍后重试");
                        }
                    }
                });
    }
}
