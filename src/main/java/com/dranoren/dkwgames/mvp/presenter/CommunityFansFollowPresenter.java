/*
 * Loads a user's fan or follow list from CommunityModul and lets the logged-in user follow or
 * unfollow another user, with results going to a CommunityFansFollowView. attachView must run
 * before any request, because it creates the CompositeDisposable that every onSubscribe adds to.
 * detachView drops the view and disposes that composite, which cancels requests still in flight.
 * Every callback checks the view for null first, so responses that arrive after detach do nothing.
 * Both requests are wrapped in RxJavaRetryWhere and composed with RxSchedulers.observableIO2Main
 * before they subscribe.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CommunityFansFollowBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CommunityFansFollowView;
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

/**
 * 加载圈子 粉丝/关注 列表
 */

public class CommunityFansFollowPresenter implements BasePresenter {
    private CommunityFansFollowView view;
    /**
     * Tracks the Disposable of every request. It is replaced by a fresh instance on each
     * attachView, so a presenter that was detached can be attached and used again.
     */
    private CompositeDisposable disposable;
    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (CommunityFansFollowView) view;
    }

    @Override
    public void detachView() {
        if (view != null)
            view = null;
        // The isDisposed guard makes a second detachView a no-op. clear cancels the tracked
        // requests, and dispose makes any later add dispose its argument at once.
        if (!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }


    /**
     * 获取圈子粉丝列表\关注列表
     * @param authorId 查看用户ID
     * @param userId 当前用户id
     * @param cursor 分页
     * @param sort  排序
     */

    public void getFansFollerList(String authorId,String userId,String cursor,String sort) {
        // The presenter does not choose between fans and follows. It passes the four strings
        // through unchanged, followed by a constant "10".
        CommunityModul.getInstance().getFansFollerList(authorId,userId,cursor,sort,"10")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CommunityFansFollowBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription lets detachView cancel this request if the
                        // screen goes away first.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityFansFollowBean bean) {
                        if (view != null){
                            // Loading is dismissed on every response, and setList is called in
                            // each branch: the server rows on RESULT_SUCCESS_15, otherwise a new
                            // empty ArrayList.
                            view.dimissLoading();
                            if (bean != null){
                                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15){
                                    view.setList(bean.getRow());
                                }else {
                                    // A failing code shows the server message before the empty
                                    // list is set.
                                    ToastUtil.showToast(bean.getMessage());
                                    view.setList(new ArrayList<>());
                                }
                            }else {
                                view.setList(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null){
                            view.dimissLoading();
                            // Errors also end in an empty list, but show no toast.
                            view.setList(new ArrayList<>());
                        }
                    }
                });
    }


    /**
     * The same call can return either FOLLOW_SUCCESS or CANCEL_FOLLOW_SUCCESS. followResult
     * receives that code, so the view can tell which one happened.
     */
    public void followUser(Context context,String authorId){
        String userId = UserLoginInfo.getInstance().getUserId();
        // Without a logged-in user id no request is sent. The context is used both to show the
        // not-logged-in toast and to open the login screen.
        if (TextUtils.isEmpty(userId)){
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }

        CommunityModul.getInstance().followUser(userId,authorId)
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
                        if (view != null){
                            view.dimissLoading();
                            if (bean != null){
                                // Only these two codes count as success. Any other code shows the
                                // server message, and a null bean only dismisses loading.
                                if (bean.getCode() == DkwConstants.FOLLOW_SUCCESS || bean.getCode() == DkwConstants.CANCEL_FOLLOW_SUCCESS){
                                    view.followResult(bean.getCode());
                                }else {
                                    ToastUtil.showToast(bean.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null){
                            view.dimissLoading();
                        }
                    }
                });
    }
}
