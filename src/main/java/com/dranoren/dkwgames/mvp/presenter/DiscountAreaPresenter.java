/*
 * Loads the platform's activity list and turns it into typed list items for a DiscountAreaView.
 * getPlatformActivity shows loading and requests the data for the current user id, or an empty
 * one. On a success code it converts the response with getMultipleItemData and then calls setList.
 * attachView must run first to create the CompositeDisposable the request joins; detachView clears
 * the view and disposes that container.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.ActivityZoneMultipleBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.enums.ActivityZoneEnum;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.DiscountAreaView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DiscountAreaPresenter implements BasePresenter {
    private CompositeDisposable disposable;
    private DiscountAreaView view;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        view = (DiscountAreaView) baseView;
    }

    @Override
    public void detachView() {
        if (null != view) {
            view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getPlatformActivity() {
        // Loading is shown before the request, and both the success path and the error path below
        // dismiss it.
        if (view != null) {
            view.showLoading();
        }
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        // The second argument is always sent as an empty string.
        GameInfoModul.getInstance().getPlatformActivity(userId, "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<DiscountAreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(DiscountAreaBean t) {
                        if (view != null) {
                            view.dimissLoading();
                            // A non-success code or null data leaves the current list unchanged,
                            // though loading is still dismissed.
                            if (t.getCode() == HttpConstants.RESULT_SUCCESS_15 && null != t.getData()) {
                                view.setList(getMultipleItemData(t));
                            }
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
     * Public, so it can be called with any response. Null or empty data yields an empty list.
     */
    public List<ActivityZoneMultipleBean> getMultipleItemData(DiscountAreaBean t) {
        // cellId counts up from 0 across all items, so each item gets its position as its id. For
        // example, is_resource values 0, 1, 0 become ids 0, 1, 2 with types activity, game,
        // activity.
        int cellId = 0;
        List<ActivityZoneMultipleBean> multipleNews = new ArrayList<>();
        if (t.getData() != null && t.getData().size() > 0) {
            for (DiscountAreaBean.DataBean data : t.getData()) {
                // Only 0 marks an activity. Any other value, not only 1, is treated as a game.
                if (data.getIs_resource() == 0) {
                    //活动
                    multipleNews.add(new ActivityZoneMultipleBean(cellId++, ActivityZoneEnum.ITEM_ACTIVITY.getType(), data));
                } else {
                    //游戏
                    multipleNews.add(new ActivityZoneMultipleBean(cellId++, ActivityZoneEnum.ITEM_GAME.getType(), data));
                }
            }
        }
        return multipleNews;
    }

}
