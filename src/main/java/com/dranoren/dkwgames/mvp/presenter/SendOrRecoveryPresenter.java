/*
 * Backs a blind box depository screen: it loads the user's depository list, sends a send or
 * recover request for one item, and looks up the user's default address. Each response counts as a
 * success only when its code equals RESULT_SUCCESS_16. The list and send/recover calls need a
 * logged-in user id and return without any view callback when there is none. Each request
 * registers its Disposable in the composite built by attachView, and detachView drops the view and
 * disposes that composite, cancelling whatever is still pending.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.BlindBoxModul;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.view.SendOrRecoveryView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SendOrRecoveryPresenter implements BasePresenter {

    private SendOrRecoveryView view;

    /**
     * Tracks running requests for cancellation; it is valid only between attachView and
     * detachView.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        this.disposable = new CompositeDisposable();
        // The view must implement SendOrRecoveryView for this cast to succeed.
        this.view = (SendOrRecoveryView) view;
    }

    @Override
    public void detachView() {

        if (view != null) {
            // Callbacks check the view for null, so clearing it first stops a late response from
            // touching the UI.
            this.view = null;
        }

        if (!disposable.isDisposed()) {
            disposable.clear();
            // Once disposed, the composite also disposes anything added afterwards, so a request
            // started after detach is cancelled as soon as it subscribes.
            disposable.dispose();
        }
    }

    /**
     * load the user's blind box depository list
     */
    public void getBlindBoxDepositoryList() {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            // Without a user id, the method returns with no request and no view callback.
            return;
        }
        BlindBoxModul.getInstance()
                .warehouseList(userId, "7", "1", "timeDesc", "", "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BlindBoxDepositoryListBean>observableIO2Main())
                .subscribe(new MyRxObserver<BlindBoxDepositoryListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BlindBoxDepositoryListBean bdlBean) {
                        if (view != null) {
                            // The server list is shown only when the code matches and the data is
                            // non-empty; otherwise the view gets an empty list, so a non-success
                            // code looks the same as an empty depository. The loading indicator is
                            // dismissed in both cases.
                            if (bdlBean.getCode() == HttpConstants.RESULT_SUCCESS_16 && bdlBean.getData() != null && bdlBean.getData().size() > 0) {
                                view.setList(bdlBean.getData());
                            } else {
                                view.setList(new ArrayList<>());
                            }
                            view.dimissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            // On error the list is left as it was; only the loading indicator is
                            // dismissed.
                            view.dimissLoading();
                        }
                    }
                });
    }

    /**
     * send a depository item or recover it
     */
    public void sendOrRecovery(String info_id, final String exType, String addressId) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        BlindBoxModul.getInstance()
                .sendOrRecovery(userId, info_id, exType, addressId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {

                        if (view != null) {
                            // The flag is true only for RESULT_SUCCESS_16; the server message and
                            // code are passed through either way, so the view can show the
                            // server's text for both outcomes.
                            if (baseBean.getCode() == HttpConstants.RESULT_SUCCESS_16) {
                                view.setSendOrRecoveryResult(true, baseBean.getMessage(), baseBean.getCode());
                            } else {
                                view.setSendOrRecoveryResult(false, baseBean.getMessage(), baseBean.getCode());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            // A network error gives no setSendOrRecoveryResult call; only the
                            // loading indicator is dismissed.
                            view.dimissLoading();
                        }
                    }
                });
    }

    /**
     * try to get the default address
     */
    public void getDefaultAddress(){
        // There is no login check here, and no user id is passed to getAddress.
        UserInfoManageModul.getInstance()
                .getAddress()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<AddressListBean>observableIO2Main())
                .subscribe(new MyRxObserver<AddressListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(AddressListBean addressListBean) {
                        if (view != null) {
                            if (addressListBean.getCode() == HttpConstants.RESULT_SUCCESS_16) {
                                List<AddressListBean.AddressBean> list = addressListBean.getData();
                                // The scan stops at the first entry whose isDefault is "1"; if
                                // several entries match, the earliest in the list wins. The return
                                // leaves onSuccess, so the null call below is skipped.
                                for (AddressListBean.AddressBean bean : list) {
                                    if ("1".equals(bean.getIsDefault())) {
                                        view.setDefaultAddress(bean);
                                        return;
                                    }
                                }
                            }
                            // Reached when the code is not a success or no entry is marked
                            // default; either way the view receives null.
                            view.setDefaultAddress(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                        if (view != null) {
                            // An error is reported the same way as "no default address": null.
                            view.setDefaultAddress(null);
                        }

                    }
                });

    }
}
