/*
 * Connects a ReplyToCommentView to the discussion and circle services: it submits replies to game
 * comments and post comments, and sends like requests for each. Every request runs through
 * RxSchedulers, and its outcome goes back to the view through sendReplyResult or isLikeResult.
 * attachView must run before any request, because it creates the CompositeDisposable that the
 * reply observers add themselves to in onSubscribe. detachView drops the view and disposes that
 * container, which cancels reply requests still running. The like requests do not add their
 * subscriptions to it.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.SubmitCommentBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.mvp.modul.http.DiscussModul;
import com.dranoren.dkwgames.mvp.view.ReplyToCommentView;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

//回复评论 - 数据处理
public class ReplyToCommentPresenter implements BasePresenter {

    /**
     * Holds the reply subscriptions so that detachView can cancel them together. It is null until
     * attachView runs.
     */
    private CompositeDisposable disposable;
    private ReplyToCommentView replyToCommentView;

    @Override
    public void attachView(BaseView baseView) {
        // A new container is made on each attach, because detachView disposes the old one and a
        // disposed composite cannot be reused.
        disposable = new CompositeDisposable();
        // A BaseView that does not implement ReplyToCommentView fails here with a
        // ClassCastException.
        replyToCommentView = (ReplyToCommentView) baseView;
    }

    @Override
    public void detachView() {
        if (replyToCommentView != null) {
            replyToCommentView = null;
        }
        // After dispose, RxJava disposes anything added to this composite right away. Reply
        // callbacks that arrive late therefore no longer reach a detached presenter.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Submits a reply to a game comment. The outcome reaches the view only through
     * sendReplyResult, and an error after retries reports a failed reply.
     */
    public void sendGameComemntReply(String username, String alias, String content, String parentId) {
        // The arguments are reordered for submitReview, and the second one is fixed at "0". Errors
        // go through RxJavaRetryWhere first, so onFail only sees an error that is still there
        // after that retry policy.
        DiscussModul
                .getInstance()
                .submitReview(alias, "0", content, username, parentId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<SubmitCommentBean>observableIO2Main())
                .subscribe(new RxObserver<SubmitCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering here is what lets detachView cancel this request.
                        disposable.add(d);
                    }

                    // The reply counts as successful only if the code is 22 and the message
                    // matches the expected text exactly. For example, code 22 with any other
                    // message, or code 0 with the right message, both report false.
                    @Override
                    public void onSuccess(SubmitCommentBean submitCommentBean) {
                        //返回 code = 22    msg = 感谢您的参与
                        if (replyToCommentView != null && submitCommentBean.getCode() == 22
                                && ("感谢您的参与").equals(submitCommentBean.getMessage())) {
                            replyToCommentView.sendReplyResult(true);
                        } else {
                            replyToCommentView.sendReplyResult(false);
                        }
                    }

                    // Reached after the retry policy gives up. The view is told false only while
                    // it is still attached.
                    @Override
                    public void onFail(Throwable throwable) {
                        if (replyToCommentView != null) {
                            replyToCommentView.sendReplyResult(false);
                        }
                    }
                });
    }

    public void sendPostCommentReply(String content, String parentId, String pid) {
        // The user name is read when this method is called, not taken from the caller. It is final
        // so the anonymous observer can capture it for logging.
        final String userName = UserLoginInfo.getInstance().getUser_name();
        CircleModul.getInstance().submitPostComment(userName, content, parentId, pid)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new RxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Logs the request fields under the tag "circle" only once the request
                        // succeeds.
                        Log.e("circle",userName+"+"+content+"+"+parentId+"+"+pid);
                        //返回 code = 22    msg = 感谢您的参与
                        if (replyToCommentView != null && baseBean.getCode() == 22
                                && ("感谢您的参与").equals(baseBean.getMessage())) {
                            replyToCommentView.sendReplyResult(true);
                        } else {
                            replyToCommentView.sendReplyResult(false);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        if (replyToCommentView != null) {
                            replyToCommentView.sendReplyResult(false);
                        }
                    }
                });
    }


    //游戏点赞
    public void gameCommentToLike(String user, int type, String commentId) {
        // TextUtils.isEmpty treats null like an empty string. A missing id or user returns here
        // without calling the view.
        if (TextUtils.isEmpty(commentId) || TextUtils.isEmpty(user)) {
            return;
        }
        // Unlike the reply methods, there is no retryWhen and the subscription is not added to the
        // composite, so detachView does not cancel it.
        DiscussModul.getInstance().commentToLike(commentId, user, type)
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new RxObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Success is judged by the message text alone, and the code is ignored.
                        // The view gets back the same type value that was passed in. Any other
                        // response, including one that arrives after detach, shows the error toast
                        // instead.
                        if (replyToCommentView != null && ("请求成功").equals(baseBean.getMessage())) {
                            replyToCommentView.isLikeResult(type);
                        } else {
                            ToastUtil.showToast("网络请求出错");
                        }
                    }

                    // Errors here are dropped: no toast is shown and the view is not told.
                    @Override
                    public void onFail(Throwable throwable) {
                    }
                });
    }

    //帖子点赞
    public void postCommentToLike(String user, int type, String postid, String pid) {
        // All three ids must be present. If any is null or empty, nothing is sent.
        if (TextUtils.isEmpty(postid) || TextUtils.isEmpty(user) || TextUtils.isEmpty(pid)) {
            return;
        }
        // postLike takes pid first and postid third, which differs from the order of this method's
        // parameters.
        CircleModul.getInstance().postLike(pid, user, postid, type)
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new RxObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (replyToCommentView != null && ("请求成功").equals(baseBean.getMessage())) {
                            replyToCommentView.isLikeResult(type);
                        } else {
                            ToastUtil.showToast("网络请求出错");
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                    }
                });
    }
}
