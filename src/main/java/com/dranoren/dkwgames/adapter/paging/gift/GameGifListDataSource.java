/*
 * Loads a game's gift list page by page for the paging library, keyed by game alias and gift type
 * plus the logged-in user id. On a successful first load with no rows, a single placeholder row
 * with card id "0" and an empty name is passed instead of an empty list. Later loads advance the
 * shared page counter before each request and pass the returned rows through unchanged.
 */
package com.dranoren.dkwgames.adapter.paging.gift;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dranoren.dkwgames.bean.GameGiftBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.GiftModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GameGifListDataSource extends PageKeyedDataSource<Integer, GameGiftBean.DataBean.RowsBean> {
    private String gameAlias;
    private String giftType;
    /**
     * Next page to request; loadAfter increments it before each call, so requests go 1, 2, 3 and
     * onward.
     */
    private int page = 1;
    private String userId;

    public GameGifListDataSource(String gameAlias, String giftType) {
        this.gameAlias = gameAlias;
        this.giftType = giftType;
        // A null user id becomes an empty string before it is sent with each request.
        this.userId = UserLoginInfo.getInstance().getUserId();
        if (userId == null) {
            this.userId = "";
        }
    }

    /**
     * 加载第一页的数据
     */
    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, GameGiftBean.DataBean.RowsBean> callback) {
        GiftModul.getInstance()
                .getGiftList(userId, gameAlias, String.valueOf(page), "" + giftType)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameGiftBean>() {
                    @Override
                    public void onSuccess(GameGiftBean bean) {
                        // Rows are used only when present and non-empty; a null or empty row list
                        // falls into the placeholder branch.
                        if (bean.getData() != null&&bean.getData().getRows() != null && bean.getData().getRows().size() > 0) {
                            callback.onResult(bean.getData().getRows(), page, 1);
                        } else {

                            LogUtil.d("获取到的数据为空");

                            // Placeholder row for an empty first page, with card id "0" and an
                            // empty name, by which code reading the list can tell it apart from a
                            // real gift.
                            GameGiftBean.DataBean.RowsBean rowsBean = new GameGiftBean.DataBean.RowsBean();
                            rowsBean.setCardid("0");
                            rowsBean.setCardname("");
                            List<GameGiftBean.DataBean.RowsBean> list = new ArrayList<>();
                            list.add(rowsBean);
                            callback.onResult(list, page, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    /**
     * 加载下一页的数据
     */
    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, GameGiftBean.DataBean.RowsBean> callback) {
        // The counter moves before the request, so the first call here fetches page 2.
        page++;
        GiftModul.getInstance()
                .getGiftList(userId, gameAlias, String.valueOf(page), "" + giftType)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameGiftBean>() {
                    @Override
                    public void onSuccess(GameGiftBean bean) {
                        // Unlike the first load, an empty row list is passed through as it is, and
                        // a null one delivers nothing to the callback.
                        if (bean.getData() != null&&bean.getData().getRows() != null) {
                            callback.onResult(bean.getData().getRows(), params.key);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    /**
     * Empty, so pages before the first are not loaded.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, GameGiftBean.DataBean.RowsBean> callback) {


    }
}
