/*
 * Loads the game list page by page for the paging library from GameInfoModul.getGamesByCategory,
 * with empty filter arguments. Both requests retry through RxJavaRetryWhere and deliver on the
 * main thread. The instance's page counter chooses which page to request, while the keys handed to
 * the callbacks do not. Failures are only logged and the callback is never called.
 */
package com.dranoren.dkwgames.adapter.paging.games;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dranoren.dkwgames.bean.GamesListBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

public class GamesDataSoure extends PageKeyedDataSource<Integer, RowsBean> {

    /**
     * Each data source built by the factory starts again at page 1.
     */
    private int page = 1;
    //loadInitial，首次加载初始化数据;
//loadBefore/loadAfter：往前和往后翻页的时候加载更多的数据

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, RowsBean> callback) {


        GameInfoModul.getInstance().getGamesByCategory(String.valueOf(page), "", "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new RxObserver<GamesListBean>() {
                    @Override
                    public void onSuccess(GamesListBean gamesListBean) {
                        // If data or rows is null, the callback is skipped and the initial load
                        // delivers nothing.
                        if (gamesListBean.getData() != null) {
                            if (gamesListBean.getData().getRows() != null) {
                                // Hands back page as the previous key and 1 as the next key;
                                // loadAfter requests by its own counter, not by that key.
                                callback.onResult(gamesListBean.getData().getRows(), page, 1);
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable ex) {
                        LogUtil.e("请求游戏列表数据是出错了1111\n" + ex.toString());
                    }
                });

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, RowsBean> callback) {
//这里虽然不用，但是他必须实现
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, RowsBean> callback) {
        // Incremented before the request, so the first loadAfter fetches page 2, the next page 3.
        page++;

        LogUtil.v("获取第" + (page) + "页的游戏列表数据");
        GameInfoModul.getInstance().getGamesByCategory(String.valueOf(page), "", "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new RxObserver<GamesListBean>() {
                    @Override
                    public void onSuccess(GamesListBean gamesListBean) {
                        if (gamesListBean.getData() != null) {
                            if (gamesListBean.getData().getRows() != null) {
                                // The incoming key is passed back unchanged as the next key, so
                                // the paging library keeps asking for more while the counter
                                // advances.
                                callback.onResult(gamesListBean.getData().getRows(), params.key);
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable ex) {
                        // No callback on failure, so that page is never delivered.
                        LogUtil.e("请求游戏列表数据是出错了\n" + ex.toString());
                    }
                });


    }
}
