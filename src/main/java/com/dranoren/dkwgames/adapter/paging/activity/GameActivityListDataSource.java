/*
 * Feeds a paged list of activity rows for one game alias from GameActivityModul, five rows per
 * request. loadInitial asks for the page held in the page field, which starts at 1. loadAfter
 * increments that field before each further request, so the field decides which page the server is
 * asked for, not the paging key. Only forward paging fetches anything, because loadBefore delivers
 * nothing.
 */
package com.dranoren.dkwgames.adapter.paging.activity;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dranoren.dkwgames.bean.GameActivityListBean;
import com.dranoren.dkwgames.mvp.modul.http.GameActivityModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GameActivityListDataSource extends PageKeyedDataSource<Integer, GameActivityListBean.DataBean.RowsBean> {
    private String gameAlias;
    /**
     * Next page number to request. It starts at 1 for each new data source and is shared by
     * loadInitial and loadAfter.
     */
    private int page=1;
    public GameActivityListDataSource(String gameAlias){
        this.gameAlias = gameAlias;
    }
    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, GameActivityListBean.DataBean.RowsBean> callback) {
        LogUtil.d("获取第一页游戏活动列表");
        // Requests page 1 with a size of "5", which matches the PagedList page size of 5 set in
        // GameActivityViewModel; retrying is governed by RxJavaRetryWhere.
        GameActivityModul.getInstance().getGameActivityList(gameAlias,String.valueOf(page),"5")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameActivityListBean>() {
                    @Override
                    public void onSuccess(GameActivityListBean bean) {
                        // Real rows are passed on only when data and rows are both present and
                        // non-empty; otherwise a single placeholder row is delivered, so the
                        // initial load never hands over an empty list.
                        if (bean.getData()!=null&&bean.getData().getRows()!=null&&bean.getData().getRows().size()>0){
                            // The previous key is page (1) and the next key is 1, so the first
                            // loadAfter call receives params.key 1.
                            callback.onResult(bean.getData().getRows(),page,1);
                        }else{
                            // Empty result: deliver a single placeholder row
                            GameActivityListBean.DataBean.RowsBean rowsBean = new GameActivityListBean.DataBean.RowsBean();
                            // Id "0" with an empty title marks the placeholder row.
                            rowsBean.setId("0");
                            rowsBean.setActivity_title("");
                            List<GameActivityListBean.DataBean.RowsBean> list = new ArrayList<>();
                            list.add(rowsBean);
                            callback.onResult(list,page,1);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, GameActivityListBean.DataBean.RowsBean> callback) {

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, GameActivityListBean.DataBean.RowsBean> callback) {
        // The field is incremented before the request, so the first call asks for page 2, the next
        // for page 3, and so on, whatever params.key holds.
        page++;
        LogUtil.d("获取第"+page+"页游戏活动列表");
        GameActivityModul.getInstance().getGameActivityList(gameAlias,String.valueOf(page),"5")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameActivityListBean>() {
                    @Override
                    public void onSuccess(GameActivityListBean bean) {
                        // A missing or empty row list calls no callback here.
                        if (bean.getData()!=null&&bean.getData().getRows()!=null&&bean.getData().getRows().size()>0){
                            // The key received is handed back unchanged, so params.key stays 1 on
                            // later calls while the page field keeps counting up.
                            callback.onResult(bean.getData().getRows(),params.key);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }
}
