/*
 * Turns an invite data source factory into an RxJava Observable of PagedList, which emits a fresh
 * list each time the current data source is invalidated.
 */
package com.dranoren.dkwgames.adapter.paging.invite_list;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import com.dranoren.dkwgames.bean.InviteListBean;

import io.reactivex.Observable;

public class InviteViewModel extends ViewModel {


    private Observable<PagedList<InviteListBean.DataBean>>  pagedListObservable;

    public Observable<PagedList<InviteListBean.DataBean>> getPagedListObservable(InviteListDataSourceFactory inviteListDataSourceFactory) {
        //每页期望加载数
        int PAGE_SIZE = 5;
        // Each call builds a new config and observable and replaces the stored one. The page size
        // of 5 guides when Paging requests more data, while the server request size comes from the
        // factory's limit.
        PagedList.Config pagedListConfig = (new PagedList.Config.Builder()).setPageSize(PAGE_SIZE).build();
        pagedListObservable = new RxPagedListBuilder<Integer, InviteListBean.DataBean>(inviteListDataSourceFactory,
                pagedListConfig).buildObservable();
        return pagedListObservable;
    }
}
