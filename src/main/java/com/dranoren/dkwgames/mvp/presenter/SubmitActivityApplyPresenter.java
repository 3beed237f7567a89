/*
 * Validates and submits an application to a game activity, and looks up a sub-user for a given
 * account, reporting both results to the attached view. attachView creates the CompositeDisposable
 * and stores the view, so it must run before either request; every subscription is added to that
 * composite. Requests are retried through RxJavaRetryWhere and delivered on the main thread.
 * detachView clears the view reference, so late responses are dropped instead of reaching a
 * destroyed screen.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameActivityModul;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.mvp.view.SubmitActivityApplyView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubmitActivityApplyPresenter implements BasePresenter {

    /**
     * Set by attachView and nulled by detachView; each callback checks it before use.
     */
    private SubmitActivityApplyView submitActivityApplyView;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView baseView) {
        // Created here rather than at construction, so a presenter that was detached can be
        // attached again with a fresh composite.
        disposable = new CompositeDisposable();
        submitActivityApplyView = (SubmitActivityApplyView) baseView;
    }

    @Override
    public void detachView() {
        if (submitActivityApplyView != null) {
            submitActivityApplyView = null;
        }
        // clear disposes the pending subscriptions; after dispose, any subscription added later is
        // disposed as soon as it is added.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Runs the input checks and the login check before any network call, so invalid input never
     * reaches the server.
     */
    public void submitActivityApply(String account, String server, String roleName, String roleID, String mobile,
                                    String activityID, String content, String aliasName) {

        if (!chackSubmitInfo(account, server, roleName, activityID)) {
            return;
        }

        // An empty user name means no one is logged in; the request needs it as the applicant.
        String username = UserLoginInfo.getInstance().getUser_name();
        if (TextUtils.isEmpty(username)) {
            ToastUtil.showLongToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            return;
        }

        // The logged-in user name is passed between activityID and content, in addition to the
        // caller's fields.
        GameActivityModul.getInstance().submitActivityApply(account, server, roleName, roleID, mobile, activityID,
                username, content, aliasName).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Tracking the subscription lets detachView cancel a request still in
                        // flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if(submitActivityApplyView!=null){

                            // Success needs both the success code and this exact message; any
                            // other pair shows the server message and reports failure.
                            if(baseBean.getCode()==HttpConstants.RESULT_SUCCESS_15&& "请求成功".equals(baseBean.getMessage())){
                                submitActivityApplyView.setSubmitResult(true);
                            }else{
                                ToastUtil.showToast(baseBean.getMessage());
                                submitActivityApplyView.setSubmitResult(false);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    /**
     * Checks run in order and the first empty field stops with false, so the user sees one toast
     * at a time. A missing activityID is only logged, since the user does not type it.
     */
    private boolean chackSubmitInfo(String account, String server, String roleName, String activityID) {
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showLongToast("账号不可为空");
            return false;
        }
        if (TextUtils.isEmpty(server)) {
            ToastUtil.showLongToast("区服不可为空");
            return false;
        }
        if (TextUtils.isEmpty(roleName)) {
            ToastUtil.showLongToast("角色名不可为空");
            return false;
        }

        if (TextUtils.isEmpty(activityID)) {
            LogUtil.e("提交活动申请的活动id为空");
            return false;
        }

        return true;
    }

    public void getSubUserByAlias(String account){
        String userId=UserLoginInfo.getInstance().getUserId();
        // The alias is sent as the second argument and the third is left empty.
        TransactionModul.getInstance().getSubUser(userId,account,"").retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<TransactionSubUserBean>observableIO2Main())
                .subscribe(new MyRxObserver<TransactionSubUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(TransactionSubUserBean transactionSubUserBean) {
                        if(submitActivityApplyView!=null){
                            // Only the first entry of data is used. A null response, null data, an
                            // empty list or a null first entry all give null to the view, which it
                            // can read as no matching sub-user.
                            if(transactionSubUserBean!=null&&transactionSubUserBean.getData()!=null&&
                                    transactionSubUserBean.getData().size()>0&&
                                    transactionSubUserBean.getData().get(0)!=null){
                                submitActivityApplyView.setSubUserDate(
                                        transactionSubUserBean.getData().get(0).getSub());
                            }else{
                                submitActivityApplyView.setSubUserDate(null);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

}
