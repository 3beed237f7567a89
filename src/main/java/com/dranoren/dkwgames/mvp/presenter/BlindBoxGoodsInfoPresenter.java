/*
 * Loads one blind-box product by id and spreads it over the view as main info, detail images and a
 * description list. The request is retried through RxJavaRetryWhere, passed through RxSchedulers
 * and tracked in the CompositeDisposable from attachView. attachView must therefore come first,
 * and detachView cancels the request. Success here means code RESULT_SUCCESS_15.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.BlindBoxGoodsBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.BlindBoxModul;
import com.dranoren.dkwgames.mvp.view.BlindBoxGoodsView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BlindBoxGoodsInfoPresenter implements BasePresenter {
    //请求监听
    private CompositeDisposable disposable;
    private BlindBoxGoodsView view;

    @Override
    public void attachView(BaseView view) {
        //绑定同时进行数据初始化
        disposable= new CompositeDisposable();
        this.view = (BlindBoxGoodsView) view;
    }

    @Override
    public void detachView() {
        if (null != view) {
            view = null;
        }
        if(!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getGoodsInfo(String goodsId){
        BlindBoxModul.getInstance().getBlindBoxGoodsInfo(goodsId)
                .retryWhen(new RxJavaRetryWhere())//异常时重试
                .compose(RxSchedulers.<BlindBoxGoodsBean>observableIO2Main())//线程同步
                .subscribe(new MyRxObserver<BlindBoxGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);//添加到监听
                    }

                    @Override
                    public void onSuccess(BlindBoxGoodsBean blindBoxGoodsBean) {
                        // Needs both an attached view and a non-null bean; otherwise the reply is
                        // dropped without a toast.
                        if(null!=view&&null!=blindBoxGoodsBean){
                            if(blindBoxGoodsBean.getCode()==HttpConstants.RESULT_SUCCESS_15){
                                if(null!=blindBoxGoodsBean.getData()){
                                    // setGoodsInfo always runs first. Images and descriptions
                                    // follow only when their lists are non-empty, so an empty list
                                    // leaves whatever the view showed before.
                                    view.setGoodsInfo(blindBoxGoodsBean.getData());
                                    if(null!=blindBoxGoodsBean.getData().getDetails_img()&&blindBoxGoodsBean.getData().getDetails_img().size()>0){
                                        view.setImages(blindBoxGoodsBean.getData().getDetails_img());
                                    }
                                    if(null!=blindBoxGoodsBean.getData().getDescription()&&blindBoxGoodsBean.getData().getDescription().size()>0){
                                        view.setDetailList(blindBoxGoodsBean.getData().getDescription());
                                    }
                                }
                            }else {
                                // A rejected code shows the server message with the code in
                                // brackets. For example, message "Sold out" with code 40 shows
                                // "Sold out(40)".
                                ToastUtil.showToast(blindBoxGoodsBean.getMessage()+"("+blindBoxGoodsBean.getCode()+")");
                            }
                        }
                    }

                    // Errors are ignored, so the view receives no signal when the request fails.
                    @Override
                    public void onError(Throwable error, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

}
