/*
 * Drives a community plaza detail screen: it loads plaza info, applies for or queries creator
 * status, and toggles following the plaza, reporting each result to an attached
 * CommunityPlazaDetailView. All three requests share one CompositeDisposable created in
 * attachView, which must run before any of them. detachView nulls the view and disposes that
 * container. Plaza info and creator checks fall back to an empty user id when no one is logged in,
 * while the follow toggle is skipped entirely without one. Follow changes are also sent as
 * analytics events through UmengEventManager.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.CommunityPlazaDetailBean;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.bean.FocusResultBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CommunityPlazaDetailView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * The cast in attachView throws ClassCastException if the given view is not a
 * CommunityPlazaDetailView.
 */
public class CommunityPlazaDetailPresenter implements BasePresenter {
    private CommunityPlazaDetailView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (CommunityPlazaDetailView) view;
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
     * 获取社区广场详情
     * @param plazaId 广场id
     */
    public void getCommunityPlazaInfo(String plazaId) {
        // An empty id is sent when no one is logged in, so the detail request still goes out.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        CommunityModul.getInstance().getCommunityPlazaInfo(userId, plazaId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<CommunityPlazaDetailBean>observableIO2Main())
                .subscribe(new MyRxObserver<CommunityPlazaDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityPlazaDetailBean communityPlazaDetailBean) {
                        if (view != null) {
                            // A success code hands the whole bean to the view. A failed code only
                            // shows a toast, and a null bean does nothing. No path here calls
                            // dimissLoading.
                            if (communityPlazaDetailBean != null && communityPlazaDetailBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                view.setPlazaInfo(communityPlazaDetailBean);
                            } else if (communityPlazaDetailBean != null) {
                                ToastUtil.showToast(communityPlazaDetailBean.getMessage());
                            }
                        }
                    }

                    // Errors give the view no callback.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }


    /**
     * 申请成为创作者或者查询创作者状态
     * @param type 类型，submit=申请
     */
    public void checkCreatorState(String type, String gameId, String remark) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        // type chooses between applying and querying. gameId and remark are passed through
        // unchanged.
        CommunityModul.getInstance().creatorCheck(userId, type, gameId,remark)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<CreatorCheckBean>observableIO2Main())
                .subscribe(new MyRxObserver<CreatorCheckBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CreatorCheckBean creatorCheckBean) {
                        // The whole bean goes to the view whatever its code, so the view has to
                        // read the status itself. A null bean produces no call at all, not even
                        // dimissLoading.
                        if (view != null && creatorCheckBean != null) {
                            view.dimissLoading();
                            view.checkCreatorResult(creatorCheckBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            // The error toast is shown only for a "submit" request. A plain status
                            // query only dismisses loading.
                            if ("submit".equals(type)) {
                                ToastUtil.showToast("请求出错");
                            }
                        }
                    }
                });
    }

    // 社区广场关注与取关
    public void focusPlaza(final String plazaId) {
        String userId = UserLoginInfo.getInstance().getUserId();
        // Without a login the method returns before any request, so the view gets no result.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The request carries no target state. The reply's is_focus tells which state resulted.
        CommunityModul.getInstance().communityPlazaFocus(userId, plazaId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<FocusResultBean>observableIO2Main())
                .subscribe(new MyRxObserver<FocusResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(FocusResultBean focusResultBean) {
                        if (view != null) {
                            if (focusResultBean != null && focusResultBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                // An is_focus of "1" is reported as followed. Every other value,
                                // including null, is reported as "0". Both branches log the same
                                // community_plaza_follow event, keyed "follow" or "unfollow" with
                                // the plaza id appended.
                                if ("1".equals(focusResultBean.getIs_focus())) {
                                    view.focusPlazaResult("1");
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("follow", "用户关注广场 - " + plazaId);
                                    UmengEventManager.getInstance().onUmengMultiEvent("community_plaza_follow", map);
                                } else {
                                    view.focusPlazaResult("0");
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("unfollow", "用户取关广场 - " + plazaId);
                                    UmengEventManager.getInstance().onUmengMultiEvent("community_plaza_follow", map);
                                }
                            } else if (focusResultBean != null) {
                                // A failed code shows the server message and does not call
                                // focusPlazaResult, so the view keeps its current follow state.
                                ToastUtil.showToast(focusResultBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }
}
