/*
 * Hosts the blind-box depository screen: a title bar with a help link, and a tab strip over a
 * ViewPager of four child fragments built by FragmentFactory. initView binds the views and sizes a
 * spacer to the status bar. initViewListener wires clicks, page changes and tab styling. initData
 * fills the title, pager and tabs and registers with RxBus, which onDestroyView undoes. The shared
 * viewPagerPostion and fragmentList let bus events and visibility changes reach the child
 * fragments, which are cast to BlindBoxInsideDepositoryFragment for page resets and the first
 * page's refresh.
 */
package com.dranoren.dkwgames.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BlindBoxMainActivity;
import com.dranoren.dkwgames.activity.DictShowActivity;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.event.DepositoryViewPagerEvent;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.mvp.view.BLindBoxView;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class BlindBoxMainDepositoryFragment extends BaseFragment {

    private ImageView img_title_bg, img_return;
    private TextView tv_text;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TextView tv_title;
    private List<Fragment> fragmentList;
    private CharSequence warmMessage = "";
    private View view_search;
    /**
     * Shown only while the first page is current, both on the initial load and on each page
     * change.
     */
    public ImageView img_recovery;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_blind_box_main_dep_and_resell;
    }

    @Override
    public void initView() {
        view_search = rootView.findViewById(R.id.view_status_bar);
        img_title_bg = rootView.findViewById(R.id.img_title_bg);
        img_return = rootView.findViewById(R.id.img_return);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_text = rootView.findViewById(R.id.tv_text);
        tabLayout =  rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.vp);
        img_recovery = rootView.findViewById(R.id.img_recovery);

        // The spacer is stretched to the status bar height so the title bar starts below it; the
        // cast assumes the spacer's parent is a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view_search.getLayoutParams();
        if (params != null) {
            params.height = StatusBarUtils.getStatusBarHeight(mContext);
            view_search.setLayoutParams(params);
        }

        img_title_bg.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViewListener() {
        tv_text.setOnClickListener(this);
        img_return.setOnClickListener(this);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        // Selected tabs get 17sp bold text and unselected ones 15sp normal text, applied to the
        // custom view's text1 set up in initTabLayout; getCustomView is dereferenced directly, so
        // these callbacks rely on each tab already having a custom view.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.text1).setSelected(true);
                TextView txt = tab.getCustomView().findViewById(R.id.text1);
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                txt.invalidate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.text1).setSelected(false);
                TextView txt = tab.getCustomView().findViewById(R.id.text1);

                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                txt.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.tv_text:
                toExplainPage();
                break;
            case R.id.img_return:
                // Only a BlindBoxMainActivity host is asked to jump to the main page, through its
                // BLindBoxView interface; with any other host the back tap does nothing.
                if (getActivity() instanceof BlindBoxMainActivity) {
                    ((BLindBoxView)getActivity()).jumpToMain(null);
                }
                break;
        }
    }

    /**
     * Last page reported by onPageSelected; it starts at 0 and is read by onHiddenChanged to
     * decide whether the first page needs a refresh.
     */
    private int viewPagerPostion;
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            viewPagerPostion = position;
            // The recovery image belongs to the first page only, e.g. swiping to position 1 hides
            // it and returning to 0 shows it again.
            if (position == 0) {
                img_recovery.setVisibility(View.VISIBLE);
            } else {
                img_recovery.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    private LoadingDialog loadingDialog;

    @Override
    public void initData() {
        // Registration here is paired with the unregister in onDestroyView, so
        // setViewPagerCallback receives bus events only while the view exists.
        RxBus.get().register(this);

        tv_title.setText("盲盒仓库");
        tv_text.setText("说明");
        tv_text.setVisibility(View.VISIBLE);
        // The question icon is given explicit 13dp square bounds because setCompoundDrawables,
        // unlike the intrinsic-bounds variant, uses the drawable's bounds as they are.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_question);
        drawable.setBounds(0, 0, SizeUtils.dp2px(13), SizeUtils.dp2px(13));
        tv_text.setCompoundDrawables(null, null, drawable, null);
        tv_text.setCompoundDrawablePadding(SizeUtils.dp2px(2));
        //待选择、已回收、待收货、已完成
        String[] titles = {"待选择", "已回收", "待收货", "已完成"};
        // Page order must match titles: index 0 choose, 1 recovery, 2 receive, 3 complete;
        // setViewPagerItem and onHiddenChanged index into this list by pager position.
        fragmentList = new ArrayList<>();
        fragmentList.add(FragmentFactory.getFragemnt("blind_box_choose"));
        fragmentList.add(FragmentFactory.getFragemnt("blind_box_recovery"));
        fragmentList.add(FragmentFactory.getFragemnt("blind_box_receive"));
        fragmentList.add(FragmentFactory.getFragemnt("blind_box_complete"));
        VPFAdapter adapter = new VPFAdapter(getChildFragmentManager(), fragmentList, mContext, titles);
        viewPager.setAdapter(adapter);
        // A limit of 4 with four pages keeps every child fragment created while switching, so the
        // casts and calls on fragmentList entries reach live fragments.
        viewPager.setOffscreenPageLimit(4);
        // setupWithViewPager rebuilds the tabs from the adapter, so initTabLayout must run after
        // it to attach the custom views.
        tabLayout.setupWithViewPager(viewPager);
        initTabLayout(adapter, titles);

        // Sets the recovery image's visibility once for the starting item.
        if (viewPager.getCurrentItem() == 0) {
            img_recovery.setVisibility(View.VISIBLE);
        } else {
            img_recovery.setVisibility(View.GONE);
        }
    }
    /**
     * 处理tablayout
     *
     * @param adapter
     * @param titles
     */
    private void initTabLayout(VPFAdapter adapter, String[] titles) {
        // Each tab loses its long-press tooltip and gets the item_tablayout_resell custom view
        // titled from titles[i], with only index 0 marked selected; titles needs at least
        // adapter.getCount() entries.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TooltipCompat.setTooltipText(tab.view, null);
                tab.setCustomView(R.layout.item_tablayout_resell);
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                textView.setText(titles[i]);
                textView.setSelected(i == 0);
            }
        }
        // Tab 0 is given the selected size and weight by hand, since the loop sets only the
        // selected flag; getTabAt(0) is not null-checked, so the adapter must have at least one
        // page.
        TextView textView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.invalidate();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }


    /**
     * 回收说明
     */
    public void toExplainPage() {
        // Opens DictShowActivity, passing the page label under jump_page_flag and the content key
        // Blind_recycling under jump_page_string_data.
        Intent intent = new Intent(mContext, DictShowActivity.class);
        intent.putExtra("jump_page_flag", "回收说明");
        intent.putExtra("jump_page_string_data", "Blind_recycling");
        startActivity(intent);
    }

    @Subscribe
    public void setViewPagerCallback(DepositoryViewPagerEvent event) {
        LogUtil.d("BlindBoxDepositoryActivity setViewPagerCallback");
        // The event's position selects both the pager page and the fragmentList entry to reset,
        // e.g. position 2 shows the to-be-received tab and calls resetRequest on its fragment.
        setViewPagerItem(event.getViewPagerPosition());
    }

    /**
     * 设置viewpager切换页
     *
     * @param item
     */
    public void setViewPagerItem(int item) {
        viewPager.setCurrentItem(item);
        // A NullPointerException from the reset is caught and ignored, so the page switch above
        // stands even if the reset does not happen.
        try {
            ((BlindBoxInsideDepositoryFragment) fragmentList.get(item)).resetRequest();
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again while the first page was last selected, that page's
        // choose list is reloaded; pages 1 to 3 are left as they were.
        if (!hidden) {
            if (viewPagerPostion == 0 && fragmentList != null && fragmentList.size() > 0) {
                ((BlindBoxInsideDepositoryFragment)fragmentList.get(0)).refreshChooseList();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initData so the bus stops calling into a fragment whose
        // views are gone.
        RxBus.get().unregister(this);
    }
}
