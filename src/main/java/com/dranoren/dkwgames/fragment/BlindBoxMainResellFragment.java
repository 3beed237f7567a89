/*
 * Shows the consignment page: a title bar with a return button and a "说明" link, over one TabLayout
 * and a ViewPager with two child pages, the resale center and my deals. initData builds the pages
 * and tab views, attaches the selection styling and opens the page named by the "jump_page_flag"
 * argument. onHiddenChanged reads that argument again each time the fragment is shown. It acts
 * only on the deals value: it switches to that page, asks it to reload and then clears the
 * argument.
 */
package com.dranoren.dkwgames.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.mvp.view.BLindBoxView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 盲盒主页-寄售列表
 */
public class BlindBoxMainResellFragment extends BaseFragment {
    private TextView tv_title;
    private TextView tv_text;
    private ImageView img_return;
    private View view_search;   //状态栏占位
    /**
     * Used both as the ViewPager index and as the fragmentList index, so the DkwConstants jump
     * values must equal the page positions; it stays 0 when there are no arguments.
     */
    private int currentPage = 0;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView img_title_bg;

    private List<Fragment> fragmentList;


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_blind_box_main_dep_and_resell;
    }

    @Override
    public void initView() {
        view_search = rootView.findViewById(R.id.view_status_bar);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_text = rootView.findViewById(R.id.tv_text);
        img_return = rootView.findViewById(R.id.img_return);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.vp);
        img_title_bg = rootView.findViewById(R.id.img_title_bg);
        img_title_bg.setVisibility(View.VISIBLE);

        ConstraintLayout.LayoutParams flparams = (ConstraintLayout.LayoutParams) view_search.getLayoutParams();
        if (flparams != null) {
            flparams.height = StatusBarUtils.getStatusBarHeight(mContext);
            view_search.setLayoutParams(flparams);
        }
    }

    @Override
    public void initViewListener() {
        img_return.setOnClickListener(this);
        tv_text.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                Activity activity = getActivity();
                if (activity instanceof BlindBoxMainActivity) {
                    ((BLindBoxView) activity).jumpToMain(null);
                }
                break;
            // Opens DictShowActivity with a title, the dictionary key "consignmentCenter" and the
            // int extra 1.
            case R.id.tv_text://寄售说明
                Intent intent = new Intent(getContext(), DictShowActivity.class);
                intent.putExtra("jump_page_flag", "寄售中心说明");
                intent.putExtra("jump_page_string_data", "consignmentCenter");
                intent.putExtra("jump_page_int_data", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initData() {
        tv_title.setText("寄售中心");
        tv_text.setText("说明");
        tv_text.setVisibility(View.VISIBLE);
        // setBounds is needed because setCompoundDrawables uses the drawable's bounds as given,
        // which here is a 13dp square to the right of the text.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_question);
        drawable.setBounds(0, 0, SizeUtils.dp2px(13), SizeUtils.dp2px(13));
        tv_text.setCompoundDrawables(null, null, drawable, null);
        tv_text.setCompoundDrawablePadding(SizeUtils.dp2px(2));


        Bundle bundle = getArguments();
        if (bundle != null)
            currentPage = bundle.getInt("jump_page_flag", DkwConstants.JUMP_PAGE_RESELL_CENTER);
        // Title order must match the order of fragmentList below, since tab i shows mTitles[i].
        String[] mTitles = new String[]{"寄售中心", "我的交易"};
        fragmentList = new ArrayList<>();
        fragmentList.add(FragmentFactory.getFragemnt("blind_box_resell_center"));
        fragmentList.add(FragmentFactory.getFragemnt("blind_box_my_deal"));
        VPFAdapter adapter = new VPFAdapter(getChildFragmentManager(), fragmentList, mContext, mTitles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        initTabLayout(adapter, mTitles);
        // The listener is added after initTabLayout, so every tab already has the custom view its
        // callbacks read.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
                tab.getCustomView().findViewById(R.id.text1).setSelected(false);
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.text1);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Choosing a page other than 0 fires the listener, which moves the bold style from tab 0
        // to the chosen tab.
        setViewPagerItem(currentPage);
    }

//  自定义选中项UI
    private void initTabLayout(VPFAdapter adapter, String[] mTitles) {
        // Each tab gets item_tablayout_resell with its title in text1 and its tooltip removed;
        // only tab 0 is marked selected.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {
                        TooltipCompat.setTooltipText(tab.view, null);
                        tab.setCustomView(R.layout.item_tablayout_resell);
                        TextView textView = tab.getCustomView().findViewById(R.id.text1);
                        textView.setText(mTitles[i]);
                        textView.setSelected(i == 0);
                    }
        }
        //第一项默认选中，字体放大加粗
        TextView tv = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.invalidate();
    }

    public void setViewPagerItem(int pos) {
        this.viewPager.setCurrentItem(pos);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on each reshow; only a deals-page value causes action, and the cast requires the
        // fragment at that index to be a BlindBoxInsideResellFragment.
        if (!hidden) {
            Bundle data = this.getArguments();
            if (data != null) {
                currentPage = data.getInt("jump_page_flag", DkwConstants.JUMP_PAGE_RESELL_CENTER);
                if (currentPage == DkwConstants.JUMP_PAGE_RESELL_DEAL) {//我的交易
                    if (fragmentList != null && fragmentList.size() > 0) {
                        BlindBoxInsideResellFragment insideResellFragment = (BlindBoxInsideResellFragment) fragmentList.get(currentPage);
                        if (insideResellFragment != null) {
                            setViewPagerItem(currentPage);
                            insideResellFragment.resetRequest();
                            // Clearing the arguments uses up the jump request, so later reshows
                            // read the default value and do nothing.
                            data.clear();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }
}
