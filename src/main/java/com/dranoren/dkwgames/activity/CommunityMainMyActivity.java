/*
 * Shows a community user's profile page: a header with background, avatar, avatar frame, level
 * icon, worn badge, fan, follow and like counts and a follow button, above two tabs of post lists
 * for that user. The viewed user's id comes from the launching intent's "jumpUserId" extra, and
 * the presenter is created in initData and must exist before onResume calls refreshData, which
 * asks it for the profile using the logged-in id and the viewed id. The presenter answers through
 * setData and followResult, which fill the header and the shared fields that the click handlers
 * later read. The header text and return icon exist as a white pair and a black pair, and the
 * black pair fades in as the app bar collapses.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.CommunityMainMyBean;
import com.dranoren.dkwgames.fragment.CommunityPostListFragment;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.CommunityMainMyPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityMainMyView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.LookPictureWindow;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The activity is both the presenter's view and the app bar's offset listener, so profile results,
 * follow results and scroll offsets all arrive in this class.
 */
public class CommunityMainMyActivity extends BaseActivity implements CommunityMainMyView, AppBarLayout.OnOffsetChangedListener {

    private AppBarLayout appBarLayout;
    /**
     * The black return icon starts fully transparent and is faded in by onOffsetChanged; the white
     * one keeps its alpha.
     */
    private ImageView imgReturnBlack, imgReturnWhite;
    private View viewTop;
    /**
     * tvTitle and tvText belong to the white header and the Black pair to the collapsing bar;
     * every text change in this class writes both copies together.
     */
    private TextView tvTitle, tvText, tvTitleBlack, tvTextBlack;
    private TabLayout tabLayout;
    private ViewPager vp;
    private ImageView ivUserBackground;
    private ImageView ivPortrait, ivPortraitFrame, ivCLevel;
    private TextView tvUserName, tvStatus;
    private LinearLayout llBadge;
    private ImageView ivCommunityBadge;
    private TextView tvCommunityBadge;
    private View vFans, vFollow;
    private TextView tvFans, tvFollow, tvLikes;
    private CommunityMainMyPresenter mPresenter;
    private LoadingDialog loadingDialog;
    /**
     * fromUserId is the logged-in user's id, or "" when none is stored; toUserId is the user whose
     * page is shown.
     */
    private String fromUserId;
    private String toUserId;
    /**
     * Set only by setData for another user's page, so it stays null on the user's own page and is
     * passed on that way to the badge and fans screens.
     */
    private String toUserName;
    /**
     * Last non-null profile from the presenter; the avatar click does nothing until it is set.
     */
    private CommunityMainMyBean.DataBean userInfoBean;
    /**
     * True when the logged-in id equals toUserId; refreshData recomputes it on every resume,
     * before the profile request.
     */
    private boolean self = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_main_my;
    }

    @Override
    public void initView() {
        appBarLayout = findViewById(R.id.app_bar_layout);
        ivUserBackground = findViewById(R.id.iv_user_background);
        viewTop = findViewById(R.id.view_top);
        ivPortrait = findViewById(R.id.iv_portrait);
        ivPortraitFrame = findViewById(R.id.iv_portrait_frame);
        ivCLevel = findViewById(R.id.iv_c_level);
        tvUserName = findViewById(R.id.tv_user_name);
        tvStatus = findViewById(R.id.tv_status);
        llBadge = findViewById(R.id.ll_badge);
        ivCommunityBadge = findViewById(R.id.iv_community_badge);
        tvCommunityBadge = findViewById(R.id.tv_community_badge);
        vFans = findViewById(R.id.v_fans);
        vFollow = findViewById(R.id.v_follow);
        tvFans = findViewById(R.id.tv_fans);
        tvFollow = findViewById(R.id.tv_follow);
        tvLikes = findViewById(R.id.tv_likes);
        tvTitle = findViewById(R.id.tv_title);
        tvTitleBlack = findViewById(R.id.tv_title_black);
        tvText = findViewById(R.id.tv_text);
        tvTextBlack = findViewById(R.id.tv_text_black);
        imgReturnWhite = findViewById(R.id.img_return_white);
        imgReturnBlack = findViewById(R.id.img_return_black);
        tabLayout = findViewById(R.id.tabLayout);
        vp = findViewById(R.id.vp);

        // viewTop must cover the status bar plus the title bar, but tvTitle has height 0 until
        // laid out, so the listener waits for a non-zero height and then removes itself to run
        // once; for a 24 px status bar and a 48 px title, viewTop becomes 72 px high.
        if (viewTop != null) {
            tvTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (tvTitle.getHeight() != 0) {
                        tvTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The cast assumes viewTop sits inside a ConstraintLayout in the layout
                        // file.
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewTop.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.height = StatusBarUtils.getStatusBarHeight(LeaderApplication.getContext()) + tvTitle.getHeight();
                            viewTop.setLayoutParams(layoutParams);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        mPresenter = new CommunityMainMyPresenter();
        mPresenter.attachView(this);
        // Falling back to "" lets the equals check below run even with no login; if the intent has
        // no "jumpUserId", self stays false.
        fromUserId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(fromUserId)) {
            fromUserId = "";
        }
        toUserId = getIntent().getStringExtra("jumpUserId");
        if (fromUserId.equals(toUserId)) {
            self = true;
        }
        // The tabs and their fragments are built once here, not on each resume.
        initTabLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up a login or a follow made on another screen.
        refreshData();
    }

    /**
     * Each list fragment is told which list to show through the flag tag and whose posts to load
     * through toUserId.
     */
    private Fragment initVp(String tag) {
        CommunityPostListFragment fragment = new CommunityPostListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("jump_page_flag", tag);
        bundle.putString("jumpUserId", toUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initTabLayout() {
        // Title order must match the order of the fragments added below, since the adapter pairs
        // them by index.
        String[] titles = {"动  态", "收  藏"};
        fragments.add(initVp("dynamic"));//动态
        fragments.add(initVp("collection"));//收藏

        VPFAdapter fragmentPagerAdapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, titles);
        vp.setAdapter(fragmentPagerAdapter);
        tabLayout.setupWithViewPager(vp);
        // Custom tab views are applied after setupWithViewPager because that call creates the tabs
        // from the adapter.
        for (int i = 0; i < fragmentPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (null != tab) {
                // Clearing the tooltip stops the tab title from popping up on long press.
                TooltipCompat.setTooltipText(tab.view, null);
                tab.setCustomView(R.layout.item_tablayout_arc2);//设置自定义View
                // Only index 0 starts selected, matching the ViewPager's first page.
                tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                tab.getCustomView().findViewById(R.id.iv).setSelected(i == 0);//初始化选中状态，只有‘选中的Tab’为true，其它均为false
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                textView.setText(titles[i]);
                textView.setSelected(i == 0);
            }
        }
        //设置第一个Tab为选中状态：字体变大，为粗体；
        TextView textView = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.invalidate();
    }

    /**
     * Filled by initTabLayout and handed to the adapter.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initListener() {
        // The activity itself is the click listener for these views; setViewClick branches on the
        // clicked view's id.
        imgReturnBlack.setOnClickListener(this);
        imgReturnWhite.setOnClickListener(this);
        ivPortrait.setOnClickListener(this);
        vFans.setOnClickListener(this);
        vFollow.setOnClickListener(this);
        llBadge.setOnClickListener(this);
        tvText.setOnClickListener(this);
        tvTextBlack.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.iv_portrait://用户头像
                // The full-size avatar preview opens only once a profile with a non-empty face URL
                // has been loaded.
                if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getFace())) {
                    LookPictureWindow lookPictureWindow = new LookPictureWindow(this);
                    lookPictureWindow.setPictureUrl(userInfoBean.getFace(), true);
                }
                break;
            case R.id.ll_badge://徽章
                Intent intent = new Intent(this, CommunityBadgeActivity.class);
                Bundle bundle = new Bundle();
                // The badge screen receives self as a boolean under "jump_page_flag", together
                // with the viewed user's name and id, all inside the "personal" bundle.
                bundle.putBoolean("jump_page_flag", self);
                bundle.putString("jumpUserName", toUserName);
                bundle.putString("jumpUserId", toUserId);
                intent.putExtra("personal", bundle);
                startActivity(intent);
                break;
            case R.id.v_fans://粉丝
                // Fans and follow open the same activity and differ only in the
                // "communityListType" value.
                Intent intent1 = new Intent(this, CommunityFansFollowActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("communityListType", "fans");
                bundle1.putString("jumpUserId", toUserId);
                bundle1.putString("jumpUserName", toUserName);
                intent1.putExtra("communityListBundle", bundle1);
                startActivity(intent1);
                break;
            case R.id.v_follow://关注
                Intent intent2 = new Intent(this, CommunityFansFollowActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("communityListType", "follow");
                bundle2.putString("jumpUserId", toUserId);
                bundle2.putString("jumpUserName", toUserName);
                intent2.putExtra("communityListBundle", bundle2);
                startActivity(intent2);
                break;
            case R.id.tv_text:
            case R.id.tv_text_black://关注
                // The presenter handles the follow request and reports through followResult; a
                // logged-out user is sent to login, and the resume afterwards reloads the page.
                if (UserLoginInfo.getInstance().isLoginState()) {
                    mPresenter.followUser(toUserId);
                } else {
                    ToastUtil.showToast("未登录，请先登录");
                    LoginActivity.gotoLoginActivity(this);
                }

                break;
            case R.id.img_return_white://返回
            case R.id.img_return_black://返回
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused for every later show.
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
    public void setData(CommunityMainMyBean.DataBean dataBean) {
        // A null profile leaves the screen and userInfoBean as they were.
        if (dataBean != null) {
            userInfoBean = dataBean;
            // On the user's own page the follow buttons are hidden; on another user's page they
            // are shown and the badge caption is changed to refer to the other user.
            if (self) {
                tvText.setVisibility(View.GONE);
                tvTextBlack.setVisibility(View.GONE);
                tvTitle.setText("我的主页");
                tvTitleBlack.setText("我的主页");
            } else {
                tvText.setVisibility(View.VISIBLE);
                tvTextBlack.setVisibility(View.VISIBLE);
                toUserName = dataBean.getNickname();
                tvTitle.setText(toUserName + "的社区");
                tvTitleBlack.setText(toUserName + "的社区");
                tvCommunityBadge.setText("他的徽章");
                // Only "1" counts as followed; any other value shows the not-followed text.
                if (dataBean.getIs_follow().equals("1")) {//1 已关注
                    tvText.setText("已关注");
                    tvTextBlack.setText("已关注");
                } else {//0 未关注
                    tvText.setText("未关注");
                    tvTextBlack.setText("未关注");
                }
            }

            // When the nickname is empty, the name falls back to toUserId.
            if (TextUtils.isEmpty(dataBean.getNickname())) {
                tvUserName.setText(toUserId);
            } else {
                tvUserName.setText(dataBean.getNickname());
            }

            // The background is cached on disk as the decoded resource, center-cropped, with the
            // default header image as placeholder and fallback.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.bg_my_main_top)
                    .centerCrop();
            GlideUtils.setBitmapImageByOptions(this, ivUserBackground, dataBean.getBackground(), R.drawable.bg_my_main_top, options);

            // Each of the face, frame, level and badge images is loaded only when its URL is
            // non-empty and not one of two bare base URLs, which are treated like no image.
            if (!TextUtils.isEmpty(dataBean.getFace()) && !dataBean.getFace().equals("http://test-static.example/") && !"http://img-static.example/".equals(dataBean.getFace())) {
                GlideUtils.setUserIcon(this, ivPortrait, dataBean.getFace(), false);
            } else {
                ivPortrait.setImageResource(R.drawable.default_head_portrait);
            }

            if (!TextUtils.isEmpty(dataBean.getPortrait_frame()) && !dataBean.getPortrait_frame().equals("http://test-static.example/") && !"http://img-static.example/".equals(dataBean.getPortrait_frame())) {
                ivPortraitFrame.setVisibility(View.VISIBLE);
                GlideUtils.setPictureWithNoPlaceholder(this, ivPortraitFrame, dataBean.getPortrait_frame(), ImageView.ScaleType.FIT_XY);
            } else {
                // A missing frame uses INVISIBLE so the avatar area keeps its size, while a
                // missing level icon below uses GONE and gives up its space.
                ivPortraitFrame.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(dataBean.getClevel_pic()) && !dataBean.getClevel_pic().equals("http://test-static.example/") && !"http://img-static.example/".equals(dataBean.getClevel_pic())) {
                ivCLevel.setVisibility(View.VISIBLE);
                GlideUtils.setPictureWithNoPlaceholder(this, ivCLevel, dataBean.getClevel_pic(), ImageView.ScaleType.FIT_XY);
            } else {
                ivCLevel.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(dataBean.getPersonal_information())) {
                tvStatus.setText("这个人很懒，什么都没有");
            } else {
                tvStatus.setText(dataBean.getPersonal_information());
            }

            // With a worn badge, the own page shows a change caption; without one, the own page
            // shows an add icon and caption, and another user's page hides the whole badge row.
            if (!TextUtils.isEmpty(dataBean.getWear_badge_pic()) && !dataBean.getWear_badge_pic().equals("http://test-static.example/") && !"http://img-static.example/".equals(dataBean.getWear_badge_pic())) {
                GlideUtils.setPictureWithNoPlaceholder(this, ivCommunityBadge, dataBean.getWear_badge_pic(), ImageView.ScaleType.FIT_XY);
                if (self) {//是我
                    tvCommunityBadge.setText("更换徽章");
                }
            } else {
                ivCommunityBadge.setImageResource(R.drawable.icon_add_white);
                if (self) {//是我
                    tvCommunityBadge.setText("添加徽章");
                } else {//是他人
                    llBadge.setVisibility(View.GONE);
                }
            }

            // Counts of 1000 or more are shown in thousands with one decimal and a "k", so 12345
            // becomes 12.345 and then "12.3k"; smaller counts show the server string unchanged and
            // an empty value shows "0".
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            if (TextUtils.isEmpty(dataBean.getFans())) {
                tvFans.setText("0");
            } else {
                double d = NumberUtils.parseDouble(dataBean.getFans());
                if (d >= 1000.0) {
                    tvFans.setText(decimalFormat.format(d / 1000.0) + "k");
                } else {
                    tvFans.setText(dataBean.getFans());
                }
            }
            if (TextUtils.isEmpty(dataBean.getFollow())) {
                tvFollow.setText("0");
            } else {
                double d = NumberUtils.parseDouble(dataBean.getFollow());
                if (d >= 1000.0) {
                    tvFollow.setText(decimalFormat.format(d / 1000.0) + "k");
                } else {
                    tvFollow.setText(dataBean.getFollow());
                }
            }
            if (TextUtils.isEmpty(dataBean.getLikes())) {
                tvLikes.setText("0");
            } else {
                double d = NumberUtils.parseDouble(dataBean.getLikes());
                if (d >= 1000.0) {
                    tvLikes.setText(decimalFormat.format(d / 1000.0) + "k");
                } else {
                    tvLikes.setText(dataBean.getLikes());
                }
            }
        }
    }

    @Override
    public void followResult(int result) {
        // Only the two success codes change the button text; every code, including failures, is
        // passed back to the calling screen through setResult.
        if (result == DkwConstants.FOLLOW_SUCCESS) {
            tvText.setText("已关注");
            tvTextBlack.setText("已关注");
            ToastUtil.showToast("关注成功");
        } else if (result == DkwConstants.CANCEL_FOLLOW_SUCCESS) {
            tvText.setText("未关注");
            tvTextBlack.setText("未关注");
            ToastUtil.showToast("取消关注");
        }
        setResult(result);
    }

    //切换Tab的选中状态
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            //TabLayout被选中的时候，切换字体选中状态、大小和粗细
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView textView = tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            //TabLayout不被选中的时候，切换字体选中状态、大小和粗细
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView textView = tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.invalidate();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this view when the activity is destroyed.
        mPresenter.detachView();
    }

    /**
     * 滑动
     *
     * @param appBarLayout AppBarLayout
     * @param i            verticalOffset
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Alpha is the collapsed fraction of the app bar: offset 0 gives 0, leaving the black
        // copies hidden, and an offset of -300 with a range of 300 gives 1, fully visible.
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float r = Math.abs(i * 1.0f) / (totalScrollRange * 1.0f);//alpha from 0 to 1
        float r1 = Math.abs(i * 1.0f) / (totalScrollRange * 1.0f);//alpha from 0 to 1
        imgReturnBlack.setAlpha(r);
        tvTitleBlack.setAlpha(r);
        tvTextBlack.setAlpha(r);
    }

    @Override
    public void refreshData() {
        // The login is read again because the user may have logged in or out while away, and self
        // is recomputed before the presenter requests the profile for fromUserId and toUserId.
        fromUserId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(fromUserId)) {
            fromUserId = "";
        }
        self = fromUserId.equals(toUserId);
        mPresenter.getCommunityUser(fromUserId, toUserId);
    }
}
