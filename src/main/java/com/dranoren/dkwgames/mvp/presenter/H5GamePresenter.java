/*
 * Loads one page of H5 cloud games for an H5GameView and shows a loading indicator for the length
 * of the request. The indicator is hidden on both success and failure, as long as a view is
 * attached. The subscription joins the CompositeDisposable created in attachView, so detachView
 * cancels it and clears the view reference that the callbacks test before touching the UI.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.CloudGamesListBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.H5GameView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class H5GamePresenter implements BasePresenter {
    private H5GameView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (H5GameView) view;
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

    public void getCloudGames(int pageIndex, int pageCount) {
        if (view != null) {
            view.showLoading();
        }
        // Only the "h5" argument and the two paging values are set here. The other filter
        // arguments go out as empty strings, and pageIndex and pageCount are passed through
        // unchanged.
        GameInfoModul.getInstance().getCloudGames("", "h5", pageIndex, pageCount, "", "", "").retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<CloudGamesListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(CloudGamesListBean result) {
                if (view != null) {
                    // When data or rows are missing, the current list is kept, but loading is
                    // still dismissed so the indicator cannot stay on screen.
                    if (result.getData() != null && result.getData().getRows() != null) {
                        view.setList(result.getData().getRows());
                    }
                    view.dimissLoading();
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                // A failure is logged and hides the indicator, and it leaves the shown list
                // unchanged.
                LogUtil.e("CloudGamePresenter getCloudGames onFail");
                if (view != null) {
                    view.dimissLoading();
                }
            }
        });
    }
}
