/*
 * Fetches strong-recommend game data for the current user id and passes it to an attached
 * RecommendGameView. The request retries through RxJavaRetryWhere and is scheduled by
 * observableIO2Main.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.StrongRecommendGameBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.RecommendGameView;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

public class RecommendGamePresenter implements BasePresenter {
    private RecommendGameView recommendGameView;

    public RecommendGamePresenter(){

    }

    @Override
    public void attachView(BaseView baseView) {
        recommendGameView = (RecommendGameView) baseView;
    }

    /**
     * Only drops the view reference. No disposable is kept, so a running request continues and the
     * null check in onSuccess ignores its result.
     */
    @Override
    public void detachView() {
        if(recommendGameView != null){
            recommendGameView = null;
        }
    }


    public void getRecommendGame() {
        // The user id goes to the request as returned, with no empty-string substitution like the
        // other presenters make for the user name.
        GameInfoModul.getInstance().getStrongRecommend(UserLoginInfo.getInstance().getUserId()).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new RxObserver<StrongRecommendGameBean>() {

            @Override
            public void onSuccess(StrongRecommendGameBean strongRecommendGameBean) {
                if(recommendGameView != null){
                    recommendGameView.setRecommendGameData(strongRecommendGameBean);
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }
}
