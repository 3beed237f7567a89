/*
 * Fetches community post lists and performs collect and delete actions on posts for the logged-in
 * user, delivering results to an attached CommunityPostListView. Every request subscribes through
 * the same CompositeDisposable, which detachView clears and disposes, and every callback checks
 * the view for null so results arriving after detach are dropped. The list loaders fall back to an
 * empty id for logged-out users and hand the view a non-null list, empty on failure. The collect
 * and delete actions require a user id and otherwise show a toast and open the login screen. The
 * three getCommunityPostList overloads narrow to the last one, filling a page size of 10 and
 * default plaza and boutique values.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CommunityPostListBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.SubmitResultBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CommunityPostListView;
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
import java.util.List;

public class CommunityPostListPresenter implements BasePresenter {

    private CommunityPostListView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView baseView) {
        // The view is set only while null, the composite while null or disposed. Attaching again
        // before detachView keeps the first view and composite.
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
        if (view == null) {
            view = (CommunityPostListView) baseView;
        }
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        // Needs attachView to have run first, since the composite is created there; once it is
        // disposed, the next attachView replaces it.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Loads the recommended feed with a fixed count of "10", passing infoType and then lastPostId
     * to getCommunityPlaza after the user id.
     */
    public void getCommunityRecommendPostList(String lastPostId, String infoType) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        CommunityModul.getInstance().getCommunityPlaza(userId, infoType, lastPostId, "10").retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CommunityPostListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityPostListBean postListBean) {
                        if (view != null) {
                            // Success needs both the success code and a non-empty row. An empty
                            // row is sent as a new empty list rather than the server's list, so
                            // the view gets the same value for empty as for failure.
                            if (HttpConstants.RESULT_SUCCESS_15 == postListBean.getCode() &&
                                    postListBean.getRow() != null && !postListBean.getRow().isEmpty()) {
                                view.setList(postListBean.getRow());
                            } else {//没有获取到数据
                                view.setList(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Unlike the full list loader, this method never calls dimissLoading, on
                        // success or on error.
                        if (view != null) {
                            view.setList(new ArrayList<>());
                        }
                    }
                });
    }

    public void getCommunityPostList(String tUserId, String type, String page, String sort, String alias, String ptype, String keyword) {
        // This overload sends no plaza fields and asks for all posts, not only boutique ones.
        getCommunityPostList(tUserId, type, page, sort, alias, ptype, "", "", keyword, false);
    }

    public void getCommunityPostList(String tUserId, String type, String page, String sort, String alias, String ptype,
                                     String plaza, String plazaType, String keyword, boolean isBoutique) {
        // Pages hold 10 posts.
        getCommunityPostList(tUserId, type, page, "10", sort, alias, ptype, plaza, plazaType, keyword, isBoutique);
    }

    /**
     * Example: getCommunityPostList(t, type, "2", sort, alias, ptype, kw) reaches here with limit
     * "10", plaza and plazaType "" and isBoutique false. All of them go to CommunityModul in the
     * same order, together with the caller's user id.
     */
    public void getCommunityPostList(String tUserId, String type, String page, String limit, String sort, String alias, String ptype,
                                     String plaza, String plazaType, String keyword, boolean isBoutique) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }

        CommunityModul.getInstance().getCommunityPostList(userId, tUserId, type, page, limit, sort, alias, ptype,
                plaza, plazaType, keyword, isBoutique).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CommunityPostListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // If detachView already ran, the composite disposes this subscription as
                        // soon as it is added.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityPostListBean postListBean) {
                        if (view != null) {
                            view.dimissLoading();
                            if (postListBean != null) {
                                if (postListBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    // A success with a null row is treated as an empty page.
                                    List<CommunityPostsDetailBean.DataBean> list = postListBean.getRow() != null ? postListBean.getRow() : new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        CommunityPostsDetailBean.DataBean dataBean = list.get(i);
                                        // Each post gets a new MoreTextBean built from its own
                                        // content with the flag false, replacing any bean set
                                        // earlier; the list is changed in place before the view
                                        // receives it.
                                        dataBean.setMoreTextBean(new CommunityPostsDetailBean.DataBean.MoreTextBean(false, dataBean.getContent()));
                                    }
                                    view.setList(list);
                                } else {
                                    // A failure code shows the server message, then clears the
                                    // list like a null bean or a network error.
                                    ToastUtil.showToast(postListBean.getMessage());
                                    view.setList(new ArrayList<>());
                                }
                            } else {
                                view.setList(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            view.setList(new ArrayList<>());
                        }
                    }
                });
    }

    public void communityPostsCollection(Context context, String postId, String type) {
        String userId = UserLoginInfo.getInstance().getUserId();
        // A missing user id stops the collect action before any request; the toast text and the
        // login screen both come from the caller's Context.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        CommunityModul.getInstance().communityPostsCollection(userId, postId, type, "").retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<SubmitResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(SubmitResultBean prBean) {
                        if (view != null) {
                            view.dimissLoading();
                            if (prBean == null) {
                                // A null response reports failure with a fixed message, empty pid,
                                // type and num, and code 0.
                                view.postsCollectionResult(false, "请求出错，请稍后再试", "", "", "", 0);
                            } else {
                                // Two success codes are accepted and the code itself is passed on,
                                // so the view can tell them apart; pid, type and num come straight
                                // from the response.
                                if (prBean.getCode() == HttpConstants.RESULT_SUCCESS_15 || prBean.getCode() == HttpConstants.RESULT_SUCCESS_16) {
                                    view.postsCollectionResult(true, prBean.getMessage(), prBean.getPid(), prBean.getType(), prBean.getNum(), prBean.getCode());
                                } else if (prBean.getCode() == DkwConstants.RESULT_LIKED_FAILED) {
                                    // code 31002 gets no result callback
                                } else {
                                    view.postsCollectionResult(false, prBean.getMessage(), prBean.getPid(), prBean.getType(), prBean.getNum(), prBean.getCode());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A network error only dismisses loading; the view gets no
                        // postsCollectionResult, just as for the liked-failed code.
                        if (view != null) {
                            view.dimissLoading();
                        }
                    }
                });
    }

    /**
     * Deletes a post with the same login gate as the collect action; only postId is sent besides
     * the user id.
     */
    public void communityPostsRemove(Context context, String postId) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        CommunityModul.getInstance().communityPostsRemove(userId, postId).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean prBean) {
                        if (view != null) {
                            view.dimissLoading();
                            // A null response, like a network error, ends with only dimissLoading
                            // and no deleteResult call, so the view hears nothing about the
                            // outcome.
                            if (prBean != null) {
                                if (prBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    view.deleteResult(true);
                                } else {
                                    view.deleteResult(false);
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


}
