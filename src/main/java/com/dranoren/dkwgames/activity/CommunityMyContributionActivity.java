/*
 * Shows the signed-in user's contribution screen: a collapsing header with view, comment and
 * creation counters above a single-page pager that holds a post list. initView looks up the views
 * and sizes the top strip once the title has been laid out. initData then sets the titles,
 * attaches a CommunityCreatorCenterPresenter and asks it for the community user, whose data
 * arrives through setData. initData and initListener dereference fields that initView assigns, so
 * initView has to run first. As the app bar collapses, onOffsetChanged fades in the dark return
 * icon and title, and onDestroy detaches the presenter.
 */
package com.dranoren.dkwgames.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.CommunityMainMyBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.fragment.CommunityPostListFragment;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.CommunityCreatorCenterPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityCreatorCenterView;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名：我的投稿
 */
public class CommunityMyContributionActivity extends BaseActivity implements CommunityCreatorCenterView, AppBarLayout.OnOffsetChangedListener {


    private AppBarLayout appBarLayout;
    private View viewTop;
    private TextView tvViews;
    private TextView tvComments;
    private TextView tvCreations;

    private ImageView imgReturnWhite;
    private ImageView imgReturnBlack;
    private TextView tvTitle;
    private TextView tvTitleBlack;
    private ViewPager vp;

    private CommunityCreatorCenterPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_contribution;
    }

    @Override
    public void initView() {
        appBarLayout = findViewById(R.id.app_bar_layout);
        viewTop = findViewById(R.id.view_top);
        tvViews = findViewById(R.id.tv_views);
        tvComments = findViewById(R.id.tv_comments);
        tvCreations = findViewById(R.id.tv_creations);
        imgReturnWhite = findViewById(R.id.img_return_white);
        imgReturnBlack = findViewById(R.id.img_return_black);
        tvTitle = findViewById(R.id.tv_title);
        tvTitleBlack = findViewById(R.id.tv_title_black);
        vp = findViewById(R.id.vp);
        // The strip under the status bar can only be sized once the title has a real height, so
        // the sizing waits for a global layout pass.
        if (viewTop != null) {
            tvTitle.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Early layout passes can report a zero height; those are skipped and
                            // the listener stays registered. The first non-zero pass removes the
                            // listener, so the strip is sized only once.
                            if (tvTitle.getHeight() != 0) {
                                tvTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                return;
                            }
                            // The cast assumes viewTop's parent is a ConstraintLayout; any other
                            // parent layout would throw here.
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewTop.getLayoutParams();
                            if (layoutParams != null) {
                                // The strip spans the status bar plus the title bar; for example,
                                // a 24 px status bar and a 48 px title give 72 px.
                                layoutParams.height = StatusBarUtils.getStatusBarHeight(LeaderApplication.getContext()) + tvTitle.getHeight();

                                viewTop.setLayoutParams(layoutParams);
                            }

                        }
                    }
            );
        }
    }

    @Override
    public void initData() {
        tvTitle.setText("我的投稿");
        tvTitleBlack.setText("我的投稿");
        presenter = new CommunityCreatorCenterPresenter();
        presenter.attachView(this);
        // The presenter's reply comes back through this activity's view callbacks, and only
        // setData acts on it.
        presenter.getCommunityUser();
        //viewPager加载帖子
        String[] titles = {"我的投稿"};
        List<Fragment> list = new ArrayList<>();
        // There is one page and one title, so the titles array and the fragment list keep the same
        // length.
        list.add(initVp());
        VPFAdapter vpfAdapter = new VPFAdapter(getSupportFragmentManager(), list, CommunityMyContributionActivity.this, titles);
        vp.setAdapter(vpfAdapter);
        vp.setOffscreenPageLimit(1);
    }


    /**
     * 帖子
     */
    private Fragment initVp() {
        Fragment fragment = null;


        String userId = UserLoginInfo.getInstance().getUserId();
        // A missing login id becomes an empty string, so the fragment always receives a non-null
        // value.
        if (TextUtils.isEmpty(userId)) userId = "";

        fragment = new CommunityPostListFragment();
        Bundle bundle = new Bundle();
        // Only the user id varies between calls; every other argument is a constant for this
        // screen.
        bundle.putString("jump_page_flag", "creator");
        bundle.putString("jumpUserId", userId);
        bundle.putString("sort", "");
        bundle.putString("gameAlias", "");
        bundle.putString("ptype", "");
        bundle.putBoolean("boutique", false);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initListener() {
        // Both return icons report to this activity, and setViewClick finishes on either id.
        imgReturnBlack.setOnClickListener(this);
        imgReturnWhite.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
    }

    /**
     * The loading callbacks and the list, banner and earnings callbacks below belong to the view
     * interface and do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return_black:
            case R.id.img_return_white:
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData has created the presenter.
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void setData(CommunityMainMyBean.DataBean data) {
        //基础信息参数
        String views = data.getCreatorViews();
        tvViews.setText(views);
        String comments = data.getCreatorComments();
        tvComments.setText(comments);
        String creations = data.getCreatorCreations();
        tvCreations.setText(creations);
    }

    @Override
    public void setBanner(List<DiscountAreaBean.DataBean> banner) {

    }

    @Override
    public void setActivityList(List<DiscountAreaBean.DataBean> activity) {

    }

    @Override
    public void setEarningsPrompt(long acountTotalIncome) {

    }

    @Override
    public void setPickList(List<CommunityPostsDetailBean.DataBean> pickList) {

    }

    @Override
    public void setRefreshing(boolean isRefresh) {

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float offset = i * 1.0f;
        // The offset runs from 0 when expanded to -totalScrollRange when collapsed, so alpha goes
        // from 0 to 1; with a range of 300 and an offset of -150, the dark icon and title are half
        // visible.
        float alpha = (Math.abs(offset) / totalScrollRange);
        float alpha2 = Math.abs(offset);
        // Only the dark icon and dark title fade; the white icon and the other title keep their
        // alpha.
        imgReturnBlack.setAlpha(alpha);
        tvTitleBlack.setAlpha(alpha);

    }
}
