/*
 * Loads the invitee welfare data for the logged-in user and submits a claim for one welfare item,
 * forwarding the results to an InviteeWelfareDialogView. attachView must run before either
 * request, because it creates the CompositeDisposable that each subscription is added to.
 * detachView drops the view and disposes that container, so later callbacks find view null and do
 * nothing. Both requests read the user id from UserLoginInfo and stop silently, with no view call,
 * when it is empty.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.GetInviteeWelfareBean;
import com.dranoren.dkwgames.bean.InviteeWelfareBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.InviteModul;
import com.dranoren.dkwgames.mvp.view.InviteeWelfareDialogView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class InviteeWelfareDialogPresenter implements BasePresenter {

    private InviteeWelfareDialogView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView t) {
        this.view = (InviteeWelfareDialogView) t;
        // A fresh container is made on each attach, because detachView leaves the previous one
        // disposed, and a disposed CompositeDisposable immediately disposes anything added to it.
        disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        if (view != null) view = null;
        // clear() cancels the pending requests, and dispose() then makes the container terminal.
        // The isDisposed check turns a second detach into a no-op.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 被邀请人福利数据
     */
    public void getInviteeWelfareData() {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) return;
        InviteModul.getInstance().inviteeWelfare(userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<InviteeWelfareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription here is what lets detachView cancel the
                        // request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(InviteeWelfareBean bean) {
                        // The first data entry is required; a null or empty data list reaches no
                        // view method.
                        if (view != null && bean.getData() != null && bean.getData().size() != 0) {
                            view.setList(bean.getData().get(0).getTask());
                            // The second entry is read inside the try. With a one-entry list,
                            // get(1) throws after setList and setReward have already run, so only
                            // setTaskData and setRewardUp are skipped.
                            try {
                                InviteeWelfareBean.DataBean dataBean = bean.getData().get(0);
                                view.setReward(dataBean.getReward(), dataBean.getIs_receiver());

                                // Only the first task of the second entry is shown, as a title and
                                // status pair.
                                InviteeWelfareBean.DataBean.TaskBean taskBean = bean.getData().get(1).getTask().get(0);
                                view.setTaskData(taskBean.getTitle(), taskBean.getStatus());

                                InviteeWelfareBean.DataBean dataBeanUp = bean.getData().get(1);
                                view.setRewardUp(dataBeanUp.getReward(), dataBeanUp.getIs_receiver());
                            } catch (Exception e) {
                            }
                        }
                    }

                    // A failed request leaves the dialog as it was, since no view method is
                    // called.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    public void getInviteeWelfare(String id) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) return;
        // The claim sends both the stored user id and the item id given by the caller.
        InviteModul.getInstance().getInviteeWelfare(userId, id)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GetInviteeWelfareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GetInviteeWelfareBean bean) {
                        if (view != null && bean != null) {
                            if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                // A RESULT_SUCCESS_15 code passes the claimed item's type and
                                // receive state with true; any other code only shows the server
                                // message as a toast and tells the view nothing.
                                view.setResult(true, bean.getData().getType(), bean.getData().getIs_receiver());
                            } else {
                                ToastUtil.showToast(bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }
}
