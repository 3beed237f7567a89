/*
 * Drives the message-list screen. getNewsList fetches a page of messages for the logged-in user
 * and pushes the rows plus unread flags to NewsListFragmentView. readOrDelNews marks one message
 * read or deletes it, then reports back by list position. Both methods return without a request
 * when no user id is stored. Every subscription goes into the CompositeDisposable made by
 * attachView, so attachView must come first, and detachView cancels whatever is pending.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.NewsListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.NewsModul;
import com.dranoren.dkwgames.mvp.view.NewsListFragmentView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NewsListPresenter implements BasePresenter {
    private NewsListFragmentView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (NewsListFragmentView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            this.view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * type, start and size are forwarded unchanged to NewsModul.getNewsList, so the caller does
     * all paging arithmetic.
     */
    public void getNewsList(int type,int start,int size){
        String userId = UserLoginInfo.getInstance().getUserId();
        if(TextUtils.isEmpty(userId)){
            return;
        }
        view.showLoading();
        NewsModul.getInstance().getNewsList(userId,type,start,size)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<NewsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(NewsListBean newsListBean) {
                        if(view != null){
                            // Rows are accepted only when data exists, its rows exist and the list
                            // is non-empty. Otherwise an empty list is sent, so an attached view
                            // gets a list on every success.
                            if(newsListBean.getData() != null && newsListBean.getData().getRows() != null &&
                                    newsListBean.getData().getRows().size() > 0){
                                List<NewsListBean.DataBean.RowsBean> rows = newsListBean.getData().getRows();
                                // Each row gets a fresh MoreTextBean built from false and the
                                // row's msg_info before the list reaches the view, replacing
                                // whatever value the row held.
                                for (int i=0; i<rows.size();i++){
                                    NewsListBean.DataBean.RowsBean rowsBean = rows.get(i);
                                    rowsBean.setMoreTextBean(new NewsListBean.DataBean.RowsBean.MoreTextBean(false,rowsBean.getMsg_info()));
                                }
                                view.setList(newsListBean.getData().getRows());
                            }else {
                                view.setList(new ArrayList<>());
                            }
                            // Unread flags come from data.status and are passed as system,
                            // avtivity and rest, in that order. When status is missing, the code
                            // only logs and makes no flag call on the view.
                            if(newsListBean.getData() != null && newsListBean.getData().getStatus() != null){
                                NewsListBean.DataBean.StatusBean status = newsListBean.getData().getStatus();
                                view.setListIsRead(status.getSystem(),status.getAvtivity(),status.getRest());
                            }else {
                                LogUtil.d("列表未读信息状态：无数据");
                            }
                            // Loading is hidden after the list and flags are set, and only while a
                            // view is attached.
                            view.dimissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable error) {
                        if(view != null){
                            view.dimissLoading();
                        }
                    }
                });

    }

    /**
     * isDel selects the action. NEWS_DEL ends in delNewsResult and NEWS_READ in readNewsResult,
     * while any other value still sends the request but triggers no view callback. position is
     * never sent to the server; it is handed back so the view can update that item. No loading is
     * shown here.
     */
    public void readOrDelNews(String messageId, int position, int isDel, int targetSource){
        String userId = UserLoginInfo.getInstance().getUserId();
        if(TextUtils.isEmpty(userId)){
            return;
        }

        LogUtil.d("需要删除的消息id为：" + messageId);
        NewsModul.getInstance().newsRead(userId,messageId,isDel,targetSource)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // The response body is not inspected, so any successful emission counts as
                        // done.
                        if(view != null){
                            if(isDel == DkwConstants.NEWS_DEL){
                                view.delNewsResult(position);
                            } else if (isDel == DkwConstants.NEWS_READ) {
                                view.readNewsResult(position);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable error) {
                        if(view != null){
                            view.dimissLoading();
                        }
                    }
                });
    }

}
