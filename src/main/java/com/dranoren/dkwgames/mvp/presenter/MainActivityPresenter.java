/*
 * Presenter for the main screen that fires three independent network calls through RxJava and
 * reports results to a MainActivityView. Each call retries with RxJavaRetryWhere, delivers
 * callbacks on the main thread via observableIO2Main, and registers its subscription in the shared
 * CompositeDisposable. attachView must run before any request, since it is the only place the
 * composite and the view are set; detachView clears the view and cancels pending calls. initApp
 * also fills several app-wide singletons and preferences before notifying the view.
 * getGameAppointment compares the server's appointments with a stored list to pick a single unread
 * entry.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.GameAppointmentBean;
import com.dranoren.dkwgames.bean.InitAppBean;
import com.dranoren.dkwgames.info.AdvertisementPopupWindowInfo;
import com.dranoren.dkwgames.info.CustomerServiceInfo;
import com.dranoren.dkwgames.info.GameBoxShareInfo;
import com.dranoren.dkwgames.info.UpdataAppInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.AdvertisementPopupWindowInfoManage;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.AppModul;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.view.MainActivityView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ListUtil;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivityPresenter implements BasePresenter {

    /**
     * Set only in attachView and cleared in detachView; callbacks that test it for null drop
     * results arriving after detach.
     */
    private MainActivityView view;

    /**
     * Holds every in-flight subscription so detachView can cancel them. Once it is disposed,
     * RxJava disposes anything added later, so a request started after detachView is cancelled as
     * soon as it subscribes.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        // A fresh composite is created on each attach because a disposed one cannot be reused.
        disposable = new CompositeDisposable();
        this.view = (MainActivityView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        // clear cancels the held subscriptions, then dispose marks the composite dead so later
        // additions are cancelled immediately.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Sends qq to the server and reports a boolean to the view: true only for response code 16001,
     * false for any other code or for a request that still fails after retries. A null response
     * body reports nothing.
     */
    public void bind53kf(final String qq) {
        AppModul.getInstance().bind53kf(qq)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription here is what lets detachView cancel this
                        // call; each request below repeats this step.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean value) {
                        if (view != null && value != null) {
                            if (16001 == value.getCode()) {
                                view.bind53dfResult(true);
                            } else {
                                view.bind53dfResult(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.bind53dfResult(false);
                        }
                    }
                });
    }

    /**
     * Fetches the startup configuration. On code RESULT_SUCCESS_15 it copies the payload into the
     * update, share, ad, customer-service and user singletons and the preferences, then calls
     * initAppResult(true); any other code calls initAppResult(false) with the bean.
     */
    public void initApp() {
        AppModul.getInstance().postInitApp()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean value) {
                        // instanceof also rejects a null body, so nothing reaches the view in that
                        // case.
                        if (!(value instanceof InitAppBean)) {
                            return;
                        }
                        InitAppBean initAppBean = (InitAppBean) value;
                        if (initAppBean != null && initAppBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                            LogUtil.d("初始化成功");
                            UpdataAppInfo updataAppInfo = UpdataAppInfo.getInstance();
                            updataAppInfo.setUpdataSize(initAppBean.getData().getApp_update_size());
                            updataAppInfo.setUpdataUrl(initAppBean.getData().getApp_update_url());
                            updataAppInfo.setUpdateDate(initAppBean.getData().getApp_update_date());
                            updataAppInfo.setVersionName(initAppBean.getData().getApp_update_versions());
                            // An empty update notice is stored as "-" so the update info has text
                            // to display.
                            if (!TextUtils.isEmpty(initAppBean.getData().getApp_update_info())) {
                                updataAppInfo.setUpdateNotice(initAppBean.getData().getApp_update_info());
                            } else {
                                updataAppInfo.setUpdateNotice("-");
                            }
                            // The version code is trimmed before parsing, e.g. " 12 " becomes 12;
                            // an empty value falls back to 1.
                            String app_update_versions_code = initAppBean.getData().getApp_update_versions_code();
                            if (!TextUtils.isEmpty(app_update_versions_code)) {
                                updataAppInfo.setVersionCode(NumberUtils.parseInt(app_update_versions_code.trim()));
                            } else {
                                updataAppInfo.setVersionCode(1);
                            }
                            // The update type arrives as a string; an empty value or the literal
                            // text "null" maps to 0, and anything else is parsed.
                            if (!TextUtils.isEmpty(initAppBean.getData().getApp_update_type()) &&
                                    !"null".equals(initAppBean.getData().getApp_update_type())) {
                                updataAppInfo.setUpdateType(NumberUtils.parseInt(initAppBean.getData().getApp_update_type()));
                            } else {
                                updataAppInfo.setUpdateType(0);
                            }
                            LogUtil.d(updataAppInfo.toString());

                            GameBoxShareInfo.getInstance().setShareUrl(initAppBean.getData().getApp_share_url());
                            GameBoxShareInfo.getInstance().setIndex_app_share_url(initAppBean.getData().getIndex_app_share_url());
                            GameBoxShareInfo.getInstance().setApp_wx_share_img(initAppBean.getData().getApp_wx_share_img());

                            // 设置广告图信息
                            setAdPopupWindowInfo(initAppBean);

                            // 客服信息
                            CustomerServiceInfo.getInstance().setContactCustomerService(initAppBean.getData().getTelephone());
                            CustomerServiceInfo.getInstance().setWxCustomerService(initAppBean.getData().getWechat());

                            // 用户自定义文本
                            UserLoginInfo.getInstance().setCustomer_service(initAppBean.getData().getCustomer_service());
                            UserLoginInfo.getInstance().setCopy_text(initAppBean.getData().getCopy_text());

                            // 微信客服
                            SharedPerferenceModul.saveWechatServiceParam(initAppBean.getData().getWechat_service_param());

                            // The view is notified last, after all the singletons above are
                            // filled, so initAppResult can read them.
                            if (view != null) {
                                view.initAppResult(true, initAppBean);
                            }
                        } else {
                            LogUtil.e("初始化失败");
                            if (view != null) {
                                view.initAppResult(false, initAppBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Transport failures are only logged, so the view gets no initAppResult
                        // call on this path.
                        LogUtil.e("初始化失败");
                    }
                });
    }

    /**
     * 设置广告图信息
     */
    public void setAdPopupWindowInfo(InitAppBean initAppBean) {
        //首次打开广告图
        InitAppBean.DataBean.AppOpenFirstBean app_open_first = initAppBean.getData().getApp_open_first();
        // The first-open ad is stored only when both its type and image are non-empty, and its
        // frequency is fixed at 1; otherwise the manager is not updated here.
        if (app_open_first != null) {
            if (!TextUtils.isEmpty(app_open_first.getType())
                    && !TextUtils.isEmpty(app_open_first.getImage())) {
                AdvertisementPopupWindowInfo advertisementPopupWindowInfo = new AdvertisementPopupWindowInfo();
                advertisementPopupWindowInfo.setAdAction(app_open_first.getType());
                advertisementPopupWindowInfo.setAdFrequency(1);
                advertisementPopupWindowInfo.setAdImageUrl(app_open_first.getImage());
                advertisementPopupWindowInfo.setAdParam(app_open_first.getAddress());
                AdvertisementPopupWindowInfoManage.getInstance().setFirstAdvertisementPopupWindowInfo(advertisementPopupWindowInfo);
            }
        }
        //日常广告图
        InitAppBean.DataBean.AppOpenAfterBean app_open_after = initAppBean.getData().getApp_open_after();
        // The routine ad follows the same non-empty rule and also carries the is_hide flag from
        // the payload.
        if (app_open_after != null) {
            if (!TextUtils.isEmpty(app_open_after.getType())
                    && !TextUtils.isEmpty(app_open_after.getImage())) {
                AdvertisementPopupWindowInfo advertisementPopupWindowInfo = new AdvertisementPopupWindowInfo();
                advertisementPopupWindowInfo.setAdParam(app_open_after.getAddress());
                advertisementPopupWindowInfo.setAdImageUrl(app_open_after.getImage());
                advertisementPopupWindowInfo.setIs_hide(app_open_after.getIs_hide());
                // Frequency arrives as a string: an empty value means 1, and anything else is
                // parsed, e.g. "3" gives 3.
                if(TextUtils.isEmpty(app_open_after.getFrequency())){
                    advertisementPopupWindowInfo.setAdFrequency(1);
                }else{
                    advertisementPopupWindowInfo.setAdFrequency(NumberUtils.parseInt(app_open_after.getFrequency()));
                }
                advertisementPopupWindowInfo.setAdAction(app_open_after.getType());
                AdvertisementPopupWindowInfoManage.getInstance().setRoutineAdvertisementPopupWindowInfo(advertisementPopupWindowInfo);
            }
        }
    }

    /**
     * Returns silently when no user id is stored; otherwise it requests the user's appointed games
     * and hands at most one unread entry to the view.
     */
    public void getGameAppointment() {
        String uid = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        GameInfoModul.getInstance().gameAppointment(uid)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<GameAppointmentBean>observableIO2Main())
                .subscribe(new MyRxObserver<GameAppointmentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameAppointmentBean gameAppointmentBean) {
                        List<GameAppointmentBean.DataBean> gameAppointmentUnread = null;
                        // A null result, meaning no data or nothing unread, leaves the view
                        // untouched.
                        gameAppointmentUnread = getGameAppointmentUnread(gameAppointmentBean.getData());
                        if (gameAppointmentUnread != null) {
                            view.getGameAppointmentResult(gameAppointmentUnread);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        LogUtil.e("预约游戏可下载列表Fail：" + e.getMessage());
                    }
                });
    }

    /**
     * Builds one key per server item by concatenating alias and open_time, e.g. alias "abc" with
     * open_time "10" gives "abc10", and compares these keys with the stored appointment string
     * split on "-". The index returned by ListUtil.findFirstMissingIndex is applied to the server
     * list, so the result holds only that one item, or is null for -1 or a null list.
     */
    private List<GameAppointmentBean.DataBean> getGameAppointmentUnread(List<GameAppointmentBean.DataBean> list) {
        if (list != null) {
            List<String> gameAppointments = Arrays.asList(SharedPerferenceModul.getGameAppointments().split("-"));
            List<String> unReadGameAppointments = new ArrayList<>();
            for (GameAppointmentBean.DataBean dataBean : list) {
                unReadGameAppointments.add(dataBean.getAlias() + dataBean.getOpen_time());
            }
            int firstMissingIndex = ListUtil.findFirstMissingIndex(gameAppointments, unReadGameAppointments);
            if (firstMissingIndex != -1) {
                // Arrays.asList yields a fixed-size, single-element list.
                return Arrays.asList(list.get(firstMissingIndex));
            }
        }
        return null;
    }

}
