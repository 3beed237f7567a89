/*
 * Hosts the rune-stone exchange screen: a title bar with a record link, and two tabs over a
 * ViewPager holding the gold and silver exchange fragments from FragmentFactory. initView binds
 * the views and sizes a spacer to the status bar. initViewListener wires the clicks and tab text
 * styling. initData reads the starting page from the fragment arguments, then builds the pager and
 * tabs. The tab callbacks depend on initTabLayout having given each tab a custom view with a text1
 * field.
 */
package com.dranoren.dkwgames.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.dranoren.dkwgames.activity.BlindBoxRecordActivity;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.mvp.view.BLindBoxView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BlindBoxMainExchangeFragment extends BaseFragment {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private List<Fragment> fragmentList;
    private ImageView img_return, img_title_bg;
    private TextView tv_title, tv_text;
    private View view_search;

    private String[] titles;
    /**
     * Starting page index; it stays 0 when there are no arguments, otherwise it is read from
     * jump_page_flag with DkwConstants.EXCHANGE_GOLD as the fallback.
     */
    private int currentPage = 0;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_blind_box_main_exchange;
    }

    @Override
    public void initView() {
        img_title_bg = rootView.findViewById(R.id.img_title_bg);
        view_search = rootView.findViewById(R.id.view_status_bar);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_text = rootView.findViewById(R.id.tv_text);
        tabLayout = rootView.findViewById(R.id.tab);
        viewPager = rootView.findViewById(R.id.vp);
        img_return = rootView.findViewById(R.id.img_return);

        // The spacer takes the status bar height so the title bar sits below it; the cast assumes
        // the spacer's parent is a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view_search.getLayoutParams();
        if (params != null) {
            params.height = StatusBarUtils.getStatusBarHeight(mContext);
            view_search.setLayoutParams(params);
        }

        img_title_bg.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViewListener() {
        img_return.setOnClickListener(this);
        tv_text.setOnClickListener(this);
        // Selected tabs switch to 17sp bold and unselected ones to 15sp normal, on the text1 view
        // inside each tab's custom view; getCustomView is not null-checked.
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
                // The record link opens BlindBoxRecordActivity with no extras.
                startActivity(new Intent(mContext, BlindBoxRecordActivity.class));
                break;
            case R.id.img_return:
                // Only a BlindBoxMainActivity host is asked to return to the main page through
                // BLindBoxView; any other host ignores the tap.
                if (getActivity() instanceof BlindBoxMainActivity) {
                    ((BLindBoxView)getActivity()).jumpToMain(null);
                }
                break;
        }
    }

    @Override
    public void initData() {

        Bundle bundle = getArguments();

        if (bundle != null) {
            // The flag is used directly as a pager index, so only 0 and 1 match the two pages
            // added below.
            currentPage = bundle.getInt("jump_page_flag", DkwConstants.EXCHANGE_GOLD);
        }

        tv_title.setText("符石兑换");
        tv_text.setText("符石记录");
        tv_text.setVisibility(View.VISIBLE);

        titles = new String[]{"金符石兑换", "银符石兑换"};
        fragmentList = new ArrayList<>();
        // Order matches titles: index 0 is the gold exchange, index 1 the silver exchange.
        fragmentList.add(FragmentFactory.getFragemnt("rune_gold_exchange"));
        fragmentList.add(FragmentFactory.getFragemnt("rune_silver_exchange"));
        VPFAdapter adapter = new VPFAdapter(getChildFragmentManager(), fragmentList, mContext, titles);
        viewPager.setAdapter(adapter);
        // A limit of 2 with two pages keeps both exchange fragments created while switching
        // between them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // The starting page is set after setupWithViewPager, so the linked tab strip follows it,
        // and before initTabLayout replaces the tab views.
        viewPager.setCurrentItem(currentPage);
        initTabLayout(adapter, titles);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    private void initTabLayout(VPFAdapter adapter, String[] titles) {
        // Each tab loses its long-press tooltip and gets the item_tablayout_resell custom view
        // titled from titles[i], with only index 0 flagged selected; titles needs at least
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
        // Tab 0 gets the 17sp bold look by hand because the loop only sets the selected flag;
        // getTabAt(0) is not null-checked, so at least one page must exist.
        TextView textView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.invalidate();
    }

}
