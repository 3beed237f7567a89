/*
 * Builds the five community tabs locally, with no network request. Titles come from string
 * resources and lazy fragments from FragmentFactory, and both are handed together to
 * CommunityMainView.setNavigationList. The CompositeDisposable created in attachView has nothing
 * added to it here; it is only disposed in detachView.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.fragment.BaseLazyFragment;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.view.CommunityMainView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class CommunityMainPresenter implements BasePresenter {
    private CommunityMainView view;
    private CompositeDisposable disposable;
    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (CommunityMainView) view;
    }

    @Override
    public void detachView() {
        if (view != null)
            view = null;

        if (!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 获取圈子导航栏列表
     */

    public void getNavigationList(Context context) {
        // Titles and fragments are paired by index. Adding, removing or reordering a tab means
        // changing both at the same position.
        String [] navigationTitles = new String[]{
                context.getString(R.string.community_page),
                context.getString(R.string.community_welfares),
                context.getString(R.string.community_video),
                context.getString(R.string.community_top),
                context.getString(R.string.community_random_list)
        };
        List<BaseLazyFragment> navigationList = new ArrayList<>();
        // Each key string selects which lazy fragment FragmentFactory returns, so each key must
        // stay matched with the title at the same index.
        navigationList.add( FragmentFactory.getLazyFragemnt("COMMUNITY_PAGE"));
        navigationList.add( FragmentFactory.getLazyFragemnt("COMMUNITY_WELFARE"));
        navigationList.add( FragmentFactory.getLazyFragemnt("Community_video"));
        navigationList.add( FragmentFactory.getLazyFragemnt("Community_rank"));
        navigationList.add( FragmentFactory.getLazyFragemnt("Community_random_list"));
        // The view is used without a null check, so getNavigationList must be called between
        // attachView and detachView, with a non-null context.
        view.setNavigationList(navigationTitles,navigationList);
    }
}
