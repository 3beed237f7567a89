/*
 * Drives a post-detail screen. Each public method reads the logged-in user id from UserLoginInfo
 * and calls a network model (CommunityModul, GameInfoModul or GameActivityModul). It retries and
 * switches threads through RxJavaRetryWhere and RxSchedulers, then maps the response code onto
 * calls on the attached PostsDetailView. attachView must run before any request, because every
 * subscription is added to the CompositeDisposable it creates; detachView drops the view and
 * disposes that container. Each callback checks the view for null, so a response that arrives
 * after detachView is ignored. Commenting, collecting, following and deleting stop early and open
 * the login screen when no user id is stored.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.bean.PostsCommentBean;
import com.dranoren.dkwgames.bean.SubmitResultBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.modul.http.GameActivityModul;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.PostsDetailView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CommunityPostsDetailPresenter implements BasePresenter {
    /**
     * Set by attachView and nulled by detachView; each response callback reads it at delivery
     * time, so it has to be null-checked there.
     */
    private PostsDetailView view;
    /**
     * Holds the Disposable of every in-flight request so detachView can cancel them together;
     * attachView replaces it each time.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // A fresh container is needed on every attach: once disposed, a CompositeDisposable
        // disposes anything later added to it, so reusing the old one would cancel each new
        // request immediately.
        this.disposable = new CompositeDisposable();
        // The cast throws ClassCastException if the view passed in does not implement
        // PostsDetailView.
        this.view = (PostsDetailView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }

        // clear disposes and removes the pending requests; dispose then marks the container itself
        // dead, so late subscriptions are cancelled as soon as they are added.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }

    }

    /**
     * 帖子详情
     */
    public void getCommunityPostsInfo(String postsId) {
        // Viewing a post does not require login: a null or empty id is sent as "" so anonymous
        // users still get the detail.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        CommunityModul.getInstance().communityPostsInfo(userId, postsId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<CommunityPostsDetailBean>observableIO2Main())
                .subscribe(new MyRxObserver<CommunityPostsDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering here, before any data flows, lets detachView cancel the
                        // request while it is still running.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityPostsDetailBean bean) {
                        if (view != null) {
                            if (bean != null) {
                                // Success needs both the expected code and a non-null data body; a
                                // success code with no data is reported as a failure.
                                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15 && bean.getData() != null) {
                                    view.setPostsDetail(bean.getData());
                                } else {
                                    // Concatenating with "" hands the view a non-null String even
                                    // when the message is null, in which case it becomes the text
                                    // "null".
                                    view.setPostsDetailFail(bean.getMessage() + "");
                                }
                            } else {
                                // A null body and a transport error (below) both report failure
                                // with an empty message.
                                view.setPostsDetailFail("");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.setPostsDetailFail("");
                        }
                    }
                });
    }

    /**
     * 帖子评论列表
     */
    public void getCommunityPostsComment(String id, String lastId, String pageSize, String sortBy, boolean refresh) {
        // As with the detail call, a missing login is sent as "" so comments can be listed
        // anonymously.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        // lastId and pageSize are passed through unchanged for paging, and sortBy goes to the
        // server as given.
        CommunityModul.getInstance().communityPostsComment(id, userId, lastId, pageSize, sortBy)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<PostsCommentBean>observableIO2Main())
                .subscribe(new MyRxObserver<PostsCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(PostsCommentBean bean) {
                        if (view != null) {
                            if (bean != null && bean.getCode() == HttpConstants.RESULT_SUCCESS_15 && bean.getList() != null) {
                                // refresh picks refreshCommentsList, otherwise setCommentsList is
                                // used; the total count is updated in both cases, but only on
                                // success.
                                if (refresh) {
                                    view.refreshCommentsList(bean.getList());
                                } else {
                                    view.setCommentsList(bean.getList());
                                }
                                view.setTotalComments(bean.getTotal());
                            } else {
                                // Any failed response or null list hands the view an empty list
                                // and leaves the total as it was.
                                view.setCommentsList(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.setCommentsList(new ArrayList<>());
                        }
                    }

                });
    }

    /**
     * 获取帖子评论数
     */
    public void getCommunityPostsCommentCount(String id) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        // Reuses the comment-list endpoint only to read the total. It sends no lastId, a page size
        // of "1" and sort "now", and ignores the returned list itself.
        CommunityModul.getInstance().communityPostsComment(id, userId, "", "1", "now")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<PostsCommentBean>observableIO2Main())
                .subscribe(new MyRxObserver<PostsCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(PostsCommentBean bean) {
                        if (view != null) {
                            if (bean != null && bean.getCode() == HttpConstants.RESULT_SUCCESS_15 && bean.getList() != null) {
                                // Only the total is forwarded; a failure or an error leaves the
                                // displayed count unchanged and shows no message.
                                view.setTotalComments(bean.getTotal());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                });
    }

    /**
     * 发表评论
     *
     * @param postsId           帖子id
     * @param content      评论内容
     * @param commentId      评论的唯一id
     */
    public void communityPostsCommentSubmit(Context context, String postsId, String commentId, String content, ArrayList<String> resUrlJsonId) {
        // Login check: with no user id a toast is shown, LoginActivity is opened with the caller's
        // context, and the method returns before any request is built.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast("未登录，请先登录");
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        // resUrlJsonId is passed through to the model alongside the text content.
        CommunityModul.getInstance().communityPostsCommentSubmit(userId, postsId, commentId, content, resUrlJsonId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (view != null) {
                            if (bean != null) {
                                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    // The view gets (success, message). On success the message is
                                    // empty; on failure it is the server message or a fixed retry
                                    // text.
                                    view.commentSubmitResult(true, "");
                                } else {
                                    view.commentSubmitResult(false, bean.getMessage());
                                    // Code 40005 additionally calls needRealName after the failure
                                    // result has been delivered, so the view receives both calls.
                                    if (bean.getCode() == 40005) {
                                        view.needRealName();
                                    }
                                }
                            } else {
                                view.commentSubmitResult(false, "请求出错，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.commentSubmitResult(false, "请求出错，请稍后再试");
                        }
                    }

                });

    }

    /**
     * 帖子分享或收藏
     */
    public void communityPostsCollection(Context context, String id, String type, String cid) {
        // Same login gate as comment submission.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast("未登录，请先登录");
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        // type and cid are passed through untouched. The response carries num, type and cid, which
        // are handed to the view with the result.
        CommunityModul.getInstance().communityPostsCollection(userId, id, type, cid)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<SubmitResultBean>observableIO2Main())
                .subscribe(new MyRxObserver<SubmitResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(SubmitResultBean bean) {
                        if (view != null) {
                            if (bean != null) {
                                // Both RESULT_SUCCESS_15 and RESULT_SUCCESS_16 count as success;
                                // the code itself is passed along so the view can tell them apart.
                                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15 || bean.getCode() == HttpConstants.RESULT_SUCCESS_16) {
                                    view.postsCollectionResult(true, bean.getCode(), bean.getMessage(),
                                            bean.getNum(), bean.getType(), bean.getCid());
                                }
                                else if (bean.getCode() == DkwConstants.RESULT_LIKED_FAILED) {
                                    // A RESULT_LIKED_FAILED response ends here without telling the
                                    // view anything.
                                    return;
                                } else {
                                    view.postsCollectionResult(false, bean.getCode(), bean.getMessage(),
                                            bean.getNum(), bean.getType(), bean.getCid());
                                }
                            } else {
                                // A null body is reported with code -1, a fixed retry message and
                                // empty num, type and cid; transport errors below are not reported
                                // at all.
                                view.postsCollectionResult(false, -1, "请求出错，请稍后再试", "", "", "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                });
    }


    /**
     * 关注用户
     */
    public void followUser(Context context, String userId, final CommunityPostsDetailBean.DataBean data) {
        // myUserId is the logged-in user; the userId parameter is the other account sent to
        // followUser.
        String myUserId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(myUserId)) {
            ToastUtil.showToast("未登录，请先登录");
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        CommunityModul.getInstance().followUser(myUserId, userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (view != null && bean != null) {
                            // Follow and unfollow both come back through this call. The view
                            // receives the exact code plus the same data object the caller passed
                            // in. Any other code is only toasted, and a null body or an error does
                            // nothing.
                            if (bean.getCode() == DkwConstants.FOLLOW_SUCCESS || bean.getCode() == DkwConstants.CANCEL_FOLLOW_SUCCESS) {
                                view.followResult(bean.getCode(), data);
                            } else {
                                ToastUtil.showToast(bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                });
    }

    /**
     * 删除帖子
     */
    public void communityPostsRemove(Context context, String postsId) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            // The not-logged-in text here is resolved from a string resource through
            // context.getResources().
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        CommunityModul.getInstance().communityPostsRemove(userId, postsId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (view != null) {
                            // The global loading indicator is dismissed before the body is
                            // examined and also on error, so it closes on every outcome while the
                            // view is attached. A null body dismisses it without calling
                            // deletePostResult.
                            view.dismissGlobalLoading();
                            if (bean != null) {
                                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    view.deletePostResult(true);
                                } else {
                                    view.deletePostResult(false);
                                }

                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dismissGlobalLoading();
                        }
                    }

                });
    }

    /**
     * 删除帖子评论或评论回复
     */
    public void communityPostsCommentDel(Context context, String commentId, final int position) {
        // Same login gate as deleting a post.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        CommunityModul.getInstance().communityPostsCommentDel(userId, commentId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (view != null) {
                            view.dismissGlobalLoading();
                            if (bean != null) {
                                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    // position is captured from the call and handed back unchanged
                                    // with the result; it is not checked here.
                                    view.deleteCommentResult(true, position);
                                } else {
                                    view.deleteCommentResult(false, position);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dismissGlobalLoading();
                        }
                    }

                });
    }

    /**
     * 预约
     */
    public void reserveUpcomingGame(final String alias) {
        // No login check is made here: the stored user id, which may be null or empty, is sent as
        // is.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (view != null) {
            // showLoading is called before subscribing and dimissLoading in both callbacks, so the
            // indicator is closed whether the request succeeds or fails.
            view.showLoading();
        }
        GameInfoModul.getInstance().reserveUpcomingGame(userId, alias)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (view != null) {
                            view.dimissLoading();
                            if (bean != null) {
                                if (HttpConstants.RESULT_SUCCESS_15 == bean.getCode()) {
                                    // alias is echoed back so the view knows which game the
                                    // reservation result belongs to.
                                    view.subscribeResult(true, bean.getMessage(), alias);
                                } else {
                                    view.subscribeResult(false, bean.getMessage(), alias);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                        }
                    }

                });
    }

    /**
     * Fetches tasks of type "posts" for the given id and forwards them only when the code is
     * RESULT_SUCCESS_15 and the list is non-empty; anything else, including errors, is silently
     * dropped.
     */
    public void postsGameTask(String id) {
        String userId = UserLoginInfo.getInstance().getUserId();
        GameActivityModul.getInstance().gameTask(userId, "posts", id)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<GameTaskBean>observableIO2Main())
                .subscribe(new MyRxObserver<GameTaskBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameTaskBean bean) {
                        if (view != null && bean != null && bean.getCode() == HttpConstants.RESULT_SUCCESS_15 && bean.getList() != null && bean.getList().size() > 0) {
                            view.setPostsGameTask(bean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                });
    }

}
