/*
 * Shows the recycle records screen as three swipeable tabs: awaiting redemption, redeemed and
 * expired. initTabLayout fills a ViewPager with one fragment per state and links it to the
 * TabLayout. Each tab then gets a custom view whose title text and indicator image carry the
 * selected state. The first tab is styled large and bold directly, and the selection listener
 * keeps that style on whichever tab is chosen afterwards. The return button closes the screen.
 */
package com.dranoren.dkwgames.activity;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

//交易中心 - 回收  - 回收记录
public class TransactionRecycleRecordActivity extends BaseActivity {

    private ImageView imgReturn;
    private TextView tvTitle;
    private TabLayout tabLayout;
    private ViewPager vp;

    /**
     * Filled once in initTabLayout; its index order must match the titles array, since the adapter
     * pairs fragment i with titles[i].
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        imgReturn = (ImageView) findViewById(R.id.img_return);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tabLayout = (TabLayout) findViewById(R.id.tab);
        vp = (ViewPager) findViewById(R.id.vp);
    }

    @Override
    public void initData() {
        tvTitle.setText("回收记录");
        initTabLayout();
    }

    /**
     * The adapter is set before setupWithViewPager because the TabLayout builds its tabs from the
     * adapter's pages. Custom views can only be applied after that, once the tabs exist.
     */
    private void initTabLayout() {
        String titles[] = {"待赎回", "已赎回", "已过期"};
        fragments.add(FragmentFactory.getFragemnt("transaction_recycle_ransom"));
        fragments.add(FragmentFactory.getFragemnt("transaction_recycle_ransomed"));
        fragments.add(FragmentFactory.getFragemnt("transaction_recycle_expired"));
        VPFAdapter vpfAdapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, titles);
        vp.setAdapter(vpfAdapter);
        tabLayout.setupWithViewPager(vp);
        for (int i = 0; i < vpfAdapter.getCount(); i++) {
            TabLayout.Tab itemAt = tabLayout.getTabAt(i);
            if (itemAt != null) {
                // A null tooltip removes the tooltip that a long press on a tab would otherwise
                // show.
                TooltipCompat.setTooltipText(itemAt.view, null);
                itemAt.setCustomView(R.layout.item_tablayout_line);
                // Only index 0 starts selected, matching the ViewPager's first page; the other
                // tabs get false for both text and image.
                itemAt.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                itemAt.getCustomView().findViewById(R.id.iv).setSelected(i == 0);
                TextView textView = itemAt.getCustomView().findViewById(R.id.text1);
                textView.setText(titles[i]);
                textView.setSelected(i == 0);

            }
        }
        //设置第一个选中
        TextView textView = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        // The first tab's 17dp bold style is set here by hand because the listener is only added
        // in initListener and reacts to later selection changes, not to the initial one.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.invalidate();
    }

    @Override
    public void initListener() {
        imgReturn.setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Selected tabs get 17dp bold text and unselected tabs 15dp normal text. The casts rely on
     * every tab having the custom view set in initTabLayout.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView tv = (tab.getCustomView().findViewById(R.id.text1));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tv.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView tv = (tab.getCustomView().findViewById(R.id.text1));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.invalidate();
        }

        // Tapping the current tab again changes nothing.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void setViewClick(int viewId) {
        // Only the return button is handled; other ids fall through.
        switch (viewId){
            case R.id.img_return:
                finish();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_recycle_record;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

}
