/*
 * Hosts the community home screen: a header with search, the user's avatar and avatar frame, and
 * layered top backgrounds, above a horizontal tab strip that drives a non-swipeable ViewPager2 of
 * child fragments. initData attaches the presenter, requests the navigation list, registers for
 * RxBus events and draws the avatar. The presenter then calls setNavigationList, which builds both
 * the pager and the tab strip. Tab callbacks switch pages and restyle the header, using a dark
 * style while the video tab is selected, and post ChangeBottomNvEvent so the host can match its
 * bottom bar. RxBus events for login, logout, frame changes and background changes redraw parts of
 * the header.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.adapter.CommunityTabAdapter;
import com.dranoren.dkwgames.adapter.ViewPager2Adapter;
import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.bean.event.ChangeBottomNvEvent;
import com.dranoren.dkwgames.bean.event.CommunityTopBgEvent;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.bean.event.LogoutEvent;
import com.dranoren.dkwgames.bean.event.PortraitFrameChangeEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.TabListener;
import com.dranoren.dkwgames.mvp.presenter.CommunityMainPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityMainView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.umeng.UmengVerifyHelper;
import com.dranoren.dkwgames.umeng.UmengVerifyLoginCallback;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.GlideCornerTransform;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CommunityMainFragment extends BaseFragment implements CommunityMainView {

    public View view_status_bar;
    public AppBarLayout app_bar_layout;
    private LinearLayout ll_search;
    private ImageView iv_user_icon;
    //头像挂件
    private ImageView iv_portrait_frame;
    private ImageView iv_top_bg;
    private ImageView iv_top_bg_bg;
    private ViewPager2 viewPager;
    public ConstraintLayout cl_search;
    public MotionLayout ml_search;
    private CommunityMainPresenter presenter;
    private RecyclerView rv_tab;
    private CommunityTabAdapter tabAdapter;
    private String[] tabTitles;
    public CommunityRecommendFragment communityRecommendFragment;
    public ImageView iv_search_tab;
    /**
     * One map is reused for every tab-click event, and its single key is overwritten on each
     * selection.
     */
    private HashMap<String, Object> homePageClickEventMap = new HashMap();


    @Override
    public void initView() {
        view_status_bar = rootView.findViewById(R.id.view_status_bar);
        app_bar_layout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
        ll_search = (LinearLayout) rootView.findViewById(R.id.ll_search);
        iv_user_icon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
        iv_portrait_frame = (ImageView) rootView.findViewById(R.id.iv_portrait_frame);
        iv_top_bg = (ImageView) rootView.findViewById(R.id.iv_top_bg);
        iv_top_bg_bg = (ImageView) rootView.findViewById(R.id.iv_top_bg_bg);
        iv_search_tab = (ImageView) rootView.findViewById(R.id.iv_search_tab);
        ml_search = (MotionLayout) rootView.findViewById(R.id.ml_tab_search);
        viewPager = (ViewPager2) rootView.findViewById(R.id.viewPager);
        rv_tab = (RecyclerView) rootView.findViewById(R.id.rv_tab);
        cl_search = (ConstraintLayout) rootView.findViewById(R.id.cl_search);
        // The spacer view is sized to the system status bar height so the header content starts
        // below it.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view_status_bar.getLayoutParams();
        if (lp != null) {
            lp.height = StatusBarUtils.getStatusBarHeight(mContext);
            view_status_bar.setLayoutParams(lp);
        }
        // Called after all views are bound, because it reads app_bar_layout's layout params.
        disableAppBarDrag();
    }

    @Override
    public void initData() {
        presenter = new CommunityMainPresenter();
        presenter.attachView(this);
        presenter.getNavigationList(mContext);
        // Registration lets the @Subscribe methods below receive events; onDestroy unregisters it.
        RxBus.get().register(this);
        initUserIcon();
    }

    @Override
    public void initViewListener() {
        ll_search.setOnClickListener(this);
        iv_search_tab.setOnClickListener(this);
        iv_user_icon.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            // Both search entries fall through to the same action and open search with an empty
            // keyword.
            case R.id.ll_search:
            case R.id.iv_search_tab:
                ActivityRouteUtils.gotoCommunitySearchActivity(mContext, "");
                UmengEventManager.getInstance().onUmengEventObject("community_main_click", "用户点击跳转 - 搜索页");
                break;
            case R.id.iv_user_icon:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    //跳转个人中心页
                    Intent intent = new Intent(mContext, CommunityMainMyActivity.class);
                    // Passes the logged-in user's own id, so the personal page opens on the
                    // current user.
                    intent.putExtra("jumpUserId", UserLoginInfo.getInstance().getUserId());
                    startActivity(intent);
                    UmengEventManager.getInstance().onUmengEventObject("community_main_click", "用户点击顶部头像跳转 - 个人中心页");
                } else {
                    gotoLoginActivity();
                }
                break;
        }
    }

    private void disableAppBarDrag() {
        // The cast requires app_bar_layout to sit directly inside a CoordinatorLayout.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams();
        //不响应嵌套滑动，头部不能被拖动
        layoutParams.setBehavior(new AppBarLayout.Behavior() {
            @Override
            public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild,
                                               View target, int nestedScrollAxes, int type) {
                // Returning false refuses every nested scroll, so scrolling page content never
                // collapses the header. Only the setExpanded calls in the tab listener move it.
                return false;
            }
        });
        app_bar_layout.setLayoutParams(layoutParams);
    }

    /**
     * 获取顶部搜索栏与tab的总高度
     */
    public int getSearchTabHeight() {
        // Before layout both heights are 0. The method also returns 0 if initView has not bound
        // these views yet.
        if (cl_search != null && rv_tab != null) {
            return cl_search.getHeight() + rv_tab.getHeight();
        } else {
            return 0;
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_community_main;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    private void gotoLoginActivity() {
        // The helper is initialised with a callback before getLoginToken is requested on the same
        // instance.
        UmengVerifyHelper.getInstance().verifySdkInit(new UmengVerifyLoginCallback() {
            @Override
            public void onULoginSuccess(LoginUserBean loginUserBean) {
            }

            @Override
            public void onUloginFail(String code, String desc) {

            }
        });
        UmengVerifyHelper.getInstance().getLoginToken(mContext);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //用户每次返回社区时刷新NV顶部头像
            initUserIcon();
            UmengEventManager.getInstance().onUmengEventObject("community_main_click", "用户点击底部导航栏进入 - 社区首页");
            //通知主页修改底部主题色
            boolean isVideoFragment = getString(R.string.community_video).equals(tabTitles[tabAdapter.getCurrPos()]);
            RxBus.get().post(new ChangeBottomNvEvent(isVideoFragment));
        } else {
            RxBus.get().post(new ChangeBottomNvEvent(false));
        }
    }

    public Fragment getFragment(int position) {
        // Looks up the child fragment tagged "f" plus the position, which is the tag form
        // ViewPager2's FragmentStateAdapter gives a page whose item id equals its position. The
        // result is null if that page has not been created.
        String name = "f" + position;
        return getChildFragmentManager().findFragmentByTag(name);
    }

    /**
     * 延迟切换至指定页
     */
    public void setViewPagerItem(int i) {
        // Waits 500 ms, then jumps without animation. The Handler is bound to the calling thread's
        // looper.
        new Handler().postDelayed(() -> viewPager.setCurrentItem(i, false), 500);
    }

    private void initUserIcon() {
        //用户头像初始化
        if (UserLoginInfo.getInstance().isLoginState()) {
            //用户登录
            if (!TextUtils.isEmpty(UserLoginInfo.getInstance().getUserIcon()) && !UserLoginInfo.getInstance().getUserIcon().equals("http://static-test.example/") &&
                    !"http://static.example/".equals(UserLoginInfo.getInstance().getUserIcon())) {
                GlideUtils.setUserIcon(mContext, iv_user_icon, UserLoginInfo.getInstance().getUserIcon());
            } else {
                iv_user_icon.setImageResource(R.drawable.default_head_portrait);
            }
            //刷新头像挂件
            if (!TextUtils.isEmpty(UserLoginInfo.getInstance().getPortraitFrame()) && !UserLoginInfo.getInstance().getPortraitFrame().equals("http://static-test.example/") &&
                    !"http://static.example/".equals(UserLoginInfo.getInstance().getPortraitFrame())) {
                iv_portrait_frame.setVisibility(View.VISIBLE);
                GlideUtils.setPictureWithNoPlaceholder(mContext, iv_portrait_frame, UserLoginInfo.getInstance().getPortraitFrame(), ImageView.ScaleType.CENTER_INSIDE);
            } else {
                //未设置头像挂件
                iv_portrait_frame.setVisibility(View.INVISIBLE);
            }
        } else {
            //用户未登录
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_head_portrait)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new GlideCornerTransform(mContext, 100))
                    .override(iv_user_icon.getWidth(), iv_user_icon.getHeight())
                    .dontAnimate();
            GlideUtils.setBitmapImageByOptions(mContext, iv_user_icon, R.drawable.default_head_portrait, options);
            //用户未设置头像挂件
            iv_portrait_frame.setVisibility(View.INVISIBLE);
        }
    }


    private void changeTabLayoutStyle(boolean isVideoFragment) {
        // The tab strip style and the host's bottom bar are switched together so they stay in
        // step.
        tabAdapter.changeTabLayoutStyle(isVideoFragment);
        //通知主页修改底部主题色
        RxBus.get().post(new ChangeBottomNvEvent(isVideoFragment));
    }

    private void initTabLayout(String[] tabStr) {
        // The tab strip scrolls horizontally and shows one item per navigation title.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_tab.setLayoutManager(linearLayoutManager);
        tabAdapter = new CommunityTabAdapter();
        tabAdapter.setList(Arrays.asList(tabStr));
        tabAdapter.setTabListener(tabListener);
        rv_tab.setAdapter(tabAdapter);
    }

    private final TabListener tabListener = new TabListener() {
        @Override
        public void onTabSelected(String tabTitle, int position, TextView textView) {
            LogUtil.d("onTabSelected tabName:" + tabTitle + ", position:" + position);
            // Swiping is disabled in setNavigationList, so tab selection is the only way to change
            // pages. The jump is not animated.
            viewPager.setCurrentItem(position, false);
            boolean isVideoFragment = getString(R.string.community_video).equals(tabTitle);
            // Entering the video tab collapses the header with animation, runs the search
            // MotionLayout to its end state and paints the top background, status bar and search
            // bar in the dark colour.
            if (isVideoFragment) {
                //切换至深色顶部样式
                iv_top_bg.setImageResource(R.color.black_1B1C17);
                app_bar_layout.setExpanded(false, true);
                ml_search.transitionToEnd();
                StatusBarUtils.setYtfStatusBar(mActivity, ContextCompat.getColor(mActivity, R.color.black_1B1C17), false);
                ml_search.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.black_1B1C17));
                changeTabLayoutStyle(true);
            }
            // Selected tabs are 19dp bold; unselected tabs are 17dp normal.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            // The selected label is white on the video tab and gray33 on every other tab.
            textView.setTextColor(getResources().getColor(isVideoFragment ? R.color.white : R.color.gray33));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Rebinds only this tab item so the adapter redraws it.
            tabAdapter.notifyItemChanged(position);
            // The bounds check already keeps the index valid before the event is logged, with the
            // tab title at that position in the label.
            if (tabTitles != null && tabTitles.length > 0 && position < tabTitles.length) {
                try {
                    String tabTitleStr = tabTitles[position];
                    homePageClickEventMap.put("tab_to_trigger", "用户选中tab - " + tabTitleStr);
                    UmengEventManager.getInstance().onUmengMultiEvent("box_community_tab_click", homePageClickEventMap);
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }

        @Override
        public void onTabUnselected(String tabTitle, int position, TextView textView) {
            LogUtil.d("onTabUnselected tabName:" + tabTitle + ", position:" + position);
            boolean isVideoFragment = getString(R.string.community_video).equals(tabTitle);
            // Leaving the hot tab resets the top image and hides iv_top_bg_bg, which
            // changeCommunityTopBgCallback may have made visible.
            boolean isHotFragment = getString(R.string.community_top).equals(tabTitle);
            if (isVideoFragment) {
                //恢复普通顶部样式
                iv_top_bg.setImageResource(R.drawable.bg_main_top);
                // Leaving the video tab reverses the dark style: the header expands, the
                // MotionLayout returns to its start state and the status bar becomes transparent.
                app_bar_layout.setExpanded(true, true);
                ml_search.transitionToStart();
                StatusBarUtils.setYtfStatusBar(mActivity, Color.TRANSPARENT, true);
                ml_search.setBackgroundColor(Color.TRANSPARENT);
                changeTabLayoutStyle(false);
            }
            if (isHotFragment) {
                iv_top_bg.setImageResource(R.drawable.bg_main_top);
                iv_top_bg.setBackgroundResource(R.color.trans);
                iv_top_bg_bg.setVisibility(View.GONE);
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            // The colour depends on the tab being left: the video tab's label turns grayCC, and
            // any other turns gray66.
            textView.setTextColor(getResources().getColor(isVideoFragment ? R.color.grayCC : R.color.gray66));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabAdapter.notifyItemChanged(position);
        }

        @Override
        public void onTabReselected(String tabTitle, int position, TextView textView) {
            LogUtil.d("onTabReselected tabName:" + tabTitle + ", position:" + position);
            boolean isVideoFragment = getString(R.string.community_video).equals(tabTitle);
            if (isVideoFragment) {
                //视频页重选刷新
                Fragment videoFm = getFragment(1);
                if (videoFm != null && videoFm instanceof CommunityVideoFragment) {
                    ((CommunityVideoFragment) videoFm).refreshVideoList();
                }
            }
        }
    };

    @Subscribe
    public void changePortraitFrameSuccCallback(PortraitFrameChangeEvent changeEvent) {
        LogUtil.d("CommunityMainFragment changePortraitFrameSuccCallback");
        // Redraws both the avatar and its frame from the current login info.
        initUserIcon();
    }

    @Subscribe
    public void loginSuccCallback(LoginEvent loginEvent) {
        LogUtil.d("CommunityMainFragment loginSuccCallback");
        refreshAfterLogin();
    }

    @Subscribe
    public void logoutSuccCallback(LogoutEvent logoutEvent) {
        LogUtil.d("CommunityMainFragment logoutSuccCallback");
        refreshAfterLogin();
    }

    @Subscribe
    public void changeCommunityTopBgCallback(CommunityTopBgEvent event) {
        LogUtil.d("CommunityMainFragment changeCommunityTopBgCallback");
        // Both branches show iv_top_bg_bg with one of two image pairs. Only leaving the hot tab
        // hides it again.
        if (event.isChangeContentBg()) {
            //切换显示(游戏攻略)背景图
            iv_top_bg_bg.setImageResource(R.drawable.bg_community_top_content_bg);
            iv_top_bg_bg.setVisibility(View.VISIBLE);
            iv_top_bg.setImageResource(R.drawable.bg_community_top_content);
        } else {
            //切换显示(游戏广场)背景图
            iv_top_bg_bg.setImageResource(R.drawable.bg_community_top_game_bg);
            iv_top_bg_bg.setVisibility(View.VISIBLE);
            iv_top_bg.setImageResource(R.drawable.bg_community_top_game);
        }
    }

    /**
     * Login and logout both come here. initUserIcon chooses the logged-in or logged-out drawing
     * from the current state.
     */
    private void refreshAfterLogin() {
        //刷新用户头像显示
        initUserIcon();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops RxBus delivering events to the fragment's
        // views during teardown.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setNavigationList(String[] localTypeTitles, List<BaseLazyFragment> fragments) {
        // Kept for onHiddenChanged and for tab-click logging, which both index it by tab position.
        tabTitles = localTypeTitles;
        ViewPager2Adapter fmAdapter = new ViewPager2Adapter(this, fragments);
        viewPager.setAdapter(fmAdapter);
        viewPager.setUserInputEnabled(false);
        // A limit equal to the tab count keeps every page around once created, instead of
        // rebuilding pages on each switch.
        viewPager.setOffscreenPageLimit(localTypeTitles.length);
        initTabLayout(localTypeTitles);
        // Requires at least one fragment, and the first must be a CommunityRecommendFragment;
        // otherwise get or the cast throws.
        communityRecommendFragment = (CommunityRecommendFragment) fragments.get(0);
        // Posted so it runs after the pager has handled its pending layout work, marking the first
        // page as visible.
        viewPager.post(() -> fragments.get(0).setUserVisible(true));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each newly selected page is marked visible. Nothing here marks the page being
                // left as not visible.
                fragments.get(position).setUserVisible(true);
            }
        });
    }
}
