/*
 * Builds the community home's recommend section: initData asks the presenter for the tag list, and
 * setList turns each tag into a child page behind a ViewPager and TabLayout with custom tab views.
 * Each tag's position value picks the page class: "recommend", "hot" and "information" get
 * dedicated fragments, and any other value gets a generic posts fragment with the value passed as
 * "jump_page_flag". The edit button asks logged-in users for a creator check, whose answer arrives
 * in checkCreatorResult, and sends other users to login.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.CommunityTagBean;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.CommunityRecommendPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityRecommendView;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐页
 *
 */
public class CommunityRecommendFragment extends BaseLazyFragment implements CommunityRecommendView {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView img_posts_edit;
    private CommunityRecommendPresenter presenter;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_community_recommend;
    }

    @Override
    public void initView() {
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.vp);
        img_posts_edit = rootView.findViewById(R.id.img_posts_edit);
    }

    @Override
    public void initData() {
        presenter = new CommunityRecommendPresenter();
        presenter.attachView(this);
        presenter.getCommunityTag();
    }

    @Override
    public void initViewListener() {
        img_posts_edit.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_posts_edit: {
                //帖子发布
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // The presenter's answer is delivered to checkCreatorResult.
                    presenter.checkCreatorState("check", "", "");
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(mContext);
                }
                break;
            }
        }
    }

    /**
     * Must run after setupWithViewPager has created the tabs; it assumes one title per adapter
     * page, clears tooltips, and marks only the first tab's text as selected.
     */
    private void initTabLayout(VPFAdapter mAdapter, String[] mTitleList) {
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                TooltipCompat.setTooltipText(tabAt.view, null);//设置悬浮文字
                tabAt.setCustomView(R.layout.item_tablayout_community_plaza);
                tabAt.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                ((TextView) tabAt.getCustomView().findViewById(R.id.text1)).setText(mTitleList[i]);
            }
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onDestroy() {
        // onDestroy can run before initData has created the presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void setList(List<CommunityTagBean.DataBean> list) {

        ArrayList<String> titleList = new ArrayList<>();
        for (CommunityTagBean.DataBean dataBean : list
        ) {
            titleList.add(dataBean.getName());
            //tab对应页面
            BaseLazyFragment fragment;
            // Tags come in server order, so tab i, title i and page i line up.
            if ("recommend".equals(dataBean.getPosition())) {
                fragment = new CommunityFindFragment();
            } else if ("hot".equals(dataBean.getPosition())) {
                fragment = new CommunityHotFragment();
            } else if ("information".equals(dataBean.getPosition())) {
                fragment = new CommunityScoopFragment();
            } else {
                fragment = new CommunityRecommendPostsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("jump_page_flag", dataBean.getPosition());
                fragment.setArguments(bundle);
            }
            fragments.add(fragment);
        }
        String[] mTitleList = new String[titleList.size()];
        mTitleList = titleList.toArray(mTitleList);

        VPFAdapter mAdapter = new VPFAdapter(getChildFragmentManager(), fragments, mContext, mTitleList);
        viewPager.setAdapter(mAdapter);
        // A limit equal to the tab count keeps every page alive once it has been created.
        viewPager.setOffscreenPageLimit(mTitleList.length);
        tabLayout.setupWithViewPager(viewPager);
        initTabLayout(mAdapter, mTitleList);

        // Posted so the first page is marked visible after the pager has laid out; later pages are
        // marked in onPageSelected.
        viewPager.post(() -> fragments.get(0).setUserVisible(true));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragments.get(position).setUserVisible(true);

            }
        });
    }

    @Override
    public void checkCreatorResult(CreatorCheckBean bean) {
        /**
         *检查创作者通过，进入游戏选择页面
         */
        MyUtils.checkCreatorResult(bean
                , mContext
                , "type_show_selected_game_area"
                , ""
                , "<社区首页>"
                , "");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    /**
     * Pages in tag order, filled by setList and shared with the pager adapter and the visibility
     * calls.
     */
    ArrayList<BaseLazyFragment> fragments = new ArrayList<>();
}
