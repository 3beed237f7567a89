/*
 * Shows three tabbed game pages, for playing, followed and recommended games. Each page is a
 * fragment that FragmentFactory returns for a key, and a ViewPager displays them. Every tab gets a
 * custom layout, and only the first tab starts with its text and image view marked selected and
 * its text in 17dp bold. After that, the select and unselect listener switches a tab's text
 * between 17dp bold and 15dp normal, so the emphasis follows the chosen page.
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
import com.dranoren.dkwgames.view.LoadingDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MyGameActivity extends BaseActivity {

    private ImageView img_return;
    private TextView tv_title;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Page order must match the order of the title array in initTabLayout.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_my_follow;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp);
    }

    @Override
    public void initData() {
        tv_title.setText("我的游戏");

        initTabLayout();
    }

    private void initTabLayout() {
        // Matched by index: the i-th title labels the i-th fragment added below.
        String[] title = new String[]{"正在游玩", "已关注", "猜你喜欢"};
        fragments.add(FragmentFactory.getFragemnt("playing"));
        fragments.add(FragmentFactory.getFragemnt("my_game_followed"));
        fragments.add(FragmentFactory.getFragemnt("recommended"));
        VPFAdapter vpfAdapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, title);
        viewPager.setAdapter(vpfAdapter);
        // setupWithViewPager builds the tabs from the adapter, so the custom views can only be
        // applied after this call.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < vpfAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Clearing the tooltip removes the long-press hint over each custom tab.
                TooltipCompat.setTooltipText(tab.view, null);
                tab.setCustomView(R.layout.item_tablayout_arc2);
                // Only tab 0 starts selected, which matches the pager's first page.
                tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                tab.getCustomView().findViewById(R.id.iv).setSelected(i == 0);
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                textView.setText(title[i]);
                textView.setSelected(i == 0);
            }
        }

        // The listener styles tabs only when the selection changes, so the first tab's 17dp bold
        // text has to be set here by hand.
        TextView textView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        textView.setTypeface(boldTypeface);
        textView.invalidate();
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);

        // The select listener restyles the chosen tab's text and the unselect listener reverts the
        // previous one.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView textView = tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
            textView.setTypeface(boldTypeface);
            textView.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Reverts the text to 15dp normal; the image view's selected state is not changed
            // here.
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView textView = tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            textView.setTypeface(boldTypeface);
            textView.invalidate();
        }

        // Reselecting the current tab changes nothing.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void setViewClick(int viewId) {
        if (viewId == R.id.img_return) {
            finish();
        }
    }

    @Override
    public void showLoading() {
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
}
