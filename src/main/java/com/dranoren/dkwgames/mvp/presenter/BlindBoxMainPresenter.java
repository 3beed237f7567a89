/*
 * Loads the blind box home screen. getBblindBoxTypeList fetches the box categories and getMarquee
 * fetches the marquee data, and neither sends a user id. Each result goes to BlindBoxMainView, and
 * each subscription is added to the CompositeDisposable created in attachView, so detachView
 * cancels whatever is still running. The two calls are independent and may be made in any order
 * once attachView has run.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.BlindBoxTypeListBean;
import com.dranoren.dkwgames.bean.MarqueeBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.BlindBoxModul;
import com.dranoren.dkwgames.mvp.view.BlindBoxMainView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class BlindBoxMainPresenter implements BasePresenter {

    private CompositeDisposable disposable;
    private BlindBoxMainView view;

    @Override
    public void attachView(BaseView view) {
        // A new container on each attach, because a disposed container would immediately dispose
        // any subscription added to it later.
        this.disposable = new CompositeDisposable();
        this.view = (BlindBoxMainView) view;
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
        // clear() disposes the running requests and dispose() rejects later ones; the guard makes
        // a second detach do nothing.
        if (!this.disposable.isDisposed()){
            this.disposable.clear();
            this.disposable.dispose();
        }
    }

    /**
     * A null bean, a non-success code or an error all end loading and set an empty type list, so
     * no stale categories remain on screen.
     */
    public void getBblindBoxTypeList(){
        BlindBoxModul.getInstance().blindBoxTypeList().retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.
               <BlindBoxTypeListBean>observableIO2Main()).subscribe(new MyRxObserver<BlindBoxTypeListBean>(){

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(BlindBoxTypeListBean bean) {
                if(null!=view){
                    view.dimissLoading();
                    if(null!=bean && bean.getCode()==HttpConstants.RESULT_SUCCESS_15){
                        view.setTypeList(bean.getList());
                    }else {
                        view.setTypeList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, ExceptionHandle.ResponeThrowable responeThrowable) {
                if(null!=view){
                    view.dimissLoading();
                    view.setTypeList(new ArrayList<>());
                }
            }
        });
    }

    /**
     * The marquee bean goes to the view without any null or code check, so setMarquee receives
     * failed responses as they are.
     */
    public void getMarquee() {
        BlindBoxModul.getInstance().blindBoxMarquee().retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.<MarqueeBean>observableIO2Main())
                .subscribe(new MyRxObserver<MarqueeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(MarqueeBean bean) {
                        if (null != view) {
                            view.setMarquee(bean);
                        }
                    }

                    // Errors are dropped without a view callback and do not change loading state.
                    @Override
                    public void onError(Throwable ex, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }
}
