/*
 * Shows a two-tab mall screen with a header, a balance line and links to an explanation page and a
 * purchase record list. initData fills the header, builds two fragments from FragmentFactory,
 * binds them to the ViewPager through VPFAdapter and links the TabLayout. It then calls
 * initTabLayout, which swaps each tab for a custom layout. The tab listener added in initListener
 * restyles those custom views on selection changes. setNewTab toggles a badge on the second tab;
 * that badge field is only assigned inside initTabLayout, so initData must have run before
 * setNewTab is called.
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
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.mvp.modul.http.MyMainModul;
import com.dranoren.dkwgames.mvp.view.CommunityMallActivityView;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class CommunityMallActivity extends BaseActivity implements
        CommunityMallActivityView {
    private TextView tv_title;
    private TextView tv_kabi;
    private TextView tv_text;
    private ImageView img_return;
    private ImageView img_small;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Tab pages in position order: index 0 comes from "mall_vip" and index 1 from
     * "mall_time_limit", matching the two entries of mTitles.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Assigned only in initTabLayout from the second tab's custom view; null before that.
     */
    private ImageView iv_end;
    private ImageView iv_top;

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_mall;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_kabi =findViewById(R.id.tv_kabi);
        tv_text=findViewById(R.id.tv_text);
        img_return=findViewById(R.id.img_return);
        img_small=findViewById(R.id.img_small);
        iv_top=findViewById(R.id.iv_top);
        tabLayout=findViewById(R.id.tabLayout);
        viewPager=findViewById(R.id.vp);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        tv_text.setOnClickListener(this);
        img_small.setOnClickListener(this);
        // The record button is not kept as a field; its id is handled directly in setViewClick.
        findViewById(R.id.tv_buy_record).setOnClickListener(this);
        if(tabLayout!=null){
            tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        }
    }

    @Override
    public void initData() {
        tv_title.setText("大咖宝库");
        tv_text.setText("说明");
        tv_text.setVisibility(View.VISIBLE);
        img_small.setVisibility(View.VISIBLE);
        int padding = SizeUtils.dp2px(4.0F);
        img_small.setPadding(padding, padding, padding, padding);
        // The balance is read once from the MyMainModul singleton here; nothing in this class
        // refreshes it later.
        tv_kabi.setText("我的咖币："+ MyMainModul.getInstance().getAmount());
        String[] mTitles ={"大咖专享","限时福利"};

        fragments.add(FragmentFactory.getFragemnt("mall_vip"));
        fragments.add(FragmentFactory.getFragemnt("mall_time_limit"));
        VPFAdapter vpfAdapter = new VPFAdapter(getSupportFragmentManager(), this.fragments, this, mTitles);
        viewPager.setAdapter(vpfAdapter);
        // setupWithViewPager creates the tabs from the adapter, so initTabLayout must run after it
        // because it fetches them with getTabAt.
        tabLayout.setupWithViewPager(viewPager);
        initTabLayout(vpfAdapter,mTitles);
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            case R.id.img_small:
            // The small icon and the text label both open the same explanation page.
            case R.id.tv_text:
                //规则说明
                ActivityRouteUtils.gotoDictShowActivity(this, "大咖宝库说明", "communityMall");
                break;
            case R.id.tv_buy_record:
                Intent intent=new Intent(this,RecordListActivity.class);
                // RecordListActivity receives the string "2" under "jump_page_flag".
                intent.putExtra("jump_page_flag","2");
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tabs without a custom view are skipped, so selection events before initTabLayout has
            // run change nothing.
            if (tab.getCustomView() != null) {
                // 设置选中样式
                tab.getCustomView().findViewById(R.id.text1).setSelected(true);
                TextView textView=(TextView) tab.getCustomView().findViewById(R.id.text1);
                // The size stays 17dp in both states; only the typeface (bold versus normal) marks
                // the selected tab.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                //更新UI
                textView.invalidate();
                // Only position 1 has the clock icon made visible by initTabLayout, so only that
                // tab swaps between the blue and gray clock.
                if(tab.getPosition()==1){
                    ImageView imageView=(ImageView) tab.getCustomView().findViewById(R.id.iv_start);
                    imageView.setImageResource(R.drawable.icon_clock_blue);
                    //更新UI
                    imageView.invalidate();
                }

            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() != null) {
                // 设置未选中样式
                tab.getCustomView().findViewById(R.id.text1).setSelected(false);
                TextView textView=(TextView) tab.getCustomView().findViewById(R.id.text1);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                //更新UI
                textView.invalidate();

                // Mirrors onTabSelected: position 1 returns to the gray clock when the tab loses
                // selection.
                if(tab.getPosition()==1){
                    ImageView imageView=(ImageView) tab.getCustomView().findViewById(R.id.iv_start);
                    imageView.setImageResource(R.drawable.icon_clock_gray);
                    //更新UI
                    imageView.invalidate();
                }
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    /**
     * Iterates over adapter.getCount() tabs and uses mTitle[i] for each, so mTitle needs at least
     * as many entries as the adapter has pages.
     */
    private void initTabLayout(VPFAdapter vpfAdapter, String[] mTitle) {
        for (int i = 0; i < vpfAdapter.getCount(); i++) {
            //获取tab
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Clears the tab's tooltip so a long press shows no popup.
                TooltipCompat.setTooltipText(tab.view, null);
                //先设置布局
                tab.setCustomView(R.layout.item_tablayout_arc2);
                //设置布局中的内容
                tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0 ? true : false);
                tab.getCustomView().findViewById(R.id.iv).setSelected(i == 0 ? true : false);
                TextView textView=(TextView) tab.getCustomView().findViewById(R.id.text1);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
                textView.setText(mTitle[i]);
                textView.setSelected(i == 0 ? true : false);


            }

        }
        // The first tab starts selected, so its bold style is applied here directly. This and the
        // lines below need at least two tabs, each with a custom view set.
        TextView textView=(TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.invalidate();

        //重新布置最后一个tab的容器
        ImageView imageView=(ImageView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.iv_start);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.icon_clock_gray);
        imageView.invalidate();
        // The second tab's end icon is kept in a field so setNewTab can show or hide it later.
        iv_end=(ImageView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.iv_end);
        iv_end.setBackgroundResource(R.drawable.icon_new);
        iv_end.invalidate();

    }

    @Override
    public void onDestroy() {
        // Detaches the adapter before the fragment list is cleared, so the pager no longer refers
        // to the list.
        viewPager.setAdapter(null);
        fragments.clear();
        super.onDestroy();
    }

    @Override
    public void setNewTab(boolean isShow) {
        // true shows the second tab's badge, false removes it from the layout (GONE).
        if(isShow){
            iv_end.setVisibility(View.VISIBLE);
        }else{
            iv_end.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }
}
