/*
 * Feeds the blind box list screen with two independent loads that both deliver to
 * BlindBoxListView. getBlindBoxList searches boxes by keyword, and getPlatformActivity loads the
 * platform activity list for the "blindBox" section. Both subscriptions go into the
 * CompositeDisposable that attachView creates and detachView disposes, so attachView must come
 * first. Non-success codes and errors dismiss loading and pass an empty list, so stale results are
 * cleared.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BlindBoxListBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.BlindBoxModul;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.BlindBoxListView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class BlindBoxListPresenter implements BasePresenter {

    private CompositeDisposable disposable;
    private BlindBoxListView view;

    @Override
    public void attachView(BaseView view) {
        // A new container per attach, since a disposed one would immediately cancel any later
        // request.
        this.disposable = new CompositeDisposable();
        this.view = (BlindBoxListView) view;
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
        // clear() then dispose(); the isDisposed guard makes a repeated detach a no-op.
        if (!this.disposable.isDisposed()){
            this.disposable.clear();
            this.disposable.dispose();
        }
    }

    /**
     * Sends the keyword and user id straight to blindBoxList. Unlike getPlatformActivity there is
     * no empty-id handling, so a logged-out user sends whatever getUserId returns.
     */
    public void getBlindBoxList(String keyWord){
        String userId = UserLoginInfo.getInstance().getUserId();
        BlindBoxModul.getInstance().blindBoxList(keyWord,userId).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BlindBoxListBean>observableIO2Main()).subscribe(new MyRxObserver<BlindBoxListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(BlindBoxListBean bean) {
                if (null != view) {
                    view.dimissLoading();
                    // The list is used only when it is non-null and the code is RESULT_SUCCESS_15;
                    // otherwise an empty ArrayList clears the screen.
                    if (null != bean.getList() && bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                        view.setBlindBoxList(bean.getList());
                    } else {
                        view.setBlindBoxList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, ExceptionHandle.ResponeThrowable responeThrowable) {
                if (null != view) {
                    view.dimissLoading();
                    view.setBlindBoxList(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Loads the activity list for the "blindBox" section, and works for logged-out users too.
     */
    public void getPlatformActivity(){
        String userId = UserLoginInfo.getInstance().getUserId();
        // A null or empty user id is normalised to "" so the request is still sent with a defined
        // value.
        if (TextUtils.isEmpty(userId)){
            userId = "";
        }
        GameInfoModul.getInstance().getPlatformActivity(
                            userId,
                            "blindBox").retryWhen(new RxJavaRetryWhere())
                                        .compose(RxSchedulers.<DiscountAreaBean>observableIO2Main())
                                        .subscribe(new MyRxObserver<DiscountAreaBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(DiscountAreaBean bean) {
                if (null != view) {
                    view.dimissLoading();
                    // Same rule as the keyword search: the data is used only with a success code
                    // and a non-null list, otherwise the list is emptied.
                    if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15 && null != bean.getData()) {
                        view.setLimitList(bean.getData());
                    } else {
                        view.setLimitList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, ExceptionHandle.ResponeThrowable responeThrowable) {
                if (null != view) {
                    view.dimissLoading();
                    view.setLimitList(new ArrayList<>());
                }
            }
        });
    }

}
