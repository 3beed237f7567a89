/*
 * Drives a cloud game session for the attached view. startGame asks for a session and for the
 * game's details in parallel, stopGame ends a session, and initMessageChannel listens for JSON
 * messages from the running game. A "msg_login" message is answered with the stored user's login
 * data over the same channel, and a "msg_pay" message opens the payment client through the view.
 * attachView must run before the requests because it creates the CompositeDisposable each
 * subscription joins. detachView nulls the view and cancels pending requests but leaves the
 * message channel listener in place.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CloudGameBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.bean.MCCMessageBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.CloudGameView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.google.gson.Gson;
import com.volcengine.cloudgame.VeGameEngine;
import com.volcengine.cloudphone.apiservice.IMessageChannel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CloudGamePresenter implements BasePresenter {

    /**
     * Set by attachView and cleared by detachView. Some callbacks check it for null before use.
     */
    private CloudGameView view;

    private CompositeDisposable disposable;

    /**
     * Assigned only by initMessageChannel. sendLoginMessage uses it, and sendLoginMessage is
     * reached only from the listener registered on this channel.
     */
    private IMessageChannel mMessageChannel;

    @Override
    public void attachView(BaseView topView) {
        disposable = new CompositeDisposable();
        view = (CloudGameView) topView;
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
     * The loading indicator shown here is dismissed in onComplete, after both merged requests have
     * finished.
     */
    public void startGame(final String gameId) {
        view.showLoading("正在启动游戏");

        // Both values are read once, before the requests start. A user change during the call does
        // not affect them.
        String userId = UserLoginInfo.getInstance().getUserId();
        String user_name = UserLoginInfo.getInstance().getUser_name();

        // merge runs startGame and getGameInfo at the same time, and their results can arrive in
        // either order. Both are BaseBean subtypes, so onSuccess tells them apart with instanceof.
        // Each request has its own retryWhen, so a failing request repeats only itself.
        Observable.merge(GameInfoModul.getInstance().startGame(userId, gameId).retryWhen(new RxJavaRetryWhere())
                , GameInfoModul.getInstance().getGameInfo(gameId, user_name).retryWhen(new RxJavaRetryWhere()))
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (view != null) {
                            if (bean instanceof CloudGameBean) {
                                // A CloudGameBean with any code other than RESULT_SUCCESS_15 shows
                                // its message as a toast and does not update the view's session
                                // data.
                                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    CloudGameBean cloudGameBean = (CloudGameBean) bean;
                                    view.setCloudGameInfo(cloudGameBean.getData());
                                } else {
                                    ToastUtil.showToast("" + bean.getMessage());
                                }
                            } else if (bean instanceof GameInfoBean) {
                                GameInfoBean gameInfoBean = (GameInfoBean) bean;
                                // Game info missing its data, its alias or its name is passed as
                                // null, so the view treats it as unavailable.
                                if (gameInfoBean.getData() == null
                                        || TextUtils.isEmpty(gameInfoBean.getData().getAlias())
                                        || TextUtils.isEmpty(gameInfoBean.getData().getName())) {
                                    view.setGameInfo(null);
                                } else {
                                    // Only game info with data, a non-empty alias and a non-empty
                                    // name reaches the view unchanged.
                                    view.setGameInfo(gameInfoBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        LogUtil.e("CloudGamePresenter startGame onError");
                        // Logs the failure and tells the view the request failed.
                        view.requestDataFail();
                    }

                    // merge completes only after both sources have completed, so this runs once
                    // per startGame. It runs whatever result codes onSuccess saw.
                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.dimissLoading();
                            view.setCloudGameStart();
                        }
                    }
                });
    }


    /**
     * Sends the user id, game id and instance id to stop the session. The loading indicator shown
     * here is dismissed on both outcomes.
     */
    public void stopGame(String gameId, String instenceId) {
        view.showLoading("正在退出游戏");
        String userId = UserLoginInfo.getInstance().getUserId();
        GameInfoModul.getInstance().stopGame(userId, gameId, instenceId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Any response counts as stopped, whatever its code. The Handler binds to
                        // the looper of the thread running onSuccess and waits 300 ms before
                        // acting.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The view is checked inside the delayed task, so a detach during
                                // the 300 ms wait suppresses the callback.
                                if (view != null) {
                                    view.dimissLoading();
                                    view.stopGameResult();
                                }
                            }
                        }, 300);
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        LogUtil.e("CloudGamePresenter stopGame onError");
                        // On failure the view gets requestDataFail instead of stopGameResult.
                        if (view != null) {
                            view.dimissLoading();
                            view.requestDataFail();
                        }
                    }
                });
    }

    /**
     * Parses a channel payload into an MCCMessageBean. Gson returns null for a null payload, and
     * an empty bean is substituted so callers can read getA without a null check. Malformed JSON
     * throws from fromJson and is not caught here.
     */
    private MCCMessageBean getMCCMessage(String payload) {
        Gson gson = new Gson();
        MCCMessageBean bean = gson.fromJson(payload, MCCMessageBean.class);
        if (bean == null) {
            bean = new MCCMessageBean();
        }
        return bean;
    }

    /**
     * 初始化消息信道
     */
    public void initMessageChannel(final String gamePkgName) {
        // If the engine returns no channel, no listener is registered and no game messages are
        // handled.
        mMessageChannel = VeGameEngine.getInstance().getMessageChannel();
        if (mMessageChannel != null) {
            mMessageChannel.setMessageListener(new IMessageChannel.IMessageReceiver() {
                @Override
                public void onSentResult(boolean reliable, String messageId) {
                    LogUtil.d("[onSentResult] success: " + reliable + ", messageId: " + messageId);
                }

                @Override
                public void ready() {
                    LogUtil.d("[ready]");
                }

                @Override
                public void onError(int error, String msg) {
                    LogUtil.d("[onError] errorCode: " + error + ", errorMessage: " + msg);
                }

                @Override
                public void onRemoteOnline(String uid) {
                    LogUtil.d("[onRemoteOnline] channelUid: " + uid);
                }

                @Override
                public void onRemoteOffline(String uid) {
                    LogUtil.d("[onRemoteOffline] channelUid: " + uid);
                }

                @Override
                public void onReceiveBinaryMessage(IMessageChannel.IChannelBinaryMessage message) {
                    // binary messages are ignored
                }

                @Override
                public void onReceiveMessage(IMessageChannel.IChannelMessage message) {
                    LogUtil.d("[onReceiveMessage] message: " + message);
                    // Dispatches on the message's a field: "msg_login" triggers a login reply,
                    // "msg_pay" starts payment, and any other value is only logged.
                    MCCMessageBean bean = getMCCMessage(message.getPayload());
                    if ("msg_login".equals(bean.getA())) {
                        sendLoginMessage(gamePkgName);
                    } else if ("msg_pay".equals(bean.getA())) {
                        //启动支付
                        handlePay(bean);
                    }
                }
            });
        }
    }

    private void sendLoginMessage(String gamePkgName) {
        // Reads the stored user record. An empty or null map sends nothing.
        HashMap<String, String> user = UserInfoDBModul.getInstance().getUserInfo();
        if (user != null && user.size() > 0) {
            String userId = user.get("userId");
            String phone = user.get("callNum");
            String accesstoken = user.get("accesstoken");
            String logintime = user.get("logintime");
            // The reply is sent only when a phone number is stored. userId, token and login time
            // may still be null in the message.
            if (!TextUtils.isEmpty(phone)) {
                MCCMessageBean bean = new MCCMessageBean();
                bean.setA("msg_login");
                bean.setCode(15);
                bean.setUserId(userId);
                bean.setPhone(phone);
                bean.setToken(accesstoken);
                bean.setLoginTime(logintime);
                bean.setCloud("android");
                Gson gson = new Gson();
                // Serialised to JSON and passed to sendMessage with true and the package name
                // given to initMessageChannel.
                mMessageChannel.sendMessage(gson.toJson(bean), true, gamePkgName);
            }
        }
    }

    private void handlePay(MCCMessageBean bean) {
        // Forwards the message's type and url to the view, which starts the payment client.
        view.startPayClient(bean.getType(), bean.getUrl());
    }

}
