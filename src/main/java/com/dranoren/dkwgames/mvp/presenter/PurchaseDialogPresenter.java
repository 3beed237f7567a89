/*
 * Loads coin-record entries for the logged-in user into a PurchaseDialogView. getCoinRecord sends
 * the request through UserInfoManageModul with RxJavaRetryWhere retries and registers the
 * subscription in the CompositeDisposable that attachView creates. On success it hands the list to
 * the view. detachView nulls the view and disposes the composite, which cancels a pending request.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.CoinRecordBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.view.PurchaseDialogView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class PurchaseDialogPresenter implements BasePresenter {
    private PurchaseDialogView view;
    /**
     * Replaced on each attachView. After detachView disposes it, any subscription added to it is
     * disposed immediately until the next attach.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (PurchaseDialogView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            this.view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * userId is sent even when empty. page, limit and queryType are passed through unchanged.
     */
    public void getCoinRecord(String page,String limit,String queryType){
        String userId = UserLoginInfo.getInstance().getUserId();
        UserInfoManageModul.getInstance().getCoinRecord(userId,page,limit,queryType)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CoinRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CoinRecordBean coinRecordBean) {
                        // A null bean or a detached view gets no callback. A code other than
                        // HttpConstants.RESULT_SUCCESS_15 yields an empty list, so an attached
                        // view receives a list for every non-null response.
                        if(view != null && coinRecordBean !=null){
                            if(HttpConstants.RESULT_SUCCESS_15 ==coinRecordBean.getCode()){
                                view.setCoinRecordList(coinRecordBean.getList());
                            }else {
                                view.setCoinRecordList(new ArrayList<>());
                            }
                        }
                    }

                    // Failures end here: the view receives no list, and there is no loading state
                    // to clear because none was shown.
                    @Override
                    public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable error) {

                    }
                });
    }
}
