/*
 * Shows one community plaza page: a header with the plaza's icon, background, banner, counts and
 * follow state, plus one post-list tab per category. initData takes the plaza id from the
 * launching intent, attaches a presenter and asks it for the plaza details. The presenter answers
 * through setPlazaInfo, which fills the header and builds the ViewPager tabs. The sort menu keeps
 * the chosen sort in paramSort and broadcasts it over RxBus. A post-editor result switches to the
 * named tab and resets that list with the current sort. Follow and post-create actions require
 * login and report back through focusPlazaResult and checkCreatorResult.
 */
package com.dranoren.dkwgames.activity;

import static java.lang.Math.abs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.dranoren.dkwgames.bean.CommunityPlazaDetailBean;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.MenuSortTypeBean;
import com.dranoren.dkwgames.bean.enums.PlazaSortEnum;
import com.dranoren.dkwgames.bean.event.ChangeSortEvent;
import com.dranoren.dkwgames.fragment.CommunityPlazaListFragment;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.CommunityPlazaDetailPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityPlazaDetailView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.GotoPageUtil;
import com.dranoren.dkwgames.utils.IPadUtils;
import com.dranoren.dkwgames.utils.ListUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.BasePopupWindow;
import com.dranoren.dkwgames.view.ListPopupPlaza;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the presenter's view: the presenter drives the loading dialog and delivers plaza data,
 * follow state and creator-check results through the overridden callbacks below.
 */
public class CommunityPlazaDetailActivity extends BaseActivity implements CommunityPlazaDetailView {
    private String plazaId;
    /**
     * Starts as the hot sort and changes only through the sort popup; its current value is passed
     * to a list fragment when that fragment is reset after posting.
     */
    public String paramSort = PlazaSortEnum.ITEM_HOT.getType();
    private Context mContext;
    private CommunityPlazaDetailPresenter presenter;
    /**
     * Replaced by a new dialog on every showLoading call; dimissLoading closes whichever one was
     * created last.
     */
    private LoadingDialog loadingDialog;
    private String gameIconUrl;
    private String gameName;
    /**
     * Stays null until setPlazaInfo receives a non-null bean; initTabLayout and the banner click
     * both read from it.
     */
    private CommunityPlazaDetailBean plazaDetailBean;
    private ImageView img_return;
    private ImageView img_game_detail_bg;
    private ImageView img_game_icon;
    private ImageView img_posts_edit;
    private TextView tv_game_name;
    private TextView tv_new_gift;
    private TextView tv_new_coupon;
    private TextView tv_text;
    private TextView tv_desc;
    private TextView tv_follow_game;
    private TextView tv_sort_type;
    private TextView tv_fire;
    private TextView tv_posts_count;
    private TabLayout tab_game_details;
    private ViewPager vp_game_details;
    private AppBarLayout app_bar_layout;
    private Toolbar toolbar;
    private TextView tv_toolbar_title;
    @Override
    public int getLayoutId() {
        return R.layout.activity_community_plaza_detail;
    }
    private ImageView iv_pic_banner;

    @Override
    public void initView() {
        mContext = this;
        // Makes the status bar transparent so the header background image shows behind it.
        StatusBarUtils.setYtfStatusBar(this, Color.TRANSPARENT,false);
        img_return = (ImageView) findViewById(R.id.img_return);
        img_game_detail_bg = (ImageView) findViewById(R.id.img_game_detail_bg);
        img_game_icon = (ImageView) findViewById(R.id.img_game_icon);
        img_posts_edit = (ImageView) findViewById(R.id.img_posts_edit);
        tv_game_name = (TextView) findViewById(R.id.tv_game_name);
        tv_new_gift = (TextView) findViewById(R.id.tv_new_gift);
        tv_new_coupon = (TextView) findViewById(R.id.tv_new_coupon);
        tv_text = (TextView) findViewById(R.id.tv_text);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_follow_game = (TextView) findViewById(R.id.tv_follow_game);
        tv_sort_type = (TextView) findViewById(R.id.tv_sort_type);
        tv_fire = (TextView) findViewById(R.id.tv_fire);
        tv_posts_count = (TextView) findViewById(R.id.tv_posts_count);
        tab_game_details = (TabLayout) findViewById(R.id.tabLayout);
        vp_game_details = (ViewPager) findViewById(R.id.vp);
        app_bar_layout = findViewById(R.id.app_bar_layout);
        toolbar = findViewById(R.id.toolbar_game_title);
        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        iv_pic_banner = findViewById(R.id.iv_pic_banner);

        //适配ipad
        if(IPadUtils.isIPad(mContext)&& IPadUtils.isIPad2(this)){
            IPadUtils.adaptationIPadViewHeight(img_game_detail_bg,1080,645);
        }

    }

    /**
     * Keeps the red, green and blue channels and scales only alpha by fraction, truncating toward
     * zero. For example, an opaque color (alpha 255) with fraction 0.5 gives alpha 127. Fraction
     * is expected to run from 0 to 1.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Lets the app bar be dragged by touching it directly, because canDrag always returns true. If
     * the layout params carry no behavior, no callback is set; a non-null behavior is assumed to
     * be an AppBarLayout.Behavior.
     */
    public void initAppBarLayout() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        if (behavior != null) {
            ((AppBarLayout.Behavior) behavior).setDragCallback(
                    new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
        }
    }



    @Override
    public void initData() {
        // The plaza id arrives in the "jump_page_flag" extra. If it is null or empty, the page
        // shows a toast and closes before any presenter exists, which is why onDestroy checks the
        // presenter for null.
        plazaId = getIntent().getStringExtra("jump_page_flag");
        if (TextUtils.isEmpty(plazaId)) {
            ToastUtil.showToast("板块信息获取失败，请重试");
            finish();
            return;
        }

        presenter = new CommunityPlazaDetailPresenter();
        // The view is attached before any request, so the presenter has somewhere to deliver its
        // callbacks.
        presenter.attachView(this);

        giftLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    int resultCode = result.getResultCode();

                });

        // The ActivityResult API requires launchers to be registered before the activity is
        // started, so both are registered here. On RESULT_OK with data, the returned tab title is
        // matched in titleArr, the pager moves to that tab, and that list is reset with the
        // current paramSort.
        submitPostsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK && result.getData() != null) {
                        String jumpPageData = result.getData().getStringExtra("jump_page_string_data");
                        if (titleArr != null && jumpPageData != null) {
                            // Matching uses exact string equality on the tab title. For example,
                            // titleArr {"全部","攻略"} with returned data "攻略" gives index 1.
                            int postion = Arrays.asList(titleArr).indexOf(jumpPageData);
                            vp_game_details.setCurrentItem(postion);
                            if (fragments.get(postion) != null) {
                                ((CommunityPlazaListFragment) fragments.get(postion)).resetFragment(paramSort);
                            }
                        }
                    }
                });

        // The loading dialog shown here is dismissed at the end of setPlazaInfo.
        showLoading();
        refreshView();
    }

    /**
     * Re-requests the plaza details for the current id; the response comes back through
     * setPlazaInfo.
     */
    public void refreshView() {
        presenter.getCommunityPlazaInfo(plazaId);
    }

    /**
     * Holds one list fragment per category, in type_list order, so index i matches titleArr[i],
     * tab i and pager page i.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initListener() {
        // The activity itself is the click listener for these views, and setViewClick handles each
        // of their ids.
        img_return.setOnClickListener(this);
        tv_follow_game.setOnClickListener(this);
        img_posts_edit.setOnClickListener(this);
        iv_pic_banner.setOnClickListener(this);
        // The sort row uses its own listener, which opens the sort popup rather than going through
        // setViewClick.
        findViewById(R.id.ll_sort_type).setOnClickListener(menuListener);
        findViewById(R.id.ll_search).setOnClickListener(this);
        // verticalOffset is 0 when the header is fully expanded and minus the total scroll range
        // when it is collapsed, so offsetSize runs from 0 to 1. For example, a range of 300 and an
        // offset of -150 give 0.5: the toolbar blue is drawn at half its alpha and the title is
        // half visible.
        app_bar_layout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int nestedScrollRange = appBarLayout.getTotalScrollRange();
            float offsetSize = abs(1f*verticalOffset) / nestedScrollRange;

            toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.gb_blue), offsetSize));
            tv_toolbar_title.setAlpha(offsetSize);
        });

    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.ll_search:
                ActivityRouteUtils.gotoCommunityGameSearchActivity(this,"plaza",plazaId);
                break;
            case R.id.tv_follow_game:

                if (UserLoginInfo.getInstance().isLoginState()) {
                    // The server's follow result comes back through focusPlazaResult, which
                    // updates the button.
                    presenter.focusPlaza(plazaId);
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(CommunityPlazaDetailActivity.this);
                }
                break;
            case R.id.img_posts_edit:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // The creator check result arrives in checkCreatorResult, which hands it to
                    // MyUtils together with this plaza id.
                    presenter.checkCreatorState("check", "", "");
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(CommunityPlazaDetailActivity.this);
                }

                break;
            case R.id.iv_pic_banner:
                // The banner's jump data is converted into a DiscountAreaBean.DataBean so the
                // shared GotoPageUtil navigation can handle it, tagged with the banner-click event
                // name.
                if(!TextUtils.isEmpty(plazaDetailBean.getBanner().getImg_src())){
                    GotoPageUtil gotoPageUtil= new GotoPageUtil();
                    gotoPageUtil.gotoNextPage(CommunityPlazaDetailActivity.this, getDiscountBean(plazaDetailBean.getBanner()),"community_game_banner_click");
                }
                break;

        }

    }
    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        // The null check covers a dismiss call that comes before any dialog was shown.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }

    }


    /**
     * Copies the banner's five jump fields into the bean type that GotoPageUtil accepts. The
     * banner's params value goes into the target's param field.
     */
    private DiscountAreaBean.DataBean getDiscountBean(CommunityPlazaDetailBean.BannerBean dataBean){
        DiscountAreaBean.DataBean bean = new DiscountAreaBean.DataBean();
        bean.setJump_address(dataBean.getJump_address());
        bean.setParam(dataBean.getParams());
        bean.setType(dataBean.getType());
        bean.setGame_alias(dataBean.getGame_alias());
        bean.setUrl(dataBean.getUrl());
        return bean;
    }
    @Override
    public void setPlazaInfo(CommunityPlazaDetailBean plazaDetailBean) {
        if (null == plazaDetailBean) {
            ToastUtil.showToast(this, "获取游戏详情数据失败，请联系客服处理");
            finish();
            return;
        }
        this.plazaDetailBean = plazaDetailBean;
        gameName = plazaDetailBean.getData().getName();
        gameIconUrl = this.plazaDetailBean.getData().getIcon();

        GlideUtils.setGameIcon(this, img_game_icon, this.plazaDetailBean.getData().getIcon());//游戏图标
        GlideUtils.setHorizontalPicture(this, img_game_detail_bg, this.plazaDetailBean.getData().getBackground(), ImageView.ScaleType.CENTER_CROP);//顶部的背景

        //游戏上方的banner图
        if (TextUtils.isEmpty(plazaDetailBean.getBanner().getImg_src())
                ||plazaDetailBean.getBanner().getImg_src().equals("http://test.static.example/")
                ||"http://gamebox.static.example/".equals(plazaDetailBean.getBanner().getImg_src())
        ) {
            iv_pic_banner.setVisibility(View.GONE);
        }else {
            iv_pic_banner.setVisibility(View.VISIBLE);
            GlideUtils.setHorizontalPicture(this, iv_pic_banner, plazaDetailBean.getBanner().getImg_src(), ImageView.ScaleType.CENTER_CROP);
        }


        tv_game_name.setText(this.plazaDetailBean.getData().getName());//游戏名称
        tv_toolbar_title.setText(this.plazaDetailBean.getData().getName());//游戏名称
        tv_desc.setText(this.plazaDetailBean.getData().getDescribed());//游戏描述
        tv_fire.setText(this.plazaDetailBean.getData().getHot_num());// 热度
        tv_posts_count.setText(this.plazaDetailBean.getData().getTotal_num());//帖子数量

        // "1" means the user already follows the plaza: the gray followed style is shown. Any
        // other value shows the red follow prompt. focusPlazaResult applies the same mapping.
        if (this.plazaDetailBean.getIs_focus().equals("1")) {
            tv_follow_game.setText("已关注");
            tv_follow_game.setBackgroundResource(R.drawable.bg_corner_6_graycc);
        } else {
            tv_follow_game.setText("关注社区");
            tv_follow_game.setBackgroundResource(R.drawable.bg_corner_6_f61d3d);
        }

        // Tabs are built only after the bean is stored, because initTabLayout reads the category
        // list from plazaDetailBean.
        initTabLayout();

        dimissLoading();
    }

    private ActivityResultLauncher<Intent> giftLauncher;
    private ActivityResultLauncher<Intent> submitPostsLauncher;

    @Override
    public void focusPlazaResult(String isFollow) {
        // "1" shows the followed text on the gray background; any other value shows the follow
        // prompt on the red background.
        if (isFollow.equals("1")) {
            tv_follow_game.setText("已关注");
            tv_follow_game.setBackgroundResource(R.drawable.bg_corner_6_graycc);
        } else {
            tv_follow_game.setText("关注社区");
            tv_follow_game.setBackgroundResource(R.drawable.bg_corner_6_f61d3d);
        }
    }

    @Override
    public void checkCreatorResult(CreatorCheckBean creatorCheckBean) {
        MyUtils.checkCreatorResult(creatorCheckBean, mContext, "type_hide_selected_game_area", plazaId, "<广场详情页>", "");
    }


    /**
     * 创建板块分类对应的帖子列表页
     */
    private Fragment initVp(String string) {
        // Each list fragment receives a fixed "plaza" page flag, its category id as ptype, an
        // empty user id, and the plaza id under the gameAlias key.
        CommunityPlazaListFragment fragment = new CommunityPlazaListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("jump_page_flag", "plaza");
        bundle.putString("ptype", string);
        bundle.putString("jumpUserId", "");
        bundle.putString("gameAlias", plazaId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Category titles in tab order; the post-editor result looks up a returned title here to find
     * its tab index.
     */
    String[] titleArr;

    /**
     * Builds a fragment and a title for each category, binds them through the adapter, and links
     * the tabs to the pager. Custom tab views are applied after setupWithViewPager because that
     * call recreates the tabs from the adapter.
     */
    private void initTabLayout() {
        List<String> titleList = new ArrayList<>();

        for (CommunityPlazaDetailBean.TypeListBean item : plazaDetailBean.getType_list()) {
            fragments.add(initVp(item.getId()));
            titleList.add(item.getName());
        }

        titleArr = ListUtil.listToArray(titleList);
        VPFAdapter mAdapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, titleArr);
        vp_game_details.setAdapter(mAdapter);
        //与ViewPager关联
        tab_game_details.setupWithViewPager(vp_game_details);

        // Each tab gets the arc layout with its title, and only index 0 is marked selected,
        // matching the pager's first page.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            tab_game_details.getTabAt(i).setCustomView(R.layout.item_tablayout_arc6);
            tab_game_details.getTabAt(i).getCustomView().findViewById(R.id.text1).setSelected(i == 0);
            tab_game_details.getTabAt(i).getCustomView().findViewById(R.id.iv).setSelected(i == 0);
            TextView tv = (TextView) tab_game_details.getTabAt(i).getCustomView().findViewById(R.id.text1);
            tv.setText(titleArr[i]);
            tv.setSelected(i == 0);
        }
        // The first tab is styled 17dp bold by hand, because the selection listener is added
        // afterwards and does not fire for the initial selection. The count check skips this when
        // there are no categories.
        if (mAdapter.getCount() > 0) {
            TextView tv = (TextView) tab_game_details.getTabAt(0).getCustomView().findViewById(R.id.text1);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.invalidate();
        }
        tab_game_details.addOnTabSelectedListener(onTabSelectedListener);
    }


    /**
     * Offers three sort options in a fixed order: hot, new, active. Choosing one updates the label
     * and paramSort and posts a ChangeSortEvent so subscribers can reload with the new sort.
     */
    View.OnClickListener menuListener = view -> {
        final List<MenuSortTypeBean> menuSortTypeBeanList = new ArrayList<>();
        menuSortTypeBeanList.add(new MenuSortTypeBean(PlazaSortEnum.ITEM_HOT.getType(), PlazaSortEnum.ITEM_HOT.getDesc()));
        menuSortTypeBeanList.add(new MenuSortTypeBean(PlazaSortEnum.ITEM_NEW.getType(), PlazaSortEnum.ITEM_NEW.getDesc()));
        menuSortTypeBeanList.add(new MenuSortTypeBean(PlazaSortEnum.ITEM_ACTIVE.getType(), PlazaSortEnum.ITEM_ACTIVE.getDesc()));

        new ListPopupPlaza.Builder(CommunityPlazaDetailActivity.this, LayoutInflater.from(mContext).inflate(R.layout.layout_menu_sort_type, null, false))
                .setList(menuSortTypeBeanList).setXOffset(40).setListener(new ListPopupPlaza.OnListener() {
                    @Override
                    public void onSelected(BasePopupWindow popupWindow, int position, Object item) {
                        MenuSortTypeBean sortTypeBean = (MenuSortTypeBean) item;
                        tv_sort_type.setText(sortTypeBean.getDesc());
                        paramSort = sortTypeBean.getType();
                        RxBus.get().post(new ChangeSortEvent("来自广场详情", paramSort));
                    }
                }).showAsDropDown(view);
    };

    /**
     * The selected tab's title is shown at 17dp bold and an analytics event records the tab text;
     * the unselected tab goes back to 15dp normal. Reselecting a tab does nothing.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabTextView.invalidate();
            UmengEventManager.getInstance().onUmengMultiEvent("community_forum_area","switch_tab","用户切换Tab - "+tabTextView.getText());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabTextView.invalidate();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The drag callback is set again each time the page resumes, using the behavior current at
        // that moment.
        initAppBarLayout();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached only if initData created one, since an empty plaza id closes
        // the page before that step.
        tab_game_details = null;
        vp_game_details = null;
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
