package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.PostsListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.mvp.view.GdtCircleView;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GdtCircleFragmentPresenter implements BasePresenter {

    private CompositeDisposable disposable;
    private GdtCircleView gdtCircleView;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        gdtCircleView = (GdtCircleView) view;
    }

    @Override
    public void detachView() {
        if (gdtCircleView != null) {
            gdtCircleView = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear(); // 停止所有订阅者事件
            disposable.dispose(); // 解除引用
        }
    }

    public void getCirclePosts(String circleId) {
        String user_name = UserLoginInfo.getInstance().getUser_name();
        // A logged-out user is sent as an empty user name, so the request still goes out.
        user_name = user_name == null ? "" : user_name;
        // Fixed arguments 5 and 1 are passed with an empty string between user and circle id and
        // these numbers.
        CircleModul.getInstance().getPostList(user_name, circleId, "", 5, 1)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<PostsListBean>observableIO2Main())
                .subscribe(new RxObserver<PostsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registration lets detachView cancel an in-flight request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(PostsListBean postsListBean) {
                        if (gdtCircleView != null) {
                            if (postsListBean != null
                                    && postsListBean.getData() != null
                                    && postsListBean.getData().getRows().size() > 0) {
                                gdtCircleView.setCircleResult(postsListBean.getData().getRows());
                            } else {
                                // Builds one row with pid "0" and an empty name, which the view
                                // receives in place of an empty result.
                                PostsListBean.DataBean.RowsBean rowsBean = new PostsListBean.DataBean.RowsBean();
                                rowsBean.setPid("0");
                                rowsBean.setName("");
                                List<PostsListBean.DataBean.RowsBean> rowsBeanList = new ArrayList<>();
                                rowsBeanList.add(rowsBean);
                                gdtCircleView.setCircleResult(rowsBeanList);
                            }
                        }
                    }

                    // Failures do not notify the view at all, unlike an empty response.
                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }
}
