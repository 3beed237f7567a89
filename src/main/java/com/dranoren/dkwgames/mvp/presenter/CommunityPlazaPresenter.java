/*
 * Loads the community plaza tag list and passes it to an attached CommunityPlazaView. attachView
 * creates the CompositeDisposable that the request's subscription joins, so it has to be called
 * before getCommunityTag. detachView drops the view and cancels the request if it is still
 * running. Nothing in this presenter touches a loading indicator, and failures produce no view
 * call or toast.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.CommunityTagBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CommunityPlazaView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CommunityPlazaPresenter implements BasePresenter {
    private CommunityPlazaView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (CommunityPlazaView) view;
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
     * 获取社区广场标签列表
     */
    public void getCommunityTag() {
        // The tag request takes no arguments, so no user id or page is involved.
        CommunityModul.getInstance().getCommunityTag()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<CommunityTagBean>observableIO2Main())
                .subscribe(new MyRxObserver<CommunityTagBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Adding the subscription here lets detachView cancel it.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityTagBean bean) {
                        // setList is called only when the code is RESULT_SUCCESS_15 and data is
                        // non-null. Otherwise the view keeps whatever tags it already had.
                        if (view != null && HttpConstants.RESULT_SUCCESS_15 == bean.getCode()) {
                            if (bean.getData() != null) {
                                view.setList(bean.getData());
                            }
                        }
                    }

                    // Errors leave the view untouched.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }
}
