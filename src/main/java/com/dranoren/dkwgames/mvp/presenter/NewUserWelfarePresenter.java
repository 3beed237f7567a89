/*
 * Loads the new-user welfare offer and claims an item from it for the logged-in user, reporting to
 * an attached NewUserWelfareView. Both methods first require a user id; without one they show a
 * not-logged-in toast, open the login screen and send nothing. attachView creates the
 * CompositeDisposable each request joins, so it must run before either method, and detachView
 * drops the view and cancels pending requests. Results arriving after detach are discarded.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.WelfareBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CouponModul;
import com.dranoren.dkwgames.mvp.view.NewUserWelfareView;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class NewUserWelfarePresenter implements BasePresenter {

    private CompositeDisposable disposable;
    private NewUserWelfareView view;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (NewUserWelfareView) view;
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
        if (!disposable.isDisposed()) {
            // clear cancels the pending requests, then dispose prevents the container from
            // accepting new ones.
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Shows loading before the request and dismisses it in both outcomes, so the view must handle
     * a null list on failure.
     */
    public void newJoinWelfare(Context mContext) {
        String uuid = UserLoginInfo.getInstance().getUserId();
        // An empty or missing id counts as logged out; the method returns before touching the
        // view.
        if (TextUtils.isEmpty(uuid)) {
            ToastUtil.showToast(mContext.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(mContext);
            return;
        }
        if(view!=null){
            view.showLoading();
        }
        CouponModul.getInstance().newJoinWelfare(uuid)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<WelfareBean>observableIO2Main())
                .subscribe(new RxObserver<WelfareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(WelfareBean bean) {
                        if (view != null) {
                            view.dimissLoading();
                            // The bean is passed through unchecked, so the view decides how to
                            // treat its code and contents.
                            view.setList(bean);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        if (view != null) {
                            view.dimissLoading();
                            // Null signals failure to the view, distinct from a response bean.
                            view.setList(null);
                        }
                    }
                });
    }

    /**
     * 领取新手福利
     */
    public void getNewJoinWelfare(Context mContext, String welfare_id) {
        String uuid = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(uuid)) {
            ToastUtil.showToast(mContext.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(mContext);
            return;
        }
        CouponModul.getInstance().getNewJoinWelfare(uuid, welfare_id)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new RxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (view != null) {
                            // Server code and message are forwarded as-is; interpreting success is
                            // left to the view.
                            view.getCouponResult(bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        if (view != null) {
                            // Failures are reported with code -1 and a fixed retry message, so the
                            // view can handle both paths in one method.
                            view.getCouponResult(-1, "请求失败，请稍后重试");
                        }
                    }
                });
    }


}
