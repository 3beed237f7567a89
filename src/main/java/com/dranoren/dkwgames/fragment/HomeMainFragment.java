/*
 * Hosts the home screen: a status-bar spacer, a search bar, news and share buttons, and a
 * TabLayout bound to a ViewPager of child pages. initData creates the presenter and requests the
 * navigation list, which comes back through setNavigationList to build the adapter, custom tab
 * views and the selection listener. Later lifecycle calls (onStart, onResume, onHiddenChanged) ask
 * the presenter for the unread-news count and the search hint, whose results arrive in
 * newIsReadResult and setRecommendGameData. Tab titles beginning with "http" are drawn as images,
 * and selecting or reselecting such a tab refreshes its WebviewFragment. Clicks are routed through
 * setViewClick and reported as analytics events through one shared map.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.NewsActivity;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.NewIsReadBean;
import com.dranoren.dkwgames.bean.SearchRecommendBean;
import com.dranoren.dkwgames.info.GameBoxShareInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.HomeMainPresenter;
import com.dranoren.dkwgames.mvp.view.HomeMainView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;

/**
 * 【新版版的首页基Fragment】
 */
public class HomeMainFragment extends BaseFragment implements HomeMainView {

    /**
     * Public so getFragmentTopMargin and outside code can read it; its height is set to the system
     * status bar height in initView.
     */
    public View view_status_bar;
    public ConstraintLayout include_search;
    public TabLayout tabLayout;
    /**
     * Shown only while the user is logged in and the unread count from newIsReadResult is above
     * zero; hidden in every other case.
     */
    private LinearLayout ll_news;   //消息中心
    private LinearLayout ll_search;

    private ImageView img_news;
    private ImageView img_box_share;    //游戏盒子分享
    private TextView tv_search_hint;   //搜索热词

    private ViewPager viewPager;
    private HomeMainPresenter presenter;
    /**
     * Assigned in setNavigationList and indexed by tab position when reporting tab events; it
     * stays null until then, which is why the tab listener checks it.
     */
    private String[] tabTitles;

    /**
     * Holds the last recommended game name and is passed to the search screen; it is null until
     * setRecommendGameData stores a value.
     */
    private String searchHint;  //游戏搜索提示关键字

    /**
     * Always the first entry of the navigation list, cast in setNavigationList, so that entry must
     * be a HomePageFragment or the cast throws.
     */
    public HomePageFragment homePageFragment;    //首页Fragment

    /**
     * One map is reused for every report and keys are only ever added. After a tab selection,
     * later entrance reports still carry the old "tab_to_trigger" value next to
     * "entrance_to_trigger".
     */
    private HashMap<String, Object> homePageClickEventMap = new HashMap<>();    //首页点击事件

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_home_main;
    }

    @Override
    public void initView() {
        // Every lookup reads rootView, so the layout from getFragmentLayoutId must already be
        // inflated when this runs.
        view_status_bar = rootView.findViewById(R.id.view_status_bar);
        ll_search = (LinearLayout) rootView.findViewById(R.id.ll_search);
        include_search = (ConstraintLayout) rootView.findViewById(R.id.include_search);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);

        viewPager = (ViewPager) rootView.findViewById(R.id.vp_category);
        tv_search_hint = (TextView) rootView.findViewById(R.id.tv_search_hint);
        img_news = (ImageView) rootView.findViewById(R.id.img_news);
        img_box_share = (ImageView) rootView.findViewById(R.id.img_box_share);
        ll_news = (LinearLayout) rootView.findViewById(R.id.ll_news);

        //因为需要修改Status_bar的高度，所以这里需要拿到对应根布局的LayoutParams，然后进行设置
        ConstraintLayout.LayoutParams viewStatusBarLayoutParams = (ConstraintLayout.LayoutParams) view_status_bar.getLayoutParams();
        // The cast assumes the spacer's parent is a ConstraintLayout. Giving it the status bar
        // height pushes the search bar below the system bar.
        if (viewStatusBarLayoutParams != null) {
            viewStatusBarLayoutParams.height = StatusBarUtils.getStatusBarHeight(mContext);
            view_status_bar.setLayoutParams(viewStatusBarLayoutParams);
        }

    }

    @Override
    public void initData() {
        // onStart and onResume call the presenter without a null check, so this must run before
        // those callbacks.
        presenter = new HomeMainPresenter();
        presenter.attachView(this);
        // The answer arrives asynchronously in setNavigationList, which builds the tabs and pages.
        presenter.getNavigationList();

        //直接显示游戏盒子分享按钮
        img_box_share.setVisibility(View.VISIBLE);

    }

    @Override
    public void initViewListener() {
        // The fragment itself is the listener; the ids it reacts to are the cases handled in
        // setViewClick.
        ll_search.setOnClickListener(this);
        img_news.setOnClickListener(this);
        img_box_share.setOnClickListener(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    /**
     * 初始化TabLayout
     *
     * @param frgVpAdapter viewPagerAdapter
     * @param cateTitles   二级分类
     */
    private void initTabLayout(VPFAdapter frgVpAdapter, String[] cateTitles) {
        // Each position i reads cateTitles[i], so cateTitles needs at least getCount() entries;
        // setNavigationList only calls this when both lengths match.
        for (int i = 0; i < frgVpAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i); //获取到tabAt
            if (tabAt != null) {
                // Passing null as the tooltip turns off the label that TabLayout shows on long
                // press.
                TooltipCompat.setTooltipText(tabAt.view, null);//这里是去掉tablayout长按显示文字
                tabAt.setCustomView(R.layout.item_tablayout_home);
                // Only position 0 starts selected, matching the page ViewPager shows first.
                tabAt.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                TextView textView = (TextView) tabAt.getCustomView().findViewById(R.id.text1);
                ImageView img_title = (ImageView) tabAt.getCustomView().findViewById(R.id.iv_title);
                //如果是网页标题的话进行处理
                if (!cateTitles[i].startsWith("http")) {
                    textView.setVisibility(View.VISIBLE);
                    img_title.setVisibility(View.GONE);
                    textView.setText(cateTitles[i]);
                    textView.setSelected(i == 0 ? true : false);
                } else {
                    //设置图片指示
                    img_title.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                    GlideUtils.setHorizontalPicture(mContext, img_title, cateTitles[i], ImageView.ScaleType.CENTER_CROP);
                }

            }
        }
        //给默认的第一个tab设置字体样式加粗和大小
        TextView view = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        // 19dp bold marks the selected tab; onTabUnselected sets the other tabs back to 17dp
        // normal.
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view.invalidate();
    }

    //tab监听
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView textViewSelected = (TextView) tab.getCustomView().findViewById(R.id.text1);
            textViewSelected.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            textViewSelected.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textViewSelected.invalidate();//需要重绘

            //图片标题时调整图片的高度
            ImageView img_title = (ImageView) tab.getCustomView().findViewById(R.id.iv_title);
            // Image tabs grow to 27dp tall when selected and shrink to 25dp in onTabUnselected,
            // which replaces the layout params each time.
            if (img_title.getVisibility() == View.VISIBLE) {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(27));
                img_title.setLayoutParams(linearLayoutParams);

                img_title.invalidate();//需要重绘
            }

            // Reporting is skipped if the titles have not arrived yet or if the position falls
            // outside the array.
            if (tabTitles != null && tabTitles.length > 0 && tab.getPosition() < tabTitles.length) {
                String tabTitle;
                try {
                    tabTitle = tabTitles[tab.getPosition()];

                    homePageClickEventMap.put("tab_to_trigger", "用户选中tab - " + tabTitle);
                    UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
                } catch (IndexOutOfBoundsException e) {

                }
            }
            //刷新当前的WebviewFragment
            refreshWebViewFragment(tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView textViewSelected = (TextView) tab.getCustomView().findViewById(R.id.text1);
            textViewSelected.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            textViewSelected.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textViewSelected.invalidate();//需要重绘

            //图片标题时调整图片的高度
            ImageView img_title = (ImageView) tab.getCustomView().findViewById(R.id.iv_title);
            if (img_title.getVisibility() == View.VISIBLE) {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(25));
                img_title.setLayoutParams(linearLayoutParams);

                img_title.invalidate();//需要重绘
            }

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            //刷新当前的WebviewFragment
            refreshWebViewFragment(tab);
        }

    };

    /**
     * 用于tab和viewPager切换时候的Fragment刷新逻辑
     *
     * @param tab
     */
    private void refreshWebViewFragment(@NonNull TabLayout.Tab tab) {
        //如果是网页标题的话，则刷新Adapter中对应的WebviewFragment
        String tabTitle = (String) tab.getText();
        if (!TextUtils.isEmpty(tabTitle) && tabTitle.startsWith("http") && viewPager.getAdapter() != null) {
            VPFAdapter frgVpAdapter = (VPFAdapter) viewPager.getAdapter();
            // listfm is indexed by tab position, so the adapter's fragment list must be in the
            // same order as the tabs.
            Fragment fragment = frgVpAdapter.listfm.get(tab.getPosition());
            if (fragment instanceof WebviewFragment) {
                ((WebviewFragment) fragment).refreshWebViewBySwipe();
            }
        }
    }

    /**
     * 用于跳转到对应的页面
     *
     * @param pst
     */
    public void setViewPagerItem(int pst) {
        // Changing the page also selects the matching tab through setupWithViewPager, which fires
        // the tab listener and the page listener.
        viewPager.setCurrentItem(pst);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            //增加单例的判断，如果还没登陆，则不让他点下一步
            case R.id.img_news:
                // When the user is logged out, a toast is shown and the login screen opens; the
                // return skips the analytics report.
                if (UserLoginInfo.getInstance().isLoginState()) {
                    Intent intent = new Intent(mContext, NewsActivity.class);
                    startActivity(intent);
                    //点击一些事件的上报,这里是 用户点击进入消息中心
                    homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 消息中心");
                    UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(getContext());
                    return;
                }
                break;
            case R.id.ll_search:
                //跳转到游戏搜索页面
                ActivityRouteUtils.gotoGameSearchActivity(mContext, "search_to_game_detail", searchHint);
                //点击一些事件的上报,这里是 用户点击进入了游戏搜索
                homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 游戏搜索");
                UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
                break;
            case R.id.img_box_share:
                showBoxShareWindown();

                //点击一些事件的上报,这里是 用户点击打开了分享弹窗
                homePageClickEventMap.put("entrance_to_trigger", "用户点击打开 - 分享弹窗");
                UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
                break;
        }
    }


    /**
     * 显示游戏盒子分享界面
     */
    private void showBoxShareWindown() {
        // The share URL is read from the shared-info singleton each time the dialog opens.
        MyUtils.showCommonShareDialog(mActivity, GameBoxShareInfo.getInstance().getIndex_app_share_url());
    }

    /**
     * 获取当前Tablayout的高度，再加上15的边距
     *
     * @return
     */
    public int getTabHeight() {
        // Example: a 120px tab bar on a density-3 screen gives 120 + 45 = 165px.
        return tabLayout.getHeight() + SizeUtils.dp2px(15);
    }


    /**
     * 获取对应Fragment距离顶部的距离
     * <p>
     * 现在对应的计算后距离为view_status_bar,include_search,tabLayout的高度和
     *
     * @return 需要获取的顶部距离
     */
    public int getFragmentTopMargin() {
        // Sum of spacer, search bar and tab heights plus 15dp. Before the first layout pass every
        // height is 0, so the result is only meaningful after layout.
        return view_status_bar.getHeight() + include_search.getHeight() + getTabHeight();
    }

    /**
     * 当改Fragment启动的时候
     */
    @Override
    public void onStart() {
        super.onStart();

        // Unread news is only fetched for a logged-in user. Otherwise ll_news is hidden.
        if (UserLoginInfo.getInstance().isLoginState()) {
            // The result arrives in newIsReadResult, which decides whether ll_news becomes
            // visible.
            presenter.newsIsRead();
        } else {
            ll_news.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the search hint can change each time the screen comes back.
        presenter.getRecommendGame();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        //加入判断当前用户的登陆行为
        super.onHiddenChanged(hidden);
        // This runs when the fragment is shown again through show/hide. The login state may have
        // changed while it was hidden, so the news button is checked again.
        if (!hidden) {
            LogUtil.i("--------------------------onHiddenChanged--------------------------");
            refreshAfterLogin();
        }
    }

    /**
     * 用于刷新登陆后的状态行为，比如消息中心等
     */
    private void refreshAfterLogin() {
        //在刷新的时候判断对应界面是否以及销毁相关界面是否需要刷新
        if (presenter != null && ll_news != null) {
            if (UserLoginInfo.getInstance().isLoginState()) {
                //登陆后需要获取对应的消息中心
                presenter.newsIsRead();
            } else {
                //如果是退出登陆状态
                ll_news.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void setNavigationList(String[] cateTitles, List<BaseLazyFragment> listFragment) {

        // This runs before the length check, so homePageFragment and tabTitles are assigned even
        // when the tabs are not built.
        homePageFragment = (HomePageFragment) listFragment.get(0);
        tabTitles = cateTitles;
        // 设置Adapter
        if (cateTitles.length == listFragment.size()) {
            VPFAdapter frgVpAdapter = new VPFAdapter(getChildFragmentManager(), listFragment, mContext, cateTitles);
            viewPager.setAdapter(frgVpAdapter);
            // Keeping as many offscreen pages as there are tabs means ViewPager never destroys a
            // page while switching tabs.
            viewPager.setOffscreenPageLimit(cateTitles.length);
            // 给viewPage设置Adapter
            tabLayout.setupWithViewPager(viewPager);
            // 设置TabLayout自定义TabView
            initTabLayout(frgVpAdapter, cateTitles);
            //给tablayout添加选中监听事件
            tabLayout.addOnTabSelectedListener(onTabSelectedListener);
            //初始化之后，唤醒
            viewPager.post(() -> listFragment.get(0).setUserVisible(true));

            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
                @Override
                public void onPageSelected(int position) {
                    // Pages are only ever marked visible here; none is marked invisible when the
                    // user leaves it.
                    listFragment.get(position).setUserVisible(true);
                }
            });

        }

    }

    /**
     * 获取消息中心的详细信息
     *
     * @param newIsReadBean
     */
    @Override
    public void newIsReadResult(NewIsReadBean newIsReadBean) {
        // The count arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException; "3" shows the button and "0" hides it.
        if (Integer.valueOf(newIsReadBean.getData().getCount()) > 0) {
            ll_news.setVisibility(View.VISIBLE);
        } else {
            ll_news.setVisibility(View.GONE);
        }
    }

    /**
     * 获取对应推荐游戏的热词
     *
     * @param searchRecommendBean
     */
    @Override
    public void setRecommendGameData(SearchRecommendBean searchRecommendBean) {
        // A null name leaves the old hint unchanged, while an empty name clears both searchHint
        // and the label to "".
        if (searchRecommendBean.getGameName() != null) {
            String tempGameHot = "";

            if (!TextUtils.isEmpty(searchRecommendBean.getGameName())) {
                tempGameHot = searchRecommendBean.getGameName();
            }
            searchHint = tempGameHot;
            tv_search_hint.setText(tempGameHot);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the adapter first lets the pager drop its pages before the presenter detaches
        // from this view.
        viewPager.setAdapter(null);
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
