/*
 * Loads one page of official posts for a given user id and passes the list to an attached
 * OfficialPostsView. The caller supplies the user id instead of the presenter reading it from the
 * login info, and the page size is fixed at ten. attachView must come first, because it creates
 * the CompositeDisposable the subscription is added to. detachView drops the view and cancels
 * anything pending.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.OfficialPostsBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.OfficialPostsView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CommunityOfficialPostsPresenter implements BasePresenter {
    private OfficialPostsView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (OfficialPostsView) view;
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

    /**
     * The page is sent as text, so 3 becomes "3". userId is passed through exactly as given.
     */
    public void getList(int page, String userId){
        CommunityModul.getInstance().communityOfficialList(userId,page+"","10")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<OfficialPostsBean>observableIO2Main())
                .subscribe(new MyRxObserver<OfficialPostsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is tracked so detachView can cancel the request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(OfficialPostsBean officialPostsBean) {
                        if (view != null) {
                            view.dimissLoading();
                            if (officialPostsBean != null) {
                                // The success code RESULT_SUCCESS_15 sets the returned list. Any
                                // other code shows the message as a toast and sets an empty list.
                                if(officialPostsBean.getCode() == HttpConstants.RESULT_SUCCESS_15){
                                    view.setList(officialPostsBean.getList());
                                }else{
                                    ToastUtil.showToast(officialPostsBean.getMessage());
                                    view.setList(new ArrayList<>());
                                }
                            }else{
                                view.setList(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            // An error ends in the same state as a failed code: loading is
                            // dismissed and an empty list is set.
                            view.setList(new ArrayList<>());
                        }
                    }
                });
    }
}
