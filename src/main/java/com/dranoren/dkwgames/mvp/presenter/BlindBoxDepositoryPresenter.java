/*
 * Backs the blind-box warehouse screen. It loads the user's item list with filters and paging,
 * puts an item up for resale, and cancels a pending application. Each method first reads the user
 * id and silently returns when it is empty, so no request is made and no view callback fires.
 * Requests are retried through RxJavaRetryWhere, transformed by RxSchedulers and tracked in the
 * CompositeDisposable made in attachView, which detachView cancels. Every method judges success by
 * RESULT_SUCCESS_16. Loading is only ever dismissed here, never shown.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.BlindBoxModul;
import com.dranoren.dkwgames.mvp.view.BlindBoxDepositoryView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class BlindBoxDepositoryPresenter implements BasePresenter {
    //请求监听
    private CompositeDisposable disposable;
    /**
     * Null after detachView; every callback checks it before touching the screen.
     */
    private BlindBoxDepositoryView view;

    @Override
    public void attachView(BaseView view) {
        //绑定同时进行数据初始化
        disposable= new CompositeDisposable();
        this.view = (BlindBoxDepositoryView) view;
    }

    @Override
    public void detachView() {
        if (null != view) {
            view = null;
        }
        if(!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * All filters and the page go to warehouseList as the given strings, with the user id added in
     * front.
     */
    public void getBlindBoxDepositoryList(String type,String sort,String keyword,String status,String page){
        String uid = UserLoginInfo.getInstance().getUserId();
        // An empty id means no logged-in user. Returning here also skips dimissLoading.
        if(TextUtils.isEmpty(uid)){
            return;
        }
        BlindBoxModul.getInstance().warehouseList(uid, type, sort, keyword, status, page)
                .retryWhen(new RxJavaRetryWhere())//异常时重试
                .compose(RxSchedulers.<BlindBoxDepositoryListBean>observableIO2Main())//线程同步
                .subscribe(new MyRxObserver<BlindBoxDepositoryListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);//添加到监听
                    }

                    @Override
                    public void onSuccess(BlindBoxDepositoryListBean depositoryListBean) {
                        if(null!=view){
                            // Anything other than code RESULT_SUCCESS_16 with at least one item
                            // yields an empty list, so the view always receives a non-null list.
                            // For example, a success code with zero items still shows an empty
                            // page.
                            if(depositoryListBean.getCode()==HttpConstants.RESULT_SUCCESS_16&&depositoryListBean.getData()!=null&&depositoryListBean.getData().size()>0){
                                view.setList(depositoryListBean.getData());
                            }else {
                                view.setList(new ArrayList<>());
                            }
                            view.dimissLoading();

                        }
                    }

                    @Override
                    public void onError(Throwable error, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On failure only the loading is dismissed. setList is not called, so the
                        // previous list stays on screen.
                        if(null!=view){
                            view.dimissLoading();
                        }
                    }
                });
    }

    /**
     * Sends the "resell" action with the order, price and pass, and an empty string as the fifth
     * argument. The view gets true only for RESULT_SUCCESS_16.
     */
    public void warehouseResell(String orderId,String price,String pass){
        String uid = UserLoginInfo.getInstance().getUserId();
        if(TextUtils.isEmpty(uid)){
            return;
        }
        BlindBoxModul.getInstance().warehouseResell(uid, "resell", orderId, price, "", pass)
                .retryWhen(new RxJavaRetryWhere())//异常时重试
                .compose(RxSchedulers.<BaseBean>observableIO2Main())//线程同步
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);//添加到监听
                    }

                    @Override
                    public void onSuccess(BaseBean depositoryListBean) {
                        if(null!=view){
                            view.dimissLoading();
                            if(depositoryListBean.getCode()==HttpConstants.RESULT_SUCCESS_16){
                                view.resellResult(true);
                            }else {
                                view.resellResult(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A failed resale request only dismisses loading and never reaches
                        // resellResult.
                        if(null!=view){
                            view.dimissLoading();
                        }
                    }
                });
    }

    /**
     * Cancels the application for one order. As with resale, true comes only with
     * RESULT_SUCCESS_16, and errors skip cancelResult.
     */
    public void cancelApply(String orderId){
        String uid = UserLoginInfo.getInstance().getUserId();
        if(TextUtils.isEmpty(uid)){
            return;
        }
        BlindBoxModul.getInstance().warehouseCancelApply(uid, orderId)
                .retryWhen(new RxJavaRetryWhere())//异常时重试
                .compose(RxSchedulers.<BaseBean>observableIO2Main())//线程同步
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);//添加到监听
                    }

                    @Override
                    public void onSuccess(BaseBean depositoryListBean) {
                        if(null!=view){
                            view.dimissLoading();
                            if(depositoryListBean.getCode()==HttpConstants.RESULT_SUCCESS_16){
                                view.cancelResult(true);
                            }else {
                                view.cancelResult(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if(null!=view){
                            view.dimissLoading();
                        }
                    }
                });
    }
}
