/*
 * Loads the signed-in user's game task list and hands it to a GameTaskView. attachView must run
 * first, since it creates the CompositeDisposable and sets the view that the reply is written to;
 * detachView nulls the view and disposes the request.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameActivityModul;
import com.dranoren.dkwgames.mvp.view.GameTaskView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GameTaskPresenter implements BasePresenter {

    /**
     * Recreated on each attachView and disposed in detachView, so it holds only the requests of
     * one attachment.
     */
    private CompositeDisposable disposable;
    private GameTaskView gameTaskView;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.gameTaskView = (GameTaskView) view;
    }

    @Override
    public void detachView() {
        if (gameTaskView != null) {
            gameTaskView = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * The user id is read but not checked, so the request goes out even when the id is null or
     * empty.
     */
    public void getGameTaskList() {
        String userId = UserLoginInfo.getInstance().getUserId();
        // The second argument is the fixed type string task.
        GameActivityModul.getInstance().gameTask(userId, "task", "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameTaskBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription lets detachView cancel the request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameTaskBean data) {
                        if (data != null) {
                            // The whole bean goes to the view only when its code equals
                            // RESULT_SUCCESS_15; a null bean sends null instead.
                            if (data.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                //success
                                gameTaskView.setList(data);
                            }
                        } else {
                            gameTaskView.setList(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable ex) {
                    }
                });
    }
}
