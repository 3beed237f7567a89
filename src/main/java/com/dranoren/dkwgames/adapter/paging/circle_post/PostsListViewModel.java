/*
 * Keeps a single RxJava stream of paged post rows per ViewModel. The stream is built on the first
 * call from the given factory with a page size of 5.
 */
package com.dranoren.dkwgames.adapter.paging.circle_post;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import com.dranoren.dkwgames.bean.PostsListBean;

import io.reactivex.Observable;

public class  PostsListViewModel extends ViewModel {
    private Observable<PagedList<PostsListBean.DataBean.RowsBean>> postsObserveable;
    public Observable<PagedList<PostsListBean.DataBean.RowsBean>> getPostsObserveable(PostsListDataSourceFactory factory){
        if (postsObserveable==null){
            // Placeholders are not set here, unlike in the activity and article ViewModels, so the
            // builder's default applies.
            PagedList.Config config = new PagedList.Config.Builder().setPageSize(5).build();
            postsObserveable = new RxPagedListBuilder<>(factory,config).buildObservable();
        }

        return postsObserveable;
    }
}
