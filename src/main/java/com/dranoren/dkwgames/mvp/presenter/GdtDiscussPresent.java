/*
 * Presenter for a game's discussion screen: it loads the game's grade, pages of top-level
 * discussions and one discussion with its replies, and it sends votes and new posts. Each request
 * reads the user name from UserLoginInfo, calls DiscussModul, applies
 * RxSchedulers.observableIO2Main and hands the result to the attached GdtDiscussView. Every
 * request except the vote also goes through RxJavaRetryWhere. attachView must run before any
 * request, because it creates the CompositeDisposable that each observer's onSubscribe adds to.
 * detachView clears the view and disposes that container, which cancels pending calls.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.GameDiscussListBean;
import com.dranoren.dkwgames.bean.GameGradeBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.DiscussModul;
import com.dranoren.dkwgames.mvp.view.GdtDiscussView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GdtDiscussPresent implements BasePresenter {

    /**
     * Set by attachView and cleared by detachView. Callbacks read it when a response arrives, so a
     * null value means the screen has detached.
     */
    private GdtDiscussView discussView;
    /**
     * Holds the Disposable of every request started since the last attachView, so detachView can
     * cancel them all at once. After dispose, any Disposable added to it is disposed at once, so
     * requests made before the next attachView are cancelled straight away.
     */
    CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // A new container is made on each attach because a disposed CompositeDisposable cannot be
        // reused.
        disposable = new CompositeDisposable();
        discussView = (GdtDiscussView) view;
    }

    @Override
    public void detachView() {
        if (discussView !=null){
            discussView = null;
        }

        // clear() disposes the tracked requests, and dispose() then closes the container itself. A
        // second detach skips both calls.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Fetches the grade data for one game and passes the bean to the view as it is, without
     * checking its code or content.
     */
    public void getGameGradeInfo(String gameid){
        String userid;
        // A user who is not logged in has a null name, which becomes an empty string so the module
        // always receives a non-null user argument.
        if (UserLoginInfo.getInstance().getUser_name() == null){
            userid = "";
        }else {
            userid = UserLoginInfo.getInstance().getUser_name();
        }

        // retryWhen resubscribes under the policy of RxJavaRetryWhere before an error reaches
        // onError. compose then applies the scheduler transformer that every request here uses.
        DiscussModul.getInstance().getGameGrade(gameid, userid)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameGradeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription is what lets detachView cancel this
                        // request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameGradeBean bean) {
                        if (discussView!=null){
                            discussView.setGameGradeResult(bean);
                        }

                    }

                    // Errors are dropped, so the view gets no grade call at all when the request
                    // fails.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * 获取游戏的讨论列表
     * @param gameId
     * @param size
     * @param current
     * @param rows
     */

    public void getDiscussList(String gameId, String page, String type, String pid,boolean onlyItemChange){
        // Loads one page of top-level discussions. onlyItemChange is not used here; it is passed
        // through to setList unchanged for the view's own refresh choice.
        LogUtil.d("获取游戏讨论列表"+page+gameId+type+pid);
        String username;
        if (UserLoginInfo.getInstance().getUser_name() == null){
            username = "";
        }else {
            username = UserLoginInfo.getInstance().getUser_name();
        }
        // The module takes the arguments in the order gameId, type, username, pid, page, not in
        // this method's parameter order.
        DiscussModul.getInstance().getDiscussList(gameId, type, username, pid, page)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameDiscussListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameDiscussListBean bean) {
                        // Nothing happens after detach. While the view is attached, loading is
                        // dismissed on every successful response, whatever its code.
                        if (discussView!=null){
                            if (bean != null) {
                                // Only RESULT_SUCCESS_16 updates the list. Any other code leaves
                                // the list as it was and only dismisses loading.
                                if (HttpConstants.RESULT_SUCCESS_16 == bean.getCode()) {
                                    if (bean.getData() != null && bean.getData().getRows().size() >0){

                                        List<GameDiscussListBean.DataBean.RowsBean> rows = bean.getData().getRows();
                                        for (int i = 0; i<rows.size();i++){
                                            GameDiscussListBean.DataBean.RowsBean rowBean = rows.get(i);
                                            // Each row gets a fresh MoreTextBean that holds its
                                            // content and a false flag, so every row of a newly
                                            // loaded page starts in the same state.
                                            rowBean.setMoreTextBean(new GameDiscussListBean.DataBean.RowsBean.MoreTextBean(false,rowBean.getContent()));
                                        }

                                        discussView.setList(bean.getData().getRows(),onlyItemChange);
                                    } else {
                                        // An empty page still calls setList, with an empty list,
                                        // so the view always receives a list on a successful code.
                                        discussView.setList(new ArrayList<GameDiscussListBean.DataBean.RowsBean>(),onlyItemChange);
                                    }
                                }
                            }
                            discussView.dimissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On failure the list is left unchanged, and only the loading indicator is
                        // dismissed.
                        if (discussView!=null){
                            discussView.dimissLoading();
                        }

                    }
                });
    }

    public void getDiscussChildList(String gameId,String size, String current, String rows){
        // Uses the same module call as getDiscussList. Following the module's argument order,
        // current fills the type slot, rows the pid slot and size the page slot.
        LogUtil.d("获取游戏讨论子列表"+gameId+current+rows);
        String userid;
        if (UserLoginInfo.getInstance().getUser_name() == null){
            userid = "";
        }else {
            userid = UserLoginInfo.getInstance().getUser_name();
        }
        DiscussModul.getInstance().getDiscussList(gameId, current, userid, rows, size)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameDiscussListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameDiscussListBean bean) {
                        // Results are dropped once the view has detached.
                        if (discussView!=null){
                            if (bean != null) {
                                if (HttpConstants.RESULT_SUCCESS_16 == bean.getCode()) {
                                    if (bean.getData() != null ){

                                        // getRows becomes the discussion content and getList the
                                        // replies. Each is replaced by an empty list when it is
                                        // null or empty, so both setters run on every successful
                                        // response that has data.
                                        if(bean.getData().getRows() !=null && bean.getData().getRows().size() >0){
                                            discussView.setDiscussContent(bean.getData().getRows());
                                        }else {
                                            discussView.setDiscussContent(new ArrayList<GameDiscussListBean.DataBean.RowsBean>());
                                        }
                                        if(bean.getData().getList() !=null && bean.getData().getList().size() >0){
                                            discussView.setChildList(bean.getData().getList());
                                            // The reply count is reported through a separate call;
                                            // it is 0 in the empty branch.
                                            discussView.getChildListSize(bean.getData().getList().size());
                                            LogUtil.e("getList",bean.getData().getList().toString());
                                        }else {
                                            discussView.setChildList(new ArrayList<>());
                                            discussView.getChildListSize(0);
                                        }

                                    }
                                }

                            }
                            discussView.dimissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        discussView.dimissLoading();
                    }
                });
    }

    /**
     * 游戏赞或踩
     * @param discussId
     * @param like
     */

    public void gameDiscussToLike(String discussId, int like){
        String userid;
        if (UserLoginInfo.getInstance().getUser_name() == null){
            userid = "";
        }else {
            userid = UserLoginInfo.getInstance().getUser_name();
        }
        // Nothing is sent, and no callback fires, when the discussion id or the user name is
        // empty. A user who is not logged in therefore cannot vote.
        if (!TextUtils.isEmpty(discussId) && !TextUtils.isEmpty(userid)){
            // There is no retryWhen here, so a failed vote is not sent again.
            DiscussModul.getInstance().likeDiscuss(discussId,userid,like)
                    .compose(RxSchedulers.observableIO2Main())
                    .subscribe(new MyRxObserver<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            disposable.add(d);
                        }

                        @Override
                        public void onSuccess(BaseBean bean) {
                            // The outcome is chosen from the server's message text, not its code.
                            // The success text passes like back to the view, the already-voted
                            // text calls isLike, and any other message is ignored.
                            if ("请求成功".equals(bean.getMessage())){
                                discussView.getDiscussToLike(like);
                            }else if ("已经点赞或踩过了".equals(bean.getMessage())){
                                discussView.isLike();
                            }
                        }

                        @Override
                        public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                        }
                    });
        }
    }

    /**
     * 点击发送，发讨论评论
     * @param gameid
     * @param grade
     * @param content
     * @param pid
     * @param topid
     * @param sourcetype
     * @param list
     */
    public void submitDiscuss(String gameid,String grade, String content, String pid,
                              String topid,String sourcetype,ArrayList<String> list){

        // Unlike the other methods, this one does not turn a missing user name into an empty
        // string.
        String userid = UserLoginInfo.getInstance().getUser_name();
        if (TextUtils.isEmpty(userid)){
            throw null;
        }else {
            // buildPictureList pads a non-null list in place, so the caller's list also grows to
            // three or more entries.
            ArrayList<String> finalList = buildPictureList(list);
            LogUtil.d("上传图片 "+ finalList.size()+"   "+finalList.toString());
            DiscussModul.getInstance().submitDiscuss(gameid,grade, content,
                    userid,pid,topid,sourcetype,finalList)
                    .retryWhen(new RxJavaRetryWhere())
                    .compose(RxSchedulers.observableIO2Main())
                    .subscribe(new MyRxObserver<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            disposable.add(d);
                        }

                        @Override
                        public void onSuccess(BaseBean bean) {
                            // The view gets 1 for the success message, and 2 for the already-rated
                            // message or code 2023. Any other message reports nothing and leaves
                            // loading shown.
                            if ("请求游戏数据成功".equals(bean.getMessage())) {
                                discussView.sendReplyResult(1);
                                discussView.dimissLoading();
                            }
                            else if ("此游戏已作出评价".equals(bean.getMessage()) || (2023 == bean.getCode())) {
                                discussView.sendReplyResult(2);
                                discussView.dimissLoading();
                            }

                        }

                        @Override
                        public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                            // Every failure, after the retries, is reported as 0 and dismisses
                            // loading.
                            discussView.sendReplyResult(0);
                            discussView.dimissLoading();
                        }
                    });
        }
    }

    /**
     * 给发送的图片地址列表补全3个地址
     * @param list
     * @return
     */

    private ArrayList<String> buildPictureList(ArrayList<String> list) {
        //在没有3张图的情况下补齐
        if (list == null){
            // A null list becomes a new empty list, which the final branch fills with three empty
            // strings.
            list = new ArrayList<>();
        }
        // Appends empty strings until there are three entries: sizes 0, 1 and 2 get 3, 2 and 1
        // blanks. A list of four or more falls into the final branch and gains three blanks, so 4
        // entries become 7.
        if (list.size() == 3){
            return list;
        }else if (list.size() == 2){
            list.add("");
            return list;
        }else if (list.size() == 1){
            list.add("");
            list.add("");
            return list;
        }else {
            list.add("");
            list.add("");
            list.add("");
            return list;
        }
    }

}
