/*
 * Backs a user's community home page. It loads the profile data of authorId as seen by userId, and
 * lets the current user follow or unfollow. Both requests add their subscription to the
 * CompositeDisposable created in attachView, so attachView must come first. detachView nulls the
 * view and disposes the composite, and callbacks check for a null view, so responses that arrive
 * late are dropped. While a view is attached, loading is dismissed on every response and every
 * error.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CommunityMainMyBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CommunityMainMyView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 圈子 我的页面
 */

public class CommunityMainMyPresenter implements BasePresenter {
    private CommunityMainMyView view;
    private CompositeDisposable disposable;
    @Override
    public void attachView(BaseView view) {
        // A new composite on each attach lets the presenter subscribe again after an earlier
        // detach.
        disposable = new CompositeDisposable();
        this.view = (CommunityMainMyView) view;
    }

    @Override
    public void detachView() {
        if (view != null)
            view = null;

        // The isDisposed guard keeps a second detachView from acting again.
        if (!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }


    /**
     * 获取用户主页信息
     * @param authorId 查看的用户id
     * @param userId 当前用户id
     */

    public void getCommunityUser(String authorId, String userId) {
       // Both ids are used exactly as the caller passes them. This method does not read
       // UserLoginInfo, unlike followUser below.
       CommunityModul.getInstance().getCommunityUser(authorId, userId)
               .retryWhen(new RxJavaRetryWhere())
               .compose(RxSchedulers.observableIO2Main())
               .subscribe(new MyRxObserver<CommunityMainMyBean>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       super.onSubscribe(d);
                       disposable.add(d);
                   }

                   @Override
                   public void onSuccess(CommunityMainMyBean bean) {
                       if (view != null){
                           view.dimissLoading();
                           // A null bean only dismisses loading. A failing code shows the server
                           // message, and setData is not called.
                           if (bean!=null){
                               if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15){
                                   // Only the data part of the bean goes to the view, not the code
                                   // or the message.
                                   view.setData(bean.getData());
                               }else {
                                   ToastUtil.showToast(bean.getMessage());
                               }
                           }
                       }
                   }

                   @Override
                   public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                       if (view != null)
                           view.dimissLoading();
                   }
               });


    }

    /**
     * 关注用户
     */

    public void followUser(String type){
        // Guests are not stopped. An empty user id is sent, and whatever code comes back is
        // handled below.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)){
            userId = "";
        }
        // The argument named type fills the same slot that the fans presenter fills with authorId.
        CommunityModul.getInstance().followUser(userId,type)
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
                                // FOLLOW_SUCCESS and CANCEL_FOLLOW_SUCCESS both go to followResult
                                // as the raw code, so the view can tell which happened. Any other
                                // code shows the server message.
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
                        if (view != null)
                            view.dimissLoading();
                    }
                });
    }
}
