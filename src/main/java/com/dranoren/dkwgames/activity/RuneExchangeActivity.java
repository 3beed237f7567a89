/*
 * Shows a two-tab pager of gold and silver rune exchange pages under a title bar whose right-hand
 * text opens the rune record screen. initView looks up the views. initData builds the fragments
 * and tabs and picks the starting page from the intent. initListener routes the back icon and the
 * record text into setViewClick.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 符石兑换界面(金符石兑换,银符石兑换)
 */
public class RuneExchangeActivity extends BaseActivity {

    private TextView tv_title;
    private TextView tv_text;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String[] titles;
    private List<Fragment> fragmentList;
    private int currentPage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blind_box_rune_exchange;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_text = findViewById(R.id.tv_text);
        tabLayout = findViewById(R.id.tab);
        viewPager = findViewById(R.id.vp);
    }

    @Override
    public void initData() {
        // The starting tab comes from the "jump_page_flag" int extra and falls back to
        // DkwConstants.EXCHANGE_GOLD. It is used as a pager index into the two fragments added
        // below.
        currentPage = getIntent().getIntExtra("jump_page_flag",DkwConstants.EXCHANGE_GOLD);
        tv_title.setText("符石兑换");
        tv_text.setText("符石记录");
        tv_text.setVisibility(View.VISIBLE);
        titles = new String[]{"金符石兑换", "银符石兑换"};
        fragmentList = new ArrayList<>();
        // The fragment order must match titles: index 0 is gold and index 1 is silver.
        fragmentList.add(FragmentFactory.getFragemnt("rune_gold_exchange"));
        fragmentList.add(FragmentFactory.getFragemnt("rune_silver_exchange"));
        VPFAdapter viewPagerAdapter = new VPFAdapter(getSupportFragmentManager(), fragmentList, this, titles);
        viewPager.setAdapter(viewPagerAdapter);
        // With only two pages, a limit of 2 keeps the other page retained, so switching tabs does
        // not rebuild its fragment.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // The page is selected after the tabs are linked, so the TabLayout highlights the matching
        // tab.
        viewPager.setCurrentItem(currentPage);
    }

    @Override
    public void initListener() {
        findViewById(R.id.img_return).setOnClickListener(this);
        tv_text.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_text://符石记录
                startActivity(new Intent(this,BlindBoxRecordActivity.class));
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
