/*
 * Publishes a circle post with text, an alias and pictures for the logged-in user. submitPost pads
 * the picture list to three entries through buildPictureList before sending, retries failed
 * requests and reports on the main thread. Its subscription joins the CompositeDisposable from
 * attachView, which detachView disposes, so attachView must come first.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.SubmitCommentBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.mvp.view.SubmitCirclePostView;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 提交圈子帖子
 */
public class SubmitCirclePostPresenter implements BasePresenter {

    private SubmitCirclePostView submitCirclePostView;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        submitCirclePostView = (SubmitCirclePostView) baseView;
    }

    @Override
    public void detachView() {
        if (null != submitCirclePostView)
            submitCirclePostView = null;
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 提交圈子帖子
     *
     * @param alias
     * @param content
     * @param pictures
     */
    public void submitPost(String alias, String content, ArrayList<String> pictures) {
        String userName = UserLoginInfo.getInstance().getUser_name();

        // An empty or null user name makes the method dismiss the loading view instead of
        // sending anything.
        if (!TextUtils.isEmpty(userName)) {
            // Padding happens before the log line, so the logged size is already three for any
            // list of three or fewer.
            ArrayList<String> pictureList = buildPictureList(pictures);
            LogUtil.d("上传图片 " + pictureList.size() + "   " + pictureList.toString());

            CircleModul.getInstance().submitCirclePost(userName, content, alias, pictureList)
                    .retryWhen(new RxJavaRetryWhere())
                    .compose(RxSchedulers.<SubmitCommentBean>observableIO2Main())
                    .subscribe(new RxObserver<SubmitCommentBean>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            super.onSubscribe(disposable);
                            SubmitCirclePostPresenter.this.disposable.add(disposable);
                        }

                        @Override
                        public void onSuccess(SubmitCommentBean commentBean) {
                            // Only code 22 counts as success; any other code just dismisses
                            // loading.
                            if (null != submitCirclePostView && commentBean.getCode() == 22) {
                                submitCirclePostView.submitPostResult();
                            }

                            submitCirclePostView.dimissLoading();
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            if (null != submitCirclePostView) {
                                submitCirclePostView.dimissLoading();
                            }
                        }
                    });
        } else {
            // Without a user name the view is still told to stop loading, so the indicator does
            // not stay up.
            if (null != submitCirclePostView) {
                submitCirclePostView.dimissLoading();
            }
        }
    }

    /**
     * 将三张图片参数补全
     */
    private ArrayList<String> buildPictureList(ArrayList<String> data) {
        // The caller's list itself is padded, not a copy, so the caller sees the extra entries;
        // only a null input gets a fresh list.
        ArrayList<String> list = data;
        if (null == list) {
            list = new ArrayList<>();
        }
        // Empty strings fill the gap up to three: ["a"] becomes ["a", "", ""], and a null or empty
        // input becomes three empty strings. A list already longer than three reaches the last
        // branch and grows by three more, so four pictures become seven entries.
        if (list.size() == 3) {
            return list;
        } else if (list.size() == 2) {
            list.add("");
            return list;
        } else if (list.size() == 1) {
            list.add("");
            list.add("");
            return list;
        } else {
            list.add("");
            list.add("");
            list.add("");
            return list;
        }
    }

}
