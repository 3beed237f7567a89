/*
 * Fetches the open-server schedule for one game and rewrites each row's time text before the
 * GameOpenServerView sees it. attachView must be called first to create the CompositeDisposable
 * and store the view; detachView nulls the view and disposes every running request.
 * DateUtils.getDateStrByymdhm classifies each row's otime as an int, and that value decides both
 * how the time text is rewritten and whether the row is kept. A reply that cannot be processed, or
 * a failed request, reaches the view as null.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.OpenServerListBean;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameRelatedModul;
import com.dranoren.dkwgames.mvp.view.GameOpenServerView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GameOpenServerPresenter implements BasePresenter {

    private CompositeDisposable disposable;
    private GameOpenServerView view;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (GameOpenServerView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    //All Game Open Server Data
    public void getOpenServerListData(String gameid) {
        // gameid is passed unchanged to getOpenServersByAlias.
        GameRelatedModul.getInstance().getOpenServersByAlias(gameid)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<OpenServerListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(OpenServerListBean data) {
                        if (view != null) {
                            // The try also catches a null data body and a time with no space in
                            // it, so one bad row turns the whole result into null rather than a
                            // partial list.
                            try {
                                // If the row list is null, the view gets no callback at all.
                                if (data.getData().getRows() != null) {
                                    List<OpenServerListBean.DataBean.RowsBean> rowList = new ArrayList<>();
                                    for (OpenServerListBean.DataBean.RowsBean rowsBean : data.getData().getRows()) {
                                        // The returned code picks the branch below; the row's
                                        // original otime is read here before any branch overwrites
                                        // it.
                                        int type = DateUtils.getDateStrByymdhm(rowsBean.getOtime());
                                        // otime[1] is the text after the first space. Only the
                                        // branches that use it need that space to exist, but the
                                        // split runs for every row.
                                        String[] otime = rowsBean.getOtime().split(" ");
                                        // Codes -1 through 3 each keep the row; a row with any
                                        // other code is left out of rowList.
                                        if (type != -1) {
                                            if (type == 1) {
                                                // Rows are changed in place: otime becomes a fixed
                                                // prefix plus the time part, and only code 1 sets
                                                // the todayOpenServer flag.
                                                rowsBean.setOtime("\u4eca\u5929 " + otime[1]);
                                                rowsBean.setTodayOpenServer(true);
                                                rowList.add(rowsBean);
                                            } else if (type == 2) {
                                                rowsBean.setOtime("\u660e\u5929 " + otime[1]);
                                                rowList.add(rowsBean);
                                            } else if (type == 3) {
                                                rowsBean.setOtime("\u540e\u5929 " + otime[1]);
                                                rowList.add(rowsBean);
                                            } else if (type == 0) {
                                                // substring(5) drops the first five characters; for
                                                // a value shaped like yyyy-MM-dd HH:mm it leaves
                                                // MM-dd HH:mm.
                                                rowsBean.setOtime(rowsBean.getOtime().substring(5));
                                                rowList.add(rowsBean);
                                            }
                                        } else {
                                            // Code -1 also gets a fixed prefix in front of the
                                            // time part.
                                            rowsBean.setOtime("\u6628\u5929 " + otime[1]);
                                            rowList.add(rowsBean);
                                        }
                                    }
                                    view.setOpenServerData(rowList);
                                }
                            } catch (Exception e) {
                                LogUtil.e("getOpenServerListData error: " + e.toString());
                                view.setOpenServerData(null);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable ex) {
                        if (view != null) {
                            view.setOpenServerData(null);
                        }
                    }
                });
    }
}
