/*
 * Loads data for a VIP privilege screen: it refreshes cached user info, builds per-level coin
 * spending-limit rows from a dictionary entry, and fetches upgrade and holiday gift rows for the
 * current user id, pushing each list to the attached VipPrivilegeFragmentView. Network requests
 * add their subscriptions to the CompositeDisposable created in attachView, which detachView
 * disposes, so attachView must run first. The dictionary lookup instead goes through a
 * DictionariesManage callback and is not tracked by that CompositeDisposable.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.DictBean;
import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.bean.VipLevelGiftBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.modul.http.VipModul;
import com.dranoren.dkwgames.mvp.view.VipPrivilegeFragmentView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.MyUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class VipPrivilegePresenter implements BasePresenter {
    private VipPrivilegeFragmentView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (VipPrivilegeFragmentView) view;
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getUserInfo() {
        UserInfoManageModul.getInstance().getUserInfo(UserLoginInfo.getInstance().getUser_name()).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.<UserInfoBean>observableIO2Main()).subscribe(new MyRxObserver<UserInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // Only updates the cache; no view callback follows.
                MyUtils.setUserLoginInfo(userInfoBean);
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }
    public void getKaCoinUseData() {
        // Fixed list of fourteen level names; the dictionary value must supply exactly one limit
        // per name, in the same order.
        String[] dict_use = {"原石", "黑铁", "黄铜", "青铜", "白银", "黄金", "铂金", "钻石", "星钻", "星耀", "大师", "宗师", "王者", "至尊"};
        DictionariesManage.getInstance().getDictionariesText("kabi_quantity_used", dictBean -> {
            // A null result, null data or an empty data list ends silently with no view call.
            if (dictBean == null || dictBean.getData() == null || dictBean.getData().size() < 1) {
                return;
            }
            List<DictBean.DataBean> resultList = dictBean.getData();
            // Only the first dictionary entry is used; its value is trimmed and split on commas,
            // so fourteen comma-separated numbers give fourteen parts.
            String[] dict_value = resultList.get(0).getDict_value_toString().trim().split(",");
            // A count mismatch, such as thirteen values for the fourteen names, drops the whole
            // result rather than filling rows partially.
            if (!(dict_value.length == dict_use.length)){
                return;
            }
            List<VipLevelGiftBean.DataBean.RowsBean> rows = new ArrayList<>();
            for (int i = 0; i < dict_use.length; i++) {
                VipLevelGiftBean.DataBean.RowsBean rowsBean = new VipLevelGiftBean.DataBean.RowsBean();
                rowsBean.setDict_use(dict_use[i]);
                // Each row pairs the i-th level name with a fixed sentence ending in the i-th
                // limit, trimmed so spaces after commas do not appear.
                rowsBean.setDict_value("可使用在APP上提供的所有产品，单款产品咖币使用数量不超过"+dict_value[i].trim());
                rows.add(rowsBean);
            }

            if (view!=null)view.setKaCoinUseData(rows);

        });
    }

    public void getUpdateGiftData() {
        // userId comes from the cached login info and is sent as is.
        String userId = UserLoginInfo.getInstance().getUserId();
        VipModul.getInstance().getMemberOrder(userId).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.<VipLevelGiftBean>observableIO2Main()).subscribe(new MyRxObserver<VipLevelGiftBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(VipLevelGiftBean vipLevelGiftBean) {
                // A response without data or rows produces no view call.
                if (vipLevelGiftBean.getData() != null && vipLevelGiftBean.getData().getRows() != null) {
                    try {
                        // The view is called without a null check; the try block catches and
                        // prints any exception from this call.
                        view.setUpdateGiftData(vipLevelGiftBean.getData().getRows());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }

    public void getHolidayGiftData() {
        String userId = UserLoginInfo.getInstance().getUserId();
        VipModul.getInstance().getHolidayGift(userId).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.<VipLevelGiftBean>observableIO2Main()).subscribe(new MyRxObserver<VipLevelGiftBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(VipLevelGiftBean vipLevelGiftBean) {
                if (vipLevelGiftBean.getData() != null && vipLevelGiftBean.getData().getRows() != null) {
                    if (view != null) {
                        view.setHolidayGiftData(vipLevelGiftBean.getData().getRows());
                    }
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                // On error the view receives null rather than an empty list, so setHolidayGiftData
                // must accept null; a successful response without rows calls nothing.
                if (view!=null){
                    view.setHolidayGiftData(null);
                }
            }
        });
    }
}
