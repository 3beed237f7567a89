/*
 * Fetches game gift counts and the gift page header image and passes them to an attached
 * GameWelfareFragmentView. attachView creates the CompositeDisposable used by getGameGiftNum, so
 * it must be called first; detachView drops the view and cancels pending gift requests. Gift rows
 * are filtered before reaching the view, removing those whose count is exactly "0". The header
 * image comes from DictionariesManage rather than this presenter's own subscriptions, so
 * detachView does not cancel it, but the view check still drops late results.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.GameGiftNumBean;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GiftModul;
import com.dranoren.dkwgames.mvp.view.GameWelfareFragmentView;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GameWelfareFragmentPresenter implements BasePresenter {

    private CompositeDisposable disposable;
    private GameWelfareFragmentView gameWelfareFragmentView;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        gameWelfareFragmentView = (GameWelfareFragmentView) view;
    }

    @Override
    public void detachView() {
        if (gameWelfareFragmentView != null) {
            gameWelfareFragmentView = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear(); // 停止所有订阅者事件
            disposable.dispose(); // 解除引用
        }
    }

    public void getGameGiftNum() {
        GiftModul.getInstance().getGameGiftNum()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<GameGiftNumBean>observableIO2Main())
                .subscribe(new RxObserver<GameGiftNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Adding the subscription here lets detachView cancel the request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameGiftNumBean gameGiftNumBean) {
                        // Only the view and data are checked; the rows list itself is iterated
                        // unchecked.
                        if (gameWelfareFragmentView != null && gameGiftNumBean.getData() != null) {
                            List<GameGiftNumBean.DataBean.RowsBean> rows = gameGiftNumBean.getData().getRows();
                            List<GameGiftNumBean.DataBean.RowsBean> noZeroRows = new ArrayList<>();
                            for (GameGiftNumBean.DataBean.RowsBean rowsBean : rows) {
                                // Compares text, so counts "0", "3" and null keep only "3" and
                                // null, because "0".equals(null) is false.
                                if (!"0".equals(rowsBean.getCradCount())) {
                                    noZeroRows.add(rowsBean);
                                }
                            }
                            // The view receives a new list, possibly empty when every row had a
                            // zero count.
                            gameWelfareFragmentView.setGameGifNumData(noZeroRows);
                        }
                    }

                    // Failures are ignored and the view keeps its previous data.
                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * 游戏礼包页面头图
     */
    public void getGameWelfareImage() {
        // Looks up the dictionary entry for key "welfare02" and uses only the first item's image
        // and game.
        DictionariesManage.getInstance().getDictionariesImage("welfare02", baseBean -> {
            if (gameWelfareFragmentView != null && baseBean.getData() != null
                    && baseBean.getData().get(0) != null) {
                gameWelfareFragmentView.setWelfareImage(baseBean.getData().get(0).getImg_src(),
                        baseBean.getData().get(0).getGame());
            }
        });

    }
}
