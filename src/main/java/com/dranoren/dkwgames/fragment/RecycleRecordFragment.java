/*
 * Hosts three child fragments from FragmentFactory in a ViewPager linked to a TabLayout. Each tab
 * gets a custom title view. initData adds the fragments in the same order as the titles array, and
 * initTabLayout depends on that order. onDestroy clears the pager adapter and the fragment list.
 */
package com.dranoren.dkwgames.fragment;

import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class RecycleRecordFragment extends BaseFragment{
    private ViewPager vp_category;
    public TabLayout tabLayout;
    private ArrayList<Fragment> fragments=new ArrayList<>();

    @Override
    public void initView() {
        tabLayout = rootView.findViewById(R.id.tabLayout);
        vp_category = rootView.findViewById(R.id.vp_category);

    }

    @Override
    public void initData() {
        // Index i titles the fragment added i-th below. initTabLayout reads titles[i] for every
        // adapter page, so the array needs at least getCount() entries.
        String[] titles={"待赎回","已赎回","已过期",};
        fragments.add(FragmentFactory.getFragemnt("transaction_recycle_ransom"));
        fragments.add(FragmentFactory.getFragemnt("transaction_recycle_ransomed"));
        fragments.add(FragmentFactory.getFragemnt("transaction_recycle_expired"));
        VPFAdapter adapter = new VPFAdapter(getChildFragmentManager(), fragments, mContext, titles);
        vp_category.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter, which is why they are customized
        // only after this call.
        tabLayout.setupWithViewPager(vp_category);
        initTabLayout(adapter,titles);
    }

    private void initTabLayout(VPFAdapter adapter,String[] titles) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                // Clears the tab's tooltip before its custom view is set.
                TooltipCompat.setTooltipText(tabAt.view, null);
                tabAt.setCustomView(R.layout.item_tablayout_home_new_game);
                // Only tab 0 starts selected, which matches the ViewPager opening on its first
                // page.
                tabAt.getCustomView().findViewById(R.id.text1).setSelected(i==0);
                ((TextView) tabAt.getCustomView().findViewById(R.id.text1)).setText(titles[i]);
            }
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_new_game_main;
    }

    @Override
    public void initViewListener() {
        
    }

    @Override
    public void setViewClick(int resId) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. It drops the pager's adapter and the list's references to
        // the child fragments.
        vp_category.setAdapter(null);
        fragments.clear();
    }
}
