/*
 * Loads the invited-friends list for the logged-in user and passes its data, the inviter and the
 * invest flag to InvitationView. A user who is not logged in gets a toast and the login screen
 * instead of a request. Subscriptions are tracked in a CompositeDisposable created in attachView
 * and disposed in detachView.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.InviteListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.InviteModul;
import com.dranoren.dkwgames.mvp.view.InvitationView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 邀请好友
 */

public class InvitationPresenter implements BasePresenter {

    private CompositeDisposable disposable;
    private InvitationView view;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (InvitationView) view;
    }

    @Override
    public void detachView() {
        if(view!=null){
            view=null;
        }
        if(!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 获取邀请好友列表
     */
    public void getInviteList(Context context, int page, int limit){
        // TextUtils.isEmpty treats both null and "" as not logged in. In that case the method
        // shows a toast, opens the login screen and returns without making a request.
        String userId = UserLoginInfo.getInstance().getUserId();

        //判断用户是否登录
        if(TextUtils.isEmpty(userId)){
            ToastUtil.showToast(context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            return ;
        }

        // page and limit are passed to the request unchanged.
        InviteModul.getInstance().getInviteList(userId,page, limit)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<InviteListBean>observableIO2Main())
                .subscribe(new MyRxObserver<InviteListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(InviteListBean result) {
                        // Each of the three fields is pushed only when it is non-null, so a
                        // partial response updates what it has and leaves the other sections as
                        // they were.
                        if(view!=null) {
                            if(result!=null&&result.getData()!=null){
                                view.setList(result.getData());
                            }
                            if(result!=null&&result.getBeinviter()!=null){
                                view.setBeinviter(result.getBeinviter());
                            }

                            if(result!=null&&result.getIs_invest()!=null){
                                view.setIsInvest(result.getIs_invest());
                            }
                        }
                    }

                    // Errors are ignored and the view stays as it was.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }
}
