/*
 * Presenter for a community search screen. It fetches community search info over the network and
 * hands it to the attached view. It also reads, saves and clears locally stored search records
 * through a singleton record module. attachView must run before getCommunitySearchInfo, because it
 * creates the container that each network subscription is added to. detachView drops the view and
 * disposes that container, so callbacks that arrive later find a null view and do nothing.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.CommunitySearchInfoBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.db.SearchRecordModul;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CommunitySearchView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CommunitySearchPresenter implements BasePresenter {
    /**
     * Holds each request's subscription so detachView can cancel all of them at once; it is null
     * until attachView runs.
     */
    private CompositeDisposable disposable;
    private CommunitySearchView searchGameView;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        searchGameView = (CommunitySearchView) baseView;
    }

    @Override
    public void detachView() {
        if (searchGameView != null) {
            searchGameView = null;
        }
        // The isDisposed check keeps a repeated detachView from clearing an already disposed
        // container; a later attachView replaces it with a new one.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getCommunitySearchInfo() {
        CommunityModul
                .getInstance()
                .communitySearchInfo()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CommunitySearchInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here lets detachView cancel a request that is
                        // still in flight.
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunitySearchInfoBean searchGameInfoBean) {
                        // A null view means the presenter was detached, so the result is dropped.
                        if (searchGameView != null) {
                            // A null bean is still forwarded as null, so the view must cope with a
                            // missing result.
                            if (searchGameInfoBean != null) {
                                searchGameView.setCommunitySearchInfo(searchGameInfoBean);
                            } else {
                                searchGameView.setCommunitySearchInfo(null);
                            }
                        }
                    }

                    // A failed request leaves the view without any call, so it keeps whatever it
                    // showed before.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                });
    }

    public ArrayList<String> getRecord() {
        return SearchRecordModul.getInstance().getSearchCommunityRecord();
    }

    public void saveRecord(String searchRecord) {
        SearchRecordModul.getInstance().saveSearchCommunityRecord(searchRecord);
    }

    /**
     * The stored records are cleared even with no view attached; the view is told afterwards so it
     * can empty its record list.
     */
    public void deleteRecord() {
        SearchRecordModul.getInstance().deleteSearchCommunityRecord();
        if (searchGameView != null) {
            searchGameView.deleteRecordResult();
        }
    }
}
