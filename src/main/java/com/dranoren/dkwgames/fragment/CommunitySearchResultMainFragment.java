/*
 * Hosts the community search results as three swipeable tabs titled community, content and users,
 * each page created by FragmentFactory from a string key. initData builds the pages once, links
 * the tab strip to the pager, and gives each tab a custom view. The selected tab is drawn at 17dip
 * bold and the others at 15dip normal: the first tab is styled by hand, and later changes go
 * through the tab listener. The layout is inflated through view binding in getFragmentLayoutId,
 * and initSearchResult reads that binding.
 */
package com.dranoren.dkwgames.fragment;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.databinding.FragmentCommunitySearchResultMainBinding;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索社区页面
 */
public class CommunitySearchResultMainFragment extends BaseFragmentBinding {

    /**
     * Assigned in getFragmentLayoutId; every later view access goes through it.
     */
    private FragmentCommunitySearchResultMainBinding binding;

    @Override
    public void initView() {

    }

    @Override
    public View getFragmentLayoutId(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCommunitySearchResultMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViewListener() {

    }

    @Override
    public void setViewClick(int id) {

    }

    @Override
    public void initData() {
        initSearchResult();
    }

    public void initSearchResult(){
        List fragments = new ArrayList<>();
        // Titles line up by index with the fragments added below, so asStrings[i] labels page i.
        String[] asStrings = {"社区", "内容", "用户"};
        fragments.add(FragmentFactory.getFragemnt("search_community_game"));
        fragments.add(FragmentFactory.getFragemnt("search_community_posts"));
        fragments.add(FragmentFactory.getFragemnt("search_community_user"));
        // Pages are hosted by this fragment's child manager, not the activity's fragment manager.
        VPFAdapter vpfAdapter = new VPFAdapter(getChildFragmentManager(), fragments, mActivity, asStrings);
        binding.vpResult.setAdapter(vpfAdapter);
        // With three pages, a limit of 3 keeps every page alive while the user switches tabs.
        binding.vpResult.setOffscreenPageLimit(3);
        // setupWithViewPager creates the tabs from the adapter, so the custom views must be
        // applied after this call, as initTabLayout does.
        binding.tabResult.setupWithViewPager(binding.vpResult);
        initTabLayout(vpfAdapter, asStrings);
        // The listener is added after the initial styling and does not fire for the tab that is
        // already selected, which is why tab 0 is styled by hand in initTabLayout.
        binding.tabResult.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * tabLayout的初始化样式
     *
     * @param vpfAdapter adapter
     */
    private void initTabLayout(VPFAdapter vpfAdapter, String[] asStrings) {
        // Each tab gets the same custom layout, with its title and selected state set by index;
        // only index 0 starts selected.
        for (int i = 0; i < vpfAdapter.getCount(); i++) {
            TabLayout.Tab tab = binding.tabResult.getTabAt(i);
            tab.setCustomView(R.layout.item_tablayout_arc3);
            tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
            tab.getCustomView().findViewById(R.id.iv).setSelected(i == 0);
            TextView item = tab.getCustomView().findViewById(R.id.text1);
            item.setText(asStrings[i]);
            item.setSelected(i == 0);
        }
        // Gives the first tab the same 17dip bold look that onTabSelected applies, since it starts
        // selected without the listener running.
        TextView item0 = binding.tabResult.getTabAt(0).getCustomView().findViewById(R.id.text1);
        item0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        item0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        item0.invalidate();
    }

    /**
     * TabLayout的监听
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Marks the title selected and enlarges it to 17dip bold; onTabUnselected undoes
            // exactly these changes.
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView item = tab.getCustomView().findViewById(R.id.text1);
            item.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            item.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            item.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Restores the unselected look of 15dip normal weight.
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView item = tab.getCustomView().findViewById(R.id.text1);
            item.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            item.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            item.invalidate();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
