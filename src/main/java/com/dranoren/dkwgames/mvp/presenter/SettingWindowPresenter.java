/*
 * Backs a settings window with two server actions: real-name verification with an ID card number
 * and a name, and a password change. realName first checks the name length and then the ID length
 * locally, and reports each failure through realNameResult with -1. Server success is judged by
 * the exact message text, and on success the login info's real-name flag is set. changePassword
 * treats one result code as success: it then updates the stored password in the local database,
 * clears the login state and notifies the view; any other code shows the server message as a
 * toast. The request lifecycle matches the other presenters.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.ChangePasswordBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.view.SettingWindowView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SettingWindowPresenter implements BasePresenter {

    /**
     * Static, so it is read from the application context's string resources when the class is
     * first loaded; that context must already be available by then.
     */
    public static final String REGEX_ID_CARD = LeaderApplication.getContext().getString(R.string.id_card_regex);

    private SettingWindowView view;

    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        this.disposable = new CompositeDisposable();
        this.view = (SettingWindowView) view;
    }

    @Override
    public void detachView() {

        if (view != null) {
            this.view = null;
        }

        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }

    }

    /**
     * check that the ID number has a valid length (15 or 18)
     *
     * @param id card number
     */
    public static boolean isCradId(String id) {
        // Only the length is checked, not the characters: any 15- or 18-character string passes,
        // and length 16 fails. A null id throws NullPointerException.
        return id.length() == 15 || id.length() == 18;
    }

    /**
     * real name identification
     */
    public void realName(String idCard, String name) {
        // The name is checked before the ID: a one-character name yields -1 with the name error,
        // no request is sent, and the ID is not checked.
        if (name.length() < 2) {
            view.realNameResult(-1, "请输入正确的姓名");
            return;
        }
        if (!isCradId(idCard)) {
            view.realNameResult(-1, "请输入正确的身份证号码");
            return;
        }

        // The request is keyed on the call number from the login info; when it is empty, the
        // method returns with no view callback.
        String callNum = UserLoginInfo.getInstance().getCallNum();
        if (TextUtils.isEmpty(callNum)) {
            return;
        }
        UserInfoManageModul.getInstance()
                .userRealName(callNum, idCard, name)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean realRegisterBean) {
                        // The code is only logged; the branch below looks at the message text
                        // alone.
                        LogUtil.d("实名认证 code = " + realRegisterBean.getCode() + " msg = " + realRegisterBean.getMessage());

                        // Success is decided by an exact match on the server message. On a match,
                        // the real-name flag is set before the view is told 0 with the success
                        // text.
                        if ("实名认证成功".equals(realRegisterBean.getMessage())) {
                            UserLoginInfo.getInstance().setRealName(true);
                            view.realNameResult(0, "实名认证成功");
                        } else {
                            view.realNameResult(-1, realRegisterBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Any request error is reported to the view as -1 with a fixed failure
                        // text, and the throwable's message is logged.
                        view.realNameResult(-1, "实名认证失败");
                        LogUtil.d("实名认证失败，Throwable: " + e.getMessage());
                    }
                });
    }


    /**
     * change password
     */
    public void changePassword(final String newPassword, String oldPassword) {
        // The stored user name is sent as the login name; when it is empty, the method returns
        // with no toast and no view callback.
        String loginName = UserLoginInfo.getInstance().getUser_name();
        if (TextUtils.isEmpty(loginName)) {
            return;
        }
        UserInfoManageModul.getInstance()
                .changePassword(loginName, newPassword, oldPassword)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<ChangePasswordBean>observableIO2Main())
                .subscribe(new MyRxObserver<ChangePasswordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(ChangePasswordBean changePasswordBean) {
                        // Only code 7 counts as success, and only while the view is attached; a
                        // success that arrives after detach takes the else branch instead.
                        if (view != null && changePasswordBean.getCode() == 7) {
                            // The user name is read again here, before clearState runs, so the
                            // database row whose userId column equals the logged-in user's name
                            // gets the new password.
                            UserInfoDBModul.getInstance().update("password", newPassword, "userId", UserLoginInfo.getInstance().getUser_name());
                            UserLoginInfo.getInstance().clearState();
                            // The view is notified only after the stored password has been updated
                            // and the login state cleared.
                            view.modifyPasswordResult();
                        } else {
                            // The server message is passed through MyUtils.checkNotNull before it
                            // is shown as a toast.
                            MyUtils.checkNotNull(changePasswordBean.getMessage(), "changePasswordBean.getMessage() cannot be null");
                            ToastUtil.showToast(changePasswordBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A failed request shows a fixed failure toast and logs the throwable; the
                        // view receives no callback.
                        ToastUtil.showToast("修改密码失败");
                        LogUtil.d("修改密码失败，Throwable: " + e.getMessage());
                    }
                });
    }
}
