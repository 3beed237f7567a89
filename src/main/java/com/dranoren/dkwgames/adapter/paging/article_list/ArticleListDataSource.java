/*
 * Pages article rows filtered by type, game alias and user name from ArticleMudel, five per
 * request. loadInitial fetches the page held in the page field (1). loadAfter increments that
 * field before each request and passes back the key it was given. loadBefore delivers nothing, so
 * paging only runs forward.
 */
package com.dranoren.dkwgames.adapter.paging.article_list;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dranoren.dkwgames.bean.ArticleListBean;
import com.dranoren.dkwgames.mvp.modul.http.ArticleMudel;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ArticleListDataSource extends PageKeyedDataSource<Integer, ArticleListBean.DataBean.RowsBean> {
    private String gameAlias;
    private String type;
    private String userName;

    public ArticleListDataSource(String gameAlias, String type, String userName) {
        this.gameAlias = gameAlias;
        this.type = type;
        this.userName = userName;
    }

    /**
     * Page counter shared by loadInitial and loadAfter, which start at 1 for each data source
     * instance.
     */
    private int page = 1;

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull final LoadInitialCallback<Integer, ArticleListBean.DataBean.RowsBean> callback) {
        // The argument order is type, game alias, user name, page, then size "5"; the size matches
        // the page size of 5 in ArticleViewModel.
        ArticleMudel.getInstance().getArticleListByType(type, gameAlias, userName, String.valueOf(page), "5")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<ArticleListBean>() {
                    @Override
                    public void onSuccess(ArticleListBean bean) {
                        // Only the row list is tested for null or empty, and the data object is
                        // assumed present. In that case a single placeholder row takes the place
                        // of the list.
                        if (bean.getData().getRows() == null || bean.getData().getRows().size() <= 0) {
                            // Empty result: deliver a single placeholder row
                            ArticleListBean.DataBean.RowsBean rowsBean = new ArticleListBean.DataBean.RowsBean();
                            // Aid "0" with an empty title marks the placeholder row.
                            rowsBean.setAid("0");
                            rowsBean.setTitle("");
                            List<ArticleListBean.DataBean.RowsBean> rowsBeans = new ArrayList<>();
                            rowsBeans.add(rowsBean);
                            // The previous key is page (1) and the next key is 1, the same as in
                            // the real-rows branch below.
                            callback.onResult(rowsBeans, page, 1);
                        } else {
                            callback.onResult(bean.getData().getRows(), page, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ArticleListBean.DataBean.RowsBean> callback) {

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params,
                          @NonNull final LoadCallback<Integer, ArticleListBean.DataBean.RowsBean> callback) {
        // The page advances before the call, so the first loadAfter requests page 2 and the
        // following calls request 3, 4 and so on.
        page++;
        ArticleMudel.getInstance().getArticleListByType(type, gameAlias, userName, String.valueOf(page), "5")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<ArticleListBean>() {
                    @Override
                    public void onSuccess(ArticleListBean bean) {
                        // Unlike loadInitial, a non-null but empty row list is still passed on
                        // here, and no placeholder is made.
                        if (bean.getData().getRows() != null) {
                            // Returning params.key unchanged means each later loadAfter again
                            // receives key 1; only the page field moves.
                            callback.onResult(bean.getData().getRows(), params.key);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }
}
