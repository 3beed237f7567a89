/*
 * Runs the verification-code request and the verified trade actions (listing an item, buying,
 * recycling, mall and community-mall exchanges), reporting each outcome to one attached
 * VerificationView. attachView creates the CompositeDisposable that every request joins in
 * onSubscribe, and detachView clears and disposes it, so attachView must come before any request.
 * Each request passes through a retry policy and RxSchedulers.observableIO2Main, and each success
 * callback checks that the view is still attached. Buying, recycling and both exchanges all report
 * through view.buyResult, each judged by its own success code.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.bean.TransactionRecycleBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.mvp.view.VerificationView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RetryWhen202Happen;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

public class VerificationPresenter implements BasePresenter {
    private VerificationView view;
    /**
     * Collects each request's subscription for cancellation in detachView; recreated on every
     * attachView.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        this.view = (VerificationView) view;
        disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
        // Disposing cancels pending requests; a request started after this without a new
        // attachView is disposed as soon as it subscribes.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getVerificationCode() {
        // The phone number comes from the cached login info, not a parameter; when it is empty
        // only a toast is shown and the view receives no result.
        String callNum = UserLoginInfo.getInstance().getCallNum();
        if (TextUtils.isEmpty(callNum)) {
            ToastUtil.showToast("手机号码为空");
            return;
        }

        // The second argument is always an empty string here.
        LoginRelatedModul.getInstance().getVerificationCode(callNum, "").retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.<LoginVerificationCodeBean>observableIO2Main()).subscribe(new MyRxObserver<LoginVerificationCodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(LoginVerificationCodeBean loginVerificationCodeBean) {
                if (view != null) {
                    // Success requires a data object whose veriMsg is exactly "1"; a missing data
                    // object or any other value shows the server message and reports false. The
                    // response object itself is read without a null check.
                    if (loginVerificationCodeBean.getData() != null && "1".equals(loginVerificationCodeBean.getData().getVeriMsg())) {
                        view.getVerificationCodeResult(true);
                    } else {
                        ToastUtil.showToast("验证码获取失败 ," + loginVerificationCodeBean.getMessage());
                        view.getVerificationCodeResult(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                // Network and parse failures also report false, so every failure except an empty
                // phone number reaches the view as false.
                if (view != null) {
                    view.getVerificationCodeResult(false);
                }
            }
        });
    }

    public void sell(HashMap<String, String> map,ArrayList<String> imagesPath,String character) {
        // The picture list is padded to six entries before sending; see buildPicturePaths.
        ArrayList<String> picturePaths = buildPicturePaths(imagesPath);

        // Listing uses RetryWhen202Happen, tagged "putShelves" like the error log below, instead
        // of the RxJavaRetryWhere policy the other requests use.
        TransactionModul.getInstance().putShelves(map, picturePaths,character)
                .retryWhen(new RetryWhen202Happen(3, 2000, "putShelves"))
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBeanBeanPayResult) {
                        if (view != null) {
                            // RESULT_SUCCESS_15 marks a submitted listing and shows a confirmation
                            // toast; any other code shows the server message, and sellResult gets
                            // false with that code.
                            if (baseBeanBeanPayResult.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                view.sellResult(true, baseBeanBeanPayResult.getCode());
                                ToastUtil.showToast("已提交上架申请");
                            } else {
                                view.sellResult(false, baseBeanBeanPayResult.getCode());
                                ToastUtil.showToast(baseBeanBeanPayResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // This is the only trade request here that reports failures. The loading
                        // indicator is dismissed before httpError, and the error is logged even
                        // when no view is attached.
                        if (view != null) {
                            view.dimissLoading();
                            view.httpError(true);
                        }

                        RecordErrorsLogPresenter.recordErrorsLog(e, responeThrowable, "putShelves");
                    }
                });
    }

    /**
     * Pads the given list in place with empty strings up to six entries, or builds six empty
     * strings when it is null. For example a list of two paths gets four "" appended, while a list
     * of seven is returned unchanged. Because the caller's list is modified, the padding stays in
     * it after sell returns.
     */
    private ArrayList<String> buildPicturePaths(ArrayList<String> images) {
        if (images == null) {
            //没有照片上传
            images = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                images.add("");
            }
        } else {
            for (int i = images.size(); i < 6; i++) {
                images.add("");
            }
        }

        return images;
    }

    /**
     * Appends num empty strings to the list in place and returns that same list; a num of zero or
     * less adds nothing.
     */
    private ArrayList<String> addNullStr(ArrayList<String> imagesPath, int num) {
        int size = num;
        for (int i = 0; i < size; i++) {
            imagesPath.add("");
        }
        return imagesPath;
    }

    /**
     * The module receives the seller id before the buyer, the reverse of this method's parameter
     * order.
     */
    public void buy(String buyer, String sellerUserId, String shelvesId, String amount, final String veriCode) {

        TransactionModul.getInstance().buySubUser(sellerUserId, buyer, shelvesId, amount, veriCode)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBeanBeanPayResult) {
                        if (view != null) {
                            // The server message is shown for every response, successful or not.
                            ToastUtil.showToast(baseBeanBeanPayResult.getMessage());
                            // Only code 25018 counts as a successful purchase here, not the shared
                            // success constants.
                            if (baseBeanBeanPayResult.getCode() == 25018) {
                                view.buyResult(true, baseBeanBeanPayResult.getCode(),baseBeanBeanPayResult.getMessage());
                            } else {
                                view.buyResult(false, baseBeanBeanPayResult.getCode(),baseBeanBeanPayResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * payType is not sent with the request; it only selects which cached balance is updated, and
     * it must be non-null because equals is called on it after a successful response.
     */
    public void recycle(String serialId, String recycleId, String veriCode, String payType) {

        TransactionModul.getInstance().recyclageSub(serialId, recycleId, veriCode)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<TransactionRecycleBean>observableIO2Main())
                .subscribe(new MyRxObserver<TransactionRecycleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(TransactionRecycleBean baseBeanBeanPayResult) {
                        if (view != null) {
                            // A successful recycle is reported through buyResult, the same
                            // callback used for purchases.
                            if (baseBeanBeanPayResult.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                view.buyResult(true, baseBeanBeanPayResult.getCode(),baseBeanBeanPayResult.getMessage());
                                // getData() is read without a null check. The returned user_amount
                                // replaces the cached balance: for "kb" it is parsed to an int and
                                // stored as the amount, for "coin" the string is stored as the
                                // coin balance, and any other payType updates neither.
                                if (baseBeanBeanPayResult.getData().getUser_amount()!=null){
                                    if (payType.equals("kb")) {
                                        UserLoginInfo.getInstance().setAmount (NumberUtils.parseInt(baseBeanBeanPayResult.getData().getUser_amount()));
                                    } else if (payType.equals("coin")) {
                                        UserLoginInfo.getInstance().setCoin(baseBeanBeanPayResult.getData().getUser_amount());
                                    }
                                }
                            } else {
                                view.buyResult(false, baseBeanBeanPayResult.getCode(),baseBeanBeanPayResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    public void exchangeMall(String code, String address, String mallId, final String type) {

        TransactionModul.getInstance().exchangeMall(code, address, mallId, type)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBeanBeanPayResult) {
                        if (view != null) {
                            // Mall exchange succeeds on RESULT_SUCCESS_16, unlike the
                            // RESULT_SUCCESS_15 used by the other requests in this class.
                            if (baseBeanBeanPayResult.getCode() == HttpConstants.RESULT_SUCCESS_16) {
                                view.buyResult(true, baseBeanBeanPayResult.getCode(),baseBeanBeanPayResult.getMessage());
                            } else {
                                view.buyResult(false, baseBeanBeanPayResult.getCode(),baseBeanBeanPayResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * A missing user id becomes an empty string, so the request is still sent. The module receives
     * mallId first, then code and addrId.
     */
    public void exchangeCommunityMall(String code, String addrId, String mallId) {
        String user_id = UserLoginInfo.getInstance().getUserId();
        String userId ;
        if (TextUtils.isEmpty(user_id)) {
            userId = "";
        } else {
            userId = user_id;
        }

        CommunityModul.getInstance().exchangeCommunityMall(userId, mallId, code, addrId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBeanBeanPayResult) {
                        if (view != null) {
                            // The community exchange is judged by RESULT_SUCCESS_15 and reported
                            // through buyResult like the mall exchange.
                            if (baseBeanBeanPayResult.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                view.buyResult(true, baseBeanBeanPayResult.getCode(),baseBeanBeanPayResult.getMessage());
                            } else {
                                view.buyResult(false, baseBeanBeanPayResult.getCode(),baseBeanBeanPayResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

}
