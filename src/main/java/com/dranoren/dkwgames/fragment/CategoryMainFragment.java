/*
 * Builds a category screen whose pages are picked by boolean flags. initView finds the tab bar,
 * pager and a top spacer, and sizes the spacer to the status bar height. initData then attaches
 * the presenter and calls setNavigationList, which uses those views, so initView must run first.
 * setNavigationList gathers page fragments from FragmentFactory and wires the pager, the tabs and
 * the tab styling only when the title count matches the page count. A tap on the search toolbar
 * opens game search and logs an event. onDestroy unhooks the adapter, the page list and the
 * presenter.
 */
package com.dranoren.dkwgames.fragment;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.mvp.presenter.CategoryMainPresenter;
import com.dranoren.dkwgames.mvp.view.CategoryMainView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 游戏分类
 */
public class CategoryMainFragment extends BaseFragment implements CategoryMainView.MainView {
    private View view_search;
    private TabLayout tabLayout;
    private ViewPager vp_category;
    /**
     * Pages in tab order: setNavigationList appends to this list and onDestroy empties it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private CategoryMainPresenter presenter;
    @Override
    public void initView() {
        // The view kept in view_search is the status-bar spacer, and only its height is changed
        // below.
        view_search = rootView.findViewById(R.id.view_status_bar);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        vp_category = rootView.findViewById(R.id.vp_category);
        // The cast requires the spacer's parent to be a ConstraintLayout; when no layout params
        // are set yet, the resize is skipped.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view_search.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = StatusBarUtils.getStatusBarHeight(mContext);
            view_search.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initData() {
        presenter = new CategoryMainPresenter();
        presenter.attachView(this);
        // Only haveGameMain is true, so one fragment is built; that matches the single title, so
        // the pager gets one page and one tab.
        setNavigationList(new String[]{"游戏分类"}, false, false, true, false);
    }

    @Override
    public void initViewListener() {
        rootView.findViewById(R.id.ll_search_toolbar).setOnClickListener(this);
    }

    /**
     * Swaps each tab's default view for a custom layout, titles it from tabNames by index, and
     * marks only index 0 as selected. tabNames must have at least getCount() entries;
     * setNavigationList checks the lengths before calling this.
     */
    private void initTabLayout(VPFAdapter pagerAdapter, String[] tabNames) {

        TabLayout.Tab tabCurrent;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabCurrent = tabLayout.getTabAt(i);
            if (tabCurrent != null) {
                // Clearing the tooltip stops TabLayout from showing its long-press tooltip over
                // the custom view.
                TooltipCompat.setTooltipText(tabCurrent.view, null);
                tabCurrent.setCustomView(R.layout.item_tablayout_arc3);
                tabCurrent.getCustomView().findViewById(R.id.text1).setSelected((i == 0));
                tabCurrent.getCustomView().findViewById(R.id.iv).setSelected((i == 0));
                TextView textView = tabCurrent.getCustomView().findViewById(R.id.text1);
                textView.setText(tabNames[i]);
                textView.setSelected((i == 0));
            }
        }
        // The listener is added only after this method returns, so the first tab gets its 17dp
        // bold selected style here directly. At least one tab must exist.
        TextView textView = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.invalidate();
    }

    /**
     * A selected title becomes 17dp bold and a deselected one 15dp normal. Tabs never selected
     * keep the size set by their layout until they are first deselected.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.invalidate();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public void setViewPagerItem(int pagerIndex) {
        vp_category.setCurrentItem(pagerIndex);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_main_category;
    }

    @Override
    public void setViewClick(int clickId) {
        // ll_search_toolbar is the only view given this click listener, in initViewListener.
        if (clickId == R.id.ll_search_toolbar) {//游戏搜索
            ActivityRouteUtils.gotoGameSearchActivity(mContext, "search_to_game_detail", "");
            UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", "entrance_to_trigger", "用户点击进入 - 游戏搜索");
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {

            LogUtil.e("CategoryMainFragment onHiddenChanged");
        }
    }

    /**
     * The flags add pages in a fixed order: subscribe, elite test, game, top game. tabList must
     * give titles in that same order. If the counts differ, nothing is wired and the pager stays
     * empty.
     */
    @Override
    public void setNavigationList(String[] tabList, boolean haveTestMain, boolean haveH5Main, boolean haveGameMain, boolean haveRankMain) {
        if (haveTestMain) {
            Fragment subscribFragment = FragmentFactory.getFragemnt("category_subscribe_game");
            fragments.add(subscribFragment);
        }
        if (haveH5Main) {
            Fragment testFragment = FragmentFactory.getLazyFragemnt("category_elite_test");
            fragments.add(testFragment);
        }
        if (haveGameMain) {
            Fragment gameFragment = FragmentFactory.getFragemnt("category_game");
            fragments.add(gameFragment);
        }
        if (haveRankMain) {
            Fragment rankingListFragment = FragmentFactory.getLazyFragemnt("category_top_game");
            fragments.add(rankingListFragment);
        }
        if (tabList.length == fragments.size()) {
            VPFAdapter vpFAdapter = new VPFAdapter(getChildFragmentManager(), fragments, mContext, tabList);
            vp_category.setAdapter(vpFAdapter);
            // The offscreen limit equals the page count, so every page stays alive once created.
            // For example, with 4 pages, 4 neighbours are kept.
            vp_category.setOffscreenPageLimit(tabList.length);
            tabLayout.setupWithViewPager(vp_category);
            initTabLayout(vpFAdapter, tabList);
            tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        }

    }

    /**
     * The adapter is removed before the page list is cleared, so the pager stops referring to
     * fragments that are being dropped. Then the presenter link made in initData is ended.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        vp_category.setAdapter(null);
        fragments.clear();
        if (presenter != null) {
            presenter.detachView();
        }
    }

}
