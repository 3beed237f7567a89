/*
 * Loads one page of strategy articles for a category and alias and hands the rows to
 * GdtStrategiesView. It follows the same attach and detach contract as the other presenters:
 * attachView creates the CompositeDisposable that the request registers in, and detachView clears
 * the view and disposes that container.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.ArticleListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.ArticleMudel;
import com.dranoren.dkwgames.mvp.view.GdtStrategiesView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class GdtStrategiesPresenter implements BasePresenter {

    private GdtStrategiesView view;
    /**
     * Replaced on each attachView. Cancelling through detachView disposes the request added in
     * onSubscribe.
     */
    CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (GdtStrategiesView) view;
    }

    @Override
    public void detachView() {
        if (view !=null){
            view = null;
        }

        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Fetches one page of articles. page and limit are passed to the module as strings, unchanged.
     */
    public void getArticleList(String category, String alias, String page, String limit){
        String username;
        // When no user id is stored, an empty name is sent; otherwise the stored user name is
        // sent.
        if (UserLoginInfo.getInstance().getUserId() == null){
            username = "";
        }else {
            username = UserLoginInfo.getInstance().getUser_name();
        }
        // The module takes the arguments in the order category, alias, username, page, limit.
        ArticleMudel.getInstance().getArticleListByType(category,alias,username,page,limit)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<ArticleListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(ArticleListBean bean) {
                        // A null or empty rows list gives the view an empty list and dismisses
                        // loading. A non-empty page calls only setList and does not dismiss
                        // loading here.
                        if (bean.getData().getRows() != null && bean.getData().getRows().size() >0){
                            view.setList(bean.getData().getRows());
                        }else {
                            view.setList(new ArrayList<>());
                            view.dimissLoading();
                        }

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On failure the list is left as it was, and only loading is dismissed.
                        view.dimissLoading();
                    }
                });
    }

}
