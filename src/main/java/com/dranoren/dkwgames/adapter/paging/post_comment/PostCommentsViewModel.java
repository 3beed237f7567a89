/*
 * Caches a single RxJava stream of paged comment lists, built from the first factory passed in
 * with pages of five. clearModel drops the cache, so the next getPostCommentsObservable call
 * builds a new stream from whatever factory it receives.
 */
package com.dranoren.dkwgames.adapter.paging.post_comment;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import com.dranoren.dkwgames.bean.PostCommentsBean;

import io.reactivex.Observable;

public class PostCommentsViewModel extends ViewModel {
    private Observable<PagedList<PostCommentsBean.DataBean.RowsBean>> postCommentsObservable;

    public Observable<PagedList<PostCommentsBean.DataBean.RowsBean>> getPostCommentsObservable(PostCommentsDataSourceFactory factory) {
        // While a stream is cached, the factory argument is ignored; call clearModel first to
        // switch to another post or parent comment.
        if(postCommentsObservable==null){
            PagedList.Config config = new PagedList.Config.Builder()
                    .setPageSize(5)
                    .build();
            postCommentsObservable = new RxPagedListBuilder<>(factory, config).buildObservable();
        }
        return postCommentsObservable;
    }

    public void clearModel(){
       if(postCommentsObservable!=null){
            postCommentsObservable = null;
       }
    }
}
