/*
 * Caches one RxJava stream of paged circle lists, built on the first request from the given
 * factory with five items per page.
 */
package com.dranoren.dkwgames.adapter.paging.circles;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import com.dranoren.dkwgames.bean.CirclesBean;

import io.reactivex.Observable;

/**
 *
 * 圈子
 */
public class GameCircleViewModel extends ViewModel {
    private Observable<PagedList<CirclesBean.DataBean.RowsBean>> circlesObservable;

    public Observable<PagedList<CirclesBean.DataBean.RowsBean>> getCirclesObservable(GameCircelsDataSoureFactory factory) {
        // Once the stream exists, the factory passed on later calls is ignored, so a different
        // type needs a new view model instance.
        if(circlesObservable==null){
            PagedList.Config config = new PagedList.Config.Builder()
                    .setPageSize(5)
                    .build();
            circlesObservable = new RxPagedListBuilder<>(factory, config).buildObservable();
        }

        return circlesObservable;
    }
}
