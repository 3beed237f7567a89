/*
 * Shows income and expense records as two tabs over a ViewPager. initData builds the
 * "record_income" and "record_expend" fragments through FragmentFactory, in the same order as the
 * titles. It wraps them in a VPFAdapter, links the tabs with setupWithViewPager, and then gives
 * each tab a custom view. onDestroy detaches the adapter and clears the fragment list before the
 * base cleanup runs.
 */
package com.dranoren.dkwgames.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class RechargeRecordActivity extends BaseActivity {

    /**
     * Fragment order must match the titles array because VPFAdapter receives both; the list is
     * cleared in onDestroy.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager vp_gift;

    private ImageView img_return;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_servers;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tabLayout = findViewById(R.id.tabLayout);
        vp_gift = findViewById(R.id.vp_gift);
    }


    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String[] titles = {"收入记录", "支出记录"};
        fragments.add(FragmentFactory.getFragemnt("record_income"));
        fragments.add(FragmentFactory.getFragemnt("record_expend"));
        VPFAdapter vpfAdapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, titles);
        vp_gift.setAdapter(vpfAdapter);
        // setupWithViewPager creates the tabs from the adapter, so initTabLayout has to run after
        // it to find tabs to customise.
        tabLayout.setupWithViewPager(vp_gift);
        initTabLayout(vpfAdapter, titles);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
        }
    }

    /**
     * The first tab gets the left-hand layout and every other tab the right-hand one; clearing the
     * tooltip stops a long press from showing the title, and only tab 0's text1 is marked selected
     * at start.
     */
    private void initTabLayout(VPFAdapter vpfAdapter, String[] titles) {
        for (int i = 0; i < vpfAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                TooltipCompat.setTooltipText(tabAt.view, null);
                if (i == 0) {
                    tabAt.setCustomView(R.layout.item_tablayout_left);
                } else {
                    tabAt.setCustomView(R.layout.item_tablayout_right);
                }
                tabAt.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                ((TextView) tabAt.getCustomView().findViewById(R.id.text1)).setText(titles[i]);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }


    @Override
    public void onDestroy() {
        // The adapter is detached before the list is cleared, so the pager no longer refers to the
        // fragments being dropped.
        vp_gift.setAdapter(null);
        fragments.clear();
        super.onDestroy();
    }
}
