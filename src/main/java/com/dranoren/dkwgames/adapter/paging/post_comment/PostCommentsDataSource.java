/*
 * Pages through the comments on a post, or the replies under one comment, five at a time. An empty
 * parentId selects top-level comments and any other value selects replies to that parent. On the
 * first page, a locally held entry from the user's pending-review store is appended to the server
 * rows when one exists for this alias and post. An empty row list or missing data block is
 * replaced by one placeholder row with pid and cid "0". Later loads advance the page counter and
 * pass server rows through.
 */
package com.dranoren.dkwgames.adapter.paging.post_comment;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dranoren.dkwgames.bean.PostCommentsBean;
import com.dranoren.dkwgames.manage.UserSubmitToExamineManage;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PostCommentsDataSource extends PageKeyedDataSource<Integer, PostCommentsBean.DataBean.RowsBean> {
    private String parentId;
    private String pid;
    private String userName;
    /**
     * Request page, starting at 1 and advanced by loadAfter before each later request.
     */
    private int page = 1;
    private String alias;

    /**
     * userName comes from the factory, which has already replaced a null name with an empty
     * string.
     */
    public PostCommentsDataSource(String alias,String userName, String pid, String parentId) {
        this.userName = userName;
        this.pid = pid;
        this.parentId = parentId;
        this.alias = alias;
    }

    /**
     * 加载第一页的数据
     */
    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, PostCommentsBean.DataBean.RowsBean> callback) {
        CircleModul.getInstance()
                .getPostComments(userName, 5, page, pid, parentId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<PostCommentsBean>() {
                    @Override
                    public void onSuccess(PostCommentsBean bean) {
                        // Because equals is called on the literal, a null parentId takes the reply
                        // branch rather than the top-level one.
                        if ("".equals(parentId)) {
                            PostCommentsBean.DataBean.RowsBean postCommentInfo = UserSubmitToExamineManage.getInstance()
                                    .getExaminePostCommentInfo(alias,pid);
                            // The local entry is added after the server rows, so it appears at the
                            // end of the first page. The rows list has to be non-null and
                            // modifiable for add to succeed.
                            if (bean.getData()!=null&&postCommentInfo != null) {
                                bean.getData().getRows().add(postCommentInfo);
                            }

                        } else {

                            // The reply lookup is keyed by alias, post id and parent comment id.
                            PostCommentsBean.DataBean.RowsBean replyInfo = UserSubmitToExamineManage.getInstance()
                                    .getExaminePostCommentReplyInfo(alias,pid, parentId);
                            if (bean.getData()!=null&&replyInfo != null) {
                                bean.getData().getRows().add(replyInfo);
                            }
                        }

                        // The size check counts any appended local entry, so a single pending item
                        // on its own is enough to skip the placeholder.
                        if (bean.getData() != null && bean.getData().getRows().size() > 0) {
                            callback.onResult(bean.getData().getRows(), page, 1);
                        }else{
                            // Placeholder with pid and cid "0", which marks an empty first page
                            // for code reading the list.
                            PostCommentsBean.DataBean.RowsBean bean1 = new PostCommentsBean.DataBean.RowsBean();
                            bean1.setPid("0");
                            bean1.setCid("0");
                            List<PostCommentsBean.DataBean.RowsBean> list = new ArrayList<>();
                            list.add(bean1);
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
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PostCommentsBean.DataBean.RowsBean> callback) {
        // Incremented first, so the first call here requests page 2. Locally held entries are
        // added only on the first page.
        page++;
        CircleModul.getInstance()
                .getPostComments(userName, 5, page, pid, parentId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<PostCommentsBean>() {
                    @Override
                    public void onSuccess(PostCommentsBean bean) {
                        // An empty or missing page is not passed to the callback. Otherwise the
                        // incoming key is returned unchanged as the next key.
                        if (bean.getData() != null && bean.getData().getRows().size() > 0) {

                            callback.onResult(bean.getData().getRows(), params.key);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    /**
     * Empty, so no pages before the first are delivered.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PostCommentsBean.DataBean.RowsBean> callback) {

    }
}
