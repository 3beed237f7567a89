/*
 * Runs the game-account purchase screen: it loads game details and shelf information, cancels a
 * transaction and toggles whether the user follows a game. attachView must be called before any
 * request, because it creates the CompositeDisposable that every request adds its subscription to.
 * detachView drops the view and disposes that set. Every request goes through RxJavaRetryWhere and
 * RxSchedulers.observableIO2Main. Every callback checks the view for null, so a result that
 * arrives after detaching is ignored.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CancelTransactionBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.bean.TransactionOrderInfoBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.mvp.view.PurchaseGameAccountView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class PurchaseGameAccountPresenter implements BasePresenter {

    private PurchaseGameAccountView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // A new CompositeDisposable is made on each attach. If a request runs before the first
        // attach, disposable.add in onSubscribe throws a NullPointerException.
        disposable = new CompositeDisposable();
        this.view = (PurchaseGameAccountView) view;
    }

    @Override
    public void detachView() {
        // detachView also assumes attachView has run, since it reads disposable without a null
        // check.
        if (view != null) view = null;
        // After dispose, RxJava's CompositeDisposable disposes anything added to it straight away.
        // Any request started after detaching is therefore cancelled as soon as it subscribes.
        if (!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 获取数据
     */
    public void getPageInfo(String gameId, String shelfId) {
        // A missing user name or id becomes an empty string, so the page still loads for a
        // logged-out user.
        String name = UserLoginInfo.getInstance().getUser_name();
        if (name == null) name = "";
        String userId = UserLoginInfo.getInstance().getUserId();
        if (userId == null) userId = "";

        if (view!=null) view.showLoading();

        Observable<? extends BaseBean> gameInfo = GameInfoModul.getInstance().getGameInfo(gameId, name);
        Observable<? extends BaseBean> orderInfo = TransactionModul.getInstance().getShelvesInfo(shelfId, userId);
        // merge emits the two responses in whichever order they finish, and each one goes
        // separately to onSuccess. If a retry is triggered, retryWhen on the merged stream
        // subscribes to both requests again, not just the one that failed.
        Observable.merge(gameInfo, orderInfo)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        if (view != null) {
                            // The loader is hidden on the first response, which may come before
                            // the other one.
                            view.dimissLoading();
                            if (data instanceof GameInfoBean){
                                GameInfoBean gameInfoBean = (GameInfoBean)data;
                                // Game info with a null data payload is dropped without any
                                // callback to the view.
                                if (gameInfoBean.getData() != null)
                                    view.gameInfoResult(gameInfoBean);
                            }else if (data instanceof TransactionOrderInfoBean){
                                if (data != null) view.orderInfoResult((TransactionOrderInfoBean) data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // An error ends the merged stream, so the other response may never be
                        // delivered.
                        if (view != null) view.dimissLoading();
                    }
                });
    }

    /**
     * 取消交易订单
     * @param orderId 订单id
     * @param status 要修改的订单状态
     */
    public void cancelTransaction(String orderId, int status){
        String userId = UserLoginInfo.getInstance().getUserId();
        // Cancelling needs a non-empty user id. Otherwise a not-logged-in toast is shown and no
        // request is sent.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            return;
        }
        TransactionModul.getInstance().cancelTransaction(userId, orderId, status)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<CancelTransactionBean>observableIO2Main())
                .subscribe(new MyRxObserver<CancelTransactionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CancelTransactionBean data) {
                        if (view!=null){
                            // Success needs both the success code and that exact message text. Any
                            // other combination reports false and shows the server's message as a
                            // toast.
                            if (data.getCode() == HttpConstants.RESULT_SUCCESS_15 && "请求成功".equals(data.getMessage())){
                                view.cancelResult(true);
                                // The cached balance is overwritten only by a non-zero amount. If
                                // the server returns 0, the previously stored amount is kept.
                                if (data.getData().getAmount() != 0){
                                    UserLoginInfo.getInstance().setAmount(data.getData().getAmount());
                                }
                            }else {
                                view.cancelResult(false);
                                ToastUtil.showToast(data.getMessage());
                            }
                        }
                    }

                    // A failure calls neither cancelResult nor a toast, so the view gets no result
                    // at all.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * 关注游戏
     * @param gameId 游戏id
     * @param isFollow 游戏我的关注状态，ture为已关注，false为未关注
     */
    public void followGame(String gameId, boolean isFollow) {
        // The flag names the current state, so the request does the opposite. true (already
        // following) sends "undo", and false sends "attention".
        String undo = isFollow ? "undo" : "attention";
        String name = UserLoginInfo.getInstance().getUser_name();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            return;
        }
        CircleModul.getInstance().followCircle(name, gameId, undo)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        if (view!=null){
                            // Only these two codes reach the view: RESULT_FOCUS means now
                            // following, and RESULT_FOCUS_CANCEL means no longer following. Any
                            // other code, and any error, produces no callback.
                            if (data.getCode() == DkwConstants.RESULT_FOCUS){
                                view.followGameResult(true);
                            }
                            if (data.getCode() == DkwConstants.RESULT_FOCUS_CANCEL){
                                view.followGameResult(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }
}
