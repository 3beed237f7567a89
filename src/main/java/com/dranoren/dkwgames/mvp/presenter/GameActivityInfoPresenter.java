/*
 * Backs an activity details screen with three requests: activity details, the related game's info,
 * and following or unfollowing that game. Each result goes to an ActivityDetailsView. The three
 * calls use different HTTP modules but share one CompositeDisposable, created in attachView and
 * disposed in detachView, which cancels any request still running. Each success callback checks
 * that the view is still attached before updating it. Errors are ignored without informing the
 * view.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.GameActivityInfoBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.mvp.modul.http.GameActivityModul;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.ActivityDetailsView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DkwConstants;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GameActivityInfoPresenter implements BasePresenter {
    /**
     * Nulled by detachView; every callback tests it before use.
     */
    private ActivityDetailsView activityDetailsView;
    private CompositeDisposable disposable;


    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        activityDetailsView = (ActivityDetailsView) baseView;
    }

    @Override
    public void detachView() {
        if (activityDetailsView != null) {
            activityDetailsView = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * user_id falls back to "" only when it is null; an empty id is sent as it is.
     */
    public void getActivityInfoById(String id) {
        String user_id= UserLoginInfo.getInstance().getUserId();
        if (user_id==null){
            user_id="";
        }
        GameActivityModul.getInstance().getGameActivityInfo(id,user_id)
                // 自定义重试
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameActivityInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameActivityInfoBean bean) {
                        if (activityDetailsView != null) {
                            // A null or empty id in the response is treated as no activity, so the
                            // view receives null instead of the bean.
                            if (!TextUtils.isEmpty(bean.getId())){
                                activityDetailsView.setActivityInfo(bean);
                            }else {
                                activityDetailsView.setActivityInfo(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable str) {
                    }
                });
    }

    public void getGameInfo(String id) {
        // The value from getUser_name is passed as the second argument of getGameInfo, with ""
        // used when it is null.
        String user_id= UserLoginInfo.getInstance().getUser_name();
        if (user_id==null){
            user_id="";
        }
        GameInfoModul.getInstance().getGameInfo(id,user_id)
                // 自定义重试
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameInfoBean bean) {
                        // The view is updated only when the game data carries a name; a response
                        // without a name leaves the view unchanged.
                        if (activityDetailsView != null && bean.getData().getName() !=null) {
                            activityDetailsView.setGameInfo(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable str) {
                    }
                });
    }

    /**
     * isFollow gives the current state: true sends "undo" to unfollow, and false sends "attention"
     * to follow.
     */
    public void followGame(String id,String user_name,boolean isFollow) {
        String operate="";
        if (isFollow){
            //取消关注
            operate="undo";
        }else {
            //关注
            operate="attention";
        }
        CircleModul.getInstance().followCircle(id,user_name,operate)
                // 自定义重试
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
                        if (activityDetailsView != null) {
                            // The returned code picks the label: RESULT_FOCUS gives "已关注" and
                            // RESULT_FOCUS_CANCEL gives "关注". Any other code sends nothing to the
                            // view.
                            if (bean.getCode()==DkwConstants.RESULT_FOCUS){
                                activityDetailsView.followGameResult("已关注");
                            }
                            if (bean.getCode()==DkwConstants.RESULT_FOCUS_CANCEL){
                                activityDetailsView.followGameResult("关注");
                            }

                        }
                    }

                    // A failed follow request sends no label to the view, so it keeps whatever it
                    // showed before.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable str) {
                    }
                });
    }
}
