/*
 * Holds one cached RxJava stream of paged gift lists, built lazily from the first factory passed
 * in, with pages of five and placeholders enabled.
 */
package com.dranoren.dkwgames.adapter.paging.gift;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import com.dranoren.dkwgames.bean.GameGiftBean;

import io.reactivex.Observable;

/**
 * ListViewModel,提供界面所需要的数据
 */
public class GameGiftViewModel extends ViewModel {
    private Observable<PagedList<GameGiftBean.DataBean.RowsBean>> giftListObservable;

    public Observable<PagedList<GameGiftBean.DataBean.RowsBean>> getGiftListObservable(
            GameGiftDataSourceFactory gameGiftDataSourceFactory) {
        // A null factory is rejected even when the stream is already cached.
        if (gameGiftDataSourceFactory == null) {
            throw new NullPointerException("GameGiftViewModel  gameGiftDataSourceFactory == null");
        }
        // Later calls return the cached stream and ignore their factory argument, so switching
        // game or gift type needs a fresh view model.
        if (giftListObservable == null) {
            PagedList.Config config = new PagedList.Config.Builder()
                    .setPageSize(5)
                    .setEnablePlaceholders(true)
                    .build();
            giftListObservable = new RxPagedListBuilder<>(gameGiftDataSourceFactory, config).buildObservable();
        }
        return giftListObservable;
    }
}
