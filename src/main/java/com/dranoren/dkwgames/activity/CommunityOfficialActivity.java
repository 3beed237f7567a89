/*
 * Hosts three news tabs (game, prize and strategy), each backed by a fragment from FragmentFactory
 * and paged by a ViewPager linked to a TabLayout. initTabLayout builds the pages, replaces each
 * generated tab with a custom view and styles the first tab as selected. The listener registered
 * in initListener then keeps the selected tab at 17 dp bold and the others at 15 dp normal.
 * initView must run before initData and initListener, which use the views it looks up.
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
 * @类名：官方爆料站
 */
public class CommunityOfficialActivity extends BaseActivity {

    private ImageView imgReturn;
    private TextView tvTitle;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * initTabLayout fills this list and nothing clears it, so a second call would append duplicate
     * pages.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_official;
    }

    @Override
    public void initView() {
        imgReturn = findViewById(R.id.img_return);
        tvTitle = findViewById(R.id.tv_title);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp);
    }

    @Override
    public void initData() {
        tvTitle.setText("官方爆料站");
        initTabLayout();
    }

    private void initTabLayout() {
        String[] titles = {"游戏资讯", "获奖资讯", "攻略资讯"};
        // The fragment order must match titles, because the loop below labels each custom tab by
        // the same position.
        fragments.add(FragmentFactory.getFragemnt("communityGame"));
        fragments.add(FragmentFactory.getFragemnt("communityWinning"));
        fragments.add(FragmentFactory.getFragemnt("communityStrategy"));
        VPFAdapter vpfAdapterLabel = new VPFAdapter(getSupportFragmentManager(), fragments, this, titles);
        viewPager.setAdapter(vpfAdapterLabel);
        // This links the tabs to the pages and creates one tab per adapter page; the loop below
        // then restyles each of those tabs.
        tabLayout.setupWithViewPager(viewPager);

        //隐藏长摁，自定义布局
        for (int i = 0; i < vpfAdapterLabel.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);

            if (tabAt != null) {
                // A null tooltip stops the long-press hint from appearing on each tab.
                TooltipCompat.setTooltipText(tabAt.view, null);

                tabAt.setCustomView(R.layout.item_tablayout_arc2);
                // Only position 0 starts out selected, so the first highlight matches the pager's
                // first page.
                tabAt.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                tabAt.getCustomView().findViewById(R.id.iv).setSelected(i == 0);
                TextView text1 = tabAt.getCustomView().findViewById(R.id.text1);
                text1.setText(titles[i]);
                text1.setSelected(i == 0);
            }
        }
        // The first tab is styled by hand because the selection listener is only added later, in
        // initListener, and so never fires for the initial selection. This line also requires at
        // least one tab.
        TextView text1 = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        // For example, 17 dp at 480 dpi gives 17 × 3 = 51 px.
        text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);//计算公式是rawsize=dp值*(densityDpi/160)
        text1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        text1.invalidate();

    }

    @Override
    public void initListener() {
        imgReturn.setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Selection and unselection must mirror each other (17 dp bold on select, 15 dp normal on
     * unselect), or a tab keeps the wrong look after switching.
     */
    private final TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            //选中加大加粗
            TextView text1 = tab.getCustomView().findViewById(R.id.text1);
            text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);//计算公式是rawsize=dp值*(densityDpi/160)
            text1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            text1.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            //不选中变回去
            TextView text1 = tab.getCustomView().findViewById(R.id.text1);
            text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            text1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            text1.invalidate();

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


}
