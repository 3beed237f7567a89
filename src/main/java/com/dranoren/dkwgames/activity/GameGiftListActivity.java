/*
 * Shows the gift packs of one game. The game passed in the launching intent fills a collapsing
 * header, and a two-page ViewPager with tabs holds two GameGiftListFragment instances that differ
 * only by their jump_page_flag argument. initData reads the intent and builds the pager.
 * initListener wires the clicks, the app bar offset and the tab restyling, and setViewClick routes
 * the return and community buttons. The app bar's scroll offset cross-fades view_01 against the
 * toolbar title, and every call to finish reports RESULT_OK when isForResult is set.
 */
package com.dranoren.dkwgames.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.fragment.GameGiftListFragment;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏礼包列表
 */

public class GameGiftListActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener  {

    private AppBarLayout app_bar_layout;
    private View view_01;
    private LinearLayout ll_return;
    private ImageView img_bg;
    private ImageView img_game_icon;
    private TextView tv_toolbar_title;
    private TextView tv_game_name;
    private TextView tv_game_desc;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Button btn_goto_community;

    /**
     * Game passed by the caller under jump_page_data_extra; initViewPager and the community button
     * read its alias, and initData finishes the activity before either can run when it is missing.
     */
    private GameInfoBean.DataBean dataBean;
    /**
     * Page to open first, read from jump_viewpager_flag; it is 0, the game gift tab, when the
     * extra is absent.
     */
    private int currViewPagerPosition;
    /**
     * Public flag a caller sets so that finish reports RESULT_OK; it defaults to false, and then
     * no result is set here.
     */
    public boolean isForResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_gift_list;
    }

    @Override
    public void initView() {
        app_bar_layout = findViewById(R.id.app_bar_layout);
        view_01 = findViewById(R.id.view_01);
        ll_return = findViewById(R.id.ll_return);
        img_bg = findViewById(R.id.img_bg);
        img_game_icon = findViewById(R.id.img_game_icon);
        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        tv_game_name = findViewById(R.id.tv_game_name);
        tv_game_desc = findViewById(R.id.tv_game_desc);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp);
        btn_goto_community = findViewById(R.id.btn_goto_community);
    }

    @Override
    public void initData() {
        // Relies on the views found by initView, so initView must have run first.
        tv_toolbar_title.setText("超值礼包");
        // The cast requires the extra to have been put as a Serializable GameInfoBean.DataBean.
        dataBean = (GameInfoBean.DataBean) getIntent().getSerializableExtra("jump_page_data_extra");
        currViewPagerPosition = getIntent().getIntExtra("jump_viewpager_flag", 0);

        //游戏别名为空
        if(dataBean == null) {
            ToastUtil.showToast(this, "游戏别名为空，请联系客服");
            // finish also applies the isForResult result, and returning keeps initViewPager from
            // reading the null bean.
            finish();
            return;
        }

        //游戏背景图
        if(!TextUtils.isEmpty(dataBean.getPicture())) {
            // Images are requested only for non-empty URLs, so an empty picture or icon leaves
            // whatever the layout already shows.
            GlideUtils.setHorizontalPicture(this, img_bg, dataBean.getPicture(), ImageView.ScaleType.CENTER_CROP);
        }
        //游戏图标
        if(!TextUtils.isEmpty(dataBean.getIcon())){
            GlideUtils.setGameIcon(this, img_game_icon, dataBean.getIcon());
        }
        //游戏名称
        tv_game_name.setText(dataBean.getName() + "");
        //游戏介绍
        tv_game_desc.setText(dataBean.getGeneralize() + "");

        initViewPager();
    }

    @Override
    public void initListener() {
        // The activity itself is the click listener for both views, and their ids are handled in
        // setViewClick.
        ll_return.setOnClickListener(this);
        btn_goto_community.setOnClickListener(this);
        // Calls onOffsetChanged on every scroll step of the collapsing header.
        app_bar_layout.addOnOffsetChangedListener(this);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    @Override
    public void setViewClick(int id) {
        switch (id){
            case R.id.ll_return:
                finish();
                break;
            case R.id.btn_goto_community:   //进社区
                // Opens the community page of the same game, identified by its alias.
                ActivityRouteUtils.gotoCommunityGameActivity(this, dataBean.getAlias());
                break;
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // Both pages are the same fragment class and receive the same gameAlias; only
        // jump_page_flag tells them apart, with "2" for the game gift list and "1" for the
        // community-exclusive list.
        GameGiftListFragment gameGiftListFragment  = new GameGiftListFragment(); //游戏礼包
        GameGiftListFragment gameCommunityGiftListFragment = new GameGiftListFragment();    //社区专属礼包

        //游戏礼包
        Bundle bundle = new Bundle();
        bundle.putString("gameAlias", dataBean.getAlias());
        bundle.putString("jump_page_flag", "2");
        gameGiftListFragment.setArguments(bundle);

        //社区专享礼包
        Bundle bundle2 = new Bundle();
        bundle2.putString("gameAlias", dataBean.getAlias());
        bundle2.putString("jump_page_flag", "1");
        gameCommunityGiftListFragment.setArguments(bundle2);

        String [] searchTitles = {"游戏礼包", "社区专属礼包"};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(gameGiftListFragment);
        fragmentList.add(gameCommunityGiftListFragment);
        // The order of fragmentList must match searchTitles, because tab i takes title i in the
        // loop below.
        VPFAdapter searchVPFAdapter = new VPFAdapter(getSupportFragmentManager(), fragmentList, this, searchTitles);
        viewPager.setAdapter(searchVPFAdapter);
        tabLayout.setupWithViewPager(viewPager);

        //设置中间title
        for (int i = 0; i < searchVPFAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(tab != null) {
                TooltipCompat.setTooltipText(tab.view,null);
                tab.setCustomView(R.layout.item_tablayout_arc2);
                tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                tab.getCustomView().findViewById(R.id.iv).setSelected(i == 0);
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
                textView.setText(searchTitles[i]);
                textView.setSelected(i == 0);
            }
        }
        // The tab listener reacts only to selection changes, so the first tab, which is selected
        // from the start, gets its 16dip bold text here by hand.
        TextView textView = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.invalidate();

        // 滚动到第几页
        setViewPagerItem(currViewPagerPosition);
    }

    /**
     * Keeps the tab text in step with selection. The selected tab's text1 gets the selected state
     * and 16dip, and the tab losing selection drops to 15dip and loses that state. Both stay bold,
     * and reselecting a tab changes nothing.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.invalidate();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void finish() {
        // Because finish is overridden, the return button, the missing-data exit and any other
        // finish call all set RESULT_OK when isForResult is true.
        if(isForResult){
            setResult(RESULT_OK);
        }
        super.finish();
    }

    /**
     * viewPager滚动到第几页
     * @param position
     */
    private void setViewPagerItem(int position) {
        // The tab strip follows the page because setupWithViewPager linked them, so position 1
        // opens the community-exclusive tab.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when expanded to minus the total scroll range when collapsed,
        // so fraction goes from 0 to 1. With a range of 300 and an offset of -150, view_01 and the
        // title both sit at alpha 0.5; at -300, view_01 is invisible and the title is fully shown.
        float totalScrollRange = appBarLayout.getTotalScrollRange();
        float totalYOffest = (float) verticalOffset * 1f;
        float fraction = Math.abs(totalYOffest) / totalScrollRange;
        view_01.setAlpha(1 - Math.abs(totalYOffest) / totalScrollRange);
        tv_toolbar_title.setAlpha(fraction);
    }

    /**
     * This page shows no loading indicator, so both loading callbacks are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

}
