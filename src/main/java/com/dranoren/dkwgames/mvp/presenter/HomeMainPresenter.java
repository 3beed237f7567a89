/*
 * Drives the home screen: it loads search recommendations, builds the tab titles and fragments
 * from the server's navigation list, and checks the user's unread-news status. Each navigation
 * entry maps to exactly one fragment by its type string, with a no-data page for unknown types.
 * Titles and fragments are handed over together only when the list is non-empty. All requests join
 * the CompositeDisposable made in attachView, and detachView cancels them and clears the view the
 * callbacks test. newsIsRead also stores a positive point value in UserLoginInfo as the growth
 * value, whether or not a view is attached.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.dranoren.dkwgames.bean.NavigationBean;
import com.dranoren.dkwgames.bean.NewIsReadBean;
import com.dranoren.dkwgames.bean.SearchRecommendBean;
import com.dranoren.dkwgames.fragment.BaseLazyFragment;
import com.dranoren.dkwgames.fragment.WebviewFragment;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.modul.http.NewsModul;
import com.dranoren.dkwgames.mvp.view.HomeMainView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeMainPresenter implements BasePresenter {
    private HomeMainView view;

    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (HomeMainView) view;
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

    /**
     * Recommendations are passed on only for a non-null result, and errors are ignored.
     */
    public void getRecommendGame() {
        GameInfoModul.getInstance().getSearch().retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<SearchRecommendBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(SearchRecommendBean result) {
                if (view != null && result != null) {
                    view.setRecommendGameData(result);
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }

    public void getNavigationList() {
        GameInfoModul.getInstance().getNavigationList("index", "").retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<NavigationBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(NavigationBean result) {
                // The whole mapping runs inside try. An exception while building tabs, such as
                // iterating a null data list, is printed, and the current tabs stay as they are.
                try {
                    if (view != null && result != null) {
                        List<NavigationBean.DataBean> mTabEntities = result.getData();
                        List<BaseLazyFragment> newFragmentList = new ArrayList<>();
                        List<String> newTitleList = new ArrayList<>();
                        // Every entry adds one title and one fragment in the same pass, so title i
                        // labels fragment i. For example, the types recommend, webPage and foo
                        // give home_page, a new WebviewFragment and home_no_data, in that order.
                        for (NavigationBean.DataBean dataBean : mTabEntities) {
                            newTitleList.add(dataBean.getName());
                            // Putting the literal first means a null type matches no branch and
                            // falls to the no-data page instead of throwing.
                            if ("recommend".equals(dataBean.getType())) {
                                newFragmentList.add(FragmentFactory.getLazyFragemnt("home_page"));
                            } else if ("hot".equals(dataBean.getType())) {
                                //热门
                                newFragmentList.add(FragmentFactory.getLazyFragemnt("home_hot"));
                            } else if ("newGame".equals(dataBean.getType())) {
                                //新游
                                newFragmentList.add(FragmentFactory.getLazyFragemnt("home_new_game"));
                            } else if ("webPage".equals(dataBean.getType())) {
                                // Web tabs are not taken from FragmentFactory. Each one gets its
                                // own fragment, with its link and jump type stored in the
                                // arguments.
                                WebviewFragment webFragment = new WebviewFragment();
                                Bundle data = new Bundle();
                                // Concatenating with "" turns each value into a string, so a null
                                // link is stored as the text "null".
                                data.putString("request_url", "" + dataBean.getLink());
                                data.putString("jump_page_string_data", "" + dataBean.getJump_type());
                                webFragment.setArguments(data);
                                newFragmentList.add(webFragment);
                            } else if ("gameSubscribe".equals(dataBean.getType())) {
                                //预约
                                newFragmentList.add(FragmentFactory.getLazyFragemnt("home_subscribe"));
                            } else if ("h5".equals(dataBean.getType())) {
                                //H5
                                newFragmentList.add(FragmentFactory.getLazyFragemnt("home_h5_game"));
                            } else if ("eliteTest".equals(dataBean.getType())) {
                                //高打测试服
                                newFragmentList.add(FragmentFactory.getLazyFragemnt("category_elite_test"));
                            } else if ("topGame".equals(dataBean.getType())) {
                                //高打精品
                                newFragmentList.add(FragmentFactory.getLazyFragemnt("category_top_game"));
                            } else if ("hotPlay".equals(dataBean.getType())) {
                                //高打热连
                                newFragmentList.add(FragmentFactory.getLazyFragemnt("category_hot_game"));
                            } else {
                                //其他类型用无数据页面做占位处理
                                newFragmentList.add(FragmentFactory.getLazyFragemnt("home_no_data"));
                            }
                        }
                        if (newFragmentList.size() != newTitleList.size())
                            return;
                        // An empty navigation list leaves the existing tabs untouched.
                        if (newTitleList.size() > 0) {
                            // Passing a zero-length array lets toArray allocate one sized to the
                            // title list.
                            String[] NAV_NAME_ITEM = newTitleList.toArray(new String[0]);
                            view.setNavigationList(NAV_NAME_ITEM, newFragmentList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }

    public void newsIsRead() {
        String userId = UserLoginInfo.getInstance().getUserId();
        // Skipped when no user id is stored, whether it is null or empty.
        if (TextUtils.isEmpty(userId))
            return;
        NewsModul.getInstance().newsIsRead(userId).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<NewIsReadBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(NewIsReadBean result) {
                // Only a success code with non-null data is acted on. Any other result is dropped.
                if (result.getCode() == HttpConstants.RESULT_SUCCESS_15 && result.getData() != null) {
                    if (view != null) {
                        view.newIsReadResult(result);
                    }
                    // Zero or negative points leave the stored growth value unchanged. This update
                    // runs outside the view check, so it also applies after the view is detached.
                    if (result.getData().getPoint() > 0) {
                        UserLoginInfo.getInstance().setGrowthValue(result.getData().getPoint());
                    }
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }

}
