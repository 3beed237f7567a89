/*
 * Shows the past community activities as a one-page tab pager with styled tab labels. initView
 * looks up the title, tab strip and pager, and initData then builds the pager through
 * initTabLayout. initTabLayout wraps one fragment from FragmentFactory in a VPFAdapter, links the
 * TabLayout to it and gives each tab a custom label view. The tab listener switches a label
 * between 17dp bold when selected and 15dp normal when unselected. The activity also supplies a
 * lazily created loading dialog for showLoading and dimissLoading.
 */
package com.dranoren.dkwgames.activity;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class CommunityActivitysActivity extends BaseActivity {

    /**
     * Pages handed to VPFAdapter in initTabLayout. The list is only appended to, so building the
     * tabs a second time would add duplicate pages.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private TextView tv_title;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private LoadingDialog loadingDialog;
    private String type;

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp);

    }

    @Override
    public void initData() {
        tv_title.setText("往期活动");
        // Uses the views found in initView, so it must run after them.
        initTabLayout();

    }

    @Override
    public void initListener() {
        findViewById(R.id.img_return).setOnClickListener(this);
        // The listener restyles R.id.text1 inside each tab's custom view, so it depends on
        // initTabLayout having set a custom view on every tab.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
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
     * Keeps the selected state of text1 in step with the tab, and uses 17dp bold for the active
     * tab against 15dp normal for the others. The initial style in initTabLayout must use the same
     * values.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView v = (TextView)tab.getCustomView().findViewById(R.id.text1);
            v.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
            v.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            v.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView v = (TextView)tab.getCustomView().findViewById(R.id.text1);
            v.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
            v.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            v.invalidate();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };


    private void initTabLayout() {
        // Titles are indexed by tab position and must stay in the same order as the fragments
        // added below, one title per page.
        String[] mTitles = {"往期活动"};
        fragments.add(FragmentFactory.getFragemnt("community_activity_old"));
        VPFAdapter vpfAdapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, mTitles);
        viewPager.setAdapter(vpfAdapter);
        // setupWithViewPager builds the tabs from the adapter, so the custom views can only be
        // attached after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < vpfAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                // Clearing the tooltip text removes the long-press tooltip that would otherwise
                // show the tab title.
                TooltipCompat.setTooltipText(tabAt.view, null);
                tabAt.setCustomView(R.layout.item_tablayout_arc2);
                // Only position 0 starts with text1 and iv selected, which matches the page the
                // pager shows first.
                tabAt.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                tabAt.getCustomView().findViewById(R.id.iv).setSelected(i == 0);
                ((TextView) tabAt.getCustomView().findViewById(R.id.text1)).setText(mTitles[i]);
                ((TextView) tabAt.getCustomView().findViewById(R.id.text1)).setSelected(i == 0 ? true : false);
            }
        }
        // Give the initially selected tab the selected text style
        TextView v = (TextView)tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        v.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
        v.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        v.invalidate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_activitys;
    }



    @Override
    public void showLoading() {
        // Created on first use and then reused for later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();

    }

    @Override
    public void dimissLoading() {
        // Does nothing if showLoading has never created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


}
