/*
 * Loads community mall goods, a tag-filtered goods list and the user's default address from the
 * network, and pushes each result into an attached CommunityMallView. attachView must run before
 * any request, because it creates the CompositeDisposable that every observer adds its
 * subscription to. detachView nulls the view and disposes that container, which cancels requests
 * still in flight. Each request goes through retryWhen with RxJavaRetryWhere and the
 * observableIO2Main transformer. Each callback checks the view for null first, so replies that
 * arrive after detach are dropped.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.CommunityMallListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.view.CommunityMallView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CommunityMallPresenter implements BasePresenter {
    private CommunityMallView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // A new container is made on each attach, so a presenter that is detached and then
        // reattached gets a fresh container instead of the one detachView disposed.
        disposable = new CompositeDisposable();
        this.view = (CommunityMallView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        // clear disposes every tracked request. dispose then marks the container, so any later add
        // is disposed at once instead of being kept.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 获取社区商城列表
     * @param page 请求页码
     * @param type 商品类型
     */
    public void communityMallList(int page, String type, String keyword) {
        // When no one is logged in, the user id becomes empty instead of null, and the request is
        // still sent.
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        // The page is passed as a string, so page 2 becomes "2", and the tag id is empty.
        // getOneGoods sends the same request with a tag id filled in.
        CommunityModul.getInstance().communityMallList(userId, "" + page, type,"", keyword)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<CommunityMallListBean>observableIO2Main())
                .subscribe(new MyRxObserver<CommunityMallListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription here lets detachView cancel this request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityMallListBean communityMallListBean) {
                        if (view != null) {
                            // Once the view exists, loading is dismissed on every path before any
                            // list is set.
                            view.dimissLoading();
                            if (communityMallListBean != null) {
                                // Only RESULT_SUCCESS_15 counts as success. Any other code shows
                                // the server message and hands the view an empty list.
                                if (communityMallListBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    view.setList(communityMallListBean.getList());
                                } else {
                                    ToastUtil.showToast(communityMallListBean.getMessage());
                                    view.setList(new ArrayList<>());
                                }
                                // The limit-exchange flag is forwarded for both success and
                                // failure codes, but not when the bean itself is null.
                                view.setNewTab(communityMallListBean.isLimitExchange());
                            } else {
                                view.setList(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            // On error the view still gets a setList call with an empty list, just
                            // as the failure branches of onSuccess do.
                            view.setList(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * 获取商品列表
     * @param page 页码
     * @param type 商品类型
     * @param tagId 商品标签
     */
    public void getOneGoods(int page, String type, String tagId, String keyword) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        // This uses the same endpoint as communityMallList, but passes the caller's tagId.
        CommunityModul.getInstance().communityMallList(userId, "" + page, type,tagId, keyword)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<CommunityMallListBean>observableIO2Main())
                .subscribe(new MyRxObserver<CommunityMallListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityMallListBean bean) {
                        if (view != null) {
                            // The response code is not checked here. setOneGoods is called only
                            // with a non-empty list, so an empty page leaves the view's goods
                            // unchanged.
                            if (bean.getList() != null && bean.getList().size() > 0) {
                                view.setOneGoods(bean.getList());
                            }
                            view.dimissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            // On error only the loading indicator is dismissed, and no list is
                            // pushed.
                            view.dimissLoading();
                        }
                    }
                });
    }

    //获取默认地址
    public void getDefaultAddress() {
        // The address request takes no user id argument.
        UserInfoManageModul.getInstance().getAddress()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<AddressListBean>observableIO2Main())
                .subscribe(new MyRxObserver<AddressListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(AddressListBean addressListBean) {
                        if (view != null) {
                            AddressListBean.AddressBean addrss = null;
                            // Only RESULT_SUCCESS_16 is treated as success here, while the list
                            // requests in this class check RESULT_SUCCESS_15.
                            if (addressListBean.getCode() == HttpConstants.RESULT_SUCCESS_16) {
                                for (AddressListBean.AddressBean addressBean : addressListBean.getData()) {
                                    // The first address whose isDefault is "1" wins, and return
                                    // stops the loop so setDefaultAddress is called once. For
                                    // addresses flagged "0", "1", "1", the second one is chosen.
                                    if ("1".equals(addressBean.getIsDefault())) {
                                        addrss = addressBean;
                                        view.setDefaultAddress(addrss);
                                        return;
                                    }
                                }
                            }
                            // This line is reached when the code is not success or no entry is
                            // flagged default. addrss is still null then, so the view is told
                            // there is no default.
                            view.setDefaultAddress(addrss);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            // Errors also report null, the same as the no-default case.
                            view.setDefaultAddress(null);
                        }
                    }
                });
    }
}
