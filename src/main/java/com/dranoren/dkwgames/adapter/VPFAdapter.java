/*
 * Feeds a fixed list of fragments and matching titles to a ViewPager, with an optional fraction of
 * the pager width for every page. After notifyDataSetChanged it recreates every page, and it saves
 * no state, so newly supplied fragments are shown instead of restored older ones.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager中Fragment的适配器
 */
public class VPFAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    // 装填fragment的集合（第一个参数传过来的fragments）
    public List<? extends Fragment> listfm;
    // 装标题的集合
    private String str_find_vp[] = null;

    // 下面这个变量是用于返回每个item的宽度的比例
    private float pageWidth = 1;

    /**
     * The titles array needs at least as many entries as there are fragments, because getPageTitle
     * indexes it directly by position.
     */
    public VPFAdapter(FragmentManager fm, List<? extends Fragment> fragments, Context context, String str[]) {
        super(fm);
        this.mContext = context;
        this.listfm = fragments;
        this.str_find_vp = str;
    }

    /**
     * pageWidth 代表每个item展示的宽度，最大是1
     */
    public VPFAdapter(FragmentManager fm, List<Fragment> fragments, Context context, String str[], float pageWidth) {
        super(fm);
        this.mContext = context;
        this.listfm = fragments;
        this.str_find_vp = str;
        // The same fraction applies to every page. For example, 0.5 makes each page half the
        // pager's width, so two pages are visible at once.
        this.pageWidth = pageWidth;
    }

    @Override
    public int getCount() {
        return listfm == null ? 0 : listfm.size();
    }


    @Override
    public Fragment getItem(int position) {
        return listfm.get(position);
    }


    @Override
    public float getPageWidth(int position) {
        return (pageWidth);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return str_find_vp[position];
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    //防止notifyDataSetChanged之后不刷新页面的
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every existing page as removed, so each data
        // change destroys all pages and fetches them again.
        return POSITION_NONE;
    }

    //不保存状态，数据重载时ViewPager才能刷新
    @Override
    public Parcelable saveState() {
        return null;
    }
}
