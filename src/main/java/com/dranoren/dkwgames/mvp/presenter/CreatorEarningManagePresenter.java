/*
 * Loads creator earnings data for a CreatorEarningManageView: a summary for a given level, and
 * paged earning records for the logged-in user. Both requests join the CompositeDisposable created
 * in attachView, so attachView must come first, and detachView cancels them and clears the view.
 * Responses with a success code reach the view. Other codes with a non-null payload show the
 * server message as a toast.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.CreatorEarningInfoBean;
import com.dranoren.dkwgames.bean.CreatorEarningMainBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CreatorEarningManageView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CreatorEarningManagePresenter implements BasePresenter {
    private CompositeDisposable disposable;
    private CreatorEarningManageView view;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        view = (CreatorEarningManageView) baseView;
    }

    @Override
    public void detachView() {
        if (null != view) {
            view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Fetches the summary for the given level. Unlike the paged query, it sends no user id and
     * runs even when nobody is logged in.
     */
    public void getCreatorEarnings(String level) {
        CommunityModul.getInstance().getCreatorEarnings(level)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CreatorEarningMainBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CreatorEarningMainBean t) {
                        if (view != null) {
                            // Loading is dismissed before any check, so it is hidden even when the
                            // response or its data turns out to be null.
                            view.dimissLoading();
                            // A null body or null data is ignored silently. Only a non-null
                            // payload leads to setDate on a success code or to a toast with the
                            // server message.
                            if (null != t && null != t.getData()) {
                                if (t.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    view.setDate(t.getData());
                                } else {
                                    ToastUtil.showToast(t.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A network failure only hides the loading indicator; no message is shown.
                        if (view != null) {
                            view.dimissLoading();
                        }
                    }
                });

    }

    /**
     * Loads one page of earnings records. Without a logged-in user, it returns without a request
     * and leaves the view untouched.
     */
    public void getEarningInfo(String sort, String page, String limit) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        CommunityModul.getInstance().getEarningsInfo(userId, sort, page, limit)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CreatorEarningInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CreatorEarningInfoBean t) {
                        // A null list suppresses both the view update and the error toast, even
                        // when the code signals failure.
                        if (view != null && null != t && null != t.getList()) {
                            if (t.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                // Both branches call setList, so an empty page still reaches the
                                // view as an empty list rather than being skipped.
                                if (t.getList().size() > 0) {
                                    view.setList(t.getList());
                                } else {
                                    view.setList(new ArrayList<>());
                                }
                            } else {
                                ToastUtil.showToast(t.getMessage());
                            }
                        }
                    }

                    // Failures are dropped: for this request the view gets no list, no loading
                    // change and no message.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });

    }
}
