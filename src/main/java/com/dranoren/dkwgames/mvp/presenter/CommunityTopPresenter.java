/*
 * Presenter for a community ranking screen. It loads a ranking for a page type and week type,
 * splits it into the first three entries and the rest, and lets the user follow or unfollow ranked
 * users. Each request runs on an IO thread with retry, is added to the shared CompositeDisposable,
 * and reports to the CommunityTopView on the main thread. attachView must be called before any
 * request, because subscriptions are added to the disposable it creates. After detachView the view
 * is null and every callback skips its work.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CommunityTopBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CommunityTopView;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CommunityTopPresenter implements BasePresenter {

    /**
     * Created in attachView and disposed in detachView; every request in this class adds its
     * subscription here.
     */
    private CompositeDisposable disposable;
    private CommunityTopView view;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        view = (CommunityTopView) baseView;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 前三名放入榜单头部，其余的作为列表返回
     */
    public void getCommunityTopList(String pageType,String weekType) {
        // The user id is read at call time and sent without a login check, unlike the follow
        // methods, which turn an empty id into an empty string.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (view != null) {
            // The loading indicator shown here is dismissed in both onSuccess and onError, so each
            // outcome ends the loading state.
            view.showLoading();
        }
        CommunityModul
                .getInstance()
                .getCommunityTop(userId, pageType,weekType)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CommunityTopBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityTopBean communityTopBean) {
                        if (view != null) {
                            view.dimissLoading();
                            // Success needs both the success code and a non-null rank list; any
                            // other code or a missing list takes the else branch, which gives the
                            // view a null header and an empty list.
                            if (HttpConstants.RESULT_SUCCESS_15 == communityTopBean.getCode() && communityTopBean.getCreateRank() != null) {
                                List<CommunityTopBean.RankBean> top3List = new ArrayList<>();
                                List<CommunityTopBean.RankBean> topAfter3List = new ArrayList<>();
                                if (!communityTopBean.getCreateRank().isEmpty()) {
                                    // Example: with seven ranked entries, indices 0 to 2 go to
                                    // top3List and indices 3 to 6 go to topAfter3List; with two
                                    // entries, top3List holds both and topAfter3List stays empty.
                                    for (int i = 0; i < communityTopBean.getCreateRank().size(); i++) {
                                        if (i < 3) {
                                            top3List.add(communityTopBean.getCreateRank().get(i));
                                        } else {
                                            topAfter3List.add(communityTopBean.getCreateRank().get(i));
                                        }
                                    }
                                }
                                // The request's page and week types are copied onto the bean
                                // before it reaches the view.
                                communityTopBean.setPageType(pageType);
                                communityTopBean.setWeekType(weekType);
                                // The bean's rank list is replaced by only the top three, so after
                                // this line the bean no longer holds the full ranking.
                                communityTopBean.setCreateRank(top3List);
                                // The header goes as a one-element list wrapping the modified
                                // bean, and the remaining entries go as the second argument.
                                view.setList(Arrays.asList(communityTopBean), topAfter3List);
                            } else {
                                view.setList(null, Collections.<CommunityTopBean.RankBean>emptyList());

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On failure the view gets the same null header and empty list as an
                        // unsuccessful code, so it cannot tell the two paths apart.
                        if (view != null) {
                            view.dimissLoading();
                            view.setList(null, Collections.<CommunityTopBean.RankBean>emptyList());
                        }
                    }

                });
    }

    /**
     * Follows or unfollows a user shown among the top three. It is the same request as
     * followTopUser, but it reports through followTop3Result instead of followTopResult.
     */
    public void followTop3User(String followUserId){
        String userId = UserLoginInfo.getInstance().getUserId();
        // A missing login becomes an empty id rather than a redirect to login, and the request is
        // still sent.
        if (TextUtils.isEmpty(userId)){
            userId = "";
        }
        CommunityModul
                .getInstance()
                .followUser(userId,followUserId)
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
                        if (view != null) {
                            view.dimissLoading();
                            if (baseBean != null) {
                                // One request can answer with either follow success or
                                // cancel-follow success; the returned code goes to the view
                                // together with the target id, so the view can show the new state.
                                if (baseBean.getCode() == DkwConstants.FOLLOW_SUCCESS || baseBean.getCode() == DkwConstants.CANCEL_FOLLOW_SUCCESS) {
                                    view.followTop3Result(followUserId,baseBean.getCode());
                                } else {
                                    // Any other code shows the server's message as a toast and
                                    // leaves the view unchanged.
                                    ToastUtil.showToast(baseBean.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A failed follow request only dismisses loading; no result reaches the
                        // view.
                        if (view != null) {
                            view.dimissLoading();
                        }
                    }
                });
    }

    /**
     * Same flow as followTop3User, except that the result goes to followTopResult.
     */
    public void followTopUser(String followUserId){
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)){
            userId = "";
        }
        CommunityModul
                .getInstance()
                .followUser(userId,followUserId)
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
                        if (view != null) {
                            view.dimissLoading();
                            if (baseBean != null) {
                                if (baseBean.getCode() == DkwConstants.FOLLOW_SUCCESS || baseBean.getCode() == DkwConstants.CANCEL_FOLLOW_SUCCESS) {
                                    // The code passed here tells the view whether the user is now
                                    // followed or unfollowed.
                                    view.followTopResult(followUserId,baseBean.getCode());
                                } else {
                                    ToastUtil.showToast(baseBean.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // As in followTop3User, errors only end the loading state.
                        if (view != null) {
                            view.dimissLoading();
                        }
                    }
                });
    }

}
