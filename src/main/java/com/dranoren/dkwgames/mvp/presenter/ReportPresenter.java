/*
 * Backs the complaint screen. getComplaintList loads the reasons a user can pick, and
 * complaintSubmit sends the chosen reason id and text for the logged-in user. Both requests retry
 * through RxJavaRetryWhere and subscribe into a CompositeDisposable that exists between attachView
 * and detachView. Each success or error callback, while a view is attached, dismisses loading and
 * hands the view a result.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.ReportBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.ReportView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

//投诉相关实现类
public class ReportPresenter implements BasePresenter {
    /**
     * Set to null by detachView; callbacks check it before use.
     */
    private ReportView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // Must run before either request, since both add their subscriptions to this composite.
        disposable = new CompositeDisposable();
        this.view = (ReportView) view;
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

    /*
    *   请求投诉原因列表
    * */
    public void getComplaintList() {
        // retryWhen resubscribes according to RxJavaRetryWhere before an error reaches onError.
        CommunityModul.getInstance().complaintList()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<ReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(ReportBean data) {
                        if (view != null) {
                            view.dimissLoading();
                            // The server list is passed on only with RESULT_SUCCESS_15 and a
                            // non-null list. Every other outcome, including onError, gives the
                            // view an empty list, so setComplaintList never receives null from
                            // this class.
                            if (data != null && data.getCode() == HttpConstants.RESULT_SUCCESS_15 && data.getList() != null) {
                                view.setComplaintList(data.getList());
                            } else {
                                view.setComplaintList(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            view.setComplaintList(new ArrayList<>());
                        }
                    }
                });
    }

    public void complaintSubmit(Context context, String reasonid, String complaintReason){
        // The user id is read at submit time; an empty or null id stops the call before any
        // request is made.
        String userid = UserLoginInfo.getInstance().getUserId();
        if ( TextUtils.isEmpty(userid) ){
            ToastUtil.showToast("未登录，请先登录");

            // The caller's context opens the login screen. The method returns without calling the
            // view, so no loading is dismissed on this path.
            LoginActivity.gotoLoginActivity(context); //跳转登录页
            return;
        }
        CommunityModul.getInstance().complaintSubmit(userid, reasonid, complaintReason)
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
                            view.dimissLoading();
                            if (data != null ) {
                                if (data.getCode() == HttpConstants.RESULT_SUCCESS_15){
                                    // Success carries an empty message. Failure carries the server
                                    // message, or a fixed retry-later text when the response is
                                    // null or the request errors.
                                    view.complaintSubmitResult(true, "");
                                }else {
                                    view.complaintSubmitResult(false,data.getMessage());
                                }
                            } else {
                                view.complaintSubmitResult(false,"请求出错，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            view.complaintSubmitResult(false,"请求出错，请稍后再试");
                        }
                    }
                });
    }
}
