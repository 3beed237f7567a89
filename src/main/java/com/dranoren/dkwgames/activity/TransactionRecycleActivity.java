/*
 * Hosts the recycling screen with two tabs, "可回收" and "回收记录", backed by RecyclableFragment and
 * RecycleRecordFragment in a ViewPager linked to a TabLayout. A text button in the title bar opens
 * TransactionRecycleDesActivity for the explanation. Setup runs in a fixed order: adapter first,
 * then tab creation from it, then custom tab views, then the selection listener. The TabLayout
 * field is public, so code holding this activity can reach it.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.fragment.RecyclableFragment;
import com.dranoren.dkwgames.fragment.RecycleRecordFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TransactionRecycleActivity extends BaseActivity {
    private ImageView imgReturn;
    private TextView tvTitle, tvText;
    public TabLayout tabLayout;
    private ViewPager vp;
    String[] tabTitles;
    /**
     * Created with the activity, so initData only has to add the two pages in tab order.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        imgReturn = findViewById(R.id.img_return);
        tvTitle = findViewById(R.id.tv_title);
        tvText = findViewById(R.id.tv_text);
        tabLayout = findViewById(R.id.tabLayout);
        vp = findViewById(R.id.vp);
        // The title bar's text button is made visible because this screen uses it as the link to
        // the explanation page.
        tvText.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        tvTitle.setText("小号回收");
        tvText.setText("回收说明");

        tabTitles = new String[]{"可回收", "回收记录"};
        fragments.add(new RecyclableFragment());
        fragments.add(new RecycleRecordFragment());
        VPFAdapter vpfAdapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, tabTitles);
        vp.setAdapter(vpfAdapter);
        // With two tabs this limit is 2. It keeps both pages alive and grows with tabTitles if
        // more tabs are added.
        vp.setOffscreenPageLimit(tabTitles.length);
        // Builds the tabs from the adapter's pages, which initTabLayout then customises, so it
        // must come after setAdapter.
        tabLayout.setupWithViewPager(vp);
        initTabLayout(vpfAdapter);
        // Added after the tabs are styled, so the first tab's initial selection fires no callback
        // and is styled by hand in initTabLayout.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    @Override
    public void initListener() {
        imgReturn.setOnClickListener(this);
        tvText.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                this.finish();
                break;
            case R.id.tv_text:
                // Opens the explanation page on top, and this screen stays underneath it.
                Intent intent = new Intent(this, TransactionRecycleDesActivity.class);
                startActivity(intent);
                break;
        }
    }

    //为每个Tab设置自定义视图和标题，并突出显示第一个Tab
    private void initTabLayout(VPFAdapter vpfAdapter) {
        for (int i = 0; i < vpfAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                TooltipCompat.setTooltipText(tabAt.view, null);
                tabAt.setCustomView(R.layout.item_tablayout_home);
                // Index 0 starts selected to match the pager's first page, and each custom view
                // gets its title from tabTitles at the same index.
                tabAt.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                ((TextView) tabAt.getCustomView().findViewById(R.id.text1)).setText(tabTitles[i]);
            }
        }

        // Expects at least one tab. The first tab is styled here because no selection event
        // reaches the listener for it.
        TextView textView = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.invalidate();

    }

    //4.TabLayout.addOnTabSelectedListener(OnTabSelectedListener)方法可以让程序在选中Tab(按钮)时执行回调OnTabSelectedListener的功能。对于不同的Tab(按钮)被选中时执行的功能不同。
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            //设置Tab被选中时，tab上，文本的大小为21，字形为粗体。
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            //设置Tab未被选中时，tab上，文本的大小为17，字形为普通体。
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.invalidate();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_recycle;
    }
}
