/*
 * Loads the current user's sub-user data for the account selling screen and passes it to the view,
 * or passes null when there is no data or the request fails. Without a logged-in user, a toast is
 * shown and no request is made. The class also holds private helpers that pad a string list to six
 * slots. The lifecycle matches the other presenters: attachView creates the composite that each
 * request registers with, and detachView drops the view and disposes the composite.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.mvp.view.SellGameAccountView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SellGameAccountPresenter implements BasePresenter{

    private SellGameAccountView view;

    /**
     * Created in attachView; each request adds its Disposable here, so attachView must come before
     * getSubUserData.
     */
    private CompositeDisposable disposable;
    @Override
    public void attachView(BaseView view) {
        this.disposable = new CompositeDisposable();
        // Fails with ClassCastException unless the view implements SellGameAccountView.
        this.view = (SellGameAccountView) view;
    }

    @Override
    public void detachView() {

        // Clearing the view makes the null checks in the callbacks skip the UI for responses that
        // arrive after detach.
        if (null != view) {
            this.view = null;
        }

        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }

    }

    public void getSubUserData(){
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            // The text comes from the application context because this method takes no Context;
            // unlike the other presenters' login checks, it does not open the login screen.
            ToastUtil.showToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            return;
        }
        // The two arguments after userId are always sent as empty strings.
        TransactionModul.getInstance()
                .getSubUser(userId,"","")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<TransactionSubUserBean>observableIO2Main())
                .subscribe(new MyRxObserver<TransactionSubUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(TransactionSubUserBean bean) {
                        if (null != view) {
                            // Null data and the error path both end in subUserDataResult(null), so
                            // the view must treat null as "no sub-user data".
                            if (bean.getData() != null) {
                                view.subUserDataResult(bean.getData());
                            } else {
                                view.subUserDataResult(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (null != view) {
                            view.subUserDataResult(null);
                        }
                    }
                });
    }

    /**
     * pads a list of fewer than six entries with empty strings up to six entries
     */
    private ArrayList<String> buildPicturePaths(ArrayList<String> arrayList) {

        // A null input gets a new list of six empty strings; sizes 1 to 5 are padded in place up
        // to six (for example, size 3 gets 3 more); any other size is returned unchanged.
        if (arrayList == null) {
            return addNullStr(new ArrayList<String>(), 6);
        } else if (arrayList.size() == 1) {
            return addNullStr(arrayList, 5);
        } else if (arrayList.size() == 2) {
            return addNullStr(arrayList, 4);
        } else if (arrayList.size() == 3) {
            return addNullStr(arrayList, 3);
        } else if (arrayList.size() == 4) {
            return addNullStr(arrayList, 2);
        } else if (arrayList.size() == 5) {
            return addNullStr(arrayList, 1);
        } else {
            return arrayList;
        }
    }

    /**
     * Appends count empty strings to the given list and returns that same instance, so the
     * caller's list grows too; only the null case in buildPicturePaths allocates a new list.
     */
    private ArrayList<String> addNullStr(ArrayList<String> arrayList, int count) {
        for (int i = 0; i < count; i++) {
            arrayList.add("");
        }
        return arrayList;
    }
}
