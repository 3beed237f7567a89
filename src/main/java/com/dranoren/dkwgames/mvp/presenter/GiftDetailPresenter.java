/*
 * Loads gift-package details, claims a gift code for the stored user and loads recommended games
 * for a GiftDetailView. All three requests add their subscriptions to the CompositeDisposable
 * created in attachView, so attachView must come first and detachView cancels whatever is still
 * pending. Each callback re-checks view, because results arrive on the main thread after the view
 * may have been detached. Detail and recommendation failures are swallowed silently. A claim that
 * is actually sent reports back through getGiftCodeResult on both success and error while a view
 * is attached, and it shows a toast chosen by the response code.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.GameGiftInfoBean;
import com.dranoren.dkwgames.bean.GamesListBean;
import com.dranoren.dkwgames.bean.GetGiftCodeBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.modul.http.GiftModul;
import com.dranoren.dkwgames.mvp.view.GiftDetailView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GiftDetailPresenter implements BasePresenter {
    private GiftDetailView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (GiftDetailView) view;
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

    public void getGiftInfoById(String giftId) {
        String uid = UserLoginInfo.getInstance().getUserId();
        // When no user id is stored, an empty string is sent, so the details request still goes
        // out.
        if (uid == null) {
            uid = "";
        }
        GiftModul.getInstance().getGiftInfo(uid, giftId).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<GameGiftInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(GameGiftInfoBean result) {
                if (view != null) {
                    // A response without data leaves the view untouched rather than passing it a
                    // bean with null data.
                    if (result.getData() != null) {
                        view.setGiftInfo(result);
                    }
                }
            }

            // Errors are ignored, and the view keeps whatever it showed before.
            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });

    }

    /**
     * 获取礼包码
     *
     * @param giftId 礼包ID
     */
    public void getGiftCode(String giftId) {
        // The request sends the stored user name as its second argument.
        String userToken = UserLoginInfo.getInstance().getUser_name();
        // A null or empty gift id sends nothing, so the view gets no getGiftCodeResult callback in
        // that case.
        if (!TextUtils.isEmpty(giftId)) {
            GiftModul.getInstance().getGiftCode(giftId, userToken).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<GetGiftCodeBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    disposable.add(d);
                }

                @Override
                public void onSuccess(GetGiftCodeBean giftCodeBean) {
                    if (view != null) {
                        boolean mIsGetSuccess = false;
                        // The codes are checked in order: already claimed, then run out, then any
                        // non-null data counts as success, and otherwise the server message is
                        // toasted. Because of this order, a 25017 response that carries data is
                        // still treated as a failure.
                        if (giftCodeBean.getCode() == HttpConstants.RESULT_FAIL_25017) {//礼包已经领取过了
                            ToastUtil.showToast("您已经领取过该礼包了，请到“我的礼包”界面查看");
                        } else if (giftCodeBean.getCode() == HttpConstants.RESULT_FAIL_23) {//礼包被领取一空了
                            ToastUtil.showToast("很抱歉，礼包已被领取一空");
                        } else if (giftCodeBean.getData() != null) {
                            mIsGetSuccess = true;
                            LogUtil.d("礼包领取成功，礼包码：" + giftCodeBean.getData().getCardnum());
                            ToastUtil.showToast("领取礼包成功");
                        } else {
                            ToastUtil.showToast(giftCodeBean.getMessage());
                        }
                        // The card number is read only when mIsGetSuccess is true, which
                        // guarantees getData() was non-null. Every other path passes null.
                        view.getGiftCodeResult(mIsGetSuccess, mIsGetSuccess ? giftCodeBean.getData().getCardnum() : null);
                    }
                }

                @Override
                public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable responeThrowable) {
                    if (view != null) {
                        // A network or parse failure reports failure with no code and shows no
                        // toast.
                        view.getGiftCodeResult(false, null);
                    }
                }
            });
        }
    }

    public void getRecommendGame() {
        GameInfoModul.getInstance().getRecommendGames().retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<GamesListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(GamesListBean result) {
                // Rows are handed to the view only when the list is non-null. An error leaves the
                // recommendations as they were.
                if (view != null && result.getData().getRows() != null) {
                    view.setRecommendDatas(result.getData().getRows());
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }
}
