/*
 * Fetches circle posts of one type from the network five at a time and hands them to the paging
 * library. The constructor reads the logged-in user name once. loadInitial requests the current
 * page, and each loadAfter first advances the shared page counter and then requests that page.
 * Both loads go through the retry operator, switch threads with the IO-to-main transformer and log
 * the returned rows.
 */
package com.dranoren.dkwgames.adapter.paging.circles;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dranoren.dkwgames.bean.CirclesBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

/**
 *
 * 圈子
 */
public class GameCirclesDataSource extends PageKeyedDataSource<Integer, CirclesBean.DataBean.RowsBean> {
    /**
     * Page counter shared by both loads. It starts at 1 and only loadAfter moves it forward, so
     * the page requested comes from here rather than from the paging key.
     */
    private int page = 1;
    private String userName;
    private String type;

    public GameCirclesDataSource(String type) {
        this.type = type;
        // Read once at construction; a null name becomes an empty string before it is used in any
        // request.
        this.userName = UserLoginInfo.getInstance().getUser_name();
        if (this.userName == null) {
            this.userName = "";
        }
    }

    /**
     * 加载第一页的数据
     */
    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, CirclesBean.DataBean.RowsBean> callback) {
        // The count "5" sent here matches the page size the view model configures.
        CircleModul.getInstance()
                .getGameCircles(userName, type, "5", String.valueOf(page))
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CirclesBean>() {
                    @Override
                    public void onSuccess(CirclesBean bean) {
                        // If the bean, its data or its rows are null, no result is passed to the callback.
                        if (bean != null && bean.getData() != null && bean.getData().getRows() != null) {
                            // The page value, normally 1 here, is passed as the previous key and 1
                            // as the next key, which is the key loadAfter later receives.
                            callback.onResult(bean.getData().getRows(), page, 1);
                            LogUtil.e(bean.getData().getRows().toString());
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
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CirclesBean.DataBean.RowsBean> callback) {
        // Incrementing before the request means the first loadAfter asks for page 2, the next one
        // for page 3, and so on.
        page++;
        CircleModul.getInstance()
                .getGameCircles(userName, type, "5", String.valueOf(page))
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CirclesBean>() {
                    @Override
                    public void onSuccess(CirclesBean bean) {
                        if (bean != null && bean.getData() != null && bean.getData().getRows() != null) {
                            // The next key handed back is the incoming key unchanged; the page to
                            // fetch comes from the counter, not from this key.
                            callback.onResult(bean.getData().getRows(), params.key);
                            LogUtil.e(bean.getData().getRows().toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    /**
     * Left empty, so no pages before the first are delivered and the list only grows forward.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CirclesBean.DataBean.RowsBean> callback) {

    }
}
