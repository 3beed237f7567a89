/*
 * Drives a game detail screen through five requests: game info, navigation tabs, following or
 * unfollowing the game's circle, reserving an upcoming game, and checking creator state. Each
 * request runs through its own model with the same retry and scheduler chain. Results go to an
 * attached GameInfoView, and most callbacks check that view for null before using it, so a
 * response after detachView is mostly dropped. attachView creates the composite that every
 * subscription joins and must run before any request. detachView disposes that composite, which
 * cancels requests still in flight.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.bean.NavigationBean;
import com.dranoren.dkwgames.bean.SubmitResultBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.GameInfoView;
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

public class GameDetailPresenter implements BasePresenter {

    private GameInfoView gameInfoView;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        this.disposable = new CompositeDisposable();
        this.gameInfoView = (GameInfoView) view;
    }

    @Override
    public void detachView() {
        if (null != this.gameInfoView) {
            this.gameInfoView = null;
        }
        if (!this.disposable.isDisposed()) {
            this.disposable.clear();
            this.disposable.dispose();
        }
    }

    /**
     * A missing user name is sent as an empty string, so the info request is still made for
     * signed-out users.
     */
    public void getGameInfo(String alias) {
        String userName = UserLoginInfo.getInstance().getUser_name();
        if (userName == null) {
            userName = "";
        }

        GameInfoModul.getInstance()
                .getGameInfo(alias, userName)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameInfoBean gameInfoBean) {
                        if (null != gameInfoView) {
                            // Info counts as valid only when both alias and name are non-empty.
                            // Otherwise the view gets null, just as on a request error, so
                            // setGameInfo must accept null.
                            if (!TextUtils.isEmpty(gameInfoBean.getData().getAlias()) && !TextUtils.isEmpty(gameInfoBean.getData().getName())) {
                                gameInfoView.setGameInfo(gameInfoBean);
                            } else {
                                gameInfoView.setGameInfo(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (null != gameInfoView) {
                            gameInfoView.setGameInfo(null);
                        }
                    }
                });
    }

    public void getNavigationList(String alias) {
        // "info" is passed as a fixed literal, so only the alias varies between calls.
        GameInfoModul.getInstance()
                .getNavigationList("info", alias)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<NavigationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(NavigationBean navigationBean) {
                        // A null data list throws inside the loop and is caught here, so the view
                        // gets no call.
                        try {
                            if (null != gameInfoView && null != navigationBean) {
                                List<NavigationBean.DataBean> dataBeans = navigationBean.getData();
                                // There is one flag per known tab type. A type not listed still
                                // adds its title but sets no flag. For example, data [{name A,
                                // type info}, {name B, type comment}] gives titles [A, B], with
                                // info and comment true and the other three false.
                                boolean info = false, strategy = false, community = false, comment = false, deal = false;
                                List<String> titleStr = new ArrayList<>();
                                //ps:info 介绍  strategy:攻略 community：社区圈子  comment:评论区
                                for (NavigationBean.DataBean bean : dataBeans) {
                                    titleStr.add(bean.getName());
                                    if ("info".equals(bean.getType())) {
                                        info = true;
                                    } else if ("strategy".equals(bean.getType())) {
                                        strategy = true;
                                    } else if ("comment".equals(bean.getType())) {
                                        comment = true;
                                    } else if ("community".equals(bean.getType())) {
                                        community = true;
                                    } else if ("deal".equals(bean.getType())) {
                                        deal = true;
                                    }
                                }
                                // An empty tab list sends nothing, which leaves the view's
                                // existing navigation in place.
                                if (titleStr.size() > 0){
                                    // The flags are passed in the order info, strategy, comment,
                                    // community, deal, which is not their declaration order. Keep
                                    // this order matched to setNavigationList's parameters.
                                    gameInfoView.setNavigationList(titleStr.toArray(new String[0]), info, strategy, comment, community, deal);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * The action sent depends on the current state: a game already followed sends "undo",
     * otherwise "attention" is sent.
     */
    public void followGame(String alias, boolean isFollowed) {
        String action = "attention";
        if (isFollowed) {
            action = "undo";
        }
        String userName = UserLoginInfo.getInstance().getUser_name();

        CircleModul.getInstance()
                .followCircle(userName, alias, action)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<SubmitResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(SubmitResultBean submitResultBean) {
                        if (null != gameInfoView) {
                            // Only the two focus result codes reach the view, each with the new
                            // count and alias. Any other code is ignored, and so are request
                            // errors.
                            if (submitResultBean.getCode() == DkwConstants.RESULT_FOCUS) {
                                //关注成功
                                gameInfoView.followGameResult(submitResultBean.getCode(), submitResultBean.getNum(), submitResultBean.getAlias());
                            } else if (submitResultBean.getCode() == DkwConstants.RESULT_FOCUS_CANCEL) {
                                //取消关注成功
                                gameInfoView.followGameResult(submitResultBean.getCode(), submitResultBean.getNum(), submitResultBean.getAlias());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * Loading is shown before the request, and both the success and the error path dismiss it.
     */
    public void reserveUpcomingGame(String alias) {
        String userId = UserLoginInfo.getInstance().getUserId();
        gameInfoView.showLoading();
        GameInfoModul.getInstance()
                .reserveUpcomingGame(userId, alias)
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
                        gameInfoView.dimissLoading();
                        if (null != gameInfoView && null != bean) {
                            // Only HttpConstants.RESULT_SUCCESS_15 counts as a successful
                            // reservation. Any other code reports false with the server's message.
                            // The alias is echoed back in both cases so the view knows which game
                            // the result concerns.
                            if (HttpConstants.RESULT_SUCCESS_15 == bean.getCode()) {
                                gameInfoView.subscribeResult(true, bean.getMessage(), alias);
                            } else {
                                gameInfoView.subscribeResult(false, bean.getMessage(), alias);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (null != gameInfoView) {
                            gameInfoView.dimissLoading();
                        }
                    }
                });
    }

    /**
     * This method never calls showLoading itself. The dismiss calls in its callbacks close
     * whatever loading state the caller opened.
     */
    public void checkCreatorState(String type, String alias, String id){
        String userId = UserLoginInfo.getInstance().getUserId();
        // A null or empty user id is sent as an empty string, so the check still runs for
        // signed-out users.
        if (TextUtils.isEmpty(userId)){
            userId = "";
        }
        CommunityModul.getInstance()
                .creatorCheck(userId,type,alias,id)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CreatorCheckBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CreatorCheckBean creatorCheckBean) {
                        if (null != gameInfoView && null != creatorCheckBean){
                            gameInfoView.dimissLoading();
                            gameInfoView.checkCreatorResult(creatorCheckBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (null != gameInfoView){
                            gameInfoView.dimissLoading();
                            // Only a "submit" check shows an error toast. Other types fail
                            // silently apart from dismissing loading.
                            if ("submit".equals(type)){
                                ToastUtil.showToast("请求出错");
                            }
                        }
                    }
                });
    }

}
