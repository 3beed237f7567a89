/*
 * Drives the community welfare screen: it sends network requests through CommunityModul and
 * ResourcesModul and pushes the results into a CommunityWelfareView. attachView must run before
 * any request method, because it creates the CompositeDisposable that each subscription joins and
 * sets the view that every callback uses. detachView drops the view and disposes that container,
 * which cancels requests still in flight. Merged requests deliver several response types to one
 * observer, and that observer dispatches on the runtime class to private handlers. Every callback
 * re-checks the view for null, so responses that arrive after detach are dropped.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CommunityMainMyBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.ImageBean;
import com.dranoren.dkwgames.bean.IndexPostsBean;
import com.dranoren.dkwgames.bean.PostsTypeBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.modul.http.ResourcesModul;
import com.dranoren.dkwgames.mvp.view.CommunityWelfareView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CommunityWelfarePresenter implements BasePresenter {
    /**
     * Holds every subscription this presenter starts. It is replaced on each attachView. Once it
     * is disposed, any later add disposes the new subscription at once.
     */
    private CompositeDisposable disposable;
    private CommunityWelfareView view;

    @Override
    public void attachView(BaseView baseView) {
        // A fresh container is made on each attach because a disposed CompositeDisposable cancels
        // anything added to it.
        disposable = new CompositeDisposable();
        view = (CommunityWelfareView) baseView;
    }

    @Override
    public void detachView() {
        if (null != view) {
            view = null;
        }
        // clear disposes the tracked subscriptions. dispose then marks the container, so a request
        // started after detach is cancelled as soon as it subscribes.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Fetches the user's community profile and forwards the creator flag and the last-earnings
     * prompt to the view. On failure, or when the response or its data is null, the view keeps its
     * previous state.
     */
    public void requestCreatorData() {
        String userId = UserLoginInfo.getInstance().getUserId();
        // A null or empty user id is sent as an empty string, so the request still goes out
        // without a logged-in user and never carries null.
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        // The same id value fills both arguments of getCommunityUser.
        CommunityModul.getInstance().getCommunityUser(userId, userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CommunityMainMyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription here lets detachView cancel it. Every
                        // request in this class repeats this step.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityMainMyBean communityMainMyBean) {
                        if (null != view && null != communityMainMyBean && null != communityMainMyBean.getData()) {
                            view.setIsCreator(communityMainMyBean.getData().isCreator());
                            view.setEarningsPrompt(communityMainMyBean.getData().getEarnings_last_time());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    public void requestAllData(String currentGameId) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        // merge subscribes to both requests and emits each response as it arrives, so their order
        // is not fixed. An error from either one ends the whole stream, and the other response may
        // then never be delivered.
        Observable.merge(
                CommunityModul.getInstance().communityActivity(userId, "now", "1", "20"),
                CommunityModul.getInstance().communityIndexPostsType(userId)
        )
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (view != null) {
                            // The runtime type decides the handler. A response of any other type
                            // only triggers the loading dismissal below.
                            if (baseBean instanceof DiscountAreaBean) {
                                handleActivityListResult((DiscountAreaBean) baseBean);
                            } else if (baseBean instanceof PostsTypeBean) {
                                handleIndexPostsTypeResult((PostsTypeBean) baseBean);
                            }
                            // This runs after each of the two responses, so the loading indicator
                            // is dismissed when the first one arrives.
                            view.dimissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                        }
                    }
                });
    }

    /**
     * Always hands the view a non-null list. It passes the server list on a success code and an
     * empty list otherwise, including when the data is null, so the view never has to check for
     * null.
     */
    private void handleActivityListResult(DiscountAreaBean bean) {
        if (view != null) {
            if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                List<DiscountAreaBean.DataBean> list = bean.getData();
                if (null != list) {
                    view.setCommunityActivityList(list);
                } else {
                    view.setCommunityActivityList(new ArrayList<DiscountAreaBean.DataBean>());
                }
            } else {
                view.setCommunityActivityList(new ArrayList<DiscountAreaBean.DataBean>());
            }
        }
    }

    /**
     * Updates the exchange flag only on a success code. Any other code leaves the view's earlier
     * setting in place.
     */
    private void handleIndexPostsTypeResult(PostsTypeBean bean) {
        if (view != null && null != bean) {
            if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                view.setMallToNew(bean.isLimitExchange());
            }
        }

    }

    /**
     * Requests the images for two type keys at once, and each response is handled on its own. Only
     * the first entry of a response is used, and its img_type and img_src go to the view together
     * so the view can match the icon to its tag.
     */
    public void getTagIcon(String home_posts, String exchange) {
        Observable.merge(
                ResourcesModul.getInstance().getImageByType(home_posts),
                ResourcesModul.getInstance().getImageByType(exchange)
        )
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (view != null && baseBean instanceof ImageBean) {
                            ImageBean imageBean = (ImageBean) baseBean;
                            // An ImageBean whose data is null or empty is skipped, which leaves
                            // that tag's icon unchanged.
                            if (null != imageBean.getData() && imageBean.getData().size() > 0) {
                                ImageBean.DataBean dataBean = imageBean.getData().get(0);
                                view.setTagIcon(dataBean.getImg_type(), dataBean.getImg_src());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * Sends a creator check with the given state, phone and SMS code, then passes the whole
     * response to the view. A network failure dismisses loading and shows a generic error toast.
     */
    public void checkCreatorState(String state, String phone, String smsCode) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        CommunityModul.getInstance().creatorCheck(userId, state, phone, smsCode)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CreatorCheckBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CreatorCheckBean t) {
                        // A null response skips both the loading dismissal and the result
                        // callback.
                        if (view != null && null != t) {
                            view.dimissLoading();
                            view.checkCreatorResult(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            ToastUtil.showToast("请求出错");
                        }
                    }
                });
    }

    /**
     * Copies each index post into a new detail bean. It maps id to pid and name to content, and
     * copies the images and the video flag and URL. The output keeps the input order, and an empty
     * input yields an empty list.
     */
    private List<CommunityPostsDetailBean.DataBean> getCommunityPostsDetailBean(List<IndexPostsBean.DataBean> dataList) {
        List<CommunityPostsDetailBean.DataBean> list = new ArrayList<>();
        for (final IndexPostsBean.DataBean dataBean : dataList) {
            CommunityPostsDetailBean.DataBean dataBeanNew = new CommunityPostsDetailBean.DataBean();
            dataBeanNew.setPid(dataBean.getId());
            dataBeanNew.setImgs(dataBean.getImgs());
            dataBeanNew.setContent(dataBean.getName());
            dataBeanNew.setIs_mv(dataBean.getIs_mv());
            dataBeanNew.setMv_url(dataBean.getMv_url());
            list.add(dataBeanNew);
        }
        return list;
    }

}
