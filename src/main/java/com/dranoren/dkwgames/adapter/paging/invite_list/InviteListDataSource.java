/*
 * Loads a user's invite list page by page for the Paging library. Each page is fetched from
 * InviteModul on an IO thread and delivered on the main thread. Both load methods share the page
 * counter field: loadInitial requests the current page, and loadAfter increments it first, so
 * requests go 1, 2, 3 whatever keys Paging passes in. The number of items requested per page comes
 * from the constructor's limit, not from the load params.
 */
package com.dranoren.dkwgames.adapter.paging.invite_list;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dranoren.dkwgames.bean.InviteListBean;
import com.dranoren.dkwgames.mvp.modul.http.InviteModul;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class InviteListDataSource extends PageKeyedDataSource<Integer, InviteListBean.DataBean> {

    //当前页码
    private int page = 1;

    //用户ID
    private String userId;

    //期望每页展示数量
    private int limit;

    //是否往后分页
    private boolean isAfter;

    /**
     * With isAfter false this source stops after the first page, because loadAfter then does
     * nothing.
     */
    public InviteListDataSource(String userId, int limit,boolean isAfter) {
        this.userId = userId;
        this.limit = limit;
        this.isAfter = isAfter;
    }


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, InviteListBean.DataBean> callback) {
        InviteModul.getInstance().getInviteList(userId,limit,page).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new RxObserver<InviteListBean>() {
                    @Override
                    public void onSuccess(InviteListBean inviteListBean) {
                        // When the list is null or empty, a single blank item with an empty id and
                        // create time is returned instead, so the list holds one row rather than
                        // none. In every branch the previous key is page and the next key is 1.
                        if (inviteListBean.getData()!=null &&
                                inviteListBean.getData().size()>0) {
                            callback.onResult(inviteListBean.getData(),
                                    page, 1);
                        }else{
                            InviteListBean.DataBean dataBean = new InviteListBean.DataBean();
                            dataBean.setId("");
                            dataBean.setCreate_time("");
                            List<InviteListBean.DataBean> dataBeans = new ArrayList<>();
                            dataBeans.add(dataBean);
                            callback.onResult(dataBeans,page, 1);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        //请求失败时也返回一条空数据
                        InviteListBean.DataBean dataBean = new InviteListBean.DataBean();
                        // Every path through loadInitial calls the callback, including this one,
                        // so the initial load always completes, here with the same one-item list
                        // as the empty case.
                        dataBean.setId("");
                        dataBean.setCreate_time("");
                        List<InviteListBean.DataBean> dataBeans = new ArrayList<>();
                        dataBeans.add(dataBean);
                        callback.onResult(dataBeans,page, 1);
                    }
                });
    }

    /**
     * Nothing is ever loaded before the first page, and this callback is never called.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, InviteListBean.DataBean> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, InviteListBean.DataBean> callback) {
        if (isAfter) {
            // The counter is incremented before the request, so the first loadAfter asks for page
            // 2. It is not rolled back when a request fails, so the next call asks for page 3.
            page++;
            InviteModul.getInstance().getInviteList(userId, limit, page)
                    .retryWhen(new RxJavaRetryWhere())
                    .compose(RxSchedulers.observableIO2Main())
                    .subscribe(new RxObserver<InviteListBean>() {
                        @Override
                        public void onSuccess(InviteListBean inviteListBean) {
                            if (inviteListBean.getData() != null &&
                                    inviteListBean.getData().size()>0) {
                                // The incoming key is passed on as the adjacent key, so Paging's
                                // key never changes from page to page and only the page field
                                // advances. A null or empty page gets no callback.
                                callback.onResult(inviteListBean.getData(), params.key);
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
        }
    }
}
