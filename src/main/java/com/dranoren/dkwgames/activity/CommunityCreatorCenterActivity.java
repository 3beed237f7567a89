/*
 * Builds the creator hub screen: a collapsing header with the user's profile, creator stats and a
 * creator badge, plus an auto-looping banner, a three-tab list of activities and a short list of
 * picked posts. The presenter is attached in initData, which also starts the first loads of
 * activities, picks and banner. onResume then asks for the user profile, and the presenter calls
 * back setData, setActivityList, setPickList, setBanner, setEarningsPrompt and setRefreshing. Tab
 * selection updates selectPosition and activityType, and later reloads and the "more" links reuse
 * both. An earnings badge compares the latest earnings time from the server with a last-viewed
 * time kept in SharedPerferenceModul, and the earnings tap overwrites that stored time.
 */
package com.dranoren.dkwgames.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityCreatorActivityAdapter;
import com.dranoren.dkwgames.adapter.CommunityCreatorBannerAdapter;
import com.dranoren.dkwgames.adapter.CommunityCreatorPickAdapter;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.CommunityMainMyBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.event.EarningEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.presenter.CommunityCreatorCenterPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityCreatorCenterView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.GotoPageUtil;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LengthChangeIndicator;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * @ClassName CommunityCreatorCenterActivity
 * @Description 社区创作者中心Act
 */
public class CommunityCreatorCenterActivity extends BaseActivity implements CommunityCreatorCenterView, AppBarLayout.OnOffsetChangedListener {

    /**
     * Page and limit go to the presenter as strings. Each load asks for page 1, with 3 activities
     * or 5 picks, so a reload replaces what is shown instead of adding to it.
     */
    private static final String ACTIVITY_LIST_PAGE = "1";
    private static final String ACTIVITY_LIST_LIMIT = "3";
    private static final String PICK_LIST_PAGE = "1";
    private static final String PICK_LIST_LIMIT = "5";
    /**
     * 创作者活动的筛选标签
     */
    private String activityType = "creator";
    /**
     * 选中第几个tab
     */
    private int selectPosition = 0;

    /**
     * 控件
     */
    private AppBarLayout appBarLayout;
    /**
     * The header has white and black variants of the back button and title. onOffsetChanged fades
     * in only the black pair as the app bar collapses.
     */
    private ImageView imgReturnWhite;
    private ImageView imgReturnBlack;
    private TextView tvTitle;
    private TextView tvTitleBlack;
    private ImageView ivUserBackground;
    private ImageView ivPortrait;
    private ImageView ivPortraitFrame;
    private TextView tvUserName;
    private TextView tvStatus;
    private ImageView ivCLevel;

    private LinearLayout llTabActivity;//点击跳转到活动广场
    private LinearLayout llTabContribution;//点击跳转到创作者投稿列表
    private LinearLayout llTabEarnings;//点击跳转到创作者收益详情
    private LinearLayout llTabPick;//点击跳转到创作者精选列表
    /**
     * These click areas sit over the three stat counters tvViews, tvComments and tvCreations,
     * which setData fills.
     */
    private View vViews;
    private View vComments;
    private View vCreations;
    private TextView tvViews;
    private TextView tvComments;
    private TextView tvCreations;

    /**
     * Banner at the top, set up in initData to loop automatically and filled by setBanner.
     */
    private Banner banner;
    private TabLayout tabLayout;
    private RecyclerView rvActivity;
    private TextView tvMoreActivity01;
    private TextView tvMoreActivity02;
    private TextView tvMorePick01;
    private TextView tvMorePick02;
    private RecyclerView rvPick;
    /**
     * Placeholder under the status bar and title bar. initView sizes it once the title has been
     * measured.
     */
    private View viewTop;
    private SwipeRefreshLayout srl;
    private CardView cvBecomeCreator;
    private TextView tvBecomeCreator;
    /**
     * "New earnings" badge. setEarningsPrompt shows or hides it.
     */
    private ImageView iv_earnings_new;


    /**
     * Adapter，展示适配器
     */
    private CommunityCreatorActivityAdapter activityAdapter;
    /**
     * Adapter for the picked posts list. Item taps go through pickOnItemClickListener.
     */
    private CommunityCreatorPickAdapter pickAdapter;
    /**
     * Adapter for the banner. Clicks go through onBannerListener.
     */
    private CommunityCreatorBannerAdapter bannerAdapter;

    /**
     * presnter
     */
    private CommunityCreatorCenterPresenter presenter;

    /**
     * loading
     */
    private LoadingDialog loadingDialog;
    /**
     * Set from each setData response. It decides whether the become-creator card opens the
     * verification screen or only shows a toast.
     */
    private boolean isCreator = false;//是否已认证创作者

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_creator_center;
    }

    @Override
    public void initView() {
        // Fills every view field. initData and initListener dereference these fields, so this must
        // run before them.
        appBarLayout = findViewById(R.id.app_bar_layout);
        ivUserBackground = findViewById(R.id.iv_user_background);
        ivPortrait = findViewById(R.id.iv_portrait);
        ivPortraitFrame = findViewById(R.id.iv_portrait_frame);
        tvUserName = findViewById(R.id.tv_user_name);
        tvStatus = findViewById(R.id.tv_status);
        ivCLevel = findViewById(R.id.iv_c_level);
        cvBecomeCreator = findViewById(R.id.cv_become_creator);
        tvBecomeCreator = findViewById(R.id.tv_become_creator);

        vViews = findViewById(R.id.v_views);
        vComments = findViewById(R.id.v_comments);
        vCreations = findViewById(R.id.v_creations);

        tvViews = findViewById(R.id.tv_views);
        tvComments = findViewById(R.id.tv_comments);
        tvCreations = findViewById(R.id.tv_creations);

        imgReturnWhite = findViewById(R.id.img_return_white);
        imgReturnBlack = findViewById(R.id.img_return_black);
        tvTitle = findViewById(R.id.tv_title);
        tvTitleBlack = findViewById(R.id.tv_title_black);

        llTabActivity = findViewById(R.id.ll_tab_activity);
        llTabContribution = findViewById(R.id.ll_tab_contribution);
        llTabEarnings = findViewById(R.id.ll_tab_earnings);
        llTabPick = findViewById(R.id.ll_tab_pick);

        banner = findViewById(R.id.banner);
        tabLayout = findViewById(R.id.tabLayout);
        rvActivity = findViewById(R.id.rv_activity);
        tvMoreActivity01 = findViewById(R.id.tv_more_activity_01);
        tvMoreActivity02 = findViewById(R.id.tv_more_activity_02);
        tvMorePick01 = findViewById(R.id.tv_more_pick_01);
        tvMorePick02 = findViewById(R.id.tv_more_pick_02);
        rvPick = findViewById(R.id.rv_pick);

        viewTop = findViewById(R.id.view_top);
        srl = findViewById(R.id.srl);
        iv_earnings_new = findViewById(R.id.iv_earnings_new);

        /**
         * 动态修改顶部View的高度，用于占位置
         */
        if (viewTop != null) {
            // tvTitle has height 0 until layout runs, so the listener waits for a measured height
            // and then removes itself so the resize happens once. For example, a 72px status bar
            // plus a 132px title gives viewTop a height of 204px.
            tvTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (tvTitle.getHeight() != 0) {
                        tvTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The cast assumes viewTop's parent is a ConstraintLayout.
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewTop.getLayoutParams();
                        if (params != null) {
                            params.height = StatusBarUtils.getStatusBarHeight(LeaderApplication.getContext()) + tvTitle.getHeight();
                            viewTop.setLayoutParams(params);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        // Both title variants get the same text so either one reads correctly while they
        // cross-fade.
        tvTitle.setText("创作者中心");
        tvTitleBlack.setText("创作者中心");

        // The presenter is attached before any request so its callbacks reach this view. onDestroy
        // detaches it.
        presenter = new CommunityCreatorCenterPresenter();
        presenter.attachView(this);

        activityAdapter = new CommunityCreatorActivityAdapter();
        pickAdapter = new CommunityCreatorPickAdapter();

        rvActivity.setLayoutManager(new LinearLayoutManager(this));
        rvActivity.setAdapter(activityAdapter);

        rvPick.setLayoutManager(new LinearLayoutManager(this));
        // Adds 10dp of spacing between picked posts. Only the picks list gets this decoration.
        rvPick.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10f)));
        rvPick.setAdapter(pickAdapter);

        bannerAdapter = new CommunityCreatorBannerAdapter(this);
        // The banner gets rounded corners of 30, advances every 3000ms and takes 618ms for each
        // slide animation.
        banner.setAdapter(bannerAdapter)
                .setIndicator(new LengthChangeIndicator(this))
                .setBannerRound(30)
                .isAutoLoop(true)
                .setLoopTime(3000)
                .setScrollTime(618)//控制Banner滑动时间
                .start();

        // Builds the three tabs, with the first one styled as selected. The selection listener
        // that reloads activities is attached later, in initListener.
        initTabLayout();
        initRefreshLayout(this);

        // The loading dialog is shown before the first requests and hidden through dimissLoading.
        showLoading();

        // The user profile is not requested here because onResume runs after creation and loads
        // it. Activities start with the "creator" type, which matches tab 0.
        presenter.getActivityList(activityType, ACTIVITY_LIST_PAGE, ACTIVITY_LIST_LIMIT);
        presenter.getPickList("", PICK_LIST_PAGE, PICK_LIST_LIMIT, "new", true);
        presenter.getBanner("creator");
    }

    /**
     * 初始化下拉刷新
     *
     * @param context 上下文
     */
    private void initRefreshLayout(Context context) {
        // The refresh colour and listener are set only if the layout contains the refresh view.
        if (srl != null) {
            srl.setColorSchemeColors(ContextCompat.getColor(context, R.color.refresh_color));
            srl.setOnRefreshListener(() -> {
                refreshData();
            });
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Shows the spinner, which setRefreshing caps at 3 seconds. It then reloads the profile,
        // the activities for the currently selected tab type and the picks. The banner is not
        // reloaded.
        setRefreshing(true);
        presenter.getCommunityUser();
        presenter.getActivityList(activityType, ACTIVITY_LIST_PAGE, ACTIVITY_LIST_LIMIT);
        presenter.getPickList("", PICK_LIST_PAGE, PICK_LIST_LIMIT, "new", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen. Creator status, stats and the earnings badge
        // therefore update after visiting the verification or earnings pages.
        presenter.getCommunityUser();
    }

    @Override
    public void initListener() {
        // Every view here uses the activity as its click listener, and setViewClick switches on
        // the clicked view's id.
        imgReturnBlack.setOnClickListener(this);
        imgReturnWhite.setOnClickListener(this);
        vViews.setOnClickListener(this);
        vComments.setOnClickListener(this);
        vCreations.setOnClickListener(this);
        llTabActivity.setOnClickListener(this);
        llTabContribution.setOnClickListener(this);
        llTabEarnings.setOnClickListener(this);
        llTabPick.setOnClickListener(this);
        tvMoreActivity01.setOnClickListener(this);
        tvMoreActivity02.setOnClickListener(this);
        tvMorePick01.setOnClickListener(this);
        tvMorePick02.setOnClickListener(this);
        cvBecomeCreator.setOnClickListener(this);
        // App bar scrolling drives the header fade in onOffsetChanged.
        appBarLayout.addOnOffsetChangedListener(this);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        activityAdapter.setOnItemClickListener(activityOnItemClickListener);
        pickAdapter.setOnItemClickListener(pickOnItemClickListener);
        bannerAdapter.setOnBannerListener(onBannerListener);
    }

    /**
     * A banner tap opens the target described by that banner's bean through GotoPageUtil and logs
     * a click event.
     */
    private OnBannerListener<DiscountAreaBean.DataBean> onBannerListener = (data, position) -> {
        new GotoPageUtil().gotoNextPage(this, data, "");
        UmengEventManager.getInstance().onUmengEventObject("banner_click", "用户点击 - Banner");
    };

    /**
     * Latest earnings time reported by the server, stored by setEarningsPrompt. A tap on the
     * earnings tab saves it as the last-viewed time. For example, server 500 against stored 400
     * shows the badge. After the tap the stored value becomes 500, so a later 500 hides the badge
     * because it is not greater.
     */
    public long currTime = 0l;


    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return_white:
            case R.id.img_return_black:
                finish();
                break;
            case R.id.cv_become_creator:
                // A verified creator only gets a toast. Anyone else is sent to
                // CreatorCheckActivity.
                if (isCreator) {
                    ToastUtil.showToast("已成功认证创作者");
                } else {
                    startActivity(new Intent(CommunityCreatorCenterActivity.this, CreatorCheckActivity.class));
                    UmengEventManager.getInstance().onUmengMultiEvent("creator_center_main",
                            "jump_page",
                            "用户从<创作者中心>点击跳转 - 创作者认证");
                }
                break;

            //点击跳转到收益详情页面
            case R.id.ll_tab_earnings:
                startActivity(new Intent(CommunityCreatorCenterActivity.this, CreatorEarningsManageActivity.class));
                // Opening earnings records the current server time as seen, so the badge clears on
                // the next setEarningsPrompt unless newer earnings arrive.
                coverEarningsData(currTime);
                UmengEventManager.getInstance().onUmengMultiEvent("creator_center_main",
                        "jump_page",
                        "用户点击跳转 - 收益详情");
                break;

            //点击跳转到创作者精选列表
            case R.id.tv_more_pick_01:
            case R.id.tv_more_pick_02:
            case R.id.ll_tab_pick:
                // Both "more" links and the picks tab open the same picked-content list.
                startActivity(new Intent(CommunityCreatorCenterActivity.this, CommunityCreatorPickActivity.class));
                UmengEventManager.getInstance().onUmengMultiEvent("creator_center_main",
                        "jump_page",
                        "用户点击跳转 - 精选内容");
                break;

            //点击跳转到活动广场，按当前选中的tab打开
            case R.id.tv_more_activity_01:
            case R.id.tv_more_activity_02: {
                Intent intent = new Intent(CommunityCreatorCenterActivity.this, CommunityActivitySquareActivity.class);
                // Passes the index of the tab currently selected here (0 to 2), so the activity
                // square opens on the matching category.
                intent.putExtra("jump_page_flag", selectPosition);
                startActivity(intent);
                UmengEventManager.getInstance().onUmengMultiEvent("creator_center_main",
                        "jump_page",
                        "用户点击跳转 - 活动广场");
                break;
            }

            //点击跳转到活动广场，打开第一个tab
            case R.id.ll_tab_activity: {
                Intent intent = new Intent(CommunityCreatorCenterActivity.this, CommunityActivitySquareActivity.class);
                // The activities tab always opens the square on its first tab, whatever tab is
                // selected here.
                intent.putExtra("jump_page_flag", 0);
                startActivity(intent);
                UmengEventManager.getInstance().onUmengMultiEvent("creator_center_main",
                        "jump_page",
                        "用户点击跳转 - 活动广场");
                break;
            }

            //点击跳转到创作者投稿列表
            case R.id.ll_tab_contribution:
                startActivity(new Intent(CommunityCreatorCenterActivity.this, CommunityMyContributionActivity.class));
                UmengEventManager.getInstance().onUmengMultiEvent("creator_center_main",
                        "jump_page",
                        "用户点击跳转 - 我的投稿");
                break;

        }
    }

    //活动点击的回调
    private OnItemClickListener activityOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The cast relies on activityAdapter holding DiscountAreaBean.DataBean items, as
            // setActivityList supplies.
            DiscountAreaBean.DataBean dataBean = (DiscountAreaBean.DataBean) adapter.getItem(position);
            new GotoPageUtil().gotoNextPage(CommunityCreatorCenterActivity.this, dataBean, "");

            UmengEventManager.getInstance().onUmengMultiEvent("creator_center_main",
                    "activity_click",
                    "用户点击 - 活动广场 - " +  dataBean.getTitle());
        }
    };

    //跳转到帖子详情的回调
    private OnItemClickListener pickOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            CommunityPostsDetailBean.DataBean dataBean = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
            // The user's own posts that are still under review stop here with a toast. No
            // navigation and no event happen.
            if (isPostsExamining(dataBean))
                return;

            String pid = dataBean.getPid();
            ActivityRouteUtils.gotoPostsDetailActivity(CommunityCreatorCenterActivity.this, pid);

            UmengEventManager.getInstance().onUmengMultiEvent("creator_center_main",
                    "pick_click",
                    "用户点击 - 精选内容 - " + dataBean.getTitle());
        }
    };

    /**
     * The title style changes with selection. Only selecting a tab changes the activity type and
     * reloads the list.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Every tab gets a custom view in initTabLayout, so this guard only skips tabs created
            // some other way.
            if (tab.getCustomView() != null) {
                tab.getCustomView().findViewById(R.id.text1).setSelected(true);
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                // Size stays at 15dp in both states, and only the bold weight marks the selected
                // tab.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.invalidate();
                // selectPosition and activityType are updated before the request, so the reload
                // uses the new tab's type. Positions 0, 1 and 2 map to creator, forum and
                // platform.
                selectPosition = tab.getPosition();
                changeType(tab.getPosition());
                presenter.getActivityList(activityType, ACTIVITY_LIST_PAGE, ACTIVITY_LIST_LIMIT);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() != null) {
                tab.getCustomView().findViewById(R.id.text1).setSelected(false);
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.invalidate();
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * 判断帖子是否审核中
     */
    private boolean isPostsExamining(CommunityPostsDetailBean.DataBean post) {
        // A post is blocked only when it belongs to the logged-in user and has status "0". Other
        // users' posts and the user's own posts with any other status pass through.
        if (post.getUsername().equals(UserLoginInfo.getInstance().getUserId()) && "0".equals(post.getStatus())) {
            ToastUtil.showToast("审核中，暂不可操作");
            return true;
        }
        return false;
    }

    /**
     * 初始化tabLayout
     */
    private void initTabLayout() {
        // Titles by position 0 to 2 match the types chosen in changeType.
        String[] mTitles = {"创作活动", "社区活动", "平台活动"};

        for (int i = 0; i < 3; i++) {
            tabLayout.addTab(tabLayout.newTab());
            TabLayout.Tab itemTab = tabLayout.getTabAt(i);
            if (itemTab != null) {
                // Clearing the tooltip stops a long press from showing a tooltip on the tab.
                TooltipCompat.setTooltipText(itemTab.view, null);
                itemTab.setCustomView(R.layout.item_tablayout_arc2);
                // Only tab 0 starts with its text and icon marked selected.
                itemTab.getCustomView().findViewById(R.id.text1).setSelected(i == 0 ? true : false);
                itemTab.getCustomView().findViewById(R.id.iv).setSelected(i == 0 ? true : false);
                TextView tabTitle = (TextView) itemTab.getCustomView().findViewById(R.id.text1);
                tabTitle.setText(mTitles[i]);
                tabTitle.setSelected(i == 0 ? true : false);
            }
        }

        // Tab 0 gets the bold 15dp style directly, matching what onTabSelected applies to a
        // selected tab.
        TextView textView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.invalidate();
    }

    /**
     * 根据标签位置设置活动类型
     *
     * @param position 标签位置
     * @return 活动类型
     */
    private String changeType(int position) {
        // Any position outside 0 to 2 falls back to "creator".
        activityType = "creator";
        switch (position) {
            case 0:
                activityType = "creator";
                break;
            case 1:
                activityType = "forum";
                break;
            case 2:
                activityType = "platform";
                break;
        }
        return activityType;
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused for later calls.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from touching views after the screen is destroyed.
        if (presenter != null)
            presenter.detachView();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // The collapse fraction is |offset| divided by the total range. With a range of 300, an
        // offset of 0 gives alpha 0, -150 gives 0.5 and -300 gives fully opaque black controls.
        int maxScroll = appBarLayout.getTotalScrollRange();
        float precent = (float) Math.abs(offset) / maxScroll;
        int a = Math.abs(offset);

        imgReturnBlack.setAlpha(precent);
        tvTitleBlack.setAlpha(precent);
    }

    /**
     * 实现MVP接口：设置用户信息
     *
     * @param dataBean 用户信息
     */
    @Override
    public void setData(CommunityMainMyBean.DataBean dataBean) {
        // The counts arrive as text and are shown unchanged.
        tvViews.setText(dataBean.getCreatorViews());
        tvComments.setText(dataBean.getCreatorComments());
        tvCreations.setText(dataBean.getCreatorCreations());

        // The stored flag and the card label both come from the same response.
        isCreator = dataBean.isCreator();
        tvBecomeCreator.setText(dataBean.isCreator() ? "已认证" : "成为创作者");

        // Without a nickname, the user id is shown as the name.
        if (TextUtils.isEmpty(dataBean.getNickname())) {
            tvUserName.setText(UserLoginInfo.getInstance().getUserId());
        } else {
            tvUserName.setText(dataBean.getNickname());
        }

        // The background uses bg_my_main_top as both placeholder and fallback. The portrait falls
        // back to default_head_portrait.
        RequestOptions bgOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.bg_my_main_top).centerCrop();
        GlideUtils.setBitmapImageByOptions(this, ivUserBackground, dataBean.getBackground(), R.drawable.bg_my_main_top, bgOptions);

        RequestOptions headOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop();
        GlideUtils.setBitmapImageByOptions(this, ivPortrait, dataBean.getFace(), R.drawable.default_head_portrait, headOptions);

        // The frame is shown only for a non-empty address that equals neither of the two fixed
        // base addresses. Otherwise it becomes INVISIBLE, which keeps its layout space.
        if (!TextUtils.isEmpty(dataBean.getPortrait_frame()) &&
                !dataBean.getPortrait_frame().equals("http://static-test.example/") &&
                !"http://static-main.example/".equals(dataBean.getPortrait_frame())) {
            ivPortraitFrame.setVisibility(View.VISIBLE);
            GlideUtils.setPictureWithNoPlaceholder(this, ivPortraitFrame, dataBean.getPortrait_frame(), ImageView.ScaleType.FIT_XY);
        } else {
            ivPortraitFrame.setVisibility(View.INVISIBLE);
        }

        // The same address test applies to the level icon, but it becomes GONE, so it frees its
        // space.
        if (!TextUtils.isEmpty(dataBean.getClevel_pic()) &&
                !dataBean.getClevel_pic().equals("http://static-test.example/") &&
                !"http://static-main.example/".equals(dataBean.getClevel_pic())) {
            ivCLevel.setVisibility(View.VISIBLE);
            GlideUtils.setPictureWithNoPlaceholder(this, ivCLevel, dataBean.getClevel_pic(), ImageView.ScaleType.FIT_XY);
        } else {
            ivCLevel.setVisibility(View.GONE);
        }

        // Empty profile text gets a default line.
        if (TextUtils.isEmpty(dataBean.getPersonal_information())) {
            tvStatus.setText("这个人很懒，什么都没有");
        } else {
            tvStatus.setText(dataBean.getPersonal_information());
        }
    }

    /**
     * 实现MVP接口：设置活动列表
     *
     * @param activityList 社区活动列表
     */
    @Override
    public void setActivityList(List<DiscountAreaBean.DataBean> activityList) {
        // An empty list is still set so the previous tab's items are cleared before the empty
        // layout appears.
        if (activityList.size() > 0) {
            activityAdapter.setList(activityList);
            activityAdapter.notifyDataSetChanged();
        } else {
            activityAdapter.setList(activityList);
            activityAdapter.setEmptyView(R.layout.default_no_data);
        }
    }

    /**
     * 实现MVP接口：设置帖子列表
     *
     * @param communityPostsList 社区帖子列表
     */
    @Override
    public void setPickList(List<CommunityPostsDetailBean.DataBean> communityPostsList) {
        // A non-empty result replaces the picks. An empty result only installs the empty layout.
        if (communityPostsList.size() > 0) {
            pickAdapter.setList(communityPostsList);
        } else {
            pickAdapter.setEmptyView(R.layout.default_no_data);
        }
    }

    /**
     * 实现MVP接口：设置轮播图
     *
     * @param bannerList 轮播图列表
     */
    @Override
    public void setBanner(List<DiscountAreaBean.DataBean> bannerList) {
        // Banner data is applied only once both the banner view and its adapter exist.
        if (banner != null && bannerAdapter != null) {
            bannerAdapter.setDatas(bannerList);
            bannerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRefreshing(boolean refresh) {
        // A true call starts the spinner and schedules a stop after 3000ms whether or not the data
        // has arrived. A false call stops the spinner at once.
        if (srl != null) {
            if (refresh) {
                if (!srl.isRefreshing()) {
                    srl.setRefreshing(true);
                }
                new Handler().postDelayed(() -> {
                    if (srl.isRefreshing()) {
                        srl.setRefreshing(false);
                    }
                }, 3000);
            } else {
                srl.setRefreshing(false);
            }
        }
    }

    @Override
    public void setEarningsPrompt(long nTime) {
        currTime = nTime;
        // A server value of 0 resets the stored last-viewed time to 0 and leaves the badge as it
        // is. Otherwise the badge shows only when the server time is strictly greater than the
        // stored time.
        if(nTime == 0){
            coverEarningsData(nTime);//如果服务器返回的是0，则本地也重置为0
        }else{
            long oldTime = SharedPerferenceModul.getEarningsLastTime();
            if (currTime > oldTime) {
                iv_earnings_new.setVisibility(View.VISIBLE);
            } else {
                iv_earnings_new.setVisibility(View.GONE);
            }
        }

        //发送更新通知
        RxBus.get().post(new EarningEvent());
    }

    public void coverEarningsData(long cTime) {
        // Persists the given time as the last-viewed earnings time that setEarningsPrompt compares
        // against.
        SharedPerferenceModul.saveEarningsLastTime(cTime);
    }
}
