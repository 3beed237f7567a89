/*
 * Shows two ranking lists, content creation and game experts, as lazy pages in a ViewPager under a
 * TabLayout. initData creates the pages, calls setUserVisible(true) on page 0 once the pager has
 * laid out, and does the same for each page the pager selects later. Selecting a tab stores its
 * position and posts a CommunityTopBgEvent on RxBus that is true only for the first tab. onResume
 * posts the same event again, so subscribers get the current tab's state whenever this screen
 * comes back.
 */
package com.dranoren.dkwgames.fragment;

import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.event.CommunityTopBgEvent;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;

/**
 * 社区排行榜页面
 */
public class CommunityTopFragment extends BaseLazyFragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Starts at 0, matching the tab selected at first, so an onResume before any tab change posts
     * true.
     */
    private int currTabPosition;
    /**
     * Pages in tab order; the pager position indexes straight into this list.
     */
    ArrayList<BaseLazyFragment> fragments = new ArrayList<>();

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_community_top;
    }

    @Override
    public void initView() {
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.vp);
    }

    @Override
    public void initViewListener() {

    }

    @Override
    public void setViewClick(int id) {

    }

    @Override
    public void initData() {
        String[] asStrings = {"内容创作榜", "游戏大咖榜"};
        fragments.add(FragmentFactory.getLazyFragemnt("community_top_content"));
        fragments.add(FragmentFactory.getLazyFragemnt("community_top_game"));
        VPFAdapter vpfAdapter = new VPFAdapter(getChildFragmentManager(), fragments, mContext, asStrings);
        viewPager.setAdapter(vpfAdapter);
        // With two pages, a limit of 2 keeps both alive once created.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        initTabLayout(vpfAdapter, asStrings);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        // Deferred with post until after the pager's layout, because onPageSelected is not called
        // for the page shown at start.
        viewPager.post(() -> fragments.get(0).setUserVisible(true));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs again each time a page is revisited, so setUserVisible(true) can be called
                // on the same page more than once.
                fragments.get(position).setUserVisible(true);
            }
        });
    }

    /**
     * tabLayout的监听
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            currTabPosition = tab.getPosition();
            // True means the content creation tab (position 0) is selected; the game tab sends
            // false.
            RxBus.get().post(new CommunityTopBgEvent(currTabPosition == 0));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * tabLayout的初始化样式
     *
     * @param vpfAdapter adapter
     */
    private void initTabLayout(VPFAdapter vpfAdapter, String[] asStrings) {
        for (int i = 0; i < vpfAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt returns null for an index with no tab, so such tabs are skipped.
            if (tab != null) {
                // Clears the tab's long-press tooltip before the custom view replaces the default
                // title.
                TooltipCompat.setTooltipText(tab.view, null);
                tab.setCustomView(R.layout.item_tablayout_community_rank);
                tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                TextView tvItem = (TextView) tab.getCustomView().findViewById(R.id.text1);
                tvItem.setText(asStrings[i]);
            }

        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reposts the background event for the stored tab whenever this fragment resumes.
        RxBus.get().post(new CommunityTopBgEvent(currTabPosition == 0));
    }

}
