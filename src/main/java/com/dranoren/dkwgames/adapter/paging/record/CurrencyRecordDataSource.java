/*
 * Supplies currency records to a Paging library PagedList, fetching each page over HTTP through
 * MemberModul with the logged-in user's name and a size of ten, and receiving results on the main
 * thread. loadInitial requests the page held in the page field. loadAfter first raises that field
 * by one and then requests that page. Because the field, not the incoming key, picks the page,
 * both methods share one running counter for the life of the data source. loadBefore delivers
 * nothing, so the list only grows forward.
 */
package com.dranoren.dkwgames.adapter.paging.record;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dranoren.dkwgames.bean.CurrencyRecordBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.MemberModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class CurrencyRecordDataSource extends PageKeyedDataSource<Integer, CurrencyRecordBean.DataBean.RecordBean> {

    /**
     * Running page counter shared by both load methods: 1 for the initial load, then 2, 3 and so
     * on as each loadAfter call raises it.
     */
    private int page = 1;

    /**
     * Read once when the data source is created, so a later change of user is seen only by a new
     * data source from the factory.
     */
    private String userName = UserLoginInfo.getInstance().getUser_name();

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, CurrencyRecordBean.DataBean.RecordBean> callback) {
        MemberModul.getInstance().getCurrencyRecord(userName, page, 10)
                .compose(RxSchedulers.<CurrencyRecordBean>observableIO2Main())
                .subscribe(new MyRxObserver<CurrencyRecordBean>() {
                    @Override
                    public void onSuccess(CurrencyRecordBean bean) {
                        // Only a success code with a non-null, non-empty record list counts as
                        // data; a null data or record field, another code, or zero records all
                        // fall to the blank item.
                        if (bean.getCode() == HttpConstants.RESULT_SUCCESS_16 && bean.getData() != null && bean.getData().getRecord() != null && bean.getData().getRecord().size() > 0) {
                            // Passes the current page as the previous key and 1 as the next key; a
                            // non-null next key lets the PagedList go on to call loadAfter.
                            callback.onResult(bean.getData().getRecord(), page, 1);
                        } else {
                            // No records: deliver a single blank item instead
                            CurrencyRecordBean.DataBean.RecordBean recordBean = new CurrencyRecordBean.DataBean.RecordBean();
                            // Empty strings keep the shown fields of the blank item non-null.
                            recordBean.setUserId("");
                            recordBean.setAmount("");
                            List<CurrencyRecordBean.DataBean.RecordBean> list = new ArrayList<>();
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
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, CurrencyRecordBean.DataBean.RecordBean> callback) {
        // Raised before the request, so the first loadAfter after the initial page 1 asks for page
        // 2.
        page++;
        MemberModul.getInstance().getCurrencyRecord(userName, page, 10)
                .compose(RxSchedulers.<CurrencyRecordBean>observableIO2Main())
                .subscribe(new MyRxObserver<CurrencyRecordBean>() {
                    @Override
                    public void onSuccess(CurrencyRecordBean bean) {
                        if (bean.getCode() == HttpConstants.RESULT_SUCCESS_16 && bean.getData() != null && bean.getData().getRecord() != null && bean.getData().getRecord().size() >= 0) {
                            // Hands back the incoming key as the next key, so the PagedList can
                            // keep asking for further pages.
                            callback.onResult(bean.getData().getRecord(), params.key);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CurrencyRecordBean.DataBean.RecordBean> callback) {

    }
}
