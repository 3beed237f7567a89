/*
 * Pages post rows for a user name, game alias and type from CircleModul, five per request.
 * loadInitial appends the entry that UserSubmitToExamineManage holds for this game alias to the
 * first page. It then forwards either the rows or a single placeholder row. loadAfter increments
 * the shared page field and forwards only non-empty pages, and loadBefore delivers nothing.
 */
package com.dranoren.dkwgames.adapter.paging.circle_post;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dranoren.dkwgames.bean.PostsListBean;
import com.dranoren.dkwgames.manage.UserSubmitToExamineManage;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PostsListDataSource extends PageKeyedDataSource<Integer, PostsListBean.DataBean.RowsBean> {
    private String type;
    private String gameAlias;
    private String userName;
    private int limit;
    /**
     * Page counter used by both load methods, which starts at 1 for every new data source.
     */
    private int page = 1;

    public PostsListDataSource(String userName, String gameAlias, String type, int limit) {
        this.userName = userName;
        this.gameAlias = gameAlias;
        this.type = type;
        this.limit = limit;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, PostsListBean.DataBean.RowsBean> callback) {
        // Requests 5 rows for page 1, matching the page size of 5 in PostsListViewModel.
        CircleModul.getInstance().getPostList(userName, gameAlias, type, 5, page)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<PostsListBean>() {
                    @Override
                    public void onSuccess(PostsListBean bean) {
                        // Append the user's post that is still under review, if any
                        PostsListBean.DataBean.RowsBean examinePostInfo = UserSubmitToExamineManage.getInstance().getExaminePostInfo(gameAlias);
                        // The examine entry goes at the end of the first page's rows, and only
                        // when the server returned a row list. If that list was empty, the entry
                        // alone makes it non-empty, so the placeholder branch below is skipped.
                        if (bean.getData()!=null&&bean.getData().getRows()!=null) {
                            if (examinePostInfo!=null) {
                                bean.getData().getRows().add(examinePostInfo);
                            }
                        }
                        // The emptiness test runs after the append, so a page of 0 server rows
                        // plus 1 examine entry is delivered as 1 real row.
                        if (bean==null||bean.getData()==null||bean.getData().getRows()==null||bean.getData().getRows().size()<=0){
                            // Empty result: deliver a single placeholder row
                            PostsListBean.DataBean.RowsBean rowsBean = new PostsListBean.DataBean.RowsBean();
                            // Pid "0" with an empty name marks the placeholder row.
                            rowsBean.setPid("0");
                            rowsBean.setName("");
                            List<PostsListBean.DataBean.RowsBean> rowsBeans = new ArrayList<>();
                            rowsBeans.add(rowsBean);
                            callback.onResult(rowsBeans,page,1);
                        }else{
                            // The previous key is page (1) and the next key is 1, so loadAfter is
                            // later handed key 1.
                            callback.onResult(bean.getData().getRows(),page,1);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PostsListBean.DataBean.RowsBean> callback) {

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, PostsListBean.DataBean.RowsBean> callback) {
        // The page advances before the request, so the first loadAfter fetches page 2; the examine
        // entry is added only on the initial page.
        page++;
        CircleModul.getInstance().getPostList(userName, gameAlias, type, 5, page)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<PostsListBean>() {
                    @Override
                    public void onSuccess(PostsListBean bean) {
                        // Empty, missing or null-data responses call no callback.
                        if (bean.getData() != null && bean.getData().getRows() != null && bean.getData().getRows().size() > 0) {
                            callback.onResult(bean.getData().getRows(), params.key);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }
}
