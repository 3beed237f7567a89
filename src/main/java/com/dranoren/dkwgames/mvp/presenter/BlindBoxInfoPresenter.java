/*
 * Drives the blind box detail screen. Each public method reads the user id from UserLoginInfo,
 * calls a BlindBoxModul request and hands the parsed bean to the attached BlindBoxInfoView.
 * attachView must run before any request, because it creates the CompositeDisposable that every
 * observer's onSubscribe adds to. detachView nulls the view and disposes that container, so
 * pending requests stop delivering. Callbacks test the view for null because a response can arrive
 * after detach. drawCheck and draw send logged-out users to LoginActivity, and a draw that returns
 * an unhandled code reloads the box info with scope "2".
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BlindBoxDrawBean;
import com.dranoren.dkwgames.bean.BlindBoxDrawCheckBean;
import com.dranoren.dkwgames.bean.BlindBoxInfoBean;
import com.dranoren.dkwgames.bean.BlindBoxListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.BlindBoxModul;
import com.dranoren.dkwgames.mvp.view.BlindBoxInfoView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RetryWhen202Happen;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class BlindBoxInfoPresenter implements BasePresenter {

    /**
     * Created fresh in attachView; every observer below adds its subscription here so detachView
     * can cancel them together.
     */
    private CompositeDisposable disposable;
    /**
     * Null until attachView and again after detachView; response callbacks test it before touching
     * the UI.
     */
    private BlindBoxInfoView view;

    @Override
    public void attachView(BaseView view) {
        // A new container is made on each attach, because a disposed CompositeDisposable
        // immediately disposes anything later added to it, which would cancel every request made
        // after a re-attach.
        this.disposable = new CompositeDisposable();
        // The cast throws ClassCastException if the view passed in is not a BlindBoxInfoView.
        this.view = (BlindBoxInfoView) view;
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
        // clear() disposes the held subscriptions, and dispose() then makes any subscription added
        // by a late onSubscribe be disposed at once. The isDisposed guard turns a second detach
        // into a no-op.
        if (!this.disposable.isDisposed()){
            this.disposable.clear();
            this.disposable.dispose();
        }
    }

    /**
     * Loads details for blindBoxId. refreshScope is forwarded to setBoxInfo, and only "1" also
     * replaces the goods list; draw passes "2" to reload user and box info without touching the
     * list. With no logged-in user it returns without calling the view at all.
     */
    public void getBlindBoxInfo(String blindBoxId, final String refreshScope /*刷新范围，为 1 时同时刷新商品列表*/) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)){
            return;
        }
        BlindBoxModul.getInstance().getBlindBoxInfo(
                userId,
                blindBoxId).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.<BlindBoxInfoBean>observableIO2Main()).subscribe(new MyRxObserver<BlindBoxInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(BlindBoxInfoBean bean) {
                if (null != view) {
                    if (null != bean) {
                        // Only RESULT_SUCCESS_15 counts as success. Any other code becomes a toast
                        // of the message followed by the code in parentheses, e.g. message "Box
                        // closed" with code 403 shows "Box closed(403)".
                        if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                            if (null != bean.getUser()) {
                                view.setUserInfo(bean.getUser());
                            }
                            if (null != bean.getBlindBox()) {
                                view.setBoxInfo(bean.getBlindBox(), refreshScope);
                            }
                            // For scope "1" the list is always reset: a null or empty goods list
                            // becomes an empty ArrayList, so items from a previously shown box do
                            // not linger.
                            if ("1".equals(refreshScope)) {
                                if (null != bean.getGoodsList() && bean.getGoodsList().size() > 0) {
                                    view.setList(bean.getGoodsList());
                                } else {
                                    view.setList(new ArrayList<>());
                                }
                            }
                        } else {
                            ToastUtil.showToast(bean.getMessage() + "(" + bean.getCode() + ")");
                        }
                    }
                    // Runs for every response while the view is attached, including a null bean or
                    // an error code, so loading ends whatever the result.
                    view.dimissLoading();
                }
            }

            @Override
            public void onError(Throwable ex, ExceptionHandle.ResponeThrowable responeThrowable) {
                if (null != view) {
                    view.dimissLoading();
                }
            }
        });
    }

    /**
     * Fetches the recommended boxes. There is no login check here, so the request is sent with
     * whatever getUserId returns. A null bean, a non-success code or an error all give an empty
     * recommend list instead of leaving the old one.
     */
    public void getBlindBoxList(String ignoredBlindBoxId){
        String userId = UserLoginInfo.getInstance().getUserId();
        BlindBoxModul.getInstance().blindBoxList(
                ignoredBlindBoxId,
                userId).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.<BlindBoxListBean>observableIO2Main()).subscribe(new MyRxObserver<BlindBoxListBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(BlindBoxListBean bean) {
                if (null != view) {
                    // Loading is dismissed before the list is set, on the success path and on both
                    // failure paths.
                    view.dimissLoading();
                    if (null != bean && bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                        view.setRecommendList(bean.getList());
                    } else {
                        view.setRecommendList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, ExceptionHandle.ResponeThrowable responeThrowable) {
                if (null != view) {
                    view.dimissLoading();
                    view.setRecommendList(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Asks the server whether a draw with this type and num is allowed on boxId. A success code
     * calls allowDraw and NOT_ENOUGH_RUNES calls notAllowDraw, each with the response data. Any
     * other code with non-null data and an attached view gets no callback and no toast.
     */
    public void drawCheck(final Context context, String boxId, String type, String num){
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)){
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        // Retries through RetryWhen202Happen rather than the RxJavaRetryWhere used by the plain
        // loads; draw builds the same handler with its own name string.
        BlindBoxModul.getInstance().blindBoxDrawCheck(
                    userId,
                    boxId,
                    type,
                    num).retryWhen(new RetryWhen202Happen(3, 2000, "blindBoxDrawCheck"))
                        .compose(RxSchedulers.<BlindBoxDrawCheckBean>observableIO2Main()).subscribe(new MyRxObserver<BlindBoxDrawCheckBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(BlindBoxDrawCheckBean bean) {
                if (null != bean) {
                    // The toast branch runs when the data is null or the view is already detached,
                    // so even a closed screen gets a toast with the server message and code.
                    if (null != bean.getData() && null != view) {
                        if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                            view.allowDraw(bean.getData());
                        } else if (bean.getCode() == DkwConstants.NOT_ENOUGH_RUNES) {
                            view.notAllowDraw(bean.getData());
                        }
                    } else {
                        ToastUtil.showToast(context, bean.getMessage() + "(" + bean.getCode() + ")");
                    }
                }

            }

            // Errors produce no view callback and leave any loading state as it is.
            @Override
            public void onError(Throwable ex, ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }

    /**
     * Performs the draw with the chosen paymentMethod. A success code with a non-empty data list
     * calls drawSuccess with the whole bean; a success code with no data shows a retry toast.
     * NOT_ENOUGH_KB shows a low-balance toast and NOT_ENOUGH_COIN calls drawFailed with the code.
     * Any other code reloads the box and toasts the server message.
     */
    public void draw(final Context context, final String boxId, String type, String num, String paymentMethod){
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)){
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        BlindBoxModul.getInstance().blindBoxDraw(
                userId,
                boxId,
                type,
                num,
                paymentMethod).retryWhen(new RetryWhen202Happen(3, 2000, "draw"))
                    .compose(RxSchedulers.<BlindBoxDrawBean>observableIO2Main()).subscribe(new MyRxObserver<BlindBoxDrawBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(BlindBoxDrawBean bean) {
                if (null != view && null != bean) {
                    if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                        if (null != bean.getData() && bean.getData().size() > 0){
                            view.drawSuccess(bean);
                        } else {
                            ToastUtil.showToast(context, "系统异常，请重试 (" + bean.getCode() + ")");
                        }
                    } else if (bean.getCode() == DkwConstants.NOT_ENOUGH_KB) {
                        ToastUtil.showToast(context, "您的咖币余额不足，兑换失败");
                    } else if (bean.getCode() == DkwConstants.NOT_ENOUGH_COIN){
                        view.drawFailed(bean.getCode());
                    } else {
                        // Scope "2" reloads the user and box info without replacing the goods
                        // list. The reload's own subscription joins the same disposable, so detach
                        // cancels it too.
                        getBlindBoxInfo(boxId, "2");
                        ToastUtil.showToast(context, bean.getMessage() + "(" + bean.getCode() + ")");
                    }
                }
            }

            // Errors leave the view untouched.
            @Override
            public void onError(Throwable ex, ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }

}
