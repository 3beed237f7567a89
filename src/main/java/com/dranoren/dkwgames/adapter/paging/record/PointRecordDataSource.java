/*
 * Supplies growth value records to a Paging library PagedList by calling
 * MemberModul.getGrowthValueRecords with the logged-in user's name, a page number and a size of
 * ten. The request carries a retry step from RxJavaRetryWhere, and results arrive on the main
 * thread. A page field holds the number to fetch. loadInitial uses it, and loadAfter raises it by
 * one first. Unlike the other record sources here, the response code is not checked: any non-empty
 * record list is accepted.
 */
package com.dranoren.dkwgames.adapter.paging.record;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dranoren.dkwgames.bean.GrowthValueRecordsBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.MemberModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PointRecordDataSource extends PageKeyedDataSource<Integer, GrowthValueRecordsBean.DataBean.RecordBean> {

    /**
     * Page to fetch next; 1 at first, then raised by one in each loadAfter call before its
     * request.
     */
    private int page = 1;

    /**
     * Captured when the data source is created, so it reflects the user logged in at that moment.
     */
    private String userName = UserLoginInfo.getInstance().getUser_name();

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, GrowthValueRecordsBean.DataBean.RecordBean> callback) {
        MemberModul.getInstance().getGrowthValueRecords(userName, page, 10)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<GrowthValueRecordsBean>observableIO2Main())
                .subscribe(new MyRxObserver<GrowthValueRecordsBean>() {
                    @Override
                    public void onSuccess(GrowthValueRecordsBean bean) {
                        // A null bean, null data, null record list or zero records all lead to the
                        // blank item; the result code plays no part.
                        if (bean != null && bean.getData() != null && bean.getData().getRecord() != null && bean.getData().getRecord().size() > 0) {
                            // Previous key is the current page, next key 1; the next key being
                            // non-null lets the PagedList call loadAfter.
                            callback.onResult(bean.getData().getRecord(), page, 1);
                        } else {
                            // No records: deliver a single blank item instead
                            GrowthValueRecordsBean.DataBean.RecordBean recordBean = new GrowthValueRecordsBean.DataBean.RecordBean();
                            // Empty strings keep the blank item's user id and point fields
                            // non-null.
                            recordBean.setUserid("");
                            recordBean.setPoint("");
                            List<GrowthValueRecordsBean.DataBean.RecordBean> list = new ArrayList<>();
                            list.add(recordBean);
                            callback.onResult(list, page, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, GrowthValueRecordsBean.DataBean.RecordBean> callback) {
        // After the initial page 1, the first loadAfter requests page 2, the next one page 3.
        page++;
        MemberModul.getInstance().getGrowthValueRecords(userName, page, 10)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<GrowthValueRecordsBean>observableIO2Main())
                .subscribe(new MyRxObserver<GrowthValueRecordsBean>() {
                    @Override
                    public void onSuccess(GrowthValueRecordsBean bean) {
                        // An empty or missing record list calls no callback, so nothing more is
                        // appended for that load.
                        if (bean != null && bean.getData() != null && bean.getData().getRecord() != null && bean.getData().getRecord().size() > 0) {
                            callback.onResult(bean.getData().getRecord(), params.key);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, GrowthValueRecordsBean.DataBean.RecordBean> callback) {

    }
}
