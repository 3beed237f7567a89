/*
 * Loads mall goods and the user's default address for a KabiMallView. Each request retries through
 * RxJavaRetryWhere, runs on IO and delivers on the main thread. Each request also registers its
 * subscription in the CompositeDisposable that attachView creates. attachView must therefore run
 * before any request, and detachView drops the view and disposes pending requests. getMallList and
 * getOneGoods hit the same endpoint, the latter narrowed by a goods id.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.view.KabiMallView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class KabiMallPresenter implements BasePresenter {

    private KabiMallView view;
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView baseView) {
        // A fresh CompositeDisposable per attach, because a disposed one would dispose anything
        // added to it at once.
        disposable = new CompositeDisposable();
        view = (KabiMallView) baseView;
    }

    @Override
    public void detachView() {
        if (null != view)
            view = null;
        // disposable is null until attachView runs, so detachView also needs attachView to have
        // run first.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getMallList(int page, String type) {
        // Page size is fixed at 10; the empty last argument is where getOneGoods passes its goods
        // id.
        TransactionModul.getInstance().getMallList(page, type, 10, "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<KabiMallBean>observableIO2Main())
                .subscribe(new RxObserver<KabiMallBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Registering here lets detachView cancel a request still in flight.
                        KabiMallPresenter.this.disposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(KabiMallBean bean) {
                        // A null or empty list becomes a new empty ArrayList, so setList never
                        // receives null.
                        if (null != bean.getList() && bean.getList().size() > 0) {
                            view.setList(bean.getList());
                        } else {
                            view.setList(new ArrayList<>());
                        }
                        view.dimissLoading();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // On failure only the loading indicator is dismissed; the list already
                        // shown is left as it was.
                        view.dimissLoading();
                    }
                });

    }

    public void getOneGoods(int page, String type, String goodsId) {
        TransactionModul.getInstance().getMallList(page, type, 10, goodsId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<KabiMallBean>observableIO2Main())
                .subscribe(new RxObserver<KabiMallBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        KabiMallPresenter.this.disposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(KabiMallBean bean) {
                        // With no goods returned, setOneGoods is not called at all and only
                        // loading is dismissed.
                        if (null != bean.getList() && bean.getList().size() > 0) {
                            view.setOneGoods(bean.getList());
                        }
                        view.dimissLoading();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        view.dimissLoading();
                    }
                });

    }

    public void getDefaultAddress() {
        UserInfoManageModul.getInstance().getAddress()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<AddressListBean>observableIO2Main())
                .subscribe(new RxObserver<AddressListBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        KabiMallPresenter.this.disposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(AddressListBean addressBean) {
                        // Returns early when the view has already been detached.
                        if (view == null) return;

                        // Only a RESULT_SUCCESS_16 code has its data searched; any other code
                        // falls through to null.
                        if (addressBean.getCode() == HttpConstants.RESULT_SUCCESS_16) {
                            for (AddressListBean.AddressBean bean : addressBean.getData()) {
                                // The first entry whose isDefault is "1" wins: for entries marked
                                // "0", "1", "1" the second is passed. "1".equals also copes with a
                                // null flag.
                                if ("1".equals(bean.getIsDefault())) {
                                    view.setDefaultAddress(bean);
                                    return;
                                }
                            }
                        }
                        view.setDefaultAddress(null);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // A failed request also reports null, so the view treats an error the same
                        // as having no default address.
                        view.setDefaultAddress(null);
                    }
                });
    }

}
