/*
 * Drives the invite-friends welfare screen through InviteFriendsWelfareView with three requests.
 * The first loads the benefit list for a benefit code behind a loading indicator. The second reads
 * only the invest flag. The third submits a benefit claim and reports success with a message. All
 * subscriptions go into the CompositeDisposable created by attachView, which must run first, and
 * detachView disposes them.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.GetInviteeWelfareBean;
import com.dranoren.dkwgames.bean.InviteBenefitsBean;
import com.dranoren.dkwgames.bean.InviteListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.InviteModul;
import com.dranoren.dkwgames.mvp.view.InviteFriendsWelfareView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 邀请好友福利
 */

public class InviteFriendsWelfarePresenter implements BasePresenter {

    private CompositeDisposable disposable;
    private InviteFriendsWelfareView view;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (InviteFriendsWelfareView) view;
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
     * 获取邀请好友福利数据
     */
    public void getInviteBenefits(String benefitcode) {
        // showLoading is called on the view directly, so the presenter must be attached. It is
        // paired with dimissLoading in both onSuccess and onError.
        view.showLoading();
        String userId = UserLoginInfo.getInstance().getUserId();

        InviteModul.getInstance().getInviteBenefits(userId,benefitcode)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<InviteBenefitsBean>observableIO2Main())
                .subscribe(new MyRxObserver<InviteBenefitsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(InviteBenefitsBean result) {
                        if(view!=null){
                            view.dimissLoading();
                            // The list is set only when data is non-null; otherwise the view keeps
                            // its current list.
                            if(result.getData()!=null){
                                view.setList(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if(view!=null){
                            view.dimissLoading();
                        }
                    }
                });
    }



    /**
     * Reuses the invite-list request with page 1 and limit 4 only to read is_invest; the list
     * itself is ignored.
     */
    public void getUserIsInvest() {
       String userId = UserLoginInfo.getInstance().getUserId();

        InviteModul.getInstance().getInviteList(userId,1,4)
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
                        if(view!=null&&result.getIs_invest()!=null){
                            view.setIsInvest(result.getIs_invest());
                        }
                    }

                    // Errors are ignored, so the invest state is left unchanged.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    /**
     * The claim is reported as successful only when the code is RESULT_SUCCESS_15.
     */
    public void submitInviteBenefit(String benefitcode,String benefittype,String remark) {

        InviteModul.getInstance().submitInviteBenefit(benefitcode,benefittype,remark)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<GetInviteeWelfareBean>observableIO2Main())
                .subscribe(new MyRxObserver<GetInviteeWelfareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GetInviteeWelfareBean result) {
                        if(view!=null){
                            // The message falls back to an empty string when the response has no
                            // content.
                            String message = "";
                            if(result.getData()!=null&&result.getData().getContent()!=null){
                                message = result.getData().getContent();
                            }
                            view.submitInviteBenefitResult(HttpConstants.RESULT_SUCCESS_15==result.getCode(),message);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if(view!=null){
                            // A request failure reports false with a fixed failure message.
                            view.submitInviteBenefitResult(false,"领取失败");
                        }
                    }
                });

    }
}
