/*
 * Requests the reply to one FAQ question and reports it to a FAQView, tagged with the caller's
 * number. The request is retried, composed with RxSchedulers.observableIO2Main, and tracked in the
 * CompositeDisposable created by attachView, so detachView can cancel it.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.FAQBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.AppModul;
import com.dranoren.dkwgames.mvp.view.FAQView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FAQPresenter implements BasePresenter{
    private FAQView view;
    private CompositeDisposable disposable;
    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        view = (FAQView) baseView;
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
     * number is never sent to the server; it is only echoed back with the result in faqResult.
     */
    public void getFAQContent(String id, String questionName, int number) {
        AppModul.getInstance().getReply(id, questionName)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<FAQBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(FAQBean info) {
                        if (view != null&&info!=null) {
                            // A reply counts only when the code is the success code, data is
                            // non-null and there is at least one row. Otherwise faqResult receives
                            // null, so an empty rows list yields faqResult(number, null).
                            if (HttpConstants.RESULT_SUCCESS_15 == info.getCode()&&info.getData()!=null&&info.getData().getRows()!=null&&info.getData().getRows().size()>0) {
                                view.faqResult(number, info);
                            }else{
                                view.faqResult(number, null);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable str) {
                        // On error faqResult is not called; only the loading indicator is
                        // dismissed.
                        if (view != null)
                            view.dimissLoading();
                    }

                });
    }

}
