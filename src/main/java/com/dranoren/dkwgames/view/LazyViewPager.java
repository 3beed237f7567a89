/*
 * A ViewPager that tells a page's fragment to load its data when that page is selected.
 * setLazyFragments supplies the list, whose indices must match the pager's pages. Each page
 * selection, plus one posted check after attachment, calls triggerLoad. triggerLoad calls
 * onLazyLoad on a LazyLoad fragment only while its isLoaded() returns false.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.listener.LazyLoad;

import java.util.List;

public class LazyViewPager extends ViewPager {

    private List<Fragment> fragments;

    public LazyViewPager(Context context) {
        super(context);
        init();
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors register this listener; only onPageSelected acts on the event.
     */
    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                triggerLoad(position); // 页面切换时触发懒加载
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    public void setLazyFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    private void triggerLoad(int position) {
        // If no list has been set yet, or the index is past the end of the list, nothing happens.
        if (fragments == null || position >= fragments.size()) return;

        Fragment fragment = fragments.get(position);
        if (fragment instanceof LazyLoad) {
            LazyLoad lazyLoadFragment = (LazyLoad) fragment;
            if (!lazyLoadFragment.isLoaded()) {
                lazyLoadFragment.onLazyLoad(); // 触发懒加载
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The page showing at attach time has not been selected by a swipe, so it is checked once
        // here. Posting defers the check until the view's queued work has run.
        post(new Runnable() {
            @Override
            public void run() {
                // 触发当前页面的加载状态判断
                triggerLoad(getCurrentItem());
            }
        });

    }
}
