/*
 * Submits an account-recovery form with its picture paths and reports the server's verdict to a
 * CommonView. attachView must run before submitInformation, because it creates the
 * CompositeDisposable that the request subscription joins. detachView drops the view and disposes
 * that container, so pending work is cancelled and any callback that still arrives finds view null
 * and skips the UI. submitInformation pads the path list toward six entries, sends it through
 * LoginRelatedModul with retry and IO-to-main scheduling, and maps the response code to a success
 * flag.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.mvp.view.CommonView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

public class GetbackAccountPresenter implements BasePresenter {
    private CommonView view;

    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the attached view is not a CommonView.
        this.view = (CommonView) view;
        disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        // A second detach finds the container already disposed and skips it, so repeated calls do
        // nothing more.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void submitInformation(HashMap<String, String> params, ArrayList<String> listPath) {
        if (view != null) {
            view.showLoading();
        }
        ArrayList<String> pathList = buildPicturePaths(listPath);

        // retryWhen resubscribes according to RxJavaRetryWhere, and observableIO2Main moves the
        // result callbacks onto the main thread, where the view checks below run.
        LoginRelatedModul.getInstance().forgetAccount(params, pathList).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the subscription is what lets detachView cancel a submission that is
                // still in flight.
                disposable.add(d);
            }

            @Override
            public void onSuccess(BaseBean result) {
                if (view != null) {
                    // Only RESULT_SUCCESS_15 counts as success, and any other code reports false.
                    // In both cases the server's message is passed through for display.
                    if (result.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                        view.requestResult(true, result.getMessage());
                    } else {
                        view.requestResult(false, result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                if (view != null) {
                    view.dimissLoading();
                }
            }
        });

    }

    // Pads the picture path list with empty strings up to six entries
    private ArrayList<String> buildPicturePaths(ArrayList<String> localUrls) {
        // pathList starts as the caller's own list, so padding appends to it in place. For
        // example, a list of 2 paths gets 4 empty strings and ends at 6 entries. An empty non-null
        // list, or one with six or more entries, matches no branch and is returned unchanged.
        ArrayList<String> pathList = localUrls;
        if (localUrls == null) {
            // With no list at all, a fresh list of six empty strings is sent instead of null.
            pathList = addNullStr(new ArrayList<>(), 6);
        } else if (localUrls.size() == 1) {
            pathList = addNullStr(localUrls, 5);
        } else if (localUrls.size() == 2) {
            pathList = addNullStr(localUrls, 4);
        } else if (localUrls.size() == 3) {
            pathList = addNullStr(localUrls, 3);
        } else if (localUrls.size() == 4) {
            pathList = addNullStr(localUrls, 2);
        } else if (localUrls.size() == 5) {
            pathList = addNullStr(localUrls, 1);
        }
        return pathList;
    }

    /**
     * Appends addCount empty strings to the given list and returns that same list object. A count
     * of zero leaves it as it was.
     */
    private ArrayList<String> addNullStr(ArrayList<String> pathList, int addCount) {
        for (int i = 0; i < addCount; i++) {
            pathList.add("");
        }
        return pathList;
    }


}
