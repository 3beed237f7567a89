/*
 * Fetches the logged-in user's rune records one page at a time and hands them to the attached view
 * as a list. attachView must run before getCoinRecord, because it creates the CompositeDisposable
 * that each request's subscription joins. detachView drops the view and cancels pending requests,
 * so a late response finds a null view and does nothing.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.RuneRecordListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.BlindBoxModul;
import com.dranoren.dkwgames.mvp.view.BlindBoxRecordView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class BlindBoxRecordPresenter implements BasePresenter {

    /**
     * Null after detachView; the success callback checks it before each use.
     */
    private BlindBoxRecordView view;

    /**
     * Replaced on every attachView. detachView dereferences it too, so attachView must come first.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView topView) {
        disposable = new CompositeDisposable();
        view = (BlindBoxRecordView) topView;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        // clear cancels the pending requests. dispose then makes RxJava dispose any later add
        // argument at once, so a request started after detach is cancelled on subscribe.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * page, limit and type are passed through unchanged, along with the current user id read at
     * call time.
     */
    public void getCoinRecord(String page, String limit, String type) {
        String userId = UserLoginInfo.getInstance().getUserId();
        BlindBoxModul.getInstance().runeRecord(userId, page, limit, type)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<RuneRecordListBean>observableIO2Main())
                .subscribe(new MyRxObserver<RuneRecordListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription lets detachView cancel this request while
                        // it is still running.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(RuneRecordListBean bean) {
                        if(null != view) {
                            if(null != bean) {
                                // Any code other than RESULT_SUCCESS_16 still yields an empty
                                // list. The view always receives a non-null list, but a null bean
                                // gets no call at all.
                                if(HttpConstants.RESULT_SUCCESS_16 == bean.getCode()) {
                                    // Example: a success code with zero records takes the else
                                    // branch, and the view gets a new empty ArrayList.
                                    if(null != bean.getData() && bean.getData().size() > 0) {
                                        view.setList(bean.getData());
                                    } else {
                                        view.setList(new ArrayList<>());
                                    }
                                } else {
                                    view.setList(new ArrayList<>());
                                }
                            }
                        }
                    }
                    // On failure the view gets no callback and keeps whatever list it already
                    // shows.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }
}
