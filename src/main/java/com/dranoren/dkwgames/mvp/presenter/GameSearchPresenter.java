/*
 * Runs game searches and loads the search-page ranking lists for a SearchGameView, and keeps the
 * local search history through SearchRecordModul. attachView must come first, to create the
 * CompositeDisposable and store the view; detachView nulls the view and disposes the pending
 * requests. Both network methods show loading before the request and hide it in every callback
 * that finds the view still attached. The history methods only delegate to SearchRecordModul and
 * use neither the view nor a subscription.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.GamesListBean;
import com.dranoren.dkwgames.bean.SearchRankingBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.db.SearchRecordModul;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.SearchGameView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class GameSearchPresenter implements BasePresenter {
    /**
     * Collects the search and ranking subscriptions so that detachView can cancel both.
     */
    private CompositeDisposable disposable;
    /**
     * Null after detachView; the callbacks check it, but the request methods call it directly.
     */
    private SearchGameView searchGameView;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.searchGameView = (SearchGameView) view;
    }

    @Override
    public void detachView() {
        if (searchGameView != null) {
            searchGameView = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    //Search Game
    public void searchGame(String searchGamesName) {
        // Loading is shown before the request, and any reply hides it.
        searchGameView.showLoading();
        String user_id = UserLoginInfo.getInstance().getUserId();
        // A missing user id is sent as an empty string, so the search still goes out without a
        // login.
        if (user_id == null) {
            user_id = "";
        }
        // The search name is the only argument the caller supplies; the other values are the same
        // for every search.
        GameInfoModul.getInstance().getGamesByType(user_id, searchGamesName, "", 1, 10, "", "", "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GamesListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GamesListBean data) {
                        if (searchGameView != null) {
                            // A missing data body or row list becomes an empty list, so the view
                            // always receives a non-null list.
                            if ((data.getData() == null) || (data.getData().getRows() == null)) {
                                searchGameView.setSearchGames(new ArrayList<>());
                            } else {
                                searchGameView.setSearchGames(data.getData().getRows());
                            }
                            searchGameView.dimissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable ex) {
                        if (searchGameView != null) {
                            // An error looks the same to the view as a search with no matches.
                            searchGameView.setSearchGames(new ArrayList<>());
                            searchGameView.dimissLoading();
                        }
                    }
                });
    }

    public void getCommunityGameRanking() {
        searchGameView.showLoading();
        CommunityModul.getInstance().communityGameRanking()
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<SearchRankingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(SearchRankingBean data) {
                        if (searchGameView != null) {
                            //Search Assistant List
                            if ((data.getNewList() == null) || (data.getHotHeroList() == null)) {
                                // Both assistant lists must be present; if either one is missing,
                                // both are sent as null, even when the other has data.
                                searchGameView.setSearchAssistant(null, null);
                            } else {
                                searchGameView.setSearchAssistant(data.getHotHeroList(), data.getNewList());
                            }

                            //Search Heat List
                            if ((data.getSearchList()) == null) {
                                searchGameView.setSearchHeat(null);
                            } else {
                                searchGameView.setSearchHeat(data.getSearchList());
                            }

                            //DimissLoading
                            searchGameView.dimissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable ex) {
                        if (searchGameView != null) {
                            // On error the view receives null for all three lists, the same as a
                            // reply that holds none of them.
                            searchGameView.setSearchAssistant(null, null);
                            searchGameView.setSearchHeat(null);
                            searchGameView.dimissLoading();
                        }
                    }
                });
    }

    /**
     * Returns the stored history directly on the calling thread, with no subscription involved.
     */
    public ArrayList<String> getRecord() {
        return SearchRecordModul.getInstance().getSearchGameRecord();
    }

    /**
     * Stores one search string through SearchRecordModul; any handling of duplicates happens in
     * that module.
     */
    public void saveRecord(String searchStr) {
        SearchRecordModul.getInstance().saveSearchGameRecord(searchStr);
    }

    /**
     * Takes no argument, so it cannot target a single entry.
     */
    public void deleteRecord() {
        SearchRecordModul.getInstance().deleteSearchGameRecord();
    }
}
