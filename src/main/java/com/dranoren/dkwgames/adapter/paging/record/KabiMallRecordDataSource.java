/*
 * Supplies mall records to a Paging library PagedList by calling TransactionModul.recordMall with
 * the page number, a size of "10" and a fixed "0" argument, all as strings, with results on the
 * main thread. A page field holds the number to request. loadInitial uses it directly, and
 * loadAfter raises it by one and then fetches. An empty or failed first response is replaced by
 * one blank item, so the list is never empty after the first load.
 */
package com.dranoren.dkwgames.adapter.paging.record;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dranoren.dkwgames.bean.MallRecordBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class KabiMallRecordDataSource extends PageKeyedDataSource<Integer, MallRecordBean.DataBean> {

    /**
     * Running page number, 1 for the first request and one more for each loadAfter call.
     */
    private int page = 1;

    private String userName = UserLoginInfo.getInstance().getUser_name();

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, MallRecordBean.DataBean> callback) {
        // The page field is turned into a string here, so page 1 is sent as "1".
        TransactionModul.getInstance().recordMall(page + "", "10", "0")
                .compose(RxSchedulers.<MallRecordBean>observableIO2Main())
                .subscribe(new MyRxObserver<MallRecordBean>() {
                    @Override
                    public void onSuccess(MallRecordBean bean) {
                        // Needs a success code of RESULT_SUCCESS_16 and a non-empty data list;
                        // otherwise one blank DataBean is delivered.
                        if (bean.getCode() == HttpConstants.RESULT_SUCCESS_16 && bean.getData() != null && bean.getData().size() > 0) {
                            // Previous key is the current page, next key 1; a non-null next key
                            // keeps loadAfter enabled.
                            callback.onResult(bean.getData(), page, 1);
                        } else {
                            // No records: deliver a single blank item instead
                            MallRecordBean.DataBean dataBean = new MallRecordBean.DataBean();
                            // Name and amount are set to empty strings so the blank item has
                            // non-null values in them.
                            dataBean.setName("");
                            dataBean.setAmount("");
                            List<MallRecordBean.DataBean> list = new ArrayList<>();
                            list.add(dataBean);
                            callback.onResult(list, page, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, MallRecordBean.DataBean> callback) {
        // Raised before the request, so the first loadAfter asks for "2".
        page++;
        TransactionModul.getInstance().recordMall(page + "", "10", "0")
                .compose(RxSchedulers.<MallRecordBean>observableIO2Main())
                .subscribe(new MyRxObserver<MallRecordBean>() {
                    @Override
                    public void onSuccess(MallRecordBean bean) {
                        if (bean.getCode() == HttpConstants.RESULT_SUCCESS_16 && bean.getData() != null && bean.getData().size() >= 0) {
                            // Returns the page's list with the incoming key as the next key, so
                            // further loadAfter calls may follow.
                            callback.onResult(bean.getData(), params.key);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MallRecordBean.DataBean> callback) {

    }
}
