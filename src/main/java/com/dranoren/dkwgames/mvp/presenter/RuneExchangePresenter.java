/*
 * Drives the rune exchange screen: it shows the cached gold or silver asset data, refreshes the
 * user info from the server and then shows those assets again, builds a fixed six-entry amount
 * list, and submits an exchange request whose result code it maps to a success or failure callback
 * on the view. attachView must run before any request, because each request's onSubscribe adds its
 * Disposable to the composite created there. detachView drops the view so late callbacks skip all
 * UI work, and disposes the composite to cancel pending requests.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.PaymentListBean;
import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.BlindBoxModul;
import com.dranoren.dkwgames.mvp.modul.http.MyMainModul;
import com.dranoren.dkwgames.mvp.view.RuneExchangeView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RuneExchangePresenter implements BasePresenter {

    /**
     * Holds the Disposable of every request started by this presenter so detachView can cancel
     * them together; a new one is created on each attachView.
     */
    private CompositeDisposable disposable;
    private RuneExchangeView view;

    @Override
    public void attachView(BaseView view) {
        this.disposable = new CompositeDisposable();
        // The BaseView passed in must be a RuneExchangeView, or the cast throws
        // ClassCastException.
        this.view = (RuneExchangeView) view;
    }

    @Override
    public void detachView() {
        // The view is cleared before the requests are cancelled, and every callback checks it for
        // null, so a response that arrives in between touches no UI.
        if (view != null) {
            this.view = null;
        }
        if (!disposable.isDisposed()) {
            // clear disposes the requests held so far; dispose also marks the composite disposed,
            // so RxJava disposes any Disposable added to it later straight away.
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * display user asset data
     *
     * @param duihuanId exchange type, "2" selects the gold exchange data, anything else the silver one
     */
    public void getUserAssetInfo(Context context, String duihuanId) {
        if (view != null) {
            // Calling equals on the literal also accepts a null duihuanId, which falls through to
            // the silver data.
            if ("2".equals(duihuanId)) {
                view.setUserAssetInfo(MyMainModul.getInstance().getRuneGoldExchangeData(context));
            } else {
                view.setUserAssetInfo(MyMainModul.getInstance().getRuneSilverExchangeData(context));
            }
        }
    }

    public void exRune(Context context, String account, String amount) {
        // A null or empty user id means nobody is logged in: a toast is shown, the login screen is
        // opened and no request is sent.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        BlindBoxModul.getInstance().exRune(userId, account, amount)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the request here ties its lifetime to the presenter, so
                        // detachView can cancel it.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean exChangeResultBean) {
                        if (view != null) {
                            // The server code is mapped three ways: the success code gives
                            // exchangeSuccess with the server message; the not-enough-coin code
                            // gives exchangeFailed with that constant and an empty message; any
                            // other code is passed to exchangeFailed together with the server
                            // message.
                            if (exChangeResultBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                view.exchangeSuccess(true, exChangeResultBean.getMessage());
                            } else if (exChangeResultBean.getCode() == DkwConstants.NOT_ENOUGH_COIN) {
                                view.exchangeFailed(DkwConstants.NOT_ENOUGH_COIN, "");
                            } else {
                                view.exchangeFailed(exChangeResultBean.getCode(), exChangeResultBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            // Transport and parse errors go through the same exchangeFailed
                            // callback, using the code and message from ResponeThrowable, so the
                            // view handles every failure in one place.
                            view.exchangeFailed(responeThrowable.code, responeThrowable.message);
                        }
                    }
                });
    }

    /**
     * get user asset info
     */
    public void getUserInfo(Context context, String duihuanId) {
        if (view != null) {
            // The loading indicator shown here is dismissed on both success and error, provided
            // the view is still attached.
            view.showLoading();
        }
        MyUtils.getAndSaveUserInfo(new MyRxObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // The fresh user info is saved before the view check, so the stored login info is
                // updated even when the screen is already gone.
                MyUtils.setUserLoginInfo(userInfoBean);
                if (view != null) {
                    view.dimissLoading();
                    // Shows the asset data again after the new user info has been saved, passing
                    // the same duihuanId to getUserAssetInfo.
                    getUserAssetInfo(context,duihuanId);
                }
            }
            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                if (view != null) {
                    // On error only the indicator is dismissed; the asset data already on screen
                    // stays as it is.
                    view.dimissLoading();
                }
            }

        });
    }

    /**
     * get rune amount list
     *
     * @param amount amount set on every entry
     */
    public void getRuneAmountList(String amount) {
        // Six labels, matching the loop bound of six below.
        String[] textList = {"100", "200", "300", "500", "1000", "2000"};
        List<PaymentListBean.DataBean> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            PaymentListBean.DataBean bean = new PaymentListBean.DataBean();
            // Every entry gets the same money value; only the label differs. For example, amount
            // "5" gives six entries with money "5" and labels "100" through "2000".
            bean.setMoney(amount);
            bean.setMoney_text(textList[i]);
            list.add(bean);
        }
        // There is no null check on view here, so call this only while the view is attached.
        view.setRuneAmountList(list);
    }
}
