/*
 * Fetches the signed-in user's gift code record and passes its rows to a MyGiftsView. attachView
 * creates the CompositeDisposable and stores the view. The request's subscription is added to that
 * container, and detachView cancels it and drops the view. Only a response with both data and rows
 * reaches the view; missing data and errors produce no call.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.MyGiftsRecordBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GiftModul;
import com.dranoren.dkwgames.mvp.view.MyGiftsView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MyGiftsPresenter implements BasePresenter {

    private CompositeDisposable disposable;
    private MyGiftsView view;

    @Override
    public void attachView(BaseView baseView) {
        this.disposable = new CompositeDisposable();
        this.view = (MyGiftsView) baseView;
    }

    @Override
    public void detachView() {
        if (view != null)
            view = null;
        // Works only after attachView, the sole place disposable is created, and does nothing on a
        // repeat call.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getUserGetGiftsRecord(){
        String user_name = UserLoginInfo.getInstance().getUser_name();
        // If no one is logged in, only a toast is shown and no request is made.
        if (TextUtils.isEmpty(user_name)){//未登录
            ToastUtil.showToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            return;
        }

        // The arguments 10 and 1 after the user name are fixed, so repeated calls ask for the same
        // records.
        GiftModul.getInstance().getUserGetGiftCodeRecord(user_name, 10,1)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<MyGiftsRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registered so that detachView cancels the request if it is still
                        // running.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(MyGiftsRecordBean myGiftsRecordBean) {
                        // When data or rows are missing the view is not called, so it keeps
                        // whatever it was last given.
                        if (view != null && myGiftsRecordBean.getData() != null
                                && myGiftsRecordBean.getData().getRows() != null){
                            view.setMyGiftsRecordData(myGiftsRecordBean.getData().getRows());
                        }
                    }

                    // Errors are ignored, and the view is not told that the request failed.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });

    }


}
