/*
 * Holds one Observable of paged shelf lists built from a data source factory, and reuses it across
 * calls until removeObservable clears it.
 */
package com.dranoren.dkwgames.adapter.paging.transaction;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import com.dranoren.dkwgames.bean.TransactionShelveListBean;

import io.reactivex.Observable;

public class TransactionViewModel extends ViewModel {
    private Observable<PagedList<TransactionShelveListBean.DataBean>> shelveListObservable;

    public Observable<PagedList<TransactionShelveListBean.DataBean>> getShelveListObservable(TransactionDataSourceFactory shelveListDataSourceFactory) {
        // Once the stream is built, later calls return the cached one and ignore the factory they
        // pass, so call removeObservable first to apply new filters.
        if (shelveListObservable == null) {
            PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).build();
            shelveListObservable = new RxPagedListBuilder<>(shelveListDataSourceFactory, config).buildObservable();
        }
        return shelveListObservable;
    }

    public void removeObservable() {
        shelveListObservable = null;
    }
}
