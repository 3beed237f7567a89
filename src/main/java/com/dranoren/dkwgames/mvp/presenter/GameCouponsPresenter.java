/*
 * Handles the coupon screens: it loads a game's coupon list, claims a game coupon, loads VIP
 * coupons by type and claims a VIP coupon, and reports each result to an attached GameCouponsView.
 * Each public method first reads the user id from UserLoginInfo. When the id is empty, the method
 * shows the not-logged-in toast, opens the login screen and sends no request. Requests go through
 * CouponModul with the same retry and scheduler chain, and each subscription joins the composite
 * so detachView can cancel it. Both claim methods report through getCouponResult: the server code
 * and message on success, or -1 with a fixed message on error.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.GameCouponsBean;
import com.dranoren.dkwgames.bean.VipCouponBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CouponModul;
import com.dranoren.dkwgames.mvp.view.GameCouponsView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;

public class GameCouponsPresenter implements BasePresenter {

    private GameCouponsView view;
    /**
     * Created by attachView and added to by every request method, so attachView must be called
     * before any request.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (GameCouponsView) view;
    }

    @Override
    public void detachView() {
        if (null != this.view) {
            this.view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * When the view is still attached, the callbacks always end with dimissLoading and a non-null
     * list: the server list, or an empty list when data is null or the request fails.
     */
    public void getGameCouponListData(Context context, String alias) {

        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }

        // Loading is shown only after the login check, so the early return never leaves a loading
        // state open.
        view.showLoading();

        CouponModul.getInstance()
                .getGameCouponList(alias, userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameCouponsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameCouponsBean bean) {
                        if (null != view) {
                            view.dimissLoading();
                            if (null != bean.getData()) {
                                view.setGameCouponsData(bean.getData());
                            } else {
                                // Sending an empty list instead of null means the view can show an
                                // empty state without a null check.
                                view.setGameCouponsData(Collections.emptyList());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (null != view) {
                            view.dimissLoading();
                            view.setGameCouponsData(Collections.emptyList());
                        }
                    }
                });

    }

    /**
     * Claims the coupon tied to a recharge rule id. This call shows no loading indicator.
     */
    public void getGameCouponData(Context context, String rechargeRulesId) {

        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }

        CouponModul.getInstance()
                .getGameCoupon(rechargeRulesId, userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {

                        if (null != view) {
                            // Code and message are passed through unchanged, so the view decides
                            // which codes mean the claim worked.
                            view.getCouponResult(bean.getCode(),bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (null != view) {
                            // -1 marks a request that failed locally, so the view can tell it
                            // apart from any code the server returns.
                            view.getCouponResult(-1,"请求失败，请稍后重试");
                        }
                    }
                });

    }

    /**
     * Fetches VIP coupons for the type. Missing data and errors both reach the view as null, so
     * setVipCouponsData must accept null.
     */
    public void getVipCoupon(Context context, String type){
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        // The model call takes the user id first and then the type, whereas getGameCouponList
        // takes the alias first.
        CouponModul.getInstance().getVipCoupon(userId,type)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<VipCouponBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(VipCouponBean bean) {
                if (null != view) {
                    view.dimissLoading();
                    if (null != bean.getData()) {
                        view.setVipCouponsData(bean.getData());
                    } else {
                        view.setVipCouponsData(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                if (null != view) {
                    view.setVipCouponsData(null);
                }
            }
        });
    }

    /**
     * Claims a VIP coupon by id and reports exactly as getGameCouponData does. Because both share
     * getCouponResult, the view must track for itself which claim a result belongs to.
     */
    public void receiveVipCoupon(Context context, String couponId){
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        CouponModul.getInstance().receiveVipCoupon(userId,couponId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (null != view) {
                    view.getCouponResult(baseBean.getCode(),baseBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                if (null != view) {
                    view.getCouponResult(-1,"请求失败，请稍后重试");
                }
            }
        });
    }

}
