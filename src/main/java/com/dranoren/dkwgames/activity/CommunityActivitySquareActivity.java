/*
 * Shows three activity lists in a ViewPager tied to a TabLayout. initData builds one
 * CommunityActivitySquareFragment per TYPES entry, passing the type string as an argument, and
 * hands them to VPFAdapter. It then gives each tab a custom view and opens the tab whose index
 * arrives as the intent's int "jump_page_flag". onTabSelectedListener restyles tabs whenever the
 * selection changes.
 */
package com.dranoren.dkwgames.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.databinding.ActivityCommunityActivitySquareBinding;
import com.dranoren.dkwgames.fragment.CommunityActivitySquareFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动广场：创作活动、社区活动、平台活动三个标签
 * "jump_page_flag" is the tab to open first (0 to 2, the same order as in the creator center).
 */
public class CommunityActivitySquareActivity extends BaseActivityBinding {

    /**
     * TITLES and TYPES are parallel arrays: tab i shows TITLES[i] and lists TYPES[i].
     * TITLES.length also bounds the tab loop and the start position.
     */
    private static final String[] TITLES = {"创作活动", "社区活动", "平台活动"};
    private static final String[] TYPES = {"creator", "forum", "platform"};

    private ActivityCommunityActivitySquareBinding binding;

    @Override
    public View getLayoutId() {
        binding = ActivityCommunityActivitySquareBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    @Override
    public void initData() {
        List<Fragment> fragments = new ArrayList<>();
        for (String type : TYPES) {
            Bundle bundle = new Bundle();
            // The same key name carries the type string to the fragment, while the intent uses it
            // for an int tab index.
            bundle.putString("jump_page_flag", type);
            CommunityActivitySquareFragment fragment = new CommunityActivitySquareFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        binding.vp.setAdapter(new VPFAdapter(getSupportFragmentManager(), fragments, this, TITLES));
        binding.tabLayout.setupWithViewPager(binding.vp);
        for (int i = 0; i < TITLES.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                // A null text removes the tab's long-press tooltip.
                TooltipCompat.setTooltipText(tab.view, null);
                tab.setCustomView(R.layout.item_tablayout_arc2);
                ((TextView) tab.getCustomView().findViewById(R.id.text1)).setText(TITLES[i]);
                // Every tab starts unselected, and only the start tab is switched to the selected
                // style afterwards.
                setTabStyle(tab, false);
            }
        }
        int position = getIntent().getIntExtra("jump_page_flag", 0);
        // An index outside 0 to 2, such as 5 or -1, falls back to the first tab.
        if (position < 0 || position >= TITLES.length) {
            position = 0;
        }
        // Jumps to the page without animation. The start tab is styled directly instead of through
        // the listener, so it is bold even when position 0 causes no selection change.
        binding.vp.setCurrentItem(position, false);
        setTabStyle(binding.tabLayout.getTabAt(position), true);
    }

    /**
     * Selected tabs are 15dp bold, the others 14dp normal.
     */
    private void setTabStyle(TabLayout.Tab tab, boolean selected) {
        // Skips tabs that have no custom view yet.
        if (tab == null || tab.getCustomView() == null) return;
        TextView textView = tab.getCustomView().findViewById(R.id.text1);
        textView.setSelected(selected);
        // The iv image in the tab layout follows the same selected state as the text.
        tab.getCustomView().findViewById(R.id.iv).setSelected(selected);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selected ? 15 : 14);
        textView.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * A reselected tab needs no change because it already has the selected style.
     */
    private final TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            setTabStyle(tab, true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            setTabStyle(tab, false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    public void setViewClick(int viewId) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }
}
