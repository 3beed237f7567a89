/*
 * Holds a single RxJava stream of paged activity rows per ViewModel. The stream is built on the
 * first request from the given factory, with a page size of 5 and placeholders enabled.
 */
package com.dranoren.dkwgames.adapter.paging.activity;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import com.dranoren.dkwgames.bean.GameActivityListBean;

import io.reactivex.Observable;

public class GameActivityViewModel extends ViewModel {
    private Observable<PagedList<GameActivityListBean.DataBean.RowsBean>> gameActivityObservable;
    public Observable<PagedList<GameActivityListBean.DataBean.RowsBean>> getGameActivityObservable(GameActivityListDataSourceFactory dataSourceFactory){
        // The stream is built only once; later calls return the cached stream and ignore the
        // factory they pass.
        if (gameActivityObservable==null){
            PagedList.Config config = new PagedList.Config.Builder().setPageSize(5).setEnablePlaceholders(true).build();
            gameActivityObservable = new RxPagedListBuilder<>(dataSourceFactory,config).buildObservable();
        }
        return gameActivityObservable;
    }
}
