/*
 * Posts a comment on a circle post under the logged-in user name and tells the view when it
 * succeeded. The request retries, runs on IO and reports on the main thread. Its subscription
 * joins the CompositeDisposable from attachView, which detachView disposes, so attachView must run
 * before either.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.mvp.view.SubmitCircleCommentView;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 提交圈子评论
 */
public class SubmitCircleCommentPresenter implements BasePresenter {

    private SubmitCircleCommentView submitCircleCommentView;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        submitCircleCommentView = (SubmitCircleCommentView) baseView;
    }

    @Override
    public void detachView() {
        if (null != submitCircleCommentView)
            submitCircleCommentView = null;
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 提交圈子评论
     *
     * @param postId
     * @param content
     */
    public void submitCircleComment(String postId, String content) {
        // The user name is read at submit time and sent without a check for empty.
        String userName = UserLoginInfo.getInstance().getUser_name();

        CircleModul.getInstance().submitPostComment(userName, postId, "", content)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new RxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Adding to the composite lets detachView cancel the request while it is
                        // in flight.
                        SubmitCircleCommentPresenter.this.disposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Success needs both code 22 and the exact message 感谢您的参与; code 22 with
                        // any other message, or any other code, only dismisses loading.
                        if (null != submitCircleCommentView && bean.getCode() == 22 && "感谢您的参与".equals(bean.getMessage())) {
                            submitCircleCommentView.submitCircleCommentResult();
                        }

                        submitCircleCommentView.dimissLoading();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // Failure only dismisses loading, and only while a view is still attached.
                        if (null != submitCircleCommentView) {
                            submitCircleCommentView.dimissLoading();
                        }
                    }
                });
    }
}
