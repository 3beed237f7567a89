/*
 * Shows one game's community page for the game alias passed in the launching Intent. initData
 * creates a CommunityGamePresenter and requests the community info, then builds five post-list
 * tabs and shows a loading dialog. setGameInfo dismisses that dialog once the info arrives. The
 * presenter's callbacks fill the header, the follow button and the bottom download/reserve button,
 * and the last result is kept in gameInfoBean for click handling. The activity registers with
 * RxBus so that a LoginEvent re-fetches the info. onDestroy releases the download helper and
 * unregisters from RxBus.
 */
package com.dranoren.dkwgames.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.CommunityGameInfoBean;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.bean.LabelLisBean;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.bean.event.SubscribeEvent;
import com.dranoren.dkwgames.fragment.CommunityPostListFragment;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.CommunityGamePresenter;
import com.dranoren.dkwgames.mvp.view.CommunityGameView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DownloadOneHelper;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.GotoPageUtil;
import com.dranoren.dkwgames.utils.IPadUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 游戏社区
 */
public class CommunityGameActivity extends BaseActivity implements CommunityGameView {
    /**
     * Post-list fragments in the same order as titleArr, so an index found by title lookup selects
     * the matching fragment.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private Context mContext;

    private TabLayout tab_game_details;
    private ViewPager vp_game_details;
    /**
     * Bound to the current game data and the download button. It stays null until the first
     * setGameInfo and is rebuilt on every later one, which is why every caller checks for null.
     */
    private DownloadOneHelper downloadOneHelper;

    private ImageView img_return, img_game_detail_bg, img_game_icon, img_posts_edit, iv_pic_banner;

    private TextView tv_game_name, tv_type_01, tv_type_02, tv_type_03,
            tv_new_gift, tv_new_coupon, tv_text, tv_desc, tv_follow_game, tv_toolbar_title;

    private LinearLayout ll_new_gift, ll_new_coupon;
    private Button btn_download_game, btn_subscribe_game;
    private Toolbar toolbar;

    private String gameAlias;
    private String gameName, gameIconUrl;
    /**
     * Last non-null community info from the presenter; null until setGameInfo has run.
     */
    private CommunityGameInfoBean gameInfoBean;
    private CommunityGamePresenter presenter;
    private AppBarLayout app_bar_layout;
    private LoadingDialog loadingDialog;
    private ActivityResultLauncher<Intent> giftLauncher;
    private ActivityResultLauncher<Intent> submitPostsLauncher;
    /**
     * Tab titles set in initTabLayout. They are used both as adapter titles and to map a page name
     * returned by the post editor to a tab index.
     */
    String[] titleArr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_game;
    }

    @Override
    public void initView() {
        mContext = this;
        StatusBarUtils.setYtfStatusBar(this, 0, false);
        img_return = findViewById(R.id.img_return);
        img_game_detail_bg = findViewById(R.id.img_game_detail_bg);
        img_game_icon = findViewById(R.id.img_game_icon);
        iv_pic_banner = findViewById(R.id.iv_pic_banner);
        img_posts_edit = findViewById(R.id.img_posts_edit);
        tv_game_name = findViewById(R.id.tv_game_name);
        tv_type_01 = findViewById(R.id.tv_type_01);
        tv_type_02 = findViewById(R.id.tv_type_02);
        tv_type_03 = findViewById(R.id.tv_type_03);
        tv_new_gift = findViewById(R.id.tv_new_gift);
        tv_new_coupon = findViewById(R.id.tv_new_coupon);
        tv_text = findViewById(R.id.tv_text);
        tv_desc = findViewById(R.id.tv_desc);
        tv_follow_game = findViewById(R.id.tv_follow_game);
        ll_new_gift = findViewById(R.id.ll_new_gift);
        ll_new_coupon = findViewById(R.id.ll_new_coupon);
        tab_game_details = findViewById(R.id.tabLayout);
        vp_game_details = findViewById(R.id.vp);
        btn_download_game = findViewById(R.id.btn_download_game);
        btn_subscribe_game = findViewById(R.id.btn_subscribe_game);
        app_bar_layout = findViewById(R.id.app_bar_layout);
        toolbar = findViewById(R.id.toolbar_game_title);
        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);

        // The header background height is adjusted only when both tablet checks pass.
        if (IPadUtils.isIPad(mContext) && IPadUtils.isIPad2(this)) {
            IPadUtils.adaptationIPadViewHeight(img_game_detail_bg, 1080, 645);
        }
    }

    /**
     * change alpha of color;
     */
    public int changeAlpha(int color, float fraction) {
        // Keeps the RGB channels and scales only the alpha by fraction, truncating toward zero.
        // For example, alpha 255 with fraction 0.5 gives 127. Fraction 0 makes the color fully
        // transparent, and 1 leaves it unchanged.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 初始化AppBarLayout
     */
    public void initAppBarLayout() {
        //允许拖动AppBarLayout
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams();
        // The behavior can be null when the layout params carry none, and then dragging is left at
        // its default. This method runs from onResume, so each resume installs a fresh callback
        // through the setter.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        if (behavior != null) {
            // Returning true lets the user drag the header to expand or collapse it at any time.
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }
    }


    @Override
    public void initData() {
        //接收游戏别名
        gameAlias = getIntent().getStringExtra("gameAlias");
        // Registration happens before the alias check, so an activity that finishes early is still
        // registered; onDestroy unregisters in every case.
        RxBus.get().register(this);
        // A null or empty alias ends the page before the presenter exists. loginSuccCallback's
        // null check then skips fetching.
        if (TextUtils.isEmpty(gameAlias)) {
            ToastUtil.showToast("游戏信息获取失败，请重试");
            finish();
            return;
        }

        //获取游戏社区信息
        presenter = new CommunityGamePresenter();
        // The view must be attached before refreshView so that the presenter has a target for
        // setGameInfo.
        presenter.attachView(this);
        refreshView();

        // The gift list's result code is read but does not change this page.
        giftLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> result.getResultCode());

        // When the post editor returns RESULT_OK with a page name, the name is looked up in
        // titleArr, the pager moves to that tab and that fragment reloads. For example, a returned
        // string equal to the experience title gives index 3, the fourth tab.
        submitPostsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String type = result.getData().getStringExtra("jump_page_string_data");
                if (titleArr != null && type != null) {
                    int index = Arrays.asList(titleArr).indexOf(type);
                    vp_game_details.setCurrentItem(index);

                    //让某一个tab重新加载, 刷新
                    if (fragments.get(index) != null){
                        ((CommunityPostListFragment)fragments.get(index)).resetFragment();
                    }
                }
            }
        });


        //初始化TabLayout
        initTabLayout();
        // This dialog is closed by dimissLoading in setGameInfo, on both the null and the non-null
        // path.
        showLoading();
    }

    /**
     * 刷新页面
     */
    public void refreshView() {
        // Asynchronous request; the result comes back through setGameInfo, which also rebuilds the
        // download helper.
        presenter.communityGameInfo(gameAlias);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        btn_download_game.setOnClickListener(this);
        btn_subscribe_game.setOnClickListener(this);
        tv_follow_game.setOnClickListener(this);
        img_posts_edit.setOnClickListener(this);
        iv_pic_banner.setOnClickListener(this);
        findViewById(R.id.ll_game_gift).setOnClickListener(this);
        findViewById(R.id.ll_grow_task).setOnClickListener(this);
        findViewById(R.id.ll_search).setOnClickListener(this);

        // verticalOffset runs from 0 when fully expanded to minus totalScrollRange when fully
        // collapsed, so percentage goes from 0 to 1. For example, with a range of 400 and an
        // offset of -100, percentage is 0.25: the toolbar gets gb_blue at a quarter of its alpha
        // and the title alpha is 0.25.
        app_bar_layout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //根据折叠比例调整标题栏背景和标题透明度
            final int totalScrollRange = appBarLayout.getTotalScrollRange();
            float percentage = Math.abs(verticalOffset * 1.0f) / totalScrollRange;
            toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.gb_blue), percentage));
            tv_toolbar_title.setAlpha(percentage);
        });
    }


    @Override
    public void setViewClick(int vId) {
        // Handles the views given this activity as click listener in initListener, switching on
        // the clicked view id.
        switch (vId) {
            case R.id.img_return:
                finish();
                break;

            case R.id.btn_subscribe_game:
                //去预约
                if (UserLoginInfo.getInstance().isLoginState()) {
                    presenter.reserveUpcomingGame(gameAlias);
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;

            case R.id.btn_download_game:
                // Before the first info result there is no helper, so the click only records the
                // analytics event.
                if (downloadOneHelper != null) {
                    downloadOneHelper.downloadOnClick();
                }
                UmengEventManager.getInstance().onUmengEventObject(
                        "community_game_download",
                        "用户通过游戏社区 下载/打开 游戏 - " + gameAlias);
                break;

            case R.id.tv_follow_game:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    presenter.followCommunity(gameAlias);
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;

            case R.id.iv_pic_banner:
                // The banner is converted to a DiscountAreaBean so that GotoPageUtil can route it
                // like other promotional items. It navigates only when an image source exists.
                if (!TextUtils.isEmpty(gameInfoBean.getBanner().getImg_src())) {
                    new GotoPageUtil().gotoNextPage(this, getDiscountBean(gameInfoBean.getBanner()), "community_game_banner_click");
                }
                break;

            case R.id.ll_game_gift:
                //游戏礼包
                if (gameInfoBean != null) {
                    Intent giftIntent = new Intent(this, GameGiftListActivity.class);
                    giftIntent.putExtra("jump_page_data_extra", getGameInfoBean(gameInfoBean.getGame()));
                    giftIntent.putExtra("jump_viewpager_flag", 1);
                    giftLauncher.launch(giftIntent);
                }
                break;

            case R.id.ll_grow_task:
                //任务中心
                ActivityRouteUtils.gotoMissionCenterActivity(this);
                break;

            case R.id.ll_search:
                //搜索
                ActivityRouteUtils.gotoCommunityGameSearchActivity(CommunityGameActivity.this, "communityGame", gameAlias);
                break;

            case R.id.img_posts_edit:
                //跳转到帖子编辑界面
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // The answer arrives in checkCreatorResult, which decides what happens next.
                    presenter.checkCreatorState("check", "", "");
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;
        }
    }


    /**
     * Copies the five fields the gift list needs; the community subhead title becomes the
     * generalize text.
     */
    private GameInfoBean.DataBean getGameInfoBean(CommunityGameInfoBean.GameBean ginfo) {
        GameInfoBean.DataBean data = new GameInfoBean.DataBean();
        data.setName(ginfo.getName());
        data.setIcon(ginfo.getIcon());
        data.setAlias(ginfo.getAlias());
        data.setPicture(ginfo.getPicture());
        data.setGeneralize(ginfo.getSubhead_title());
        return data;
    }

    /**
     * Copies the routing fields of the banner into the shape GotoPageUtil accepts; the banner's
     * params become param.
     */
    private DiscountAreaBean.DataBean getDiscountBean(CommunityGameInfoBean.BannerBean item) {
        DiscountAreaBean.DataBean data = new DiscountAreaBean.DataBean();
        data.setJump_address(item.getJump_address());
        data.setParam(item.getParams());
        data.setType(item.getType());
        data.setGame_alias(item.getGame_alias());
        data.setUrl(item.getUrl());
        return data;
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        // Each call creates a new dialog and overwrites the reference, so dimissLoading closes
        // only the most recent one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    /**
     * 关闭加载框
     */
    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setGameInfo(CommunityGameInfoBean gameInfoBean) {
        // A null result cannot fill the page, so the user gets a toast, the dialog closes and the
        // activity finishes.
        if (gameInfoBean == null) {
            ToastUtil.showToast(this, "获取游戏详情数据失败，请联系客服处理");
            dimissLoading();
            finish();
        } else {
            this.gameInfoBean = gameInfoBean;

            // The previous helper is destroyed before a new one takes over the same button. This
            // also covers re-fetches after login.
            if (downloadOneHelper != null) {
                downloadOneHelper.onDestroy();
            }
            downloadOneHelper = new DownloadOneHelper(this, this.gameInfoBean.getGame(), btn_download_game);
            // Horizontal padding of 62 on both sides of the download button, none vertically.
            downloadOneHelper.setBtnPadding(62, 0, 62, 0);

            gameName = this.gameInfoBean.getGame().getName();
            gameIconUrl = this.gameInfoBean.getGame().getIcon();

            GlideUtils.setGameIcon(this, img_game_icon, this.gameInfoBean.getGame().getIcon());
            GlideUtils.setHorizontalPicture(this, img_game_detail_bg, this.gameInfoBean.getGame().getPicture(), ImageView.ScaleType.CENTER_CROP);

            String img_src = gameInfoBean.getBanner().getImg_src();
            // The banner is hidden when its source is empty or equals either of two fixed base
            // addresses; such a bare address is treated the same as an empty one.
            if (TextUtils.isEmpty(img_src) || img_src.equals("http://static-test.example/") || "http://static.example/".equals(img_src)) {
                iv_pic_banner.setVisibility(View.GONE);
            } else {
                iv_pic_banner.setVisibility(View.VISIBLE);
                GlideUtils.setPictureWithNoBg(this, iv_pic_banner, gameInfoBean.getBanner().getImg_src(), ImageView.ScaleType.FIT_XY);
            }

            tv_game_name.setText(this.gameInfoBean.getGame().getName());
            tv_toolbar_title.setText(this.gameInfoBean.getGame().getName());
            tv_desc.setText(this.gameInfoBean.getGame().getSubhead_title());

            initGameTag();

            // The string "1" means the user already follows the community; any other value shows
            // the follow prompt.
            if (this.gameInfoBean.getGame().getIs_follow().equals("1")) {
                setFollowButton(true);
            } else {
                setFollowButton(false);
            }
            //刷新预约按钮
            refreshBottomBtn();
            dimissLoading();
        }
    }

    @Override
    public void followGameResult(String type) {
        // Uses the same convention as is_follow: "1" is followed, anything else is not followed.
        if (type.equals("1")) {
            setFollowButton(true); //关注
        } else {
            setFollowButton(false); //取消关注
        }
    }

    /**
     * 设置关注按钮的UI
     */
    private void setFollowButton(boolean isFollow) {
        // Switches the label text, text color and background together, so the button always shows
        // one of exactly two states.
        if (isFollow) {
            //已关注
            tv_follow_game.setText("已关注");
            tv_follow_game.setTextColor(getResources().getColor(R.color.gb_blue));
            tv_follow_game.setBackgroundResource(R.drawable.bg_corner_6_e9efff);
        } else {
            //关注社区
            tv_follow_game.setText("关注社区");
            tv_follow_game.setTextColor(getResources().getColor(R.color.white));
            tv_follow_game.setBackgroundResource(R.drawable.bg_corner_6_f61d3d);
        }
    }

    @Override
    public void subscribeResult(boolean result, String msg, String alias) {
        // On success, the game is marked reserved locally and the button is refreshed, so it turns
        // into a disabled "已预约" without a re-fetch. The SubscribeEvent carries the alias so other
        // RxBus subscribers can update. On failure, the server message is shown, or a default text
        // when the message is empty.
        if (result) {
            showSubscribeSuccDialog();
            gameInfoBean.getGame().setIs_reserve(true);
            refreshBottomBtn();
            //发事件刷新接口
            RxBus.get().post(new SubscribeEvent(alias));
        } else {
            ToastUtil.showToast(TextUtils.isEmpty(msg) ? "预约失败，请稍后重试" : msg);
        }

    }

    @Override
    public void checkCreatorResult(CreatorCheckBean bean) {
        // Forwards the creator check with this game's alias and page label; MyUtils decides
        // whether the post editor opens.
        MyUtils.checkCreatorResult(bean, mContext,
                "type_hide_selected_game_area", gameAlias, "<游戏社区页>", "");
    }


    /**
     * 显示预约成功弹框
     */
    private void showSubscribeSuccDialog() {
        // Simple confirmation dialog whose only button dismisses it.
        new BaseDialog.Builder<>(mContext)
                .setContentView(R.layout.dialog_subscribe_succ)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOnClickListener(R.id.tv_ui_confirm, (dialog, view) -> {
                    dialog.dismiss();
                })
                .show();
    }


    private Fragment initVp(String type) {
        // Each fragment lists posts of one ptype for this game. The user id is empty, so the list
        // is not limited to one author.
        CommunityPostListFragment articleListFm = new CommunityPostListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("jump_page_flag", "posts");
        bundle.putString("ptype", type);
        bundle.putString("jumpUserId", "");
        bundle.putString("gameAlias", gameAlias);
        articleListFm.setArguments(bundle);
        return articleListFm;
    }

    private void initTabLayout() {
        // The order here must match the ptype order below; position i pairs title i with ptype
        // i+1.
        titleArr = new String[]{
                getString(R.string.posts_type_all),
                getString(R.string.posts_type_selected),
                getString(R.string.posts_type_information),
                getString(R.string.posts_type_experience),
                getString(R.string.posts_type_feedback),
        };


        fragments.add(initVp("1"));
        fragments.add(initVp("2"));
        fragments.add(initVp("3"));
        fragments.add(initVp("4"));
        fragments.add(initVp("5"));

        VPFAdapter adapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, titleArr);
        vp_game_details.setAdapter(adapter);

        tab_game_details.setupWithViewPager(vp_game_details);//将TabLayout和ViewPager绑定在一起

        // Gives every tab the custom layout. Only tab 0 starts in the selected state, matching the
        // pager's initial page.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tab_game_details.getTabAt(i);
            tab.setCustomView(R.layout.item_tablayout_arc2);
            tab.getCustomView().findViewById(R.id.text1).setSelected((i == 0) ? true : false);
            tab.getCustomView().findViewById(R.id.iv).setSelected((i == 0) ? true : false);
            TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            tabTextView.setText(titleArr[i]);
            tabTextView.setSelected((i == 0) ? true : false);
        }

        // Tab 0 is styled by hand because the listener is added afterwards and never fires for the
        // tab that starts selected.
        TabLayout.Tab tab = tab_game_details.getTabAt(0);
        TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.text1);
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tabTextView.invalidate();

        // Added last so the setup above does not trigger selection callbacks.
        tab_game_details.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * A selected tab gets bold 17dip text and an unselected tab gets normal 15dip text. Selecting
     * or reselecting a tab collapses the header so that the post list gets the space. Each
     * selection logs an analytics event with the tab title.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            //选中了tab的逻辑
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabTextView.invalidate();
            expandedAppBarLayout(false);

            UmengEventManager.getInstance().onUmengMultiEvent(
            "community_forum_area",    //统计事件的key
                    "switch_tab",      //参数key
                    "用户切换Tab - " + tabTextView.getText()
            );

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            //未选中tab的逻辑
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabTextView.invalidate();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            //再次选中tab的逻辑
            expandedAppBarLayout(false);
        }
    };


    /**
     * 点击Tab时, 展开/收起AppBarLayout
     */
    private void expandedAppBarLayout(boolean expanded) {
        // false collapses the AppBarLayout and true expands it; the tab listener only ever
        // collapses it.
        app_bar_layout.setExpanded(expanded);
    }

    /**
     * 游戏标签
     */
    private void initGameTag() {
        // Shows at most three labels, in tv_type_01 to tv_type_03 by position. Later labels are
        // ignored, and text views without a label keep their current state.
        List<LabelLisBean> mList = gameInfoBean.getGame().getLabel_lis();
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                LabelLisBean labBean = mList.get(i);
                String name = labBean.getText();
                String color = labBean.getText_color();
                String bg = labBean.getBg_color();

                if (!color.startsWith("#")) {
                } else {
                    int length = color.length();
                }

                switch (i) {
                    case 0:
                        tv_type_01.setText(name);
                        tv_type_01.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tv_type_02.setText(name);
                        tv_type_02.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tv_type_03.setText(name);
                        tv_type_03.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * 刷新底部按钮的显示状态
     */
    private void refreshBottomBtn() {
        try {
            int status = 0; //开服了
            // open_time is compared with the current time in seconds. Status 0 means the game is
            // already open and 1 means it opens in the future; for example, an open_time 100
            // seconds from now gives status 1 and shows the reserve button.
            long startGameTime = NumberUtils.parseLong(gameInfoBean.getGame().getOpen_time());
            if (startGameTime > (System.currentTimeMillis() / 1000)) {
                status = 1; //未开服
            }

            // When logged in, the reserve button reflects is_reserve: it is disabled and shows
            // "已预约" once reserved. When logged out, it is always enabled and shows "预约", so a tap
            // leads to login.
            if (UserLoginInfo.getInstance().isLoginState()) {
                if (btn_subscribe_game == null || btn_download_game == null) {
                    return;
                }

                // For an open game, the helper first updates the download button's state, then the
                // download button replaces the reserve button.
                if (status == 0) {
                    if (downloadOneHelper != null) {
                        downloadOneHelper.changeDownloadBtnState();
                    }
                    btn_download_game.setVisibility(View.VISIBLE);
                    btn_subscribe_game.setVisibility(View.GONE);
                } else {
                    btn_subscribe_game.setEnabled(!gameInfoBean.getGame().isIs_reserve());
                    btn_subscribe_game.setText(gameInfoBean.getGame().isIs_reserve() ? "已预约" : "预约");
                    btn_subscribe_game.setVisibility(View.VISIBLE);
                    btn_download_game.setVisibility(View.GONE);
                }
            } else {
                if (status == 0) {
                    if (downloadOneHelper != null) {
                        downloadOneHelper.changeDownloadBtnState();
                    }
                    btn_download_game.setVisibility(View.VISIBLE);
                    btn_subscribe_game.setVisibility(View.GONE);
                } else {
                    btn_download_game.setVisibility(View.GONE);
                    btn_subscribe_game.setVisibility(View.VISIBLE);
                    btn_subscribe_game.setEnabled(true);
                    btn_subscribe_game.setText("预约");
                }
            }
        } catch (Exception e) {
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe
    public void loginSuccCallback(LoginEvent loginEvent) {
        // Receives RxBus login events and re-fetches the info, so the follow and reserve state
        // reflect the new user. presenter is null only when initData ended early.
        LogUtil.d("CommunityGameActivity loginSuccCallback");
        if (presenter != null) {
            //更新游戏社区页面
            presenter.communityGameInfo(gameAlias);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-installs the drag callback and refreshes the download button's state each time the
        // page becomes visible again.
        initAppBarLayout();
        if (downloadOneHelper != null) {
            downloadOneHelper.changeDownloadBtnState();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The download helper is released and the RxBus subscription removed before the framework
        // destroys the activity.
        tab_game_details = null;
        vp_game_details = null;
        if (downloadOneHelper != null) {
            downloadOneHelper.onDestroy();
        }
        RxBus.get().unregister(this);
        super.onDestroy();
    }

}
