/*
 * Pager adapter over a fixed list of fragments, with tab titles taken from a parallel string
 * array. The fragment list sets the page count, and the title array is indexed by the same
 * position, so it needs at least as many entries as there are fragments.
 */
package com.dranoren.dkwgames.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 游戏详情页面的Fragment适配器
 */
public class GameDtFAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private List<Fragment> listfm;
    private String[] str_game_details = null;


    public GameDtFAdapter(FragmentManager fm, List<Fragment> list, Context mContext, String[] str_game_details) {
        super(fm);
        this.mContext = mContext;
        this.listfm = list;
        this.str_game_details = str_game_details;
    }

    @Override
    public int getCount() {
        return listfm == null ? 0 : listfm.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return str_game_details[position];
    }

    @Override
    public int getItemPosition(Object object) {
        return listfm == null ? 0 : listfm.size();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment already in the list at that position rather than creating a new
        // one.
        return listfm.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches when the view is the root view of its fragment.
        return ((Fragment) object).getView() == view;
    }
}
