/*
 * Requests the splash-screen ad one second after being asked and reports to InitAppView either
 * true with the first returned entry, or false with null for every other outcome, including
 * failure. The request subscription is tracked in a CompositeDisposable that attachView creates
 * and detachView disposes.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.os.Handler;

import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.AppModul;
import com.dranoren.dkwgames.mvp.view.InitAppView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class InitAppPresenter implements BasePresenter {
    private CompositeDisposable disposable;
    private InitAppView view;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (InitAppView) view;
    }

    @Override
    public void detachView() {
        if(view!=null){
            view=null;
        }
        if(!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 获取开屏广告
     */
    public void getSplashADImages() {

        // new Handler() binds to the calling thread's Looper, so getSplashADImages must be called
        // on a thread that has one, such as the main thread. If detachView runs within the delay,
        // the runnable still fires, and adding its subscription to the disposed composite disposes
        // it at once.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {   // 延迟1秒(1000ms)开始请求
                AppModul.getInstance().getOpenScreen("init").retryWhen(new RxJavaRetryWhere())
                        .compose(RxSchedulers.<DiscountAreaBean>observableIO2Main()).subscribe(new MyRxObserver<DiscountAreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(DiscountAreaBean result) {
                        if(view!=null) {
                            // Success needs code 15 and a non-null first element in the data. A
                            // null result, another code, or null, empty or null-first data all
                            // report false with null.
                            if (result != null&&HttpConstants.RESULT_SUCCESS_15 == result.getCode()) {
                                if(result.getData()  != null && result.getData().size() >0 && result.getData().get(0) != null){
                                    view.setSplashADImagesResult(true, result.getData().get(0));
                                }else{
                                    view.setSplashADImagesResult(false, null);
                                }
                            }else{
                                view.setSplashADImagesResult(false, null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        LogUtil.e("获取开屏广告失败");
                        if(view!=null){
                            view.setSplashADImagesResult(false, null);
                        }
                    }
                });
            }
        }, 1000L);
    }
}
