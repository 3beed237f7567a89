/*
 * Drives the welfare card screens: it fetches the user's card status, the month card list, the
 * super card list and one card's details, and it claims a card gift, always for the logged-in user
 * id. Each request shows loading on the view before it starts and dismisses it on success or error
 * if the view is still attached. Subscriptions go into a CompositeDisposable created in attachView
 * and cancelled in detachView. A RESULT_SUCCESS_15 code passes the bean or true to the view, and
 * other codes pass null or false. After a successful status load, showRoutineAdvertisementWindow
 * uses stored preferences to decide whether the activity dialog may appear.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.WelfareCardInfoBean;
import com.dranoren.dkwgames.bean.WelfareCardUserBean;
import com.dranoren.dkwgames.bean.WelfareMonthCardListBean;
import com.dranoren.dkwgames.bean.WelfareSuperCardBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.WelfareCardModul;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.view.WelfareCardView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DateUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WelfareCardPresenter implements BasePresenter {

    private WelfareCardView view;

    /**
     * Created in attachView and filled by every request's onSubscribe, so a single detachView
     * cancels all pending calls.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (WelfareCardView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        // clear() cancels pending requests and dispose() makes the container dispose anything
        // added afterwards; the guard keeps a repeated detach harmless.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getWelfareCardUser() {
        String userId = UserLoginInfo.getInstance().getUserId();
        // Loading is shown before subscribing; the success and error callbacks dismiss it only
        // while the view is still attached.
        view.showLoading();
        WelfareCardModul
                .getInstance()
                .getWelfareCardUser(userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<WelfareCardUserBean>observableIO2Main())
                .subscribe(new MyRxObserver<WelfareCardUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registered so detachView can cancel this request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(WelfareCardUserBean bean) {
                        if (view != null) {
                            view.dimissLoading();
                            // A null bean only dismisses loading; nothing else reaches the view.
                            if (bean != null) {
                                if (HttpConstants.RESULT_SUCCESS_15 == bean.getCode()) {
                                    view.setWelfareCardUserData(bean);
                                    // The advertisement decision runs only after a successful
                                    // status load and reuses the same bean for its activity info.
                                    showRoutineAdvertisementWindow(bean);
                                } else {
                                    // A non-success code sets the view's month card list to null
                                    // rather than passing user data.
                                    view.setWelfareMonthCardList(null);
                                }
                            }
                        }
                    }

                    // Errors only end the loading state; the view keeps whatever data it already
                    // showed.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                        }
                    }
                });
    }

    public void getWelfareMonthCardList() {
        String userId = UserLoginInfo.getInstance().getUserId();
        view.showLoading();
        WelfareCardModul
                .getInstance()
                .getWelfareMonthCardList(userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<WelfareMonthCardListBean>observableIO2Main())
                .subscribe(new MyRxObserver<WelfareMonthCardListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(WelfareMonthCardListBean bean) {
                        if (view != null) {
                            view.dimissLoading();
                            if (bean != null) {
                                // The whole bean goes to the view on success; any other code
                                // passes null.
                                if (HttpConstants.RESULT_SUCCESS_15 == bean.getCode()) {
                                    view.setWelfareMonthCardList(bean);
                                } else {
                                    view.setWelfareMonthCardList(null);
                                }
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
     * Claims the gift of card cid for the logged-in user and reports only a success flag; a null
     * bean or an error gives no result callback at all.
     */
    public void getWelfareCardGift(String cid) {
        String userId = UserLoginInfo.getInstance().getUserId();
        view.showLoading();
        WelfareCardModul
                .getInstance()
                .getWelfareCardGift(userId, cid)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (view != null) {
                            view.dimissLoading();
                            if (bean != null) {
                                if (HttpConstants.RESULT_SUCCESS_15 == bean.getCode()) {
                                    view.getWelfareCardGiftResult(true);
                                } else {
                                    view.getWelfareCardGiftResult(false);
                                }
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

    public void getWelfareSuperCardList() {
        String userId = UserLoginInfo.getInstance().getUserId();
        view.showLoading();
        WelfareCardModul
                .getInstance()
                .getWelfareSuperCardList(userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<WelfareSuperCardBean>observableIO2Main())
                .subscribe(new MyRxObserver<WelfareSuperCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(WelfareSuperCardBean bean) {
                        if (view != null) {
                            view.dimissLoading();
                            if (bean != null) {
                                if (HttpConstants.RESULT_SUCCESS_15 == bean.getCode()) {
                                    view.setWelfareSuperCardList(bean);
                                } else {
                                    view.setWelfareSuperCardList(null);
                                }
                            }
                        }
                    }

                    // Here an error also clears the super card list, the same as a non-success
                    // code, unlike the status and month list calls.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            view.setWelfareSuperCardList(null);
                        }
                    }
                });
    }

    public void getWelfareCardInfo(String cid) {
        String userId = UserLoginInfo.getInstance().getUserId();
        view.showLoading();
        WelfareCardModul
                .getInstance()
                .getWelfareCardInfo(userId, cid)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<WelfareCardInfoBean>observableIO2Main())
                .subscribe(new MyRxObserver<WelfareCardInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(WelfareCardInfoBean bean) {
                        if (view != null) {
                            view.dimissLoading();
                            if (bean != null) {
                                if (HttpConstants.RESULT_SUCCESS_15 == bean.getCode()) {
                                    view.setWelfareCardDetailData(bean);
                                } else {
                                    view.setWelfareCardDetailData(null);
                                }
                            }
                        }
                    }

                    // An error also clears the detail view, matching the non-success branch.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            view.setWelfareCardDetailData(null);
                        }
                    }
                });
    }

    /**
     * 展示例行广告弹窗
     */
    public void showRoutineAdvertisementWindow(WelfareCardUserBean bean) {
        // The stored hide flag skips the whole decision, including the count and date updates.
        if (SharedPerferenceModul.getHideWelfareAdvertisement()) return;
        if (bean == null) return;
        if (bean.getActivity_info() == null) return;
        String num = bean.getActivity_info().getDialog_num();
        // An empty dialog_num counts as zero; any non-numeric text makes the parseInt calls below
        // throw NumberFormatException.
        if (TextUtils.isEmpty(num)) num = "0";
        int day = SharedPerferenceModul.getWelfareAdvertisementNum();
        // -999 marks a count that has not been stored yet
        if (day == -999) {
            // The first run seeds the stored count from the server value: dialog_num "3" stores 3,
            // and day becomes 3.
            day = Integer.parseInt(num);
            SharedPerferenceModul.setWelfareAdvertisementNum(day);
        }
        // dateType comes from DateUtils comparing the last saved open date; the switch handles -1,
        // 0 and 1, and any other value keeps canShow true with no count change.
        int dateType = DateUtils.getDateType(SharedPerferenceModul.getLastOpneDate());
        if (bean == null) return;
        boolean canShow = true;
        switch (dateType) {
            // -1 resets the stored count to the server value minus one, so "3" stores 2, and
            // canShow stays true.
            case -1:
                SharedPerferenceModul.setWelfareAdvertisementNum(Integer.parseInt(num) - 1);
                break;
            // 0 allows the dialog without touching the count.
            case 0:
                canShow = true;
                break;
            // 1 spends one from the remaining count: day 3 stores 2 and shows, day 1 stores 0 and
            // shows, and day 0 hides the dialog and leaves the count unchanged.
            case 1:
                if (day > 0) {
                    SharedPerferenceModul.setWelfareAdvertisementNum(day - 1);
                    canShow = true;
                } else {
                    canShow = false;
                }
                break;
            default:
                break;
        }
        // The open date is saved only when the dialog may show, so a hidden outcome keeps the
        // previous date for the next dateType check.
        if (canShow) SharedPerferenceModul.saveOpenAppDate(System.currentTimeMillis());
        // The first flag is true only when show_activity is exactly "1"; canShow and the activity
        // info are passed through unchanged.
        view.setActivityInfoDialog("1".equals(bean.getShow_activity()), canShow, bean.getActivity_info());
    }

}
