/*
 * Feeds the Paging library with game comments, or with replies under one comment, fetched page by
 * page from DiscussModul. A single page counter, starting at 1, drives every request: loadInitial
 * asks for page 1 and each loadAfter raises the counter first, so requests go 1, 2, 3 whatever key
 * Paging passes in. Requests are retried through RxJavaRetryWhere and results arrive on the main
 * thread; onFail does nothing, so a failed load delivers no result. Nothing is loaded before the
 * first page.
 */
package com.dranoren.dkwgames.adapter.paging.comment;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dranoren.dkwgames.bean.GameCommentListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.UserSubmitToExamineManage;
import com.dranoren.dkwgames.mvp.modul.http.DiscussModul;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GameCommentListDataSource extends PageKeyedDataSource<Integer, GameCommentListBean.DataBean.RowsBean> {
    private String gameAlias;
    private String query;
    private String parentId;
    private String username;
    private int page = 1;

    public GameCommentListDataSource(String gameAlias, String query, String parentId) {
        this.gameAlias = gameAlias;
        this.query = query;
        this.parentId = parentId;

        // A user who is not logged in is passed to getCommentList as an empty user name.
        if (UserLoginInfo.getInstance().getUser_name() == null) {
            username = "";
        } else {
            username = UserLoginInfo.getInstance().getUser_name();
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, GameCommentListBean.DataBean.RowsBean> callback) {
        LogUtil.d("获取第一页游戏评论列表");
        DiscussModul.getInstance().getCommentList(gameAlias, String.valueOf(page), username, query, parentId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new RxObserver<GameCommentListBean>() {
                    @Override
                    public void onSuccess(GameCommentListBean gameCommentListBean) {
                        // A parentId of "0" loads top-level comments, so the comment held by
                        // UserSubmitToExamineManage for this game is added; any other parentId
                        // loads replies, and the reply it holds under that parent is added
                        // instead. Either way the extra row goes at the end of the first page.
                        if ("0".equals(parentId)) {
                            GameCommentListBean.DataBean.RowsBean gameCommentInfo = UserSubmitToExamineManage.getInstance().getExamineGameCommentInfo(gameAlias);
                            if (gameCommentListBean.getData() != null && gameCommentInfo != null) {
                                gameCommentListBean.getData().getRows().add(gameCommentInfo);
                            }
                        } else {
                            GameCommentListBean.DataBean.RowsBean gameCommentReplyInfo = UserSubmitToExamineManage.getInstance().getExamineGameCommentReplyInfo(gameAlias, parentId);
                            if (gameCommentListBean.getData() != null && gameCommentReplyInfo != null) {
                                gameCommentListBean.getData().getRows().add(gameCommentReplyInfo);
                            }
                        }

                        if (gameCommentListBean.getData() != null && gameCommentListBean.getData().getRows().size() > 0) {
                            // Page 1 is passed as the previous key and 1 as the next key, so
                            // Paging calls loadAfter with key 1.
                            callback.onResult(gameCommentListBean.getData().getRows(), page, 1);
                        } else {
                            // An empty first page becomes a single row with id "0" and an empty
                            // user name, so the list shows one row instead of none.
                            GameCommentListBean.DataBean.RowsBean rowsBean = new GameCommentListBean.DataBean.RowsBean();
                            rowsBean.setId("0");
                            rowsBean.setUsername("");
                            List<GameCommentListBean.DataBean.RowsBean> nullDataList = new ArrayList();
                            nullDataList.add(rowsBean);

                            callback.onResult(nullDataList, page, 1);
                        }


                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, GameCommentListBean.DataBean.RowsBean> callback) {

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, GameCommentListBean.DataBean.RowsBean> callback) {
        // The counter moves before the request, so the first loadAfter fetches page 2, the next
        // one page 3, and so on.
        page += 1;

        LogUtil.d("获取第" + page + "页游戏评论列表");
        DiscussModul.getInstance().getCommentList(gameAlias, String.valueOf(page), username, query, parentId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new RxObserver<GameCommentListBean>() {
                    @Override
                    public void onSuccess(GameCommentListBean gameCommentListBean) {
                        // If data or rows come back null, the callback is not called, so that page
                        // adds nothing.
                        if (gameCommentListBean.getData() != null && gameCommentListBean.getData().getRows() != null) {
                            // The incoming key is handed on unchanged, so every loadAfter gets key
                            // 1 and the page number comes only from the counter.
                            callback.onResult(gameCommentListBean.getData().getRows(), params.key);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }
}
