package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.SubmitCommentBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.DiscussModul;
import com.dranoren.dkwgames.mvp.view.GameScoreCommentView;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 发表评论
 */

public class GameScoreCommentPresent implements BasePresenter {
    /**
     * The container is created in attachView and cleared in detachView; every request below adds
     * to it.
     */
    private CompositeDisposable disposable;
    private GameScoreCommentView gameScoreCommentView;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        gameScoreCommentView = (GameScoreCommentView) view;
    }

    @Override
    public void detachView() {
        if (gameScoreCommentView != null) {
            gameScoreCommentView = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear(); // 停止所有订阅者事件
            disposable.dispose(); // 解除引用
        }
    }

    /**
     * @param gameId  游戏id
     * @param message 评论内容
     * @param points  评论分数
     */
    public void submitComment(String gameId, String points, String message) {
        // The review is posted under the current user name, with an empty last argument.
        DiscussModul.getInstance()
                .submitReview(gameId, points, message, UserLoginInfo.getInstance().getUser_name(), "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<SubmitCommentBean>observableIO2Main())
                .subscribe(new RxObserver<SubmitCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Tracking the subscription lets detachView cancel a submit still in
                        // flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(SubmitCommentBean bean) {
                        // Success is recognised only by this exact message text, not by a code.
                        // Any other message, and also a detached view, ends in a failure toast
                        // with the server message; an attached view then gets a false result.
                        if (gameScoreCommentView != null
                                && bean != null
                                && "感谢您的参与".equals(bean.getMessage())) {
                            gameScoreCommentView.setSubmitResult(true);
                        } else {
                            ToastUtil.showToast("发布评论失败，" + bean.getMessage());
                            if (gameScoreCommentView != null) {
                                gameScoreCommentView.setSubmitResult(false);
                            }
                        }
                    }

                    // Network failures show a failure toast and report a failed result to the view.
                    @Override
                    public void onFail(Throwable e) {
                        ToastUtil.showToast("发布评论失败");
                        if (gameScoreCommentView != null) {
                            gameScoreCommentView.setSubmitResult(false);
                        }
                    }


                });
    }

}
