/*
 * Keeps a single RxJava stream of paged article rows per ViewModel. The stream is built lazily
 * from the factory with a page size of 5 and placeholders enabled.
 */
package com.dranoren.dkwgames.adapter.paging.article_list;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import com.dranoren.dkwgames.bean.ArticleListBean;

import io.reactivex.Observable;

public class ArticleViewModel extends ViewModel {
    private Observable<PagedList<ArticleListBean.DataBean.RowsBean>> articleObserver;
    public Observable<PagedList<ArticleListBean.DataBean.RowsBean>> getArticleObserver(ArticleListDataSourceFactory dataSourceFactory){
        // Only the first call builds the stream; later factory arguments are ignored and the
        // cached stream is returned.
        if (articleObserver==null){
            PagedList.Config config = new PagedList.Config.Builder().setPageSize(5).setEnablePlaceholders(true).build();
            articleObserver = new RxPagedListBuilder<>(dataSourceFactory,config).buildObservable();
        }
        return articleObserver;
    }
}
