/*
 * Redeems a CD key for the logged-in user and loads that user's redemption history page by page.
 * Both calls first read the user id. If it is empty they show a "not logged in" toast, open
 * LoginActivity and return without a request. Requests are added to the CompositeDisposable
 * created in attachView, so attachView must run first, and detachView cancels pending requests and
 * drops the view.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CdKeyBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GiftModul;
import com.dranoren.dkwgames.mvp.view.CdKeyView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CdKeyPresenter implements BasePresenter {

    /**
     * Null once detached. exchange checks it at every use.
     */
    private CdKeyView view;

    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView topView) {
        disposable = new CompositeDisposable();
        view = (CdKeyView) topView;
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
     * Loading is shown before the login check, so the early return dismisses it again.
     */
    public void exchange(final Context mContext, String cdKey) {
        // Every path that reaches this point later dismisses the loading indicator: the early
        // return, the success callback and the error callback.
        if(null != view) {
            view.showLoading();
        }
        String userId = UserLoginInfo.getInstance().getUserId();
        if(TextUtils.isEmpty(userId)){
            ToastUtil.showToast(mContext.getResources().getString(R.string.gb_not_login));
            if(null != view) {
                view.dimissLoading();
            }
            LoginActivity.gotoLoginActivity(mContext);
            return;
        }

        // The user id and the raw cdKey string are sent unchanged, and the request is retried
        // through RxJavaRetryWhere.
        GiftModul.getInstance().getPlatformGift(userId, cdKey).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Lets detachView cancel a redemption still in flight.
                        disposable.add(d);
                    }

                    // Loading is dismissed here on a response. The bean is passed on
                    // unchanged, so the view decides what each result code means.
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if(null != view){
                            view.dimissLoading();
                            if(null != bean) {
                                view.exchangeResult(bean);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A failure only removes the loading indicator; the view gets no
                        // exchangeResult call.
                        if(null != view){
                            view.dimissLoading();
                        }
                    }
                });
    }

    /**
     * Fetches one page of redemption records. No loading indicator is shown, so the not-logged-in
     * branch has nothing to dismiss.
     */
    public void getRecord(final Context mContext,String page) {

        String userId = UserLoginInfo.getInstance().getUserId();
        if(TextUtils.isEmpty(userId)){
            ToastUtil.showToast(mContext.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(mContext);
            return;
        }
        GiftModul.getInstance().platformGiftRecord(userId,page)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<CdKeyBean>observableIO2Main())
                .subscribe(new MyRxObserver<CdKeyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CdKeyBean bean) {
                        // A null bean is still forwarded, as null, so the view can show an empty
                        // record list.
                        if(null != bean){
                            view.setRecordList(bean);
                        }else{
                            view.setRecordList(null);
                        }
                    }

                    // A failed record request leaves the view's current list as it is.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });

    }
}
