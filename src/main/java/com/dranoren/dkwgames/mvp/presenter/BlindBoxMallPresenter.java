/*
 * Backs the blind box mall screen. blindBoxMallList and getOneGoods both call
 * BlindBoxModul.blindBoxMallList: the first passes "" as the fourth argument and reports to
 * setList, the second passes a goodsId there and reports to setOneGoods. getDefaultAddress picks
 * the address marked as default from the UserInfoManageModul list. The two mall calls need a
 * logged-in user and otherwise toast and open LoginActivity. Subscriptions go into the
 * CompositeDisposable created by attachView and disposed by detachView, and callbacks skip the
 * view once it is detached.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.BlindBoxModul;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.view.BlindBoxMallView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class BlindBoxMallPresenter implements BasePresenter {

    private CompositeDisposable disposable;
    private BlindBoxMallView view;

    @Override
    public void attachView(BaseView view) {
        // A new container on each attach, since a disposed one would immediately cancel later
        // requests.
        this.disposable = new CompositeDisposable();
        this.view = (BlindBoxMallView) view;
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
        // clear() stops running requests, dispose() rejects any added later; the guard makes a
        // repeated detach harmless.
        if (!this.disposable.isDisposed()){
            this.disposable.clear();
            this.disposable.dispose();
        }
    }

    /**
     * Loads the mall list for order and isFilter. An empty result is turned into an empty
     * ArrayList. A null bean or a non-success code only dismisses loading and leaves the previous
     * list shown, while an error clears it.
     */
    public void blindBoxMallList(final Context context, String order,
                                 String isFilter){
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)){
            // Toasts and opens login instead of sending a request without a user id.
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        BlindBoxModul.getInstance().blindBoxMallList(
                userId,
                order,
                isFilter,
                "").retryWhen(new RxJavaRetryWhere())
                        .compose(RxSchedulers.<KabiMallBean>observableIO2Main()).subscribe(new MyRxObserver<KabiMallBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(KabiMallBean bean) {
                if (null != view) {
                    view.dimissLoading();
                    if (null != bean && bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                        if (null != bean.getList() && bean.getList().size() > 0) {
                            view.setList(bean.getList());
                        } else {
                            view.setList(new ArrayList<>());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, ExceptionHandle.ResponeThrowable responeThrowable) {
                if (null != view) {
                    view.dimissLoading();
                    view.setList(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Same request as blindBoxMallList but with goodsId in the last slot. The result reaches
     * setOneGoods only when the list is non-empty; otherwise the view keeps its current item and
     * just stops loading.
     */
    public void getOneGoods(final Context context, String order,
                                 String isFilter, String goodsId){
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)){
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        BlindBoxModul.getInstance().blindBoxMallList(
                userId,
                order,
                isFilter,
                goodsId).retryWhen(new RxJavaRetryWhere())
                        .compose(RxSchedulers.<KabiMallBean>observableIO2Main()).subscribe(new MyRxObserver<KabiMallBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(KabiMallBean bean) {
                if (null != view) {
                    if (null != bean.getList() && bean.getList().size() > 0){
                        view.setOneGoods(bean.getList());
                    }
                    view.dimissLoading();
                }
            }

            @Override
            public void onError(Throwable ex, ExceptionHandle.ResponeThrowable responeThrowable) {
                if (null != view) {
                    view.dimissLoading();
                }
            }
        });


    }

    /**
     * Fetches the address list without passing a user id and reports the first entry whose
     * isDefault is "1"; every other outcome reports null.
     */
    public void getDefaultAddress(){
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
                               public void onSuccess(AddressListBean bean) {
                                   if (null != view) {
                                       // This response is checked against RESULT_SUCCESS_16, not
                                       // the RESULT_SUCCESS_15 used by the blind box requests.
                                       if (bean.getCode() == HttpConstants.RESULT_SUCCESS_16) {
                                           // Returns right after the first match, so later entries
                                           // are ignored and the trailing null call is skipped.
                                           // Example: isDefault values "0", "1", "1" send only the
                                           // second entry.
                                           for (final AddressListBean.AddressBean addressBean : bean.getData()) {
                                               if ("1".equals(addressBean.getIsDefault())) {
                                                   view.setDefaultAddress(addressBean);
                                                   return;
                                               }
                                           }
                                       }
                                       // Reached on a non-success code, an empty list, or when no
                                       // entry is marked "1"; null tells the view there is no
                                       // default.
                                       view.setDefaultAddress(null);
                                   }
                               }

                               @Override
                               public void onError(Throwable ex, ExceptionHandle.ResponeThrowable responeThrowable) {
                                   // A failed request also reports null, so the view handles it
                                   // like an account with no default address.
                                   if (null != view) {
                                       view.setDefaultAddress(null);
                                   }
                               }
                           }
                );
    }

}
