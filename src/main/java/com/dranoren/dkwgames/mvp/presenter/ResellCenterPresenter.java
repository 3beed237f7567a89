/*
 * Serves the resale center screen with three requests for the logged-in user.
 * getBlindBoxDepositoryList loads the warehouse list with the given filters, warehouseResell
 * cancels or modifies a listing, and buyResellCheck checks whether a purchase may go ahead. Each
 * method reads the user id from UserLoginInfo and returns silently, without calling the view, when
 * it is empty. Subscriptions go into a CompositeDisposable created in attachView and cancelled in
 * detachView. While a view is attached, every success and error callback ends by dismissing
 * loading.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.BlindBoxModul;
import com.dranoren.dkwgames.mvp.view.ResellCenterView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

//转售中心相关实现类
public class ResellCenterPresenter implements BasePresenter {
    /**
     * Set to null by detachView; every callback tests it first.
     */
    private ResellCenterView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // Created on each attachView; all three requests add to it, so attachView must come first.
        disposable = new CompositeDisposable();
        this.view = (ResellCenterView) view;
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


    public void getBlindBoxDepositoryList(String name, String cate_id, String state, String pname, String rarity) {
        String userid = UserLoginInfo.getInstance().getUserId();
        // No view call happens on this path, so loading is not dismissed and the list is not
        // updated.
        if (TextUtils.isEmpty(userid)) {
            return;
        }
        // The filter arguments are passed through unchanged after the user id.
        BlindBoxModul.getInstance().warehouseList(userid, name, cate_id, state, pname, rarity)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BlindBoxDepositoryListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BlindBoxDepositoryListBean data) {
                        if (view != null) {
                            // The list is shown only with RESULT_SUCCESS_15 and at least one
                            // entry. Otherwise the view gets an empty list, which replaces
                            // whatever was shown.
                            if (data.getCode() == HttpConstants.RESULT_SUCCESS_15 && data.getData() != null && data.getData().size() > 0) {
                                view.setList(data.getData());
                            } else {
                                view.setList(new ArrayList<>());
                            }
                            // Called after setList, so the list is already in place when loading
                            // ends.
                            view.dimissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            // On error the list shown before stays as it is; only loading is
                            // dismissed.
                            view.dimissLoading();
                        }
                    }
                });
    }

    /*
    *   仓库转售
    *   */

    public void warehouseResell(String action, String id, String price, String rebate, String notes) {
        String userid = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userid)) {
            return;
        }
        // Sends the user id first, followed by the action and listing fields.
        BlindBoxModul.getInstance().warehouseResell(userid, action, id, price, rebate, notes)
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
                            // This request checks RESULT_SUCCESS_16, while the other two check
                            // RESULT_SUCCESS_15.
                            if (data.getCode() == HttpConstants.RESULT_SUCCESS_16) {
                                // The action string sets the success text: "cancel" gives the
                                // cancellation message and "modify" the modification message. Any
                                // other action reports no result on success, though loading is
                                // still dismissed.
                                if ("cancel".equals(action)) {
                                    view.warehouseResellResult(true,"取消成功");
                                } else if ("modify".equals(action)) {
                                    view.warehouseResellResult(true,"修改成功");
                                }
                            } else {
                                // A failure passes the server's message to the view.
                                view.warehouseResellResult(false,data.getMessage());
                            }
                            view.dimissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                        }
                    }
                });
    }


    /*
    *   购买检验
    * */
    public void buyResellCheck(String id) {
        String userid = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userid)) {
            return;
        }
        BlindBoxModul.getInstance().buyResellCheck(userid,id)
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
                            // Success carries an empty message and failure the server's message,
                            // so the view can show the text as given.
                            if (data.getCode() == HttpConstants.RESULT_SUCCESS_15) {

                                view.buyResellCheckResult(true,"");
                            } else {
                                view.buyResellCheckResult(false,data.getMessage());
                            }
                            view.dimissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                        }
                    }
                });
    }
}
