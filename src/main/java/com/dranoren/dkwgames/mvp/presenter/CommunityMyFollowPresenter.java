/*
 * Fetches the communities the current user follows, fifteen per page, and hands them to an
 * attached CommunityMyFollowView. attachView creates the CompositeDisposable that getMyCommunity's
 * subscription joins, so it must run first. detachView clears the view and disposes pending
 * requests. Every reply, success or error, ends with dimissLoading and one setMyCommunityList
 * call, using an empty list whenever there is no usable data.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.MyCommunityBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CommunityMyFollowView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CommunityMyFollowPresenter implements BasePresenter {
    private CommunityMyFollowView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (CommunityMyFollowView) view;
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
     * 获取我关注的社区
     * @param condition 查询条件
     * @param page 请求的页码
     */
    public void getMyCommunity(String condition, int page) {
        // A user who is not logged in sends an empty user id rather than null.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        // The last argument fixes the page size at 15. condition and page are passed through
        // unchanged.
        CommunityModul.getInstance().getMyCommunity(userId, condition, page, 15)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<MyCommunityBean>observableIO2Main())
                .subscribe(new MyRxObserver<MyCommunityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Tracking this subscription lets detachView cancel the request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(MyCommunityBean myCommunityBean) {
                        if (view != null) {
                            view.dimissLoading();
                            if (myCommunityBean != null) {
                                // A non-success code shows the server message and still gives the
                                // view an empty list.
                                if (myCommunityBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    view.setMyCommunityList(myCommunityBean.getData());
                                } else {
                                    ToastUtil.showToast(myCommunityBean.getMessage());
                                    view.setMyCommunityList(new ArrayList<MyCommunityBean.DataBean>());
                                }
                            } else {
                                // A null bean is handled like a failed code, only without the
                                // toast.
                                view.setMyCommunityList(new ArrayList<MyCommunityBean.DataBean>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            // Network or parsing errors end in the same state as a failed code,
                            // apart from the toast.
                            view.setMyCommunityList(new ArrayList<MyCommunityBean.DataBean>());
                        }
                    }
                });
    }
}
