/*
 * Shows a collapsing header above two gift tabs, each page a fragment from FragmentFactory, with a
 * header image taken from the dictionary entry "communityActivityTopImg". initTabLayout builds the
 * pager and gives every tab a custom view. The tab listener then makes the selected title 17dp
 * bold and unselected ones 15dp normal. As the app bar collapses, onOffsetChanged fades view_01
 * out and the toolbar title in by the same fraction. The LoadingDialog is created on the first
 * showLoading call and reused after that.
 */
package com.dranoren.dkwgames.activity;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class GiftListActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    private AppBarLayout app_bar_layout;
    private View view_01;
    private LinearLayout ll_return;
    private ImageView img_bg;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView tv_toolbar_title;
    private String type;

    private LoadingDialog loadingDialog;

    /**
     * Pages in tab order; indexes 0 and 1 pair with the two titles built in initTabLayout.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_list;
    }

    @Override
    public void initView() {
        app_bar_layout = findViewById(R.id.app_bar_layout);
        view_01 = findViewById(R.id.view_01);
        ll_return = findViewById(R.id.ll_return);
        img_bg = findViewById(R.id.img_bg);
        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp);

    }

    @Override
    public void initData() {
        initTabLayout();
        DictionariesManage.getInstance().getDictionariesImage("communityActivityTopImg", imageBean -> {
            // Only the first image of the dictionary entry is used, stretched with FIT_XY to fill
            // the header background.
            if (imageBean.getData() != null && imageBean.getData().get(0) != null) {
                GlideUtils.setPictureWithNoPlaceholder(this, img_bg, imageBean.getData().get(0).getImg_src(), ImageView.ScaleType.FIT_XY);
            }
        });
    }

    @Override
    public void initListener() {
        app_bar_layout.addOnOffsetChangedListener(this);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        ll_return.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.ll_return:
                finish();
                break;
            default:
                break;
        }
    }

    private void initTabLayout() {
        String titles[] = {"游戏礼包", "社区专属礼包"};
        // 为ViewPager设置适配器
        fragments.add(FragmentFactory.getFragemnt("community_activity_now"));
        // The two fragment keys line up by index with the titles array, which VPFAdapter receives
        // alongside them.
        fragments.add(FragmentFactory.getFragemnt("community_activity_old"));
        VPFAdapter adapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, titles);
        viewPager.setAdapter(adapter);

        // 将TabLayout与ViewPager绑定在一起
        tabLayout.setupWithViewPager(viewPager);

        // 一一给tab设置自定义view
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Passing null clears the tooltip that a long press on the tab would otherwise
                // show.
                TooltipCompat.setTooltipText(tab.view, null);
                tab.setCustomView(R.layout.item_tablayout_arc2);
                // Tab 0 starts selected: its text and icon children get the selected state so that
                // state-based colors and drawables mark it as active.
                tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                tab.getCustomView().findViewById(R.id.iv).setSelected(i == 0);
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                textView.setText(titles[i]);
                textView.setSelected(i == 0);
            }
        }
        // The first tab gets the same 17dp bold styling that onTabSelected applies, so the initial
        // tab looks like any later selection.
        TextView tv = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.invalidate();
    }

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView tv = tab.getCustomView().findViewById(R.id.text1);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Reverses onTabSelected: clears the selected state and returns the title to 15dp
            // normal weight.
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView tv = tab.getCustomView().findViewById(R.id.text1);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.invalidate();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    @Override
    public void showLoading() {
        // Created only once, on the first call, and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset runs from 0 when the bar is expanded to -totalScrollRange when it is fully
        // collapsed. With a range of 300 and an offset of -150, view_01 and the title both get
        // alpha 0.5; at -300 view_01 is hidden and the title is opaque.
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float hiddenViewH = Math.abs(verticalOffset * 1.0f);
        float alpha = Math.abs(verticalOffset * 1.0f);
        float titleAlpha = alpha / totalScrollRange;
        view_01.setAlpha(1 - (hiddenViewH / totalScrollRange));
        tv_toolbar_title.setAlpha(titleAlpha);
    }

}
