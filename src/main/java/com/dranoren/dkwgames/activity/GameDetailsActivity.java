/*
 * Shows one game's detail page, identified by the "gameAlias" intent extra, and keeps it in step
 * with server data and user actions. initData asks GameDetailPresenter for the game info and
 * GdtGameDetailWerfarlePresenter for activity, open-server, broadcast and task data; the results
 * come back through the GameInfoView and GdtGameDetailWerfarleView callbacks, which fill the
 * header, tags, welfare blocks and bottom buttons. The first setGameInfo applies a light or dark
 * theme from the game's background colour and requests the navigation list, and setNavigationList
 * then builds the tab fragments and the tab strip. Later reloads through requestGameInfo, which
 * run after login, coupon or gift results, rebuild the header and the download helper but keep the
 * theme and tabs. A CountDownTimer for the limited offer is cancelled in onStop and rebuilt in
 * onStart, and RxBus subscriptions and presenters are released in onDestroy.
 */
package com.dranoren.dkwgames.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GameTagAdapter;
import com.dranoren.dkwgames.adapter.GdtGameTaskAdapter;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.bean.GameActivityListBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.bean.GdtPicturesMultipleBean;
import com.dranoren.dkwgames.bean.LabelLisBean;
import com.dranoren.dkwgames.bean.LivingBean;
import com.dranoren.dkwgames.bean.OpenServerListBean;
import com.dranoren.dkwgames.bean.TwoLinesMFBean;
import com.dranoren.dkwgames.bean.enums.GdtPictureEnum;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.bean.event.SubmitResultEvent;
import com.dranoren.dkwgames.bean.event.SubscribeEvent;
import com.dranoren.dkwgames.databinding.ActivityGameDetailsBinding;
import com.dranoren.dkwgames.databinding.LayoutGameDetailBinding;
import com.dranoren.dkwgames.fragment.CommunityPostListGameFragment;
import com.dranoren.dkwgames.fragment.GdtDetailsFragment;
import com.dranoren.dkwgames.fragment.GdtDiscussionFragment;
import com.dranoren.dkwgames.fragment.GdtStrategiesFragment;
import com.dranoren.dkwgames.fragment.GdtTransactionFragment;
import com.dranoren.dkwgames.hander.GlideApp;
import com.dranoren.dkwgames.info.GameBoxShareInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.GameDetailPresenter;
import com.dranoren.dkwgames.mvp.presenter.GdtGameDetailWerfarlePresenter;
import com.dranoren.dkwgames.mvp.view.GameInfoView;
import com.dranoren.dkwgames.mvp.view.GdtGameDetailWerfarleView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.umeng.UmengVerifyHelper;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.DownloadOneHelper;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.ComplexViewTwoLinesMF;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.LookPictureWindow;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageBellCopyDialog;
import com.dranoren.dkwgames.view.dialog.PulishDialog;
import com.dranoren.dkwgames.view.dialog.ShareBottomDialog;
import com.gongwen.marqueen.MarqueeFactory;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements both presenter view interfaces, so each presenter that is attached in initData
 * delivers its results to the callback methods of this activity.
 */
public class GameDetailsActivity extends BaseActivityBinding implements GameInfoView, GdtGameDetailWerfarleView {

    private ActivityGameDetailsBinding binding;
    private LayoutGameDetailBinding includeBinding;
    /**
     * Follow state sent with followGame. It is set from is_focus in setGameInfo and from the
     * result code in followGameResult.
     */
    private boolean isFollo = false;
    /**
     * Stays null until initFragment succeeds. setGameInfo checks it, so the navigation list is
     * requested again on each reload until the tabs have been built.
     */
    private  VPFAdapter vpfAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Recreated on every setGameInfo, and the previous instance is destroyed first. handleButtonUI
     * and refreshBottomBtn use the current instance to drive the Android download button.
     */
    private DownloadOneHelper downloadOneHelper;
    /**
     * Created in changeTheme with theme-dependent colours. setGameInfo calls setList on it, so
     * setupThemesView has to run before the tag list is filled.
     */
    private GameTagAdapter gameTagAdapter;
    /**
     * Navigation titles from setNavigationList. onPageSelected maps a pager position to a title
     * here, and the scroll listener uses that title to pick the fragment that loads more.
     */
    private String[] tabTitles;

    private String gameIconUrl;
    private String gameName;
    private String gameAlias;
    private Context mContext;
    private GameDetailPresenter gameDetailPresenter;
    private GdtGameDetailWerfarlePresenter gdtGameDetailWerfarlePresenter;

    /**
     * Detail picture URL from the latest game info. Tapping the blurred header opens it in
     * LookPictureWindow only when it is non-empty.
     */
    private String bgPicture;
    /**
     * Latest game data. It is null until the first setGameInfo, and every reload replaces it.
     */
    private GameInfoBean.DataBean dataBean;

    /**
     * The four result launchers are registered in initData. commentLauncher refreshes the
     * discussion tab, circleOrStrategyLauncher refreshes the strategies tab, and the coupon and
     * gift launchers reload the game info.
     */
    private ActivityResultLauncher<Intent> commentLauncher;
    private ActivityResultLauncher<Intent> circleOrStrategyLauncher;
    private ActivityResultLauncher<Intent> couponLauncher;
    private ActivityResultLauncher<Intent> giftLauncher;
    private String packageName;
    /**
     * Holds the publish dialog currently open. Its dismiss listener calls onDestroy on whichever
     * builder this field refers to at that moment.
     */
    private PulishDialog.Builder publishDialog;
    private GdtDetailsFragment gdtDetailsFragment;
    private GdtDiscussionFragment gdtDiscussionFragment;
    private GdtStrategiesFragment gdtStrategiesFragment;
    private GdtTransactionFragment gdtTransactionFragment;
    private CommunityPostListGameFragment gdtCommunityFragment;
    private String videoUrl;
    /**
     * True only after setFirstGameOpenServerData received a row. The open-server click then opens
     * the full list; otherwise it shows a toast.
     */
    private boolean isHaveOpenServerData;
    /**
     * First activity row from the welfare presenter. Both activity clicks need it; a later null
     * result hides the block but keeps the earlier value.
     */
    private GameActivityListBean.DataBean.RowsBean firstGameActivityData;
    /**
     * Countdown for the limited offer. setLimitedTime replaces it, and onStop cancels it.
     */
    private CountDownTimer timer;
    /**
     * Title of the tab last selected in the pager. It starts as an empty string, so no title
     * matches in the scroll listener until a page change has been reported.
     */
    private String selectedViewName;
    private GdtGameTaskAdapter gameTaskAdapter;
    /**
     * Position tags passed to the fragment constructors. They are fixed per fragment type, so they
     * equal the real pager position only when every earlier tab type is present.
     */
    private final int DETAIL = 0;
    private final int STRATEGIES = 1;
    private final int COMMENTS = 2;
    private final int COMMUNITY = 3;
    private final int TRANSACTION = 4;
    /**
     * Set when is_reviews is 1. It stops submitComment before the comment screen opens.
     */
    private boolean isGrade;
    /**
     * Page requested by the caller through the "currentItem" extra. setNavigationList switches to
     * it after the tabs exist.
     */
    private int currentItem;
    /**
     * End time in seconds from the limited-offer data. It stays null when the game has none, and
     * onStart uses it to rebuild the countdown.
     */
    private  String limited_time;
    private final int ACTION = 3;
    /**
     * Set from the "isStartDownload" extra. setGameInfo consumes it once to trigger a download
     * click.
     */
    private boolean isStartDownload;
    /**
     * Guards setupThemesView, so the theme, colours and app-bar listener are applied only for the
     * first game info received.
     */
    private boolean hasSetupThemes;
    /**
     * Set by handleButtonUI when the game has an Android link. refreshBottomBtn shows the download
     * button only when it is true.
     */
    private boolean isShowAndroidDownload;
    /**
     * Number of platform buttons (iOS, H5, Android) that handleButtonUI made visible. It decides
     * the Android button label and padding.
     */
    private int btnCount = 0;
    /**
     * Stored by handleButtonUI only when the matching button is shown. The iOS copy dialog and the
     * H5 launch read them.
     */
    private  String iosUrl, h5Url;

    /**
     * Assigns binding, which every other method dereferences. This inflation therefore has to
     * happen before any of the other hooks touch the views.
     */
    @Override
    public View getLayoutId() {
        binding = ActivityGameDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    /**
     * Keeps the context, sets an initial immersive status bar and lays out the tag list
     * horizontally. changeTheme sets the status bar again once the background colour is known.
     */
    @Override
    public void initView() {
        mContext = this;
        StatusBarUtils.setYtfStatusBar(this, 0, false);//设置沉浸式状态栏
        includeBinding = binding.layoutGameDetail;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        includeBinding.rvGameTag.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initListener() {
        // Every view registered here passes its id to setViewClick, so each id needs a case there.
        binding.imgReturnWhite.setOnClickListener(this);
        binding.imgReturnChange.setOnClickListener(this);
        binding.imgComment.setOnClickListener(this);
        binding.vp.addOnPageChangeListener(onPageChangeListener);
        binding.btnDownloadGame.setOnClickListener(this);
        binding.btnSubscribeGame.setOnClickListener(this);
        binding.btnIosDownload.setOnClickListener(this);
        binding.btnMiniDownload.setOnClickListener(this);
        binding.imgShare.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
        binding.tvComment.setOnClickListener(this);
        includeBinding.viewBgClick.setOnClickListener(this);
        includeBinding.tvFollowGame.setOnClickListener(this);
        includeBinding.tvGameActivityName.setOnClickListener(this);
        includeBinding.tvMoreActivities.setOnClickListener(this);
        includeBinding.llOpenServer.setOnClickListener(this);
        includeBinding.llGameGift.setOnClickListener(this);
        includeBinding.llGameCoupons.setOnClickListener(this);
        includeBinding.tvCommunity.setOnClickListener(this);

        // View.setOnScrollChangeListener exists only from API 23. On older devices scrolling to
        // the bottom never loads further pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 滑动到底后加载更多
            binding.svScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The child's height minus the viewport height is the largest possible
                    // scrollY, so only an exact hit counts as the bottom. For example, a child
                    // 3000 px tall in a 1800 px view triggers at scrollY 1200.
                    if (binding.svScroll.getChildAt(0).getHeight() - v.getHeight() == scrollY) {
                        // The tab is identified by comparing the selected title with string
                        // resources. Load-more works only when the navigation titles equal those
                        // strings exactly.
                        if (mContext.getString(R.string.gb_game_comments).equals(selectedViewName)) {
                            // A request is skipped when the list has no items yet or a previous
                            // page is still loading. This keeps the same page from being requested
                            // twice.
                            if (gdtDiscussionFragment != null && gdtDiscussionFragment.dataCount != 0 && !gdtDiscussionFragment.listIsLoading) {
                                gdtDiscussionFragment.request("comment");
                            }
                        } else if (gdtTransactionFragment != null && mContext.getString(R.string.gb_transaction).equals(selectedViewName)) {
                            if (gdtTransactionFragment.dataCount != 0 && !gdtTransactionFragment.listIsLoading) {
                                gdtTransactionFragment.request();
                            }
                        } else if (gdtStrategiesFragment != null && mContext.getString(R.string.gb_game_strategies).equals(selectedViewName)) {
                            if (gdtStrategiesFragment.dataCount != 0 && !gdtStrategiesFragment.listIsLoading) {
                                gdtStrategiesFragment.request();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Keeps the RGB channels and scales only the alpha by fraction, truncating toward zero.
     * Example: 0xFF336699 with 0.5 gives alpha 127, which is 0x7F336699.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Runs on every onResume. It installs a drag callback that always allows dragging the app bar
     * by its own content. When the layout params carry no behaviour, nothing is changed.
     */
    public void initAppBarLayout() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }
    }

    @Override
    public void initData() {

        // Reads the launch extras. gameAlias is the key for every presenter request, and
        // packageName is later replaced by the value in the game info.
        gameAlias = getIntent().getStringExtra("gameAlias");
        currentItem = getIntent().getIntExtra("currentItem",0);
        packageName = getIntent().getStringExtra("packageName");
        isStartDownload = getIntent().getBooleanExtra("isStartDownload",false);
        // finish() only schedules closing, so the method keeps running. The alias check below
        // keeps the welfare requests from being sent with an empty alias.
        if (TextUtils.isEmpty(gameAlias)) {
            LogUtil.d("游戏打开无法获取别名，请反馈给客服，谢谢。");
            finish();
        }
        selectedViewName = "";
        gameDetailPresenter = new GameDetailPresenter();
        gameDetailPresenter.attachView(this);
        // Registers the @Subscribe methods loginSuccCallback and subscribeCallback; onDestroy
        // unregisters them.
        RxBus.get().register(this);
        // The response arrives in setGameInfo, or it finishes the activity when the bean is null.
        requestGameInfo();
        // Sets up the task list adapter before getGameTask is requested, so setGdtGameTask always
        // has an adapter to fill.
        initGameTask();
        if (!TextUtils.isEmpty(gameAlias)) {
            gdtGameDetailWerfarlePresenter = new GdtGameDetailWerfarlePresenter();
            gdtGameDetailWerfarlePresenter.attachView(this);
            // Each of these four requests reports back through a GdtGameDetailWerfarleView
            // callback further down this class.
            gdtGameDetailWerfarlePresenter.getFirstGameActivityData(gameAlias);
            gdtGameDetailWerfarlePresenter.getFirstGameOpenServerData(gameAlias);
            gdtGameDetailWerfarlePresenter.getBroadcast(gameAlias, "1", "10");
            gdtGameDetailWerfarlePresenter.getGameTask(gameAlias);
        }

        //注册评论的结果
        commentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                gdtDiscussionFragment.setDiscuss();
            }
        });
        //注册发布一个帖子或者攻略
        circleOrStrategyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && gdtStrategiesFragment != null) {
                gdtStrategiesFragment.request();
            }
        });

        // Claiming coupons or gifts can change the counters shown in the header, so an OK result
        // fetches the whole game info again.
        couponLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                requestGameInfo();
            }
        });

        giftLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                requestGameInfo();
            }
        });

        // setGameInfo dismisses this dialog once the first response has been applied.
        showLoading();
    }

    private void initGameTask(){
        // Uses a vertical LinearLayoutManager. The section itself becomes visible only when
        // setGdtGameTask receives a non-null list.
        gameTaskAdapter = new GdtGameTaskAdapter();
        includeBinding.rvGdtGameTask.setLayoutManager(new LinearLayoutManager(this));
        includeBinding.rvGdtGameTask.setAdapter(gameTaskAdapter);
    }

    /**
     * Handles the ids registered in initListener. Actions that need an account check the login
     * state first and otherwise show a toast and open LoginActivity.
     */
    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return_white:// 返回
            case R.id.img_return_change:// 返回
                finish();
                break;
            case R.id.view_bg_click:// 游戏详情虚化背景
                if (!TextUtils.isEmpty(bgPicture)) {
                    new LookPictureWindow(this, bgPicture ).setPictureUrl(bgPicture, true);
                }
                break;
            case R.id.tv_comment:// 顶部评论
            case R.id.img_comment:// 顶部评论
                // A new builder is made on every tap. The dismiss listener reads the field, so it
                // releases whichever builder is stored at the time of dismissal.
                publishDialog = new PulishDialog.Builder(this);
                publishDialog.addOnDismissListener(dialog -> {
                    publishDialog.onDestroy();
                });
                publishDialog.show();
                break;
            case R.id.tv_share:// 顶部分享
            case R.id.img_share:// 顶部分享
                showShareDialog();
                break;
            case R.id.tv_follow_game://关注
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // The current isFollo is sent with the alias, and the new state comes back in
                    // followGameResult.
                    gameDetailPresenter.followGame(gameAlias, isFollo);
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;
            case R.id.btn_subscribe_game:// 预约
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // The result comes back in subscribeResult.
                    gameDetailPresenter.reserveUpcomingGame(gameAlias);
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;
            case R.id.btn_download_game:// 下载
                // The helper exists only after the first setGameInfo. Before that, a tap does
                // nothing.
                if (downloadOneHelper != null) {
                    downloadOneHelper.downloadOnClick();
                }
                break;
            case R.id.btn_mini_download:    // 打开H5
                // A visible subscribe button means refreshBottomBtn found the open time still in
                // the future. In that case the H5 game is not launched and a toast is shown.
                if(binding.btnSubscribeGame.getVisibility() == View.VISIBLE){
                    ToastUtil.showToast("游戏暂未上线敬请期待");
                }else{
                    ActivityRouteUtils.gotoH5Game(this, h5Url, gameName,
                            dataBean.getIs_lateral(),gameAlias,dataBean.getPackage_name());
                }
                break;
            case R.id.btn_ios_download://IOS下载

                // The dialog stays open when iosUrl is empty, because only a non-empty URL is
                // copied and followed by dismiss.
                new MessageBellCopyDialog.Builder(this, getString(R.string.copy_ios_download_url), "", getString(R.string.click_me_copy_url))
                        .setListener(new MessageBellCopyDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                if (!TextUtils.isEmpty(iosUrl)) {
                                    StringUtils.copyStrToClipboard(iosUrl);
                                    ToastUtil.showToast("已复制到剪贴板");
                                    LogUtil.d("iosUrl" + iosUrl);
                                    dialog.dismiss();
                                }
                            }
                        }).show();
                break;
            case R.id.tv_game_activity_name:// 进入活动详情页
                if (firstGameActivityData != null) {
                    // getDays at 0 or below marks the activity as ended. For example, 0 gives
                    // isEnd true and 3 gives isEnd false.
                    boolean isEnd = !(firstGameActivityData.getDays() > 0);
                    Intent intent = new Intent(this, GameActivityDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isEnd", isEnd);
                    bundle.putString("activityId", firstGameActivityData.getId());
                    bundle.putString("gameAlias", gameAlias);
                    intent.putExtra("activityInfo", bundle);
                    startActivity(intent);
                }
                break;
            case R.id.tv_more_activities:// 更多活动列表
                // The full activity list opens only when at least one activity row arrived;
                // otherwise a toast says there are no more.
                if (firstGameActivityData != null) {
                    Intent intent = new Intent(this, GameActivitysActivity.class);
                    intent.putExtra("alias", gameAlias);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(this, "没有更多活动了");
                }
                break;
            case R.id.ll_open_server:// 更多开服
                if (isHaveOpenServerData) {
                    Intent intent = new Intent(this, GameOpenServerActivity.class);
                    intent.putExtra("gameAlias", gameAlias);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(this, "动态开服");
                }
                break;
            case R.id.ll_game_gift:
                // Passes the whole current game bean to the gift list. An OK result reloads the
                // game info through giftLauncher.
                if (dataBean != null) {
                    Intent intent = new Intent(this, GameGiftListActivity.class);
                    intent.putExtra("jump_page_data_extra",dataBean);
                    giftLauncher.launch(intent);
                }
                break;
            case R.id.ll_game_coupons:
                // Coupons need a logged-in user. The coupon list is opened with only the alias.
                if (UserLoginInfo.getInstance().isLoginState()) {
                    Intent intent = new Intent(this, GameCouponsListActivity.class);
                    intent.putExtra("gameAlias",gameAlias);
                    couponLauncher.launch(intent);
                }else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;
            case R.id.tv_community:// 进入游戏社区
                // Opens the game's community by its alias and reports an analytics event that
                // names the entry point and the alias.
                if (!TextUtils.isEmpty(dataBean.getAlias())) {
                    ActivityRouteUtils.gotoCommunityGameActivity(this,dataBean.getAlias());
                    HashMap<String, String> params = new HashMap<>();
                    params.put("comparison_of_inlet_exposures", "用户点击 - 顶部信息栏 - 进入游戏社区");
                    params.put("exposure_statistics", "用户进入游戏社区 - " + dataBean.getAlias());
                    UmengEventManager.getInstance().onUmengMultiEvent("community_game_jumped",params);
                } else {
                    ToastUtil.showToast("哎呀，出现了一点意外，请稍后重试！");
                }
                break;
        }
    }

    /**
     * Asks UmengVerifyHelper for a login token with the stored context.
     */
    private void gotoLoginActivity(){
        UmengVerifyHelper.getInstance().getLoginToken(mContext);
    }

    /**
     * The only place that sends the game info request. Each response goes through setGameInfo,
     * which rebuilds the header, the download helper and the buttons.
     */
    private void requestGameInfo() {
        gameDetailPresenter.getGameInfo(gameAlias);
    }

    /**
     * Reloads the game after a welfare page reports a claim.
     */
    public void refreshView() {
        requestGameInfo();
    }

    /**
     * Each call creates and shows a new dialog and replaces the reference. dimissLoading can
     * therefore close only the most recent one.
     */
    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 分享弹窗
     */
    public void showShareDialog() {
        if (dataBean != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("shareTitle", dataBean.getName());
            if (UserLoginInfo.getInstance().isLoginState() &&
                    !TextUtils.isEmpty(UserLoginInfo.getInstance().getInvitationCode())) {
                map.put("shareDescription",
                        GameBoxShareInfo.getInstance().getShareGameText() + "注册填写邀请码："
                                + UserLoginInfo.getInstance().getInvitationCode());
            } else {
                map.put("shareDescription",
                        GameBoxShareInfo.getInstance().getShareGameText());
            }
            map.put("shareWebUrl", dataBean.getShare());
            map.put("shareIcon", dataBean.getAbbreviation_pic());
            map.put("gameAlias", gameAlias);
            new ShareBottomDialog.Builder(this, map).show();
            String value = "游戏详情-分享游戏事件 - " + gameName;
            UmengEventManager.getInstance().onUmengMultiEvent("game_detail_click", "share_click", value);
        }
    }

    /**
     * Checks run in this order: logged in, game installed, not already reviewed, then alias, name
     * and icon present. The install check is skipped while dataBean is null, and the comment
     * screen does not open until setGameInfo has supplied the name and icon.
     */
    public void submitComment() {
        if (UserLoginInfo.getInstance().isLoginState()) {
            if (dataBean != null
                    && !MyAppUtils.apkIsInsertByPackage(dataBean.getPackage_name())) {
                ToastUtil.showToast(this, "您还没有安装游戏哦，请先安装游戏再评论吧。");
                return;
            }
            if (isGrade) {
                // 先判断是否评论过
                ToastUtil.showToast(this, getString(R.string.gb_already_comment));
                return;
            }
            if (!TextUtils.isEmpty(gameAlias)
                    && !TextUtils.isEmpty(gameName)
                    && !TextUtils.isEmpty(gameIconUrl)) {
                Intent intent = new Intent(mContext, SubmitCommentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("gameAlias", gameAlias);
                bundle.putString("gameName", gameName);
                bundle.putString("iconUrl", gameIconUrl);
                intent.putExtra("gameInfo", bundle);
                commentLauncher.launch(intent);
            }
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(this);
        }
    }

    /**
     * Logged-in users get a creator-state check, and the answer is handled in checkCreatorResult.
     */
    public void submitCommunity() {
        if (UserLoginInfo.getInstance().isLoginState()) {
            gameDetailPresenter.checkCreatorState("check","","");
        } else {
            ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(this);
        }
    }

    /**
     * Opens the submit screen in strategy mode. An OK result reloads the strategies tab through
     * circleOrStrategyLauncher.
     */
    public void submitStrategy() {
        if (UserLoginInfo.getInstance().isLoginState()) {
            Intent intent = new Intent(mContext, SubmitCircleOrStrategyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("gameAlias", gameAlias);
            bundle.putString("gameName", gameName);
            bundle.putString("submitType", "strategy");
            intent.putExtra("gameInfo", bundle);
            circleOrStrategyLauncher.launch(intent);
        } else {
            ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(this);
        }
    }

    /**
     *
     * @param mode 0为白色背景 1位黑色背景
     */
    private void changeTheme(int mode){


        int homeBtnResId ;
        int titleTextColor;
        int subTextColor;
        int splitViewColor;
        int tagTextColor;
        int tagBackgroundRes;
        int limitdBackgroundRes;
        int limitdTimeBackgroundRes;
        int limitdTimetxColor;
        ColorStateList shareIconColorStateList;
        boolean isLightMode;

        if (mode == 0){ //白底模式

            isLightMode = true;

            titleTextColor = getResources().getColor(R.color.gray33);
            subTextColor = getResources().getColor(R.color.gray66);
            splitViewColor = getResources().getColor(R.color.grayCC);
            tagTextColor = getResources().getColor(R.color.gb_blue);
            limitdTimetxColor =  getResources().getColor(R.color.gray33);
            shareIconColorStateList = ColorStateList.valueOf(getResources().getColor(R.color.gray33));

            // Light mode gives the header blur view a plain white background and sets up no blur
            // at all.
            includeBinding.blurView.setBackgroundResource(R.color.white);
            binding.blurViewBottom.setOverlayColor(getResources().getColor(R.color.white));

            tagBackgroundRes = R.drawable.bg_radius_5dp_line_blue_1dp;
            limitdBackgroundRes = R.drawable.bg_radius_4dp_e9efff;
            homeBtnResId = R.drawable.arrow_left;

            limitdTimeBackgroundRes = R.drawable.bg_radius_4dp_white;


        }else{  //黑底模式

            isLightMode = false;

            titleTextColor = getResources().getColor(R.color.white);
            subTextColor = getResources().getColor(R.color.grayEE);
            splitViewColor = getResources().getColor(R.color.white);
            tagTextColor = getResources().getColor(R.color.white);

            limitdTimetxColor =  getResources().getColor(R.color.white);
            shareIconColorStateList = ColorStateList.valueOf(getResources().getColor(R.color.white));

            // Dark mode blurs the content of clRoot behind the header, using the window background
            // drawable to clear each frame, with a radius of 25.
            View decorView = getWindow().getDecorView();

            Drawable drawable = decorView.getBackground();

            includeBinding.blurView.setupWith(binding.clRoot)
                    .setBlurAutoUpdate(true)    //需要
                    .setFrameClearDrawable(drawable)//设置叠加背景颜色
                    .setBlurAlgorithm(new RenderScriptBlur(this))  //设置模糊算法
                    .setBlurRadius(25f)//设置模糊度,结合背景颜色叠加阴影感
                    .setHasFixedTransformationMatrix(false);

            // The bottom bar blur radius is 42 dp converted to pixels.
            binding.blurViewBottom.setBlurRadius(SizeUtils.dp2px(42f));

            tagBackgroundRes = R.drawable.bg_radius_5dp_line_white_1dp;

            limitdBackgroundRes = R.drawable.bg_trans_white_corner_4dp;
            homeBtnResId = R.drawable.arrow_left_white;

            limitdTimeBackgroundRes = R.drawable.bg_radius_4dp_e9efff;


        }


        // The settings shared by both modes are applied below. The first split line takes the
        // sub-text colour and the second takes the split colour.
        includeBinding.tvGameName.setTextColor(titleTextColor);
        includeBinding.tvGameSize.setTextColor(subTextColor);
        includeBinding.viewSplit01.setBackgroundColor(subTextColor);
        includeBinding.viewSplit02.setBackgroundColor(splitViewColor);
        includeBinding.ivDownloadIcon01.setImageTintList(ColorStateList.valueOf(subTextColor));
        includeBinding.tvGameDownloadNum.setTextColor(subTextColor);
        includeBinding.llLimited.setBackgroundResource(limitdBackgroundRes);
        includeBinding.tvLimitedDay.setBackgroundResource(limitdTimeBackgroundRes);
        includeBinding.tvLimitedHour.setBackgroundResource(limitdTimeBackgroundRes);
        includeBinding.tvLimitedMin.setBackgroundResource(limitdTimeBackgroundRes);
        includeBinding.tvLimitedCount.setTextColor(limitdTimetxColor);
        includeBinding.tvLimitedD.setTextColor(limitdTimetxColor);
        includeBinding.tvLimitedH.setTextColor(limitdTimetxColor);
        includeBinding.tvLimitedM.setTextColor(limitdTimetxColor);
        includeBinding.tvGameActivityName.setTextColor(titleTextColor);


        binding.imgReturnChange.setImageResource(homeBtnResId);
        binding.tvToolbarTitle.setTextColor(titleTextColor);
        binding.imgShare.setImageTintList(shareIconColorStateList);
        binding.imgComment.setImageTintList(shareIconColorStateList);
        binding.tvShare.setTextColor(titleTextColor);
        binding.tvComment.setTextColor(titleTextColor);

        // A new tag adapter replaces any earlier one with the chosen colours. setGameInfo fills it
        // with labels afterwards.
        gameTagAdapter = new GameTagAdapter(true,false,tagTextColor,tagBackgroundRes);
        includeBinding.rvGameTag.setAdapter(gameTagAdapter);

        // Sets the status bar again, this time with dark or light icons to match the chosen mode.
        StatusBarUtils.setYtfStatusBar(this,0,isLightMode);
    }


    /**
     *
     * 设置主题色
     */

    private void setupThemesView() {
        String wColor = "#FFFFFF";
        if (hasSetupThemes){
            return;
        }

        // The comparison with "#FFFFFF" is case-sensitive, so "#ffffff" takes the dark branch. An
        // empty value and exactly "#FFFFFF" both use mode 0.
        if (TextUtils.isEmpty(dataBean.getBackground()) || dataBean.getBackground().equals(wColor)){
            this.setTheme(R.style.game_detail_theme_black);
            changeTheme(0);
        }else {
            this.setTheme(R.style.game_detail_theme_white);
            changeTheme(1);
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and that
        // exception would leave setGameInfo unfinished.
        String bgColor = !TextUtils.isEmpty(dataBean.getBackground()) ? dataBean.getBackground() : wColor;
        int mColor = Color.parseColor(bgColor);
        binding.flBottom.setBackgroundColor(mColor);
        binding.clRoot.setBackgroundColor(mColor);
        binding.tab.setBackgroundColor(mColor);

        // Both gradient views fade from fully transparent to the page colour. Their backgrounds
        // have to be GradientDrawable, or the casts below throw ClassCastException.
        int[] colors = {Color.parseColor("#00000000"), mColor};
        GradientDrawable gradientDrawable = (GradientDrawable) includeBinding.viewGradient.getBackground();
        gradientDrawable.setColors(colors);

        GradientDrawable gradientDrawable01 = (GradientDrawable) binding.viewGradient01.getBackground();
        gradientDrawable01.setColors(colors);

        // The collapse fraction is the absolute offset over the total scroll range. For example,
        // range 600 and offset -150 give 0.25: the toolbar colour and the dark back arrow show at
        // 25%, and the white arrow shows at 75%.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            int scrollRange = layout.getTotalScrollRange();
            float percentage = (1.0f * Math.abs(verticalOffset)) / (1.0f * scrollRange);
            float antiPercentage = 1 - percentage;
            binding.toolbarGameTitle.setBackgroundColor(changeAlpha(mColor,percentage));
            binding.tvToolbarTitle.setAlpha(percentage);
            binding.imgReturnChange.setAlpha(percentage);
            binding.imgReturnWhite.setAlpha(antiPercentage);
        });
        hasSetupThemes = true;
    }
    // 显示详情数据
    @Override
    public void setGameInfo(GameInfoBean gameInfoBean) {
        // A null bean ends the page after a toast. The return keeps the code below from
        // dereferencing it.
        if (gameInfoBean == null) {
            ToastUtil.showToast(this, "获取游戏详情数据失败，后台没有配置游戏别名或者游戏名");
            finish();
            return;
        }
        // Stores the new data first. The theme, the button setup and the tab setup all read the
        // field rather than the parameter.
        GameInfoBean.DataBean dataBean = gameInfoBean.getData();
        this.dataBean = dataBean;
        gameName = dataBean.getName();
        gameIconUrl = dataBean.getIcon();
        setupThemesView();
        bgPicture = dataBean.getDetail_picture();
        // The override size is read when the request is built, so it uses whatever width and
        // height the image view has at that moment.
        RequestOptions gameOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(binding.imgGameDetailBg.getWidth(), binding.imgGameDetailBg.getHeight())
                .dontAnimate();
        GlideUtils.setBitmapImageByOptionsAndScaleType(this, binding.imgGameDetailBg, dataBean.getDetail_picture(),
                ImageView.ScaleType.FIT_START, gameOptions);
        // Waits for a layout pass in which the image has a non-zero height, then removes itself.
        // From then on it does not run again for this listener.
        binding.imgGameDetailBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding.imgGameDetailBg.getHeight() == 0) {
                    return;
                }
                binding.imgGameDetailBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final FrameLayout.LayoutParams imgParam =
                        (FrameLayout.LayoutParams) binding.imgGameDetailBg.getLayoutParams();
                if (imgParam == null) {
                    return;
                }
                ConstraintLayout.LayoutParams pictureParam =
                        (ConstraintLayout.LayoutParams) includeBinding.rcBackground.getLayoutParams();
                if (!(pictureParam instanceof ViewGroup.MarginLayoutParams)) {
                    pictureParam = null;
                }
                // The card is pulled up to overlap the image, minus the gradient height and 20 dp,
                // and is only ever moved up. For example, an image of 900 px, a gradient of 200 px
                // and 20 dp of 60 px give 640. A current margin of 700 becomes 640, while a margin
                // of 600 is kept.
                int marginTop = binding.imgGameDetailBg.getHeight()
                        - binding.viewGradient01.getHeight() - SizeUtils.dp2px(20);
                if (pictureParam == null || marginTop >= pictureParam.topMargin) {
                    return;
                }
                pictureParam.setMargins(0, marginTop, 0, 0);
                includeBinding.rcBackground.setLayoutParams(pictureParam);
            }
        });

        // 首次实例化下载辅助类
        if (downloadOneHelper != null) {
            // setGameInfo runs on every reload, so the previous helper is destroyed before a new
            // one takes over the same button.
            downloadOneHelper.onDestroy();
        }
        downloadOneHelper = new DownloadOneHelper(this, this.dataBean, binding.btnDownloadGame);
        // 设置按钮左右间距
        downloadOneHelper.setBtnPadding(72, 0, 72, 0);
        // Has to run after the helper is created, because handleButtonUI calls setDrawableLeft and
        // setBtnPadding on it.
        handleButtonUI();
        //加载游戏图标
        GlideUtils.setGameIcon(this, includeBinding.imgGameIcon, dataBean.getIcon());
        GlideUtils.setGameIcon(this, includeBinding.imgGameIcon01, dataBean.getIcon());

        if (TextUtils.isEmpty(dataBean.getShorttitle())) {
            includeBinding.tvGameName.setText(dataBean.getName());
            binding.tvToolbarTitle.setText(dataBean.getName());
        } else {
            // With a short title, both the header and the toolbar show "name-shorttitle".
            includeBinding.tvGameName.setText(dataBean.getName() + "-" + dataBean.getShorttitle());
            binding.tvToolbarTitle.setText(dataBean.getName() + "-" + dataBean.getShorttitle());
        }
        // 游戏大小
        includeBinding.tvGameSize.setText(StringUtils.getSizeByBit(dataBean.getSize()));
        // 下载量
        includeBinding.tvGameDownloadNum.setText(dataBean.getDownload_total());

        // 礼包
        if (dataBean.getCardTotal() > 0) {
            includeBinding.tvNewGift.setVisibility(View.VISIBLE);
        } else {
            includeBinding.tvNewGift.setVisibility(View.GONE);
        }
        // 优惠券
        if (Integer.parseInt(dataBean.getCouponTotal_648()) > 0) {
            includeBinding.tvNewCoupon.setVisibility(View.VISIBLE);
            includeBinding.tvNewCoupon.setText("赠648");
        } else if (dataBean.getCouponTotal() > 0) {
            includeBinding.tvNewCoupon.setVisibility(View.VISIBLE);
            includeBinding.tvNewCoupon.setText("待领取");
        } else {
            includeBinding.tvNewCoupon.setVisibility(View.GONE);
        }

        //标签数据
        List<LabelLisBean> labelLis = dataBean.getLabel_lis();

        // Labels replace the tag list only when the list is non-empty. An empty or null list on a
        // reload leaves the previous tags in place.
        if (labelLis != null && labelLis.size() > 0) {
            gameTagAdapter.setList(labelLis);
        }

        // Stores the end time so that onStart can rebuild the countdown, then starts it
        // immediately.
        if (dataBean.getKbLimited() != null) {
            includeBinding.llLimited.setVisibility(View.VISIBLE);
            includeBinding.tvLimitedCount.setText("《咖币限免" + dataBean.getKbLimited().getNum() + "》");
            limited_time = dataBean.getKbLimited().getEnd_time();
            setLimitedTime(limited_time);
        } else {
            includeBinding.llLimited.setVisibility(View.GONE);
        }

        // 刷新游戏信息数据
       if (dataBean.getIs_focus() == 1) {
           includeBinding.tvFollowGame.setText("已关注");
           includeBinding.tvFollowGame.setTextColor(getResources().getColor(R.color.red_FF3B50));
           includeBinding.tvFollowGame.setBackgroundResource(R.drawable.bg_corner_6_ffe9e9);
           isFollo = true;
       }else {
           includeBinding.tvFollowGame.setText("关注");
           includeBinding.tvFollowGame.setTextColor(Color.WHITE);
           includeBinding.tvFollowGame.setBackgroundResource(R.drawable.bg_corner_6_gb_red);
           isFollo = false;
       }
        // Refreshed on every reload, so a review posted elsewhere blocks the next submitComment
        // after a login or coupon reload.
        isGrade = dataBean.getIs_reviews() == 1;
        if (vpfAdapter == null) {
            gameDetailPresenter.getNavigationList(gameAlias);
        }
        packageName = dataBean.getPackage_name();
        // 显示预约还是下载
        refreshBottomBtn();
        // 取消加载
        dimissLoading();

        // 需要时直接开始下载
        if(isStartDownload){
            // The flag is read once from the intent and cleared after the first click, so
            // refreshes do not repeat it.
            isStartDownload = false;
            // Behaves like a tap on the download button once the helper for this game exists.
            if (downloadOneHelper != null) {
                downloadOneHelper.downloadOnClick();
            }
        }
    }

    /**
     * Rebuilds the countdown after onStop cancelled it. The remaining time is computed again from
     * the clock, so time spent in the background is accounted for.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setLimitedTime(limited_time);
    }

    /**
     * Builds the fragments in a fixed order: details, strategies, comments, community,
     * transaction. Any type that is absent is skipped. onPageSelected names pages by position from
     * the same titles, so the titles have to follow this order. Returns false, leaving the pager
     * without an adapter, when the counts differ.
     */
    public boolean initFragment(int themeMode, String[] titles
            , boolean isHaveDetail, boolean isHaveStrategies, boolean isHaveComments
            , boolean isHaveCommunity , boolean isHaveTransaction) {
            // One Bundle instance is set as the arguments of every fragment built here.
            final Bundle bundle = new Bundle();
            List mFragmentList = new ArrayList<>();
            bundle.putString("gameAlias", gameAlias);
            bundle.putString("gameName", gameName);
            bundle.putString("jump_page_flag", "gdtDetail");

            if (isHaveDetail) {
                gdtDetailsFragment = new GdtDetailsFragment(themeMode,binding.vp,DETAIL);
                gdtDetailsFragment.setArguments(bundle);
                mFragmentList.add(gdtDetailsFragment);
            }

        if (isHaveStrategies) {
            gdtStrategiesFragment = new GdtStrategiesFragment(themeMode,binding.vp,STRATEGIES);
            gdtStrategiesFragment.setArguments(bundle);
            mFragmentList.add(gdtStrategiesFragment);
        }

            if (isHaveComments) {
                gdtDiscussionFragment = new GdtDiscussionFragment(themeMode,binding.vp,COMMENTS);
                gdtDiscussionFragment.setArguments(bundle);
                mFragmentList.add(gdtDiscussionFragment);
            }


        if (isHaveCommunity) {
            gdtCommunityFragment = new CommunityPostListGameFragment(themeMode,binding.vp,COMMUNITY);
            gdtCommunityFragment.setArguments(bundle);
            mFragmentList.add(gdtCommunityFragment);
        }

        if (isHaveTransaction) {
            gdtTransactionFragment = new GdtTransactionFragment(themeMode,binding.vp,TRANSACTION);
            gdtTransactionFragment.setArguments(bundle);
            mFragmentList.add(gdtTransactionFragment);
        }

        // A navigation response whose title count differs from the number of fragment flags set
        // stops the tab setup here.
        if (mFragmentList.size() != titles.length) return false;
        vpfAdapter = new VPFAdapter(getSupportFragmentManager(), mFragmentList, mContext, titles);
        binding.vp.setAdapter(vpfAdapter);
        // A limit equal to the page count keeps every page alive on both sides of the current one,
        // so switching tabs does not recreate fragments.
        binding.vp.setOffscreenPageLimit(titles.length);
        // setupWithViewPager creates one tab per adapter page. initTabLayout then replaces each
        // tab's view with a custom layout.
        binding.tab.setupWithViewPager(binding.vp);

        return true;
    }


    /**
     * Gives each tab the custom layout, marks the first one selected and bold, then attaches
     * onTabSelectedListener for later changes. A NullPointerException is only logged; tabs after
     * the failing one stay unstyled, and the listener is then not added.
     */
    private void initTabLayout(int layoutIntId, VPFAdapter vpfAdapter, String[] tabText) {
        try {
            for (int i = 0; i < vpfAdapter.getCount(); i++) {
                // 取出了tab布局里的那个Tab
                TabLayout.Tab tab = binding.tab.getTabAt(i);
                if (tab != null) {
                    // Passing null clears the long-press tooltip that TabLayout shows with the tab
                    // text.
                    TooltipCompat.setTooltipText(tab.view, null); // 给Tab设置null
                    tab.setCustomView(layoutIntId);
                    tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                    tab.getCustomView().findViewById(R.id.iv).setSelected(i == 0);
                    // 将个tab的文字设置给布局中text1的文本
                    TextView textView = tab.getCustomView().findViewById(R.id.text1);
                    textView.setText(tabText[i]);
                    textView.setSelected(i == 0);
                }
            }
            // getTabAt(0) is null when there are no tabs, and the resulting NullPointerException
            // is caught below.
            TextView textView = binding.tab.getTabAt(0).getCustomView().findViewById(R.id.text1);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.invalidate();

            binding.tab.addOnTabSelectedListener(onTabSelectedListener);
        } catch (NullPointerException e) {
            LogUtil.e("GameDetailsActivity initTabLayout 空指针");
        }
    }

    private void expandedAppBarLayout(boolean isExpanded) {
        binding.appBarLayout.setExpanded(isExpanded);
    }

    /**
     * Created as a field initializer, so it exists before initListener adds it to the pager.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            LogUtil.v("onPageSelected " + position);
            binding.vp.resetHeight(position);
            // A position outside the known titles keeps the previous name. The scroll listener
            // then goes on loading more for the previous tab.
            if (tabTitles != null && tabTitles.length > 0
                    && position <= tabTitles.length - 1) {
                selectedViewName = tabTitles[position];
            }
            // Scrolls the outer scroll view to the top, so the new page starts at its first item
            // and the bottom check starts from scratch.
            binding.svScroll.fullScroll(View.FOCUS_UP);//返回顶部
            String value = "游戏详情切换tab " + selectedViewName;
            UmengEventManager.getInstance().onUmengMultiEvent("game_detail_click", "change_tab", value);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Shows the selected tab's title in bold and the others in normal weight. Selecting or
     * reselecting a tab collapses the app bar.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            View customView = tab.getCustomView();
            if (customView != null) {
                customView.findViewById(R.id.text1).setSelected(true);
                TextView textView = customView.findViewById(R.id.text1);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.invalidate();
                expandedAppBarLayout(false);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View customView = tab.getCustomView();
            if (customView != null) {
                customView.findViewById(R.id.text1).setSelected(false);
                TextView textView = customView.findViewById(R.id.text1);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.invalidate();
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            expandedAppBarLayout(false);
        }
    };

    @Override
    public void setChildFragmentData(GameInfoBean.DataBean dataBean) {
        // Only the details tab takes this data. Without that tab, nothing is sent.
        if (gdtDetailsFragment == null) return;

        List<GdtPicturesMultipleBean> gamePicList = new ArrayList<>();
       // The list made just above is replaced straight away by the assembled picture list.
       gamePicList = handlePicturesIndex(dataBean);

       if (gamePicList.size() > 0){
           gdtDetailsFragment.setGamePicList(gamePicList);
       }

        HashMap<String, String> gameInfoMap = new HashMap<>();

        gameInfoMap.put("gameInfo",dataBean.getInfo());
        gameInfoMap.put("updataTime",dataBean.getDate());
        gameInfoMap.put("editionInfo",dataBean.getVersion());
        gameInfoMap.put("generalize",dataBean.getGeneralize());
        gameInfoMap.put("customerService",dataBean.getCustomerService());

        // The video key is added under the same condition that puts a video header first in
        // handlePicturesIndex.
        if (dataBean.getIs_mv() == 1 && !TextUtils.isEmpty(dataBean.getMv_url())){
            gameInfoMap.put("videoUrl",dataBean.getMv_url());
        }
        gdtDetailsFragment.setGameInfo(gameInfoMap);
    }

    /**
     * 组装图片数据
     */
    public List<GdtPicturesMultipleBean> handlePicturesIndex(GameInfoBean.DataBean gameInfoDataBean){

        List<GdtPicturesMultipleBean> viewPagerDataList = new ArrayList<>();
        int index = 0;
        if (gameInfoDataBean.getIs_mv() == 1 && !TextUtils.isEmpty(gameInfoDataBean.getMv_url())) {
            String url = gameInfoDataBean.getMv_url();
            viewPagerDataList.add(new GdtPicturesMultipleBean(index, GdtPictureEnum.ITEM_HEADER.getType(),
                    url,gameInfoDataBean.getMv_cover()));
            index++;
        }
        for (GameInfoBean.DataBean.SdkPicBean pictures : gameInfoDataBean.getSdk_pic()) {
            viewPagerDataList.add(new GdtPicturesMultipleBean(index, GdtPictureEnum.ITEM_OTHER.getType(), null ,pictures.getPicture()));
            index++;
        }
       return viewPagerDataList;
    }

    @Override
    public void followGameResult(int resultCode, String msg, String gameAlias) {

        // Only DkwConstants.RESULT_FOCUS counts as followed. Any other result code shows the
        // unfollowed style.
        boolean isFollo = resultCode == DkwConstants.RESULT_FOCUS;

        includeBinding.tvFollowGame.setText(isFollo ? "已关注" : "关注");
        includeBinding.tvFollowGame.setTextColor(isFollo ? getResources().getColor(R.color.red_FF3B50 ) : Color.WHITE);
        includeBinding.tvFollowGame.setBackgroundResource(isFollo ? R.drawable.bg_corner_6_ffe9e9 : R.drawable.bg_corner_6_gb_red);

        this.isFollo = isFollo;

        // Posts the outcome on RxBus, passing along the code, message and alias.
        RxBus.get().post(new SubmitResultEvent(resultCode, msg, gameAlias));

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch release anywhere in the window is first passed to the discussion fragment.
        // super is always called afterwards, so normal touch delivery is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (gdtDiscussionFragment != null) {
                gdtDiscussionFragment.inRangeOfTypeView(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void playVideo(String url) {

    }

    /**
     * 获得游戏预约结果
     */
    @Override
    public void subscribeResult(boolean isSubscribe, String msg, String gameAlias) {
        // On success the page marks the game as reserved and refreshBottomBtn shows it as reserved
        // and disabled. The posted event also reaches this activity's own subscribeCallback, which
        // repeats the same update. A failure shows the server message, or a default message when
        // that is empty.
        if (isSubscribe) {
            // 显示预约成功提示
            showSubscribeSuccDialog();
            dataBean.setIs_reserve(true);
            refreshBottomBtn();
            // rxbus发射事件提示上个页面刷新数据
            RxBus.get().post(new SubscribeEvent(gameAlias));
        } else {
            ToastUtil.showToast(TextUtils.isEmpty(msg) ? "预约失败，请稍后重试" : msg);
        }
    }

    @Override
    public void checkCreatorResult(CreatorCheckBean result) {
        // Hands the check result to MyUtils together with this page's game alias and source label.
        MyUtils.checkCreatorResult(result,this, "type_hide_selected_game_area",
                gameAlias, "<游戏详情页>", "");
    }

    @Override
    public void setNavigationList(String[] navigationArray, boolean isHaveDetail, boolean isHaveStrategies
            , boolean isHaveComments, boolean isHaveCommunity, boolean isHaveTransaction) {

        // Uses the same background rule as setupThemesView: an empty value or exactly "#FFFFFF"
        // gets dark text, and any other colour gets light text.
        int themeMode = TextUtils.isEmpty(dataBean.getBackground()) || dataBean.getBackground().equals("#FFFFFF") ? DkwConstants.THEME_BLACK_TEXT_COLOR : DkwConstants.THEME_WHITE_TEXT_COLOR;
        final int layoutIntId;
        // Stored before initFragment, so the titles are available to onPageSelected even if the
        // tab setup stops here.
        this.tabTitles = navigationArray;

        if (!initFragment(themeMode ,navigationArray,isHaveDetail,isHaveStrategies
                ,isHaveComments,isHaveCommunity,isHaveTransaction)) return;

        // The tab item layout is chosen to match the text colour of the theme.
        layoutIntId = (themeMode == DkwConstants.THEME_BLACK_TEXT_COLOR)
                ? R.layout.item_tablayout_arc5
                : R.layout.item_tablayout_arc4;

        initTabLayout(layoutIntId, vpfAdapter, navigationArray);

        // Runs after the fragments exist, because setChildFragmentData returns early while
        // gdtDetailsFragment is null.
        setChildFragmentData(dataBean);

        // Page 0 is already the default. Any other page is switched to 500 ms later through a
        // Handler on the calling thread's Looper, with a smooth scroll.
        if (currentItem != 0){
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.vp.setCurrentItem(currentItem,  true);
                }
            },500);

        }

    }

    // 刷新底部下载和预约按钮状态
    private void refreshBottomBtn() {
        try {
            // A game_status of "0" leaves the buttons as handleButtonUI set them.
            String game_status =dataBean.getGame_status();
            if("0".equals(game_status)) return;
            // The open time and the current time are both compared in seconds. For example, an
            // open time of 1,000,100 against a current time of 1,000,000 means the game is still
            // in reservation.
            long openTime = NumberUtils.parseLong(dataBean.getOpen_time());
            long nowTime = System.currentTimeMillis() / 1000;
            boolean yuyue = openTime > nowTime;
            // A logged-in user sees the real reservation state; a logged-out user always sees an
            // enabled "预约" button. Once the game is open, the Android button shows only when
            // handleButtonUI found a link.
            if (UserLoginInfo.getInstance().isLoginState()) {
                if (binding.btnSubscribeGame == null || binding.btnDownloadGame == null) return;
                if (yuyue) {
                    binding.btnSubscribeGame.setEnabled(!dataBean.isIs_reserve());
                    binding.tvSubscribeGame.setText(dataBean.isIs_reserve() ? "已预约" : "预约");
                    binding.btnSubscribeGame.setVisibility(View.VISIBLE);
                    binding.btnDownloadGame.setVisibility(View.GONE);
                } else {
                    if (downloadOneHelper != null) downloadOneHelper.changeDownloadBtnState();
                    binding.btnDownloadGame.setVisibility(isShowAndroidDownload ?View.VISIBLE : View.GONE);
                    binding.btnSubscribeGame.setVisibility(View.GONE);
                }
            } else {
                if (yuyue) {
                    binding.btnDownloadGame.setVisibility(View.GONE);
                    binding.btnSubscribeGame.setVisibility(View.VISIBLE);
                    binding.btnSubscribeGame.setEnabled(true);
                    binding.tvSubscribeGame.setText("预约");
                } else {
                    if (downloadOneHelper != null) downloadOneHelper.changeDownloadBtnState();

                    binding.btnDownloadGame.setVisibility(isShowAndroidDownload ?View.VISIBLE : View.GONE);

                    binding.btnSubscribeGame.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 显示默认预约成功dialog
     */
    private void showSubscribeSuccDialog() {
        // Shows a confirmation dialog whose confirm button only closes it.
        new BaseDialog.Builder<>(mContext)
                .setContentView(R.layout.dialog_subscribe_succ)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOnClickListener(R.id.tv_ui_confirm, (dialog, view) -> dialog.dismiss())
                .show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Installs the app-bar drag callback again and brings the download button state up to date
        // each time the page returns to the foreground.
        initAppBarLayout();
        if (downloadOneHelper != null) downloadOneHelper.changeDownloadBtnState();
    }

    /**
     * 登录成功后用来刷新页面
     */
    @Subscribe
    public void loginSuccCallback(LoginEvent loginEvent) {
        // A login changes per-user fields such as follow, reservation and review state, so the
        // game info is fetched again once the presenter exists.
        LogUtil.d("GameDetailsActivity loginSuccCallback");
        if (gameDetailPresenter != null) {
            // 获取游戏数据
            requestGameInfo();
        }
    }

    /**
     * 订阅预约事件
     */
    @Subscribe
    public void subscribeCallback(SubscribeEvent subscribeEvent) {
        LogUtil.d("GameDetailsActivity subscribeCallback");
        // An event whose alias matches this page's game marks it as reserved and refreshes the
        // buttons.
        if (!TextUtils.isEmpty(subscribeEvent.getAlias()) && subscribeEvent.getAlias().equals(gameAlias)) {
            dataBean.setIs_reserve(true);
            refreshBottomBtn();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Stops the countdown while the page is hidden; onStart builds a new one.
        super.onStop();
        timerCancel();

    }

    @Override
    protected void onDestroy() {
        // Drops the fragment references, stops the marquee, destroys the download helper and
        // detaches both presenters before unregistering from RxBus.
        if (gdtDetailsFragment != null){
            gdtDetailsFragment = null;
        }
        if (gdtDiscussionFragment != null){
            gdtDiscussionFragment = null;
        }
        if (gdtTransactionFragment != null){
            gdtTransactionFragment = null;
        }
        if (gdtCommunityFragment != null){
            gdtCommunityFragment = null;
        }
        if (gdtStrategiesFragment != null){
            gdtStrategiesFragment = null;
        }
        if(includeBinding.marqueeView != null){
            includeBinding.marqueeView.stopFlipping();
        }
        if (downloadOneHelper != null) {
            downloadOneHelper.onDestroy();
        }
        if (gameDetailPresenter != null) {
            gameDetailPresenter.detachView();
        }
        if (gdtGameDetailWerfarlePresenter != null){
            gdtGameDetailWerfarlePresenter.detachView();
        }
        if(timer != null){
            // onStop has already cancelled this timer, so it is only dereferenced here.
            timer = null;
        }
        RxBus.get().unregister(this);

        super.onDestroy();
    }

    /**
     * 设置咖币时限
     *
     * @param endTime 结束时间（秒）
     */
    private void setLimitedTime(String endTime) {
        // Returns early while limited_time is still null, as in the first onStart before
        // setGameInfo has run. Any running timer is cancelled before a new one replaces it; onStop
        // cancels the one held at that moment.
        if (endTime == null) return;
        if(TextUtils.isEmpty(endTime)) return;
        // The end time is in seconds. The countdown length is that time in milliseconds minus the
        // current time.
        long endTimeM = NumberUtils.parseLong(endTime);

        if (!TextUtils.isEmpty(endTime)) {
            //剩余多少天
            timerCancel();
            // Ticks once per second. If the end time has already passed, the length is zero or
            // negative, CountDownTimer finishes at once and onFinish shows zeros.
            timer =  new CountDownTimer(endTimeM*1000-System.currentTimeMillis(),1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    //天
                    long day = millisUntilFinished/(24*60*60*1000);
                    //小时
                    long h = (millisUntilFinished-day*24*60*60*1000)/(60*60*1000);
                    //分钟
                    long m = (millisUntilFinished- day*24*60*60*1000- h*60*60*1000)/(60*1000);

                    includeBinding.tvLimitedDay.setText(String.valueOf(day));
                    includeBinding.tvLimitedHour.setText(String.valueOf(h));
                    includeBinding.tvLimitedMin.setText(String.valueOf(m));
                }

                @Override
                public void onFinish() {
                    includeBinding.tvLimitedDay.setText("0");
                    includeBinding.tvLimitedHour.setText("0");
                    includeBinding.tvLimitedMin.setText("0");
                }
            };
            // Starts the timer that was just built. The previous one was cancelled above, so only
            // one countdown updates the labels.
            timerStart();
        }
    }

    //停止计时
    private void timerCancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    //开始计时
    private void timerStart() {
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void setFirstGameActivityData(GameActivityListBean.DataBean.RowsBean firstGameActivityData) {
        // A row replaces the stored activity and shows the block. A null result only hides the
        // block.
        if (firstGameActivityData != null){
            this.firstGameActivityData = firstGameActivityData;
            includeBinding.tvGameActivityName.setText(firstGameActivityData.getActivity_title());
            includeBinding.clNewActivity.setVisibility(View.VISIBLE);
        }else{
            includeBinding.clNewActivity.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFirstGameOpenServerData(OpenServerListBean.DataBean.RowsBean firstGameOpenServerData) {
        // A row shows its time and server name and lets the click open the full list. Without a
        // row, the name reads "动态开服" and the time is hidden.
        if (firstGameOpenServerData != null){
            isHaveOpenServerData = true;
            includeBinding.tvOpenServerTime.setText(firstGameOpenServerData.getOtime());
            includeBinding.tvOpenServerName.setText(firstGameOpenServerData.getServer());
            includeBinding.tvOpenServerName.setVisibility(View.VISIBLE);
        }else{
            isHaveOpenServerData = false;
            includeBinding.tvOpenServerName.setText("动态开服");
            includeBinding.tvOpenServerTime.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void thisGameHasLiving(boolean hasLiving, List<LivingBean.DataBean> livingList, List<TwoLinesMFBean> broadcastList) {
        // With a live stream, the animated background is loaded and a click handler is set. A
        // single stream opens in a WebView at a URL chosen by its state, while several open the
        // living list for this game.
        if (hasLiving){
            GlideApp.with(this)
                    .asGif()
                    .load(R.drawable.game_detail_living_gif)
                    .into(includeBinding.ivLivingBackground);

            includeBinding.ivBtnLiving.setOnClickListener(v -> {
                if (livingList.size() == 1){
                    LivingBean.DataBean livingBean = livingList.get(0);
                    // An unrecognised state leaves livingUrl at its initial value.
                    String livingUrl = "living_state_start";
                    switch (livingBean.getState()){
                        case "living_state_end":
                        case "living_state_not_start":
                            livingUrl = livingBean.getLiveDetails();
                            break;
                        case "living_state_start":
                            livingUrl = livingBean.getLink();
                            break;
                        default:
                            break;
                    }

                    Intent intent = new Intent(mContext, WebviewActivity.class);
                    intent.putExtra("request_url",livingUrl);
                    intent.putExtra("page_title","直播专区");
                    this.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, LivingListActivity.class);
                    intent.putExtra("Jump_game_alias",gameAlias);
                    this.startActivity(intent);
                }

            });
            initTextSwitcher(broadcastList);
            includeBinding.clLiving.setVisibility(View.VISIBLE);
        }else {
            // Without a live stream but with a non-null list, the section is shown without the
            // animation or a click handler; a null list hides it.
            if(null != livingList){
                includeBinding.clLiving.setVisibility(View.VISIBLE);
            }else {
                includeBinding.clLiving.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setGdtGameTask(List<GameTaskBean.ListBean> gdtGameTask) {
        // A non-null list shows the task section and fills the adapter from initGameTask. A null
        // list leaves the section as it was.
        if(gdtGameTask != null){
            includeBinding.clGameTask.setVisibility(View.VISIBLE);
            gameTaskAdapter.setList(gdtGameTask);
        }


    }

    /**
     * Counts the platform buttons to show: iOS and H5 need a URL and a game_status other than "0",
     * while Android needs only a link. With two or more buttons, the Android one gets an icon, the
     * "安卓下载" label and narrower padding. With Android alone, it is labelled "下载游戏" and keeps the
     * padding of 72 set in setGameInfo.
     */
    private void handleButtonUI() {
        btnCount= 0;

        if (TextUtils.isEmpty(dataBean.getIos_down_url()) || "0".equals(dataBean.getGame_status())) {
            LogUtil.d("IOS download url is Empty");
            binding.btnIosDownload.setVisibility(View.GONE);
        } else {
            btnCount++;
            LogUtil.d("IOS download url = " + dataBean.getIos_down_url());
            iosUrl = dataBean.getIos_down_url();
            binding.btnIosDownload.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(dataBean.getMini_game_url()) || "0".equals(dataBean.getGame_status())) {
            LogUtil.d("h5 download url is Empty");
            binding.btnMiniDownload.setVisibility(View.GONE);
        } else {
            btnCount++;
            LogUtil.d("h5 download url = " + dataBean.getMini_game_url());
            h5Url = dataBean.getMini_game_url();
            binding.btnMiniDownload.setVisibility(View.VISIBLE);
        }

        // Without an Android link, both bottom buttons are hidden here and isShowAndroidDownload
        // keeps refreshBottomBtn from showing the download button later.
        if (TextUtils.isEmpty(dataBean.getLink())) {
            LogUtil.d("android download url is Empty");
            isShowAndroidDownload = false;
            binding.btnDownloadGame.setVisibility(View.GONE);
            binding.btnSubscribeGame.setVisibility(View.GONE);
        } else {
            isShowAndroidDownload = true;
            btnCount++;
            LogUtil.d("h5 download url = " + dataBean.getLink());
            binding.btnDownloadGame.setVisibility(View.VISIBLE);
            binding.btnSubscribeGame.setVisibility(View.GONE);

            LogUtil.d(""+btnCount);

            if (btnCount > 1) {
                binding.btnDownloadGame.setText("安卓下载");
                binding.btnDownloadGame.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_android)
                        , null, null, null);

                downloadOneHelper.setDrawableLeft(getResources().getDrawable(R.drawable.icon_android));
                // 按钮数量越多，左右间距越小
                if(btnCount == 2){
                    downloadOneHelper.setBtnPadding(20, 0, 20, 0);
                }else if(btnCount == 3){
                    downloadOneHelper.setBtnPadding(10, 0, 10, 0);
                }

                if(downloadOneHelper != null){
                    downloadOneHelper.btnSetText("安卓下载");
                }
            }else {
                if(downloadOneHelper != null){
                    downloadOneHelper.btnSetText("下载游戏");
                }
            }
        }
    }

    private void initTextSwitcher(List<TwoLinesMFBean> list) {
        // The factory builds one two-line view per broadcast item. Flipping starts only with more
        // than one item, so a single item stays still.
        MarqueeFactory<LinearLayout, TwoLinesMFBean> factory = new ComplexViewTwoLinesMF(this);
        factory.setData(list);
        includeBinding.marqueeView.setMarqueeFactory(factory);
        if (list.size() > 1) {
            includeBinding.marqueeView.startFlipping();
        }
    }

}
