/*
 * Loads the signed-in user's game task records for a GameTaskRecordView and deletes single records
 * on request. attachView must run first to create the CompositeDisposable and store the view;
 * detachView nulls the view and disposes the pending requests. Both requests read the current user
 * id without checking it. Each reports its outcome through one view method: the list method gets
 * null for anything other than a non-empty successful reply, and the delete method gets a boolean.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.GameTaskRecordBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameActivityModul;
import com.dranoren.dkwgames.mvp.view.GameTaskRecordView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GameTaskRecordPresenter implements BasePresenter {

    private CompositeDisposable disposable;
    private GameTaskRecordView gameTaskRecordView;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.gameTaskRecordView = (GameTaskRecordView) view;
    }

    @Override
    public void detachView() {
        if (gameTaskRecordView != null) {
            gameTaskRecordView = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getGameTaskRecordList() {
        String userId = UserLoginInfo.getInstance().getUserId();
        GameActivityModul.getInstance().gameTaskRecord(userId).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameTaskRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the request so that detachView can cancel it.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameTaskRecordBean data) {
                        if (data != null) {
                            // Rows are passed only when the code is RESULT_SUCCESS_15 and the list
                            // has at least one item. An empty list, another code, a null bean and
                            // a network error all arrive as null, so the view cannot tell an empty
                            // record list from a failure.
                            if (data.getCode() == HttpConstants.RESULT_SUCCESS_15 && data.getData() != null && data.getData().getRows() != null
                                    && data.getData().getRows().size() > 0) {
                                //success
                                gameTaskRecordView.setList(data.getData().getRows());
                            } else {
                                gameTaskRecordView.setList(null);
                            }
                        } else {
                            gameTaskRecordView.setList(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable ex) {
                        gameTaskRecordView.setList(null);
                    }
                });
    }

    /**
     * id names the record to delete and is sent together with the current user id.
     */
    public void delInfo(String id) {
        String userId = UserLoginInfo.getInstance().getUserId();
        GameActivityModul.getInstance().delGameTaskInfo(userId, id).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data != null) {
                            // true only for the RESULT_SUCCESS_15 code; every other code and a
                            // null bean give false.
                            if (data.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                //success
                                gameTaskRecordView.delResult(true);
                            } else {
                                gameTaskRecordView.delResult(false);
                            }
                        } else {
                            gameTaskRecordView.delResult(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable ex) {
                        // A failed request is reported the same way as a refused delete.
                        gameTaskRecordView.delResult(false);
                    }
                });
    }
}
