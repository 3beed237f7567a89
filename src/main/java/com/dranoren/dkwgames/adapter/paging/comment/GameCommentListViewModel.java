/*
 * Keeps one Rx stream of paged game comment lists for the life of the ViewModel, built lazily from
 * the factory passed on the first call.
 */
package com.dranoren.dkwgames.adapter.paging.comment;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import com.dranoren.dkwgames.bean.GameCommentListBean;

import io.reactivex.Observable;

public class GameCommentListViewModel extends ViewModel {
    private Observable<PagedList<GameCommentListBean.DataBean.RowsBean>> commentListObservable;

    public Observable<PagedList<GameCommentListBean.DataBean.RowsBean>> getCommentListObservable(GameCommentListDataSourceFactory gameCommentListDataSourceFactory) {
        // Pages hold 5 rows with placeholders on; once the stream is built, later calls return the
        // same observable and ignore the factory argument.
        if (commentListObservable == null) {
            PagedList.Config config = new PagedList.Config.Builder()
                    .setPageSize(5)
                    .setEnablePlaceholders(true)
                    .build();
            commentListObservable = new RxPagedListBuilder(gameCommentListDataSourceFactory, config)
                    .buildObservable();
        }

        return commentListObservable;
    }
}
