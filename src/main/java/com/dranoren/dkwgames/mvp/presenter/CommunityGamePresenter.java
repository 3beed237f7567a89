/*
 * Drives a game's community page. It loads the game info by alias, follows or unfollows the
 * community, reserves an upcoming game and checks the creator-center entry, all through
 * CommunityModul or GameInfoModul, with results going back to a CommunityGameView. attachView must
 * run first, because each onSubscribe adds to the CompositeDisposable it creates. detachView nulls
 * the view and disposes that composite, cancelling pending requests. The user id is read from
 * UserLoginInfo on every call: two methods send an empty id for guests, and followCommunity sends
 * nothing without one.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CommunityGameInfoBean;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.CommunityGameView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CommunityGamePresenter implements BasePresenter {
    private CompositeDisposable disposable;
    private CommunityGameView view;
    @Override
    public void attachView(BaseView view) {
        // A new composite is created on each attach, so a presenter that was detached earlier can
        // subscribe again.
        disposable = new CompositeDisposable();
        this.view = (CommunityGameView) view;
    }

    @Override
    public void detachView() {
        if (view != null)
            view = null;
        // The isDisposed guard makes a repeated detachView do nothing.
        if (!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 获取圈子游戏信息
     */

    public void communityGameInfo(String alias) {
        // Guests still get the game info, with an empty string sent in place of the id.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            //用户未登录
            userId = "";
        }

        CommunityModul.getInstance().communityGameInfo(userId,alias)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CommunityGameInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityGameInfoBean communityGameInfoBean) {
                        if (view != null){
                            // setGameInfo receives the whole bean, not just part of it. Any other
                            // code shows the server message instead.
                            if (communityGameInfoBean != null && communityGameInfoBean.getCode() == HttpConstants.RESULT_SUCCESS_15){
                                view.setGameInfo(communityGameInfoBean);
                            }else {
                                ToastUtil.showToast(communityGameInfoBean.getMessage());
                            }
                        }
                    }

                    // Failures are not reported: neither the view nor the user hears about them.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * 关注或取关圈子
     */
    public void followCommunity(String alias) {
        String userId = UserLoginInfo.getInstance().getUserId();
        // Without a logged-in user the method returns silently, with no toast and no login prompt,
        // unlike followUser in the fans presenter.
        if (TextUtils.isEmpty(userId))  return;

        CommunityModul.getInstance().followCommunity(userId,alias)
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
                        if (view != null){
                            // The server code gives the direction. FOLLOW_SUCCESS becomes "1" and
                            // CANCEL_FOLLOW_SUCCESS becomes "0" for followGameResult. Each one
                            // logs a "community_game_follow" event whose single map key, "follow"
                            // or "unfollow", carries the alias in its value.
                            if (baseBean!= null && (baseBean.getCode() == DkwConstants.FOLLOW_SUCCESS || baseBean.getCode() == DkwConstants.CANCEL_FOLLOW_SUCCESS)){
                                if (baseBean.getCode() == DkwConstants.FOLLOW_SUCCESS) {
                                    //关注成功
                                    view.followGameResult("1");

                                    Map<String,String> map = new HashMap<>();
                                    map.put("follow","用户关注游戏 - " + alias);
                                    UmengEventManager.getInstance().onUmengMultiEvent("community_game_follow",map);
                                }
                                else if (baseBean.getCode() == DkwConstants.CANCEL_FOLLOW_SUCCESS) {
                                    //取关成功
                                    view.followGameResult("0");

                                    Map<String,String> map = new HashMap<>();
                                    map.put("unfollow","用户取关游戏 - " + alias);
                                    UmengEventManager.getInstance().onUmengMultiEvent("community_game_follow",map);
                                }
                            }else {
                                // Any other code only shows the server message, and
                                // followGameResult is not called.
                                ToastUtil.showToast(baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    //预约即将开服下载
    public void reserveUpcomingGame(String alias){
        // showLoading runs before the request. Each callback below dismisses loading while a view
        // is attached, including when the bean is null.
        String userId = UserLoginInfo.getInstance().getUserId();
        view.showLoading();
        GameInfoModul.getInstance().reserveUpcomingGame(userId,alias)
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
                            if (bean!=null){
                                // Both outcomes go to subscribeResult with the server message and
                                // the alias; only the boolean tells them apart.
                                if (HttpConstants.RESULT_SUCCESS_15 == bean.getCode()){
                                    view.subscribeResult(true,bean.getMessage(),alias);
                                }else {
                                    view.subscribeResult(false,bean.getMessage(),alias);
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


    //创作者中心 入口申请检测
    public void checkCreatorState(String type,String name,String alias){
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)){
            userId = "";
        }
        // type, name and alias pass straight through. Guests send an empty user id instead of
        // being stopped.
        CommunityModul.getInstance().creatorCheck(userId,type,name,alias)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CreatorCheckBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CreatorCheckBean bean) {
                        // The bean is handed over whatever its code, so the view decides what the
                        // check result means. A null bean calls neither method.
                        if (view != null && bean != null){
                            view.dimissLoading();
                            view.checkCreatorResult(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null){
                            view.dimissLoading();
                            // Only a "submit" check tells the user that it failed. Other types
                            // just dismiss loading.
                            if ("submit".equals(type)){
                                ToastUtil.showToast("请求出错");
                            }
                        }
                    }
                });
    }

}
