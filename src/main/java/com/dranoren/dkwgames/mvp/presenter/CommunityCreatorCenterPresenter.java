/*
 * Supplies the creator center screen with the user's community profile, banners, an activity list
 * and a list of picked posts, each from its own CommunityModul request. Every method reads the
 * user id from UserLoginInfo and sends an empty string when none is set, so the calls also run
 * without a login. List requests replace failures with an empty ArrayList, so an attached view
 * always gets a list, whereas a failed profile request shows a toast or nothing. Only
 * getCommunityUser and getPickList register their subscriptions with the CompositeDisposable that
 * detachView cancels.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.CommunityMainMyBean;
import com.dranoren.dkwgames.bean.CommunityPostListBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CommunityCreatorCenterView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CommunityCreatorCenterPresenter implements BasePresenter {
    private CommunityCreatorCenterView view;
    /**
     * Receives only subscriptions whose observers override onSubscribe; those of getBanner and
     * getActivityList never reach it.
     */
    private CompositeDisposable disposable;         //只管理部分Disposable

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (CommunityCreatorCenterView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        // Clear then dispose cancels pending profile and pick requests and leaves the composite
        // unusable until the next attachView.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getCommunityUser() {
        // A null or empty id becomes "", and the same id is sent in both positions of
        // getCommunityUser.
        String user_id = UserLoginInfo.getInstance().getUserId();

        if (TextUtils.isEmpty(user_id)) user_id = "";

        CommunityModul.getInstance().getCommunityUser(user_id, user_id).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CommunityMainMyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityMainMyBean bean) {
                        if (view != null) {
                            if (bean != null) {
                                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    view.setData(bean.getData());
                                } else {
                                    ToastUtil.showToast(bean.getMessage());
                                }
                                // Runs whatever the code when data is present, after either
                                // setData or the toast.
                                if (bean.getData() != null) view.setEarningsPrompt(bean.getData().getEarnings_last_time());
                            }
                        }
                    }

                    // An error leaves the view untouched, with no toast and no empty data, so it
                    // keeps whatever profile it showed before.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    /**
     * A non-success code shows the server message and then sets an empty banner list.
     */
    public void getBanner(String screenRotation) {
        String user_id = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(user_id)) user_id = "";

        CommunityModul.getInstance().getBanner(user_id, screenRotation).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<DiscountAreaBean>() {

                    // No onSubscribe override here, so this subscription stays outside disposable;
                    // only the view null check keeps a late result from reaching a detached
                    // screen.
                    @Override
                    public void onSuccess(DiscountAreaBean bean) {
                        if (view != null) {
                            if (bean != null) {
                                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    view.setBanner(bean.getData());
                                } else {
                                    ToastUtil.showToast(bean.getMessage());
                                    view.setBanner(new ArrayList<>());

                                }
                            } else {
                                view.setBanner(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.setBanner(new ArrayList<>());

                        }
                    }
                });
    }

    /**
     * mPage and mSize go to the request unchanged; each attached outcome stops both the loading
     * indicator and the refresh state before setting the list.
     */
    public void getActivityList(String activityType, String mPage, String mSize) {
        String user_id = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(user_id)) user_id = "";
        CommunityModul.getInstance().communityActivity(user_id, activityType, mPage, mSize).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<DiscountAreaBean>() {

                    // Like getBanner, this observer is not added to disposable, so detachView does
                    // not cancel it.
                    @Override
                    public void onSuccess(DiscountAreaBean bean) {
                        if (view != null) {
                            view.dimissLoading();
                            view.setRefreshing(false);
                            if (bean != null) {
                                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    view.setActivityList(bean.getData());
                                } else {
                                    ToastUtil.showToast(bean.getMessage());
                                    view.setActivityList(new ArrayList<>());

                                }
                            } else {
                                view.setActivityList(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            view.setRefreshing(false);
                            view.setActivityList(new ArrayList<>());

                        }
                    }
                });
    }

    /**
     * t_userId, page, limit and sort are sent as given.
     */
    public void getPickList(String t_userId, String page, String limit, String sort, Boolean isBoutique) {
        String user_id = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(user_id)) user_id = "";
        // "creator" fixes the list type, and the unused filters are sent as empty strings.
        // isBoutique is a boxed Boolean and is passed through as given, null included.
        CommunityModul.getInstance().getCommunityPostList(user_id, t_userId, "creator", page, limit, sort, "", "", "", "", "", isBoutique).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CommunityPostListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityPostListBean bean) {
                        if (view != null) {
                            if (bean != null) {
                                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    // Posts come from getRow rather than getData as in the other
                                    // responses here, and the list is handed over without a null
                                    // check.
                                    List<CommunityPostsDetailBean.DataBean> data = bean.getRow();
                                    view.setPickList(data);
                                } else {
                                    ToastUtil.showToast(bean.getMessage());
                                    view.setPickList(new ArrayList<>());

                                }
                            } else {
                                view.setPickList(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            // A failure clears the list shown to an empty one rather than leaving
                            // the previous posts.
                            view.setPickList(new ArrayList<>());
                        }
                    }
                });
    }
}
