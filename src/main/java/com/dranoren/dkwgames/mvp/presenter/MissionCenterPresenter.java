/*
 * Presenter for the mission center that loads the user's task page and claims sign-in and
 * active-task rewards through CommunityModul. Each public method first reads the stored user id;
 * when it is empty, it shows a not-logged-in toast, opens the login screen and sends no request.
 * Requests retry via RxJavaRetryWhere, deliver on the main thread and join the shared
 * CompositeDisposable, which attachView creates and detachView disposes, so attachView must come
 * first. Every callback dismisses the view's loading indicator before reporting, though nothing in
 * this class shows it.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.CommunityTaskBean;
import com.dranoren.dkwgames.bean.RewardBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.MissionCenterView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MissionCenterPresenter implements BasePresenter {

    /**
     * Null outside the attach/detach window; every callback tests it, so late responses are
     * ignored.
     */
    private MissionCenterView view;
    /**
     * Collects all request subscriptions. It is recreated on each attach because a disposed
     * composite cannot be reused, and RxJava cancels anything added after disposal.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (MissionCenterView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        // clear cancels pending requests, then dispose prevents any further use.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Loads the task page. On RESULT_SUCCESS_15 each non-null section goes to its own view setter,
     * and missing sections are skipped rather than reported.
     */
    public void getCommunityTask(Context context) {
        String uid = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(uid)) {
            // The login redirect replaces the request, and the view's loading state is not touched
            // on this path.
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        } else {
            CommunityModul.getInstance().getCommunityTask(uid)
                    .retryWhen(new RxJavaRetryWhere())
                    .compose(RxSchedulers.<CommunityTaskBean>observableIO2Main())
                    .subscribe(new MyRxObserver<CommunityTaskBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Registering the subscription is what lets detachView cancel this
                            // call.
                            disposable.add(d);
                        }

                        @Override
                        public void onSuccess(CommunityTaskBean communityTaskBean) {
                            if (view != null) {
                                view.dimissLoading();
                                if (communityTaskBean != null) {
                                    if (communityTaskBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                        if (communityTaskBean.getUser_info()!=null){
                                            view.setUserData(communityTaskBean.getUser_info());
                                        }
                                        if (communityTaskBean.getSign_array() !=null){
                                            view.setSignArray(communityTaskBean.getSign_array());
                                        }
                                        if (communityTaskBean.getActive_task()!=null){
                                            view.setActiveTask(communityTaskBean.getActive_task());
                                        }
                                        if (communityTaskBean.getNew_user_task()!=null){
                                            view.setNewUserTask(communityTaskBean.getNew_user_task());
                                        }
                                        // Weekly content is appended only when community tasks
                                        // exist; if the community list is null, neither list
                                        // reaches the view.
                                        if (communityTaskBean.getCommunity_task() != null) {
                                            List<CommunityTaskBean.CommunityTask> dataList = communityTaskBean.getCommunity_task();
                                            if (communityTaskBean.getWeekly_content()!=null && communityTaskBean.getWeekly_content().size()>0){
                                                // Weekly tasks are appended after the community
                                                // tasks, so the view gets one combined list in that
                                                // order.
                                                for(int i=0; i<communityTaskBean.getWeekly_content().size(); i++){
                                                    CommunityTaskBean.CommunityTask task = communityTaskBean.getWeekly_content().get(i);
                                                    // Only the first weekly task gets a category title,
                                                    // which marks where the appended section starts;
                                                    // with three weekly tasks, only index 0 is titled.
                                                    if(i==0){
                                                        task.setCategory_title("额外任务");
                                                    }
                                                    dataList.add(task);
                                                }
                                            }
                                            view.setCommunityTask(dataList);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                            // A failed request only dismisses loading, and the view receives no
                            // task data.
                            if (view != null) {
                                view.dimissLoading();
                            }
                        }
                    });
        }
    }

    /**
     * Claims the sign-in reward for day and passes back a code, a message, the bean and the same
     * day. RESULT_SUCCESS_37002 and RESULT_FAIL_37001 pass the bean through. Any other code, a
     * null body or a failed request is reported as RESULT_FAIL_37001 with a null bean, so only the
     * non-null bean separates a real 37001 reply from a failure.
     */
    public void getSignInReward(Context context,final String day) {
        String uid = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(uid)) {
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        } else {
            CommunityModul.getInstance().getCommunityReward(uid, "sign_in", day)
                    .retryWhen(new RxJavaRetryWhere())
                    .compose(RxSchedulers.<RewardBean>observableIO2Main())
                    .subscribe(new MyRxObserver<RewardBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            disposable.add(d);
                        }

                        @Override
                        public void onSuccess(RewardBean rewardBean) {
                            if (view != null) {
                                view.dimissLoading();
                                if (rewardBean != null) {
                                    if (rewardBean.getCode() == HttpConstants.RESULT_SUCCESS_37002) {
                                        view.setSignInRewardResult(rewardBean.getCode(), "签到成功", rewardBean,day);
                                    }else if(rewardBean.getCode() == HttpConstants.RESULT_FAIL_37001){
                                        view.setSignInRewardResult(rewardBean.getCode(), "已签到", rewardBean,day);
                                    }else{
                                        // Other server codes are folded into RESULT_FAIL_37001 but
                                        // keep the server's message.
                                        view.setSignInRewardResult(HttpConstants.RESULT_FAIL_37001, rewardBean.getMessage(), null,day);
                                    }
                                } else {
                                    view.setSignInRewardResult(HttpConstants.RESULT_FAIL_37001, "签到失败", null,day);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                            if (view != null) {
                                view.dimissLoading();
                                view.setSignInRewardResult(HttpConstants.RESULT_FAIL_37001, "签到失败", null,day);
                            }
                        }
                    });

        }
    }

    /**
     * Claims an active-task reward by id. The first argument to setActiveTaskRewardResult is true
     * in every branch, so the outcome is carried only by the message: a fixed text for
     * RESULT_SUCCESS_37002, the server's message for any other code, and a fixed error text for a
     * null body or a failed request.
     */
    public void getActiveTaskReward(Context context,final String id) {
        String uid = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(uid)) {
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        } else {
            CommunityModul.getInstance().getCommunityReward(uid, "active_task", id)
                    .retryWhen(new RxJavaRetryWhere())
                    .compose(RxSchedulers.<RewardBean>observableIO2Main())
                    .subscribe(new MyRxObserver<RewardBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            disposable.add(d);
                        }

                        @Override
                        public void onSuccess(RewardBean rewardBean) {
                            if (view != null) {
                                view.dimissLoading();
                                if (rewardBean != null) {
                                    if (rewardBean.getCode() == HttpConstants.RESULT_SUCCESS_37002) {
                                        view.setActiveTaskRewardResult(true, "领取成功");
                                    }else{
                                        view.setActiveTaskRewardResult(true, rewardBean.getMessage());
                                    }
                                } else {
                                    view.setActiveTaskRewardResult(true, "请求失败，请联系客服！");
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                            if (view != null) {
                                view.dimissLoading();
                                // Failures after retries report the same fixed text as a null
                                // body.
                                view.setActiveTaskRewardResult(true, "请求失败，请联系客服！");
                            }
                        }
                    });

        }
    }
}
