/*
 * Shows the hot-post rankings as three tabs (today, last week, last month) over a ViewPager. Each
 * tab's fragment comes from FragmentFactory by key, and VPFAdapter joins it to the matching label.
 * initTabLayout builds the fragments and gives every tab a custom view. The tab listener then
 * enlarges and bolds the selected tab's text, and returns unselected text to normal.
 */
package com.dranoren.dkwgames.activity;

import android.graphics.Typeface;
import android.util.TypedValue;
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

/**
 * 热门话题榜
 */
public class CommunityPostHotActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The order must match menus in initTabLayout, because index i supplies both the page and the
     * label of tab i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ImageView imgReturn;
    private TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_hot;
    }

    @Override
    public void initView() {
        imgReturn = findViewById(R.id.img_return);
        tvTitle = findViewById(R.id.tv_title);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void initData() {
        tvTitle.setText("热门话题榜");
        initTabLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        imgReturn.setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    //适配Tab Item上的样式
    private void initTabLayout() {
        String[] menus = new String[]{"今日热帖", "上周热帖", "上月热帖"};
        fragments.add(FragmentFactory.getFragemnt("hot_posts_today"));
        fragments.add(FragmentFactory.getFragemnt("hot_posts_week"));
        fragments.add(FragmentFactory.getFragemnt("hot_posts_month"));

        // The adapter receives the same fragments and menus, so its page count decides how many
        // tabs the loop below styles.
        VPFAdapter adapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, menus);

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Each tab loses its tooltip and gets the item_tablayout_arc2 layout. Only index 0 starts
        // with its text and icon selected, since the pager opens on the first page.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TooltipCompat.setTooltipText(tab.view, null);
                tab.setCustomView(R.layout.item_tablayout_arc2);
                tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                tab.getCustomView().findViewById(R.id.iv).setSelected(i == 0);
                TextView tv = tab.getCustomView().findViewById(R.id.text1);
                tv.setText(menus[i]);
                tv.setSelected(i == 0);
            }

        }
        // The first tab is styled by hand to match onTabSelected, because it starts out selected
        // and no selection callback is relied on to style it.
        TextView tv = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.invalidate();
    }

    /**
     * getCustomView is used without a null check, so every tab must already have its custom view
     * from initTabLayout. Only text1 changes here; the iv icon keeps the selected state it was
     * given at setup.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView tv = (TextView) tab.getCustomView().findViewById(R.id.text1);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // This reverses onTabSelected, returning the text to 15dp normal so that only one tab
            // looks emphasised at a time.
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView tv = (TextView) tab.getCustomView().findViewById(R.id.text1);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.invalidate();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
