/*
 * Loads the user's exploration point records one page at a time and hands them to an
 * ExplorePointRecordView. getExplorationRecord sends the page number with a fixed page size of
 * "10" and tracks the request in the CompositeDisposable created by attachView. Any outcome other
 * than a success code with data passes an empty list, so an attached view always gets a setList
 * call.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.ExplorePointRecordBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.ExplorePointRecordView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ExplorePointRecordPresenter implements BasePresenter{
    private ExplorePointRecordView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        view = (ExplorePointRecordView) baseView;
    }

    @Override
    public void detachView() {
        if (view!=null)
        {
            view=null;
        }
        if (!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * currentPage 3 is sent as "3", together with the page size "10".
     */
    public void getExplorationRecord(int currentPage) {
        String userId= UserLoginInfo.getInstance().getUserId();
        // Null or empty ids are replaced by "" before the call.
        if (TextUtils.isEmpty(userId)){
            userId="";
        }
        CommunityModul.getInstance().getExplorationRecord(userId,currentPage+"","10")
                // 自定义重试
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<ExplorePointRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(ExplorePointRecordBean info) {
                        if (view!=null)
                        {
                            // getData is handed to the view directly as the list. A success code
                            // with null data is treated like a failure and yields an empty list.
                            if (info.getCode() == HttpConstants.RESULT_SUCCESS_15 && info.getData() != null) {
                                view.setList(info.getData());
                            } else {
                                view.setList(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable str) {
                        // Errors produce the same empty list as a failed response, so the view
                        // handles both through one path.
                        if (view!=null)
                        {
                            view.setList(new ArrayList<>());
                        }

                    }
                });
    }
}
