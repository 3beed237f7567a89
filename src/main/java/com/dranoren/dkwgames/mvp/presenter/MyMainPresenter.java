package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.MyGameBean;
import com.dranoren.dkwgames.bean.NewIsReadBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.modul.http.MyMainModul;
import com.dranoren.dkwgames.mvp.modul.http.NewsModul;
import com.dranoren.dkwgames.mvp.view.MyMainView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.MyUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for MyMainView. view and disposable are used only between attachView and detachView.
 * Each request adds its subscription to disposable, so detaching cancels any request still
 * pending.
 */
public class MyMainPresenter implements BasePresenter {
    private MyMainView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // A new CompositeDisposable is made on every attach. A disposed one disposes anything
        // added to it at once, so re-attaching after detachView needs a fresh instance.
        disposable = new CompositeDisposable();
        this.view = (MyMainView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            this.view = null;
        }
        // clear() cancels the pending requests. dispose() then makes any later add() dispose its
        // argument at once, so a request started after detach never calls back.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * A logged-out user gets three empty strings, so the view is reset instead of keeping earlier
     * values.
     */
    public void setUserAssetInformation(){
        if(view == null){
            return;
        }
        if (UserLoginInfo.getInstance().isLoginState()){
            view.setUserAssetInformation(MyMainModul.getInstance().getLevelName(),MyMainModul.getInstance().getAmount(),
                    MyMainModul.getInstance().getCoin());
        }else {
            view.setUserAssetInformation("","","");
        }
    }

    /**
     * Returns without a user id, so the unread badge stays as it was last shown.
     */
    public void getNewsIsRead(){
        String userId = UserLoginInfo.getInstance().getUserId();
        if(TextUtils.isEmpty(userId)){
            return;
        }
        NewsModul.getInstance().newsIsRead(userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<NewIsReadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(NewIsReadBean newIsReadBean) {
                        // Only code 15 with non-null data updates the badge. view is checked
                        // because it may have been detached while the request ran.
                        if(newIsReadBean.getCode() == HttpConstants.RESULT_SUCCESS_15 && newIsReadBean.getData() != null && view != null){
                            int number = Integer.valueOf(newIsReadBean.getData().getCount());
                            if(number > 0){
                                // Counts above 99 are capped for display: 150 shows "99+", 7 shows
                                // "7" (the server string as is).
                                view.setNewsIsRead(true ,number > 99 ? "99+" : newIsReadBean.getData().getCount());
                            }else {
                                view.setNewsIsRead(false ,"");
                            }
                            // Only a positive point overwrites the stored growth value. 0 or below
                            // leaves it unchanged.
                            if (newIsReadBean.getData().getPoint()>0){
                                UserLoginInfo.getInstance().setGrowthValue(newIsReadBean.getData().getPoint());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable error) {

                    }
                });
    }

    /**
     * Stores the fresh user info first. The view calls below read it back from UserLoginInfo, so
     * setUserLoginInfo must run before them. Loading is dismissed on success and on error.
     */
    public void getUserInfo(){
        MyUtils.getAndSaveUserInfo(new MyRxObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                MyUtils.setUserLoginInfo(userInfoBean);
                if(view != null) {
                    view.dimissLoading();
                    view.setBirthWelfare(UserLoginInfo.getInstance().getBirthdayIconUrl());
                    setUserAssetInformation();
                }
            }

            @Override
            public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable error) {
                if(view != null){
                    view.dimissLoading();
                }
            }
        });
    }

    /**
     * Still runs when logged out, with an empty user id. The "playing" result is passed on to
     * myRecommendGameList, which appends the "recommended" result, so the view gets one merged
     * list.
     */
    public void myGameList(){
        String userId = UserLoginInfo.getInstance().getUserId();
        if(TextUtils.isEmpty(userId)){
            userId = "";
        }
        CommunityModul.getInstance().myGameList("playing","1","2",userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<MyGameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(MyGameBean myGameBean) {
                        // On a non-15 code or an error the chain stops here, and no list reaches
                        // the view.
                        if(view != null && myGameBean != null && myGameBean.getCode() == HttpConstants.RESULT_SUCCESS_15){
                            myRecommendGameList(myGameBean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable error) {

                    }
                });
    }

    /**
     * Appends the recommended games to list in place, then hands list to the view. The view never
     * receives null: it gets an empty ArrayList when there is nothing to show.
     */
    public void myRecommendGameList(List<RowsBean> list) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if(TextUtils.isEmpty(userId)){
            userId = "";
        }
        CommunityModul.getInstance().myGameList("recommended","1","3",userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<MyGameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(MyGameBean myGameBean) {
                        if (view != null) {
                            if(myGameBean != null && myGameBean.getCode() == HttpConstants.RESULT_SUCCESS_15){
                                if(myGameBean.getList() != null && myGameBean.getList().size() > 0){
                                    // Only the first recommended entry gets setPick(true).
                                    myGameBean.getList().get(0).setPick(true);
                                    list.addAll(myGameBean.getList());
                                }
                                view.setMyGameList(list);
                            }else if(list != null && list.size() > 0){
                                view.setMyGameList(list);
                            }else {
                                view.setMyGameList(new ArrayList<>());
                            }
                        }
                    }

                    // On error the same fallback applies: show the played games if any, else an
                    // empty list.
                    @Override
                    public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable error) {
                        if (view != null) {
                            if(list != null && list.size() > 0){
                                view.setMyGameList(list);
                            }else {
                                view.setMyGameList(new ArrayList<>());
                            }
                        }
                    }
                });
    }
}
