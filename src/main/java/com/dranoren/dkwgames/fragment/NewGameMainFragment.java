/*
 * Hosts three lazily loaded new-game lists in a ViewPager under a tab strip. initData builds the
 * child fragments from FragmentFactory keys and binds them to the tabs by index, with matching
 * names. It also swaps each tab's view for a custom layout. A child is marked visible when its
 * page is selected, which lets it load. onDestroy detaches the adapter and drops the child list.
 */
package com.dranoren.dkwgames.fragment;

import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * @Description:新游专区
 */
public class NewGameMainFragment extends BaseLazyFragment {

    private ViewPager viewPager;
    public TabLayout tabLayout;

    /**
     * Child fragments in tab order; each index must match the same entry in names.
     */
    private ArrayList<BaseLazyFragment> fragments = new ArrayList<>();

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_new_game_main;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setViewClick(int id) {

    }

    @Override
    public void initView() {
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.vp_category);
    }

    @Override
    public void initViewListener() {

    }

    @Override
    public void initData() {
        String[] names = {"上线新游", "今日新服", "明日新服"};

        fragments.add(FragmentFactory.getLazyFragemnt("recently_new_game"));
        fragments.add(FragmentFactory.getLazyFragemnt("date_1"));
        fragments.add(FragmentFactory.getLazyFragemnt("date_2"));


        VPFAdapter adapter = new VPFAdapter(getChildFragmentManager(), fragments, mContext, names);
        viewPager.setAdapter(adapter);

        //预先加载的Fragment个数
        viewPager.setOffscreenPageLimit(3);
        // setupWithViewPager creates the tabs from the adapter, so initTabLayout must run after it
        // to find them.
        tabLayout.setupWithViewPager(viewPager);

        initTabLayout(adapter, names);

        // ViewPager does not call onPageSelected for the initial page, so the first child is
        // marked visible here. It is posted to run on a later main-thread turn, after setAdapter
        // has set up the pages.
        viewPager.post(() -> fragments.get(0).setUserVisible(true));

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragments.get(position).setUserVisible(true);
            }
        });
    }

    private void initTabLayout(VPFAdapter adapter, String[] names) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Clears the tooltip that tabs show on long press.
                TooltipCompat.setTooltipText(tab.view, null);
                tab.setCustomView(R.layout.item_tablayout_home_new_game);
                // Only the first tab's text starts selected, matching the pager's initial page 0.
                tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                ((TextView) tab.getCustomView().findViewById(R.id.text1)).setText(names[i]);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    public int getTabLayoutTopMargin() {
        // Returns 0 until the tab strip has been laid out.
        return tabLayout.getHeight();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter and clearing the list drops this fragment's references to its
        // children.
        viewPager.setAdapter(null);
        fragments.clear();
    }
}
