/*
 * ViewModel that builds, on the first call, one Observable of paged game lists from the given
 * factory, with pages of 5 and placeholders on. Later calls return the cached Observable and
 * ignore the factory passed in.
 */
package com.dranoren.dkwgames.adapter.paging.games;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import com.dranoren.dkwgames.bean.RowsBean;

import io.reactivex.Observable;

public class GamesViewModel extends ViewModel {

    public Observable<PagedList<RowsBean>> getGameObservable(GamesDataSourceFactory factory) {

        if (gameObservable == null) {
            PagedList.Config config = new PagedList.Config.Builder()
                    //分页加载的数量
                    .setPageSize(5)
                    //是否需要占位
                    .setEnablePlaceholders(true)
                    .build();
            gameObservable = new RxPagedListBuilder<>(factory, config).buildObservable();
        }
        return gameObservable;
    }

    private Observable<PagedList<RowsBean>> gameObservable;

}
