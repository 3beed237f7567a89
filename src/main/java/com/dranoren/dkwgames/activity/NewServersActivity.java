/*
 * Shows lazily loaded pages of new game servers for today and tomorrow in a ViewPager, with a
 * left-shaped first tab and a right-shaped second tab. Each page is a BaseLazyFragment from
 * FragmentFactory that loads once it is marked user-visible. The activity therefore marks page 0
 * after the pager is laid out, and marks any other page when the pager selects it. The loading
 * hooks do nothing here.
 */
package com.dranoren.dkwgames.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.fragment.BaseLazyFragment;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class NewServersActivity extends BaseActivity {

    private ImageView img_return;

    private TabLayout tabLayout;
    private ViewPager vp_gift;

    /**
     * Holds the pages in tab order; each entry is cast to BaseLazyFragment, so only such fragments
     * can be added.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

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
        String[] title = new String[]{"今日新服", "明日新服"};
        fragments.add(FragmentFactory.getLazyFragemnt("date_1"));
        fragments.add(FragmentFactory.getLazyFragemnt("date_2"));

        VPFAdapter vpfAdapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, title);
        vp_gift.setAdapter(vpfAdapter);
        tabLayout.setupWithViewPager(vp_gift);

        // Runs after setupWithViewPager, so the tabs it customizes already exist.
        initTabLayout(vpfAdapter, title);

        // Lazy pages load once marked visible; onPageSelected does not fire for page 0.
        vp_gift.post(() -> ((BaseLazyFragment) fragments.get(0)).setUserVisible(true));
        // Every selection, including a return to page 0, marks the chosen page visible again.
        vp_gift.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((BaseLazyFragment) fragments.get(position)).setUserVisible(true);
            }
        });

    }

    @Override
    public void setViewClick(int viewId) {
        if (viewId == R.id.img_return) {
            finish();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    private void initTabLayout(VPFAdapter vpfAdapter, String[] title) {
        for (int i = 0; i < vpfAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TooltipCompat.setTooltipText(tab.view, null);
                // The first tab uses the left layout and every other tab the right layout, so the
                // two titles form a left and right pair.
                if (i == 0) {
                    tab.setCustomView(R.layout.item_tablayout_left);
                } else {
                    tab.setCustomView(R.layout.item_tablayout_right);
                }
                tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                textView.setText(title[i]);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The adapter is detached and the page list cleared before the base class teardown runs.
        vp_gift.setAdapter(null);
        fragments.clear();
        super.onDestroy();
    }
}
