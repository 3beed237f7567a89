/*
 * Manages the user's delivery addresses: it loads the list, adds an address and deletes one, all
 * through UserInfoManageModul. Each request goes through RxJavaRetryWhere and
 * RxSchedulers.observableIO2Main. Each subscription is added to the CompositeDisposable created in
 * attachView and disposed in detachView. A response counts as successful only when its code equals
 * HttpConstants.RESULT_SUCCESS_16. Every callback calls dimissLoading, but none of these methods
 * calls showLoading, so showing the loader is left to the caller.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.view.ReceiveAddressView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ReceiveAddressPresenter implements BasePresenter {

    private ReceiveAddressView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // attachView must run before any request, because onSubscribe adds to this set.
        disposable = new CompositeDisposable();
        this.view = (ReceiveAddressView) view;
    }

    @Override
    public void detachView() {
        if (view != null) view = null;
        // Once disposed, the set immediately disposes any subscription added later, so requests
        // made after detaching do not deliver results.
        if (!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 获取收货地址列表
     */
    public void getAddress() {
        UserInfoManageModul.getInstance().getAddress()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<AddressListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(AddressListBean data) {
                        if (view != null) {
                            view.dimissLoading();
                            // For any code other than the success code, the list is replaced with
                            // an empty one instead of being left stale.
                            if (data.getCode() == HttpConstants.RESULT_SUCCESS_16){
                                view.setList(data.getData());
                            }else {
                                view.setList(new ArrayList<AddressListBean.AddressBean>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null){
                            view.dimissLoading();
                            // A network error also empties the list, so to the view it looks the
                            // same as having no addresses.
                            view.setList(new ArrayList<AddressListBean.AddressBean>());
                        }
                    }
                });
    }

    /**
     * 添加收货地址
     * @param addressBean 地址信息
     */
    public void newAddress(AddressListBean.AddressBean addressBean){
        UserInfoManageModul.getInstance().newAddress(addressBean)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        if (view != null){
                            view.dimissLoading();
                            // On a non-success code only the server's message is shown as a toast.
                            // submitAddressResult(false) is called only from onError, so the view
                            // is not told about a rejected address.
                            if (data.getCode() == HttpConstants.RESULT_SUCCESS_16){
                                view.submitAddressResult(true);
                            }else {
                                ToastUtil.showToast(data.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null){
                            view.dimissLoading();
                            view.submitAddressResult(false);
                        }
                    }
                });
    }

    /**
     * 删除收货地址
     * @param addressId 地址id
     */
    public void delAddress(String addressId){
        UserInfoManageModul.getInstance().delAddress(addressId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        if (view != null){
                            view.dimissLoading();
                            // Like newAddress, a rejection by the server only shows a toast, and
                            // delAddressResult(false) comes only from onError.
                            if (data.getCode() == HttpConstants.RESULT_SUCCESS_16){
                                view.delAddressResult(true);
                            }else {
                                ToastUtil.showToast(data.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null){
                            view.dimissLoading();
                            view.delAddressResult(false);
                        }
                    }
                });
    }
}
