/*
 * Loads the signed-in user's feedback entries page by page and submits new feedback for a
 * MyFeedbackView. Both requests need a user name, and both register their subscriptions in the
 * CompositeDisposable that attachView creates and detachView cancels. A submission first passes
 * buildSubmitData for the required fields, then the login check, then buildPictures, which pads
 * the picture list with empty strings. Only then is the request sent, and the view receives the
 * result code and a success flag. When a submission stops early, loading is dismissed even though
 * this presenter never showed it, so the view shows loading before it calls.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.MyFeedbacksBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.FeedbackModul;
import com.dranoren.dkwgames.mvp.view.MyFeedbackView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MyFeedbackPresenter implements BasePresenter {
    private CompositeDisposable disposable;
    private MyFeedbackView view;

    @Override
    public void attachView(BaseView baseView) {
        this.disposable = new CompositeDisposable();
        this.view = (MyFeedbackView) baseView;
    }

    @Override
    public void detachView() {
        if (view != null)
            view = null;
        // Requires a prior attachView, because disposable is created only there.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Description：获取用户的反馈信息
     */
    public void getMyFeedbacks(int page) {
        // With no user name only a toast appears; the view is not told about missing data.
        String user_name = UserLoginInfo.getInstance().getUser_name();
        if (TextUtils.isEmpty(user_name)) {//未登录
            ToastUtil.showToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            return;
        }
        // The page comes from the caller, while the 10 after the user name is fixed.
        FeedbackModul.getInstance().getFeedbacks(user_name, 10, page)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<MyFeedbacksBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Added so detachView cancels a page load that is still running.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(MyFeedbacksBean myFeedbacksBean) {
                        if (view != null) {
                            // No data, or null or empty rows, show the no-data state. Otherwise the
                            // rows are delivered and that state is cleared.
                            if (myFeedbacksBean.getData() != null && myFeedbacksBean.getData().getRows() != null
                                    && myFeedbacksBean.getData().getRows().size() > 0) {
                                view.myFeedbackResult(myFeedbacksBean.getData().getRows());
                                view.noDate(false);
                            } else {
                                view.noDate(true);
                            }
                        }
                    }

                    // Errors reach the view in no form, so neither the rows nor the no-data state
                    // change.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });

    }

    /**
     * 提交问题反馈
     *
     * @param server   区服
     * @param roleName 角色名
     * @param roleId   角色ID
     * @param content  内容
     * @param pics     回复图片
     */
    public void submitFeedbackQuestion(int type, String gameName, String server, String roleName, String roleId, String content, String contact, ArrayList<String> pics) {
        // Validation runs before the login check. A user who is not logged in and left the content
        // empty therefore sees the validation toast, not the login one.
        boolean canSubmmit = buildSubmitData(type, gameName, server, roleName, roleId, content, contact);
        if (!canSubmmit) {
            // view is used here without a null check, so this method must only be called while a
            // view is attached.
            view.dimissLoading();
            return;
        }
        String user_name = UserLoginInfo.getInstance().getUser_name();
        if (TextUtils.isEmpty(user_name)) {//未登录
            ToastUtil.showToast(LeaderApplication.getContext().getResources().getString(R.string.gb_not_login));
            view.dimissLoading();
            return;
        }

        // The returned list is the caller's own pics list, padded in place, whenever pics was not
        // null.
        ArrayList<String> submitPictures = buildPictures(pics);

        FeedbackModul.getInstance().submitQuestions(user_name, type, gameName, server, roleName,
                roleId, content, contact, submitPictures)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Tracked so detachView can cancel a submission still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (view != null) {
                            // Only RESULT_SUCCESS_15 counts as success. Every other code, 2013
                            // included, is passed on with false, so the view can react to the code
                            // itself.
                            if (baseBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                view.submitFeedbackResult(HttpConstants.RESULT_SUCCESS_15, true);
                            } else if (baseBean.getCode() == 2013) {
                                view.submitFeedbackResult(baseBean.getCode(), false);
                            } else {
                                view.submitFeedbackResult(baseBean.getCode(), false);
                            }

                        }
                    }

                    // Errors only dismiss loading; the view receives no result.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                        }
                    }
                });

    }

    /**
     * Types 2 and 3 also require game name, server and role name. Content is required for every
     * type. Each failure shows its own toast and returns false.
     */
    private boolean buildSubmitData(int type, String gameName, String server, String roleName,
                                    String roleId, String content, String contact) {
        if (type == 2 || type == 3) {
            if (TextUtils.isEmpty(gameName) || TextUtils.isEmpty(server)
                    || TextUtils.isEmpty(roleName)) {
                ToastUtil.showToast("必填内容不可为空");
                return false;
            }
        }
        // Content is checked after the type-specific fields. For type 2 or 3 with every field
        // empty, only the first toast appears. roleId and contact are not checked at all, so they
        // may be empty.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("反馈内容不能为空，请输入需要反馈的内容");
            return false;
        }
        return true;
    }

    /**
     * Pads pics with empty strings so that a list of zero, one or two entries ends with exactly
     * three. For example, ["a"] becomes ["a", "", ""], and null becomes a new list of three empty
     * strings. A list of exactly three is returned unchanged, and any other size falls to the last
     * branch and gains three empty strings. The strings are added to the passed list itself, so
     * the caller sees the padding.
     */
    private ArrayList<String> buildPictures(ArrayList<String> pics) {
        if (pics == null)
            pics = new ArrayList<String>();

        if (pics.size() == 3) {
            return pics;
        } else if (pics.size() == 2) {
            pics.add("");
        } else if (pics.size() == 1) {
            pics.add("");
            pics.add("");
        } else {
            pics.add("");
            pics.add("");
            pics.add("");
        }
        return pics;
    }
}
