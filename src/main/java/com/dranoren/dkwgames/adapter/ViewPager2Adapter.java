package com.dranoren.dkwgames.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of a ViewPager2, one fragment each, hosted in the given fragment's child fragment manager.
 * Item ids are the positions, so page i carries the tag "f" + i.
 */
public class ViewPager2Adapter extends FragmentStateAdapter {

    private final List<? extends Fragment> fragments;

    public ViewPager2Adapter(@NonNull Fragment fragment, List<? extends Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
