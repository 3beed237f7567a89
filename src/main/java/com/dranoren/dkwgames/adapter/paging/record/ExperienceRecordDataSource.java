/*
 * Supplies experience records to a Paging library PagedList, fetching pages over HTTP through
 * CommunityModul with the user id and the page number as a string, no page size argument, a retry
 * step from RxJavaRetryWhere, and results on the main thread. A page field holds the number to
 * request. loadInitial uses it as is, and loadAfter raises it by one first. An empty first page
 * becomes one blank item. An empty later page calls no callback at all.
 */
package com.dranoren.dkwgames.adapter.paging.record;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dranoren.dkwgames.bean.ExperienceRecordBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ExperienceRecordDataSource extends PageKeyedDataSource<Integer, ExperienceRecordBean.DataBean> {

    /**
     * Page number for the next request; starts at 1 and is raised by one in each loadAfter call
     * before its request.
     */
    private int page = 1;

    private String userId;

    /**
     * Reads the user id once at creation, so later logins need a fresh data source.
     */
    public ExperienceRecordDataSource() {
        userId = UserLoginInfo.getInstance().getUserId();
        // TextUtils.isEmpty is true for both null and an empty string, so the request always gets
        // a non-null id.
        if (TextUtils.isEmpty(userId)) userId = "";
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, ExperienceRecordBean.DataBean> callback) {
        CommunityModul.getInstance().communityExRecord(userId, page + "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<ExperienceRecordBean>observableIO2Main())
                .subscribe(new MyRxObserver<ExperienceRecordBean>() {
                    @Override
                    public void onSuccess(ExperienceRecordBean bean) {
                        // Success is a code of RESULT_SUCCESS_15 with a non-empty list; any other
                        // response becomes a single blank DataBean.
                        if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15 && bean.getList() != null && bean.getList().size() > 0) {
                            // Current page as the previous key, 1 as the next key; the non-null
                            // next key lets loadAfter run.
                            callback.onResult(bean.getList(), page, 1);
                        } else {
                            // No records: deliver a single blank item instead
                            ExperienceRecordBean.DataBean dataBean = new ExperienceRecordBean.DataBean();
                            List<ExperienceRecordBean.DataBean> list = new ArrayList<>();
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
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, ExperienceRecordBean.DataBean> callback) {
        // With the first load at page 1, the first loadAfter sends "2".
        page++;
        CommunityModul.getInstance().communityExRecord(userId, page + "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<ExperienceRecordBean>observableIO2Main())
                .subscribe(new MyRxObserver<ExperienceRecordBean>() {
                    @Override
                    public void onSuccess(ExperienceRecordBean bean) {
                        // On an empty list or another code the callback is never called, so no
                        // further page is appended.
                        if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15 && bean.getList() != null && bean.getList().size() > 0) {
                            callback.onResult(bean.getList(), params.key);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ExperienceRecordBean.DataBean> callback) {

    }
}
