/*
 * Sends a profile edit for the logged-in user and, when the server confirms success, copies the
 * returned user fields into the UserLoginInfo cache before notifying the attached
 * UserInfoManageView. attachView must run before modifyUserInfo or detachView, because it creates
 * the CompositeDisposable that each subscription joins and that detachView disposes. The request
 * passes through RxJavaRetryWhere and RxSchedulers.observableIO2Main before the callbacks run.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.ModifyUserInfoBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.view.UserInfoManageView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class UserInfoManagePresenter implements BasePresenter {
    private UserInfoManageView view;
    /**
     * Holds each request's subscription so detachView can cancel it; a new one is created on every
     * attachView.
     */
    private CompositeDisposable disposable;
    /**
     * Overwritten with the cached user name at the start of each modifyUserInfo call.
     */
    private String user_name;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (UserInfoManageView) view;
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
        // Clearing and disposing stops pending requests from delivering results after the view is
        // gone; RxJava disposes any subscription added to a disposed CompositeDisposable at once.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void modifyUserInfo(String icon, String nickName, String sex, String background, String cpsid, String channel, String openCustomer, String personalInfo) {
        user_name = UserLoginInfo.getInstance().getUser_name();
        // Without a logged-in user name no request is sent and the view gets no callback, only a
        // toast.
        if (TextUtils.isEmpty(user_name)) {
            ToastUtil.showToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            return;
        }
        // The module takes the arguments in a different order than this method: user name,
        // nickName, sex, then icon, background, cpsid, channel, openCustomer, personalInfo.
        UserInfoManageModul.getInstance().editUserInfo(user_name, nickName, sex, icon, background, cpsid, channel, openCustomer, personalInfo).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.<ModifyUserInfoBean>observableIO2Main()).subscribe(new MyRxObserver<ModifyUserInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(ModifyUserInfoBean modifyUserInfoBean) {
                // With no attached view the whole result is dropped, including the cache updates
                // below.
                if (view != null && modifyUserInfoBean != null) {
                    // Success needs both the exact literal message and the RESULT_SUCCESS_15 code;
                    // anything else goes to the toast branch. getUser() is read without a null
                    // check, so a success response must carry a user object.
                    if ("请求成功".equals(modifyUserInfoBean.getMessage()) && modifyUserInfoBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                        // An empty text field in the response leaves the cached value unchanged
                        // rather than clearing it.
                        if (!TextUtils.isEmpty(modifyUserInfoBean.getUser().getFace())) {
                            UserLoginInfo.getInstance().setUserIcon(modifyUserInfoBean.getUser().getFace());
                        }
                        if (!TextUtils.isEmpty(modifyUserInfoBean.getUser().getNickname())) {
                            UserLoginInfo.getInstance().setNickName(modifyUserInfoBean.getUser().getNickname());
                        }
                        if (!TextUtils.isEmpty(modifyUserInfoBean.getUser().getSex())) {
                            UserLoginInfo.getInstance().setSex(modifyUserInfoBean.getUser().getSex());
                        }
                        if (!TextUtils.isEmpty(modifyUserInfoBean.getUser().getBackground())) {
                            UserLoginInfo.getInstance().setBackground(modifyUserInfoBean.getUser().getBackground());
                        }
                        // The cpsid, channel and affiliation flag are updated together, and only
                        // when packageX is non-empty; channel is copied even if empty. For example
                        // open_customer "1" sets the flag true, while "0" or null sets it false.
                        if (!TextUtils.isEmpty(modifyUserInfoBean.getUser().getPackageX())) {
                            UserLoginInfo.getInstance().setAffiliation_cpsid(modifyUserInfoBean.getUser().getPackageX());
                            UserLoginInfo.getInstance().setAffiliation_channel(modifyUserInfoBean.getUser().getChannel());
                            boolean openCustomer = "1".equals(modifyUserInfoBean.getUser().getOpen_customer());
                            UserLoginInfo.getInstance().setShowAffiliation(openCustomer);
                        }
                        // These two fields are checked only for null, so an empty value does
                        // replace the cached one.
                        if (modifyUserInfoBean.getUser().getPersonalInformation() != null) {
                            UserLoginInfo.getInstance().setPersonalInformation(modifyUserInfoBean.getUser().getPersonalInformation());
                        }
                        if (modifyUserInfoBean.getUser().getPortraitFrame() != null) {
                            UserLoginInfo.getInstance().setPortraitFrame(modifyUserInfoBean.getUser().getPortraitFrame());
                        }

                        // Called after all cache updates so the view reads the new values.
                        view.modifyResult(modifyUserInfoBean);
                    } else {
                        ToastUtil.showLongToast(modifyUserInfoBean.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }
}
