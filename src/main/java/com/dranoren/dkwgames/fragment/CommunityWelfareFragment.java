/*
 * Drives the community welfare home tab: a new-user countdown card, entry tiles for creator
 * centre, missions, invitations, mall and more activities, and a list of community activities.
 * initData creates the presenter, registers on RxBus and builds the activity adapter. loadData and
 * pull-to-refresh then ask the presenter for tab icons, feed data and creator data, and refresh
 * the countdown. The presenter answers through the CommunityWelfareView callbacks, such as
 * setCommunityActivityList, setTagIcon, setIsCreator, setEarningsPrompt and dimissLoading. Login,
 * logout and earning events from RxBus recompute the countdown and re-request creator data.
 * initViewListener uses activityAdapter, so initData must have run before it.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityActivitysActivity;
import com.dranoren.dkwgames.activity.CommunityCreatorCenterActivity;
import com.dranoren.dkwgames.activity.CommunityMallActivity;
import com.dranoren.dkwgames.activity.InvitationActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.adapter.CommunityWelfareAdapter;
import com.dranoren.dkwgames.bean.CommunityGameCardBean;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.bean.IndexPostsBean;
import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.bean.event.EarningEvent;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.bean.event.LogoutEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.AdListModul;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.presenter.CommunityWelfarePresenter;
import com.dranoren.dkwgames.mvp.view.CommunityWelfareView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.umeng.UmengVerifyHelper;
import com.dranoren.dkwgames.umeng.UmengVerifyLoginCallback;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.GotoPageUtil;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.HashMap;
import java.util.List;

public class CommunityWelfareFragment extends BaseLazyFragment implements CommunityWelfareView {

    private SwipeRefreshLayout srl_community;
    private View v_empty;
    private AppBarLayout appBarLayout;

    public ConstraintLayout cl_count_down, cl_enter;
    private LinearLayout ll_search, ll_enter;
    private ImageView iv_user_icon, iv_portrait_frame;
    private TextView tv_day, tv_hour, tv_minutes;

    private ImageView iv_living_new, iv_mall_new, iv_tab_gift, iv_tab_activitys;
    private TextView tv_creator_new;
    public ConstraintLayout cl_community_activitys;
    private RecyclerView rv_activitys;

    private CommunityWelfareAdapter activityAdapter;

    private CommunityWelfarePresenter presenter;

    private List<IndexPostsBean.DataBean> todayHotList;

    private int SPAN_COUNT = 4;

    private int hotPostsMinCount = 5;

    private boolean isFirstRefresh = true;

    /**
     * Time in milliseconds of the last refresh accepted by requestRefreshData; 0 lets the first
     * pull through.
     */
    private long lastRefreshTime = 0;

    private HashMap<String, Object> eventCardMap = new HashMap<>();

    private String indexListSwitchType = "index";

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_community_welfare;
    }

    @Override
    public void initView() {
        srl_community = rootView.findViewById(R.id.srl_community);
        v_empty = rootView.findViewById(R.id.v_empty);
        appBarLayout = rootView.findViewById(R.id.app_bar_layout);

        ll_search = rootView.findViewById(R.id.ll_search);
        ll_enter = rootView.findViewById(R.id.ll_enter);
        cl_count_down = rootView.findViewById(R.id.cl_count_down);
        cl_enter = rootView.findViewById(R.id.cl_enter);
        iv_user_icon = rootView.findViewById(R.id.iv_user_icon);
        iv_portrait_frame = rootView.findViewById(R.id.iv_portrait_frame);
        tv_day = rootView.findViewById(R.id.tv_day);
        tv_hour = rootView.findViewById(R.id.tv_hour);
        tv_minutes = rootView.findViewById(R.id.tv_minutes);

        iv_living_new = rootView.findViewById(R.id.iv_living_new);
        iv_mall_new = rootView.findViewById(R.id.iv_mall_new);
        iv_tab_gift = rootView.findViewById(R.id.iv_tab_gift);
        iv_tab_activitys = rootView.findViewById(R.id.iv_tab_activitys);
        tv_creator_new = rootView.findViewById(R.id.tv_creator_new);
        rv_activitys = rootView.findViewById(R.id.rv_activitys);
    }

    @Override
    public void initData() {
        // Starts the spinner 20px above the top and lets it travel to 100px, so it appears below
        // the header instead of on top of it.
        srl_community.setProgressViewOffset(true, -20, 100);
        srl_community.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.refresh_color));

        // showLoading uses srl_community, so initView must already have bound it.
        showLoading();
        presenter = new CommunityWelfarePresenter();
        presenter.attachView(this);
        // Registration is matched by the unregister in onDestroy.
        RxBus.get().register(this);

        initRecyclerView();
    }

    /**
     * Pull-to-refresh handler. A pull less than DkwConstants.REFRESH_INTERVAL milliseconds after
     * the last accepted one only stops the spinner. Otherwise it records the time and reloads the
     * same data as loadData.
     */
    private void requestRefreshData() {
        long newTime = System.currentTimeMillis();
        if (newTime - lastRefreshTime < DkwConstants.REFRESH_INTERVAL) {
            srl_community.setRefreshing(false);
            return;
        }
        lastRefreshTime = newTime;
        // 获取频道切换中的小图标
        presenter.getTagIcon("tag_gift", "tag_community_activity");
        // 获取首页信息流 数据
        presenter.requestAllData("index");
        // 更新创作者中心
        presenter.requestCreatorData();
        // 刷新倒计时显示
        refreshCountDownView();
    }

    @Override
    public void initViewListener() {
        srl_community.setOnRefreshListener(this::requestRefreshData);
        cl_count_down.setOnClickListener(this);
        rootView.findViewById(R.id.iv_store).setOnClickListener(this);
        rootView.findViewById(R.id.tv_more_activities).setOnClickListener(this);
        rootView.findViewById(R.id.cl_creator).setOnClickListener(this);
        rootView.findViewById(R.id.cl_mission).setOnClickListener(this);
        rootView.findViewById(R.id.cl_notice).setOnClickListener(this);

        // Refresh is enabled only while the app bar is fully expanded (offset 0). Pulling down on
        // a collapsed bar therefore expands the bar instead of starting a refresh.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            srl_community.setEnabled(verticalOffset == 0);
        });

        activityAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // The cast assumes every item in activityAdapter is a DiscountAreaBean.DataBean, which
            // holds while setCommunityActivityList is its only source of data.
            DiscountAreaBean.DataBean bean = (DiscountAreaBean.DataBean) adapter1.getItem(position);
            new GotoPageUtil().gotoNextPage(mActivity, bean, "community_activity_click");
        });
    }

    /**
     * Copies the display fields of a game card into a new GameInfoBean; the card's subhead_title
     * becomes the bean's generalize text.
     */
    private GameInfoBean.DataBean getGameInfoBean(CommunityGameCardBean.DataBean bean) {
        GameInfoBean.DataBean dataBean = new GameInfoBean.DataBean();
        dataBean.setName(bean.getName());
        dataBean.setIcon(bean.getIcon());
        dataBean.setAlias(bean.getAlias());
        dataBean.setPicture(bean.getPicture());
        dataBean.setGeneralize(bean.getSubhead_title());
        return dataBean;
    }

    @Override
    public void setViewClick(int viewId) {
        // Routes clicks registered in initViewListener. The countdown card, creator centre,
        // invitation and mall need a login. Missions and more activities open without one.
        switch (viewId) {
            case R.id.cl_count_down:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // The welfare web page URL is the current domain plus a fixed path, passed
                    // through AdListModul.getActivitySplitUrl before opening.
                    ActivityRouteUtils.gotoWebviewActivity(mContext, AdListModul.getInstance().getActivitySplitUrl(MyUtils.getDomainName() + "/h5/index.php?m=joinWelfare&a=community"), getString(R.string.community_welfare));
                    UmengEventManager.getInstance().onUmengEventObject("community_main_click", "用户点击跳转 - 大咖社区专属豪礼");
                } else {
                    // The countdown and creator cases open LoginActivity after a toast. The
                    // invitation and mall cases go through the one-tap flow in gotoLoginActivity
                    // instead.
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(getContext());
                }
                break;

            case R.id.cl_creator:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(mContext, CommunityCreatorCenterActivity.class));
                    UmengEventManager.getInstance().onUmengEventObject("community_main_click", "用户点击跳转 - 创作者中心");
                } else {
                    ToastUtil.showToast("未登录，请先登录");
                    LoginActivity.gotoLoginActivity(getContext());
                }
                break;

            case R.id.cl_mission:
                ActivityRouteUtils.gotoMissionCenterActivity(mContext);
                UmengEventManager.getInstance().onUmengEventObject("community_main_click", "用户点击跳转 - 成长任务页");
                break;

            case R.id.cl_notice:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(mContext, InvitationActivity.class));
                    UmengEventManager.getInstance().onUmengEventObject("community_main_click", "用户点击跳转 - 邀请好礼页");
                } else {
                    gotoLoginActivity();
                }
                break;

            case R.id.iv_store:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(mContext, CommunityMallActivity.class));
                    UmengEventManager.getInstance().onUmengEventObject("community_main_click", "用户点击跳转 - 大咖宝库页");
                } else {
                    gotoLoginActivity();
                }
                break;

            case R.id.tv_more_activities:
                startActivity(new Intent(mContext, CommunityActivitysActivity.class));
                UmengEventManager.getInstance().onUmengEventObject("community_main_click", "用户点击跳转 - 更多活动页");

                break;

            default:
                break;
        }
    }

    /**
     * Runs after login or logout. A logged-in user with an empty or "0" join time never gets the
     * card. Any other logged-in user gets the real countdown. A logged-out user sees the card with
     * a fixed 2 d 23 h 59 min.
     */
    private void refreshUserWelfare() {
        if (UserLoginInfo.getInstance().isLoginState()) {
            String userJoinTime = UserLoginInfo.getInstance().getJoinTime();
            if (!TextUtils.isEmpty(userJoinTime) && !"0".equals(userJoinTime)) {
                refreshCountDownView();
            } else {
                cl_count_down.setVisibility(View.GONE);
            }
        } else {
            cl_count_down.setVisibility(View.VISIBLE);
            tv_day.setText("2");
            tv_hour.setText("23");
            tv_minutes.setText("59");
        }
    }

    private void refreshCountDownView() {
        if (UserLoginInfo.getInstance().isLoginState()) {
            String userJoinTime = UserLoginInfo.getInstance().getJoinTime();
            // NumberUtils.parseLong gets only a non-empty join time. The join time is in seconds,
            // since it is compared with currentTimeMillis / 1000.
            if (TextUtils.isEmpty(userJoinTime)) return;
            long dataStart = NumberUtils.parseLong(userJoinTime);
            long dataEnd = System.currentTimeMillis() / 1000;

            // 仅在有倒计时的三天内展示该控件（259200 秒 = 3 天）
            if (!TextUtils.isEmpty(userJoinTime) && (dataStart + 259200L) > dataEnd && dataStart < dataEnd) {
                cl_count_down.setVisibility(View.VISIBLE);

                // Example: 200000 s left gives yu = 200000 % 86400 = 27200. Then day = 172800 /
                // 86400 = 2, hour = 27200 / 3600 = 7, and minutes = (27200 - 25200) / 60 = 33,
                // shown as 2 / 7 / 33.
                long dataLeft = (dataStart + 259200L) - dataEnd;
                long yu = dataLeft % 86400L;
                int day = (int) ((dataLeft - yu) / 86400L);
                int hour = (int) (yu / 3600L);
                int minutes = (int) ((yu - hour * 3600L) / 60L);
                tv_day.setText(String.valueOf(day));
                tv_hour.setText(String.valueOf(hour));
                tv_minutes.setText(String.valueOf(minutes));
            } else {
                cl_count_down.setVisibility(View.GONE);
            }
        } else {
            // A logged-out user only gets visibility here. The digits keep whatever
            // refreshUserWelfare or the layout last set.
            cl_count_down.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the one-tap verify login. The callback is handed to verifySdkInit before
     * getLoginToken is called. Both callback methods are empty, so the fragment reacts to the
     * outcome only through the LoginEvent subscriber.
     */
    private void gotoLoginActivity() {
        UmengVerifyLoginCallback callback = new UmengVerifyLoginCallback() {
            @Override
            public void onUloginFail(String message, String code) {
            }

            @Override
            public void onULoginSuccess(LoginUserBean bean) {
            }
        };

        UmengVerifyHelper.getInstance().verifySdkInit(callback);
        UmengVerifyHelper.getInstance().getLoginToken(mContext);
    }

    private void initRecyclerView() {
        activityAdapter = new CommunityWelfareAdapter(mActivity);
        rv_activitys.setLayoutManager(new LinearLayoutManager(mContext));
        // The footer is added before the adapter is attached, so it is present from the first
        // layout.
        activityAdapter.addFooterView(getFooterView(), 0);
        rv_activitys.setAdapter(activityAdapter);
    }

    @Override
    public void setCommunityActivityList(List<DiscountAreaBean.DataBean> list) {
        // A null list keeps the items already shown; an empty list clears them.
        if (list != null) activityAdapter.setList(list);
    }

    private View getFooterView() {
        return getLayoutInflater().inflate(R.layout.item_divider_footer_view_60, rv_activitys, false);
    }

    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before truncation. For example, 17
     * dp at density 2.75 gives 46.75 + 0.5 = 47.25, so 47 px.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Time passes while the tab is hidden, so the countdown minutes are recomputed each time
        // it is shown again.
        if (!hidden) {
            refreshCountDownView();
        }
    }

    @Override
    public void showLoading() {
        srl_community.setRefreshing(true);
    }

    @Override
    public void dimissLoading() {
        // The first load waits 1500 ms before removing the v_empty cover and stopping the spinner.
        // isFirstRefresh is cleared only inside that delayed task, so calls in the meantime each
        // schedule another delayed hide. The no-arg Handler posts to the calling thread's looper.
        if (isFirstRefresh) {
            new Handler().postDelayed(() -> {
                v_empty.setVisibility(View.GONE);
                srl_community.setRefreshing(false);
                isFirstRefresh = false;
            }, 1500);
        } else {
            srl_community.setRefreshing(false);
        }
        // Any finished load marks the community guide as seen.
        if (SharedPerferenceModul.isFirstOpenCommunityGuide()) {
            SharedPerferenceModul.saveFirstOpenCommunityGuideState();
        }
    }

    private void guidePageForCommunity() {
        if (((MainActivity) mContext).guideUtils != null) {
            ((MainActivity) mContext).guideUtils.guidePageForCommunity00();
        }
    }

    /**
     * Height of the status bar plus the parent fragment's search tab, or 0 when there is no parent
     * fragment.
     */
    private int getSearchTabHeight() {
        CommunityMainFragment fragment = (CommunityMainFragment) getParentFragment();
        if (fragment != null) {
            return StatusBarUtils.getStatusBarHeight(mActivity) + fragment.getSearchTabHeight();
        } else {
            return 0;
        }
    }

    public void scrollToTop() {
        appBarLayout.scrollTo(0, 0);
    }

    public void scrollToTopAndExpanded() {
        appBarLayout.setExpanded(true);
        appBarLayout.scrollTo(0, 0);
    }

    // 以下方法滚动到对应区域，并返回该区域距屏幕顶部的偏移
    public int scrollTo00() {
        // Does not scroll. It returns the top of cl_enter in screen terms, plus a 17 dp margin.
        return getSearchTabHeight() + cl_enter.getTop() + dip2px(17.0f);
    }

    public int scrollTo02() {
        // Scrolls the app bar so ll_enter sits 600px below its top, and returns that 600px plus
        // the header height.
        appBarLayout.scrollTo(0, ll_enter.getTop() - 600);
        return getSearchTabHeight() + 600;
    }

    public int scrollTo03() {
        // The reserved space is 47 dp + status bar + 19 dp, and the same value is added to the
        // returned offset.
        int offset = dip2px(47.0f) + StatusBarUtils.getStatusBarHeight(mActivity) + dip2px(19.0f);
        appBarLayout.scrollTo(0, cl_community_activitys.getTop() - offset);
        return getSearchTabHeight() + offset;
    }

    public int scrollTo05() {
        int searchTabHeight = getSearchTabHeight();
        // Collapses the app bar. The header height is read before collapsing and returned
        // unchanged.
        appBarLayout.setExpanded(false);
        return searchTabHeight;
    }

    @Override
    public void setMallToNew(boolean isNew) {
        iv_mall_new.setVisibility(isNew ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setChatToNew(boolean isNew) {
        iv_living_new.setVisibility(isNew ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTagIcon(String type, String url) {
        // Type keys match the two passed to presenter.getTagIcon; any other key is ignored.
        switch (type) {
            case "tag_gift":
                GlideUtils.setHorizontalPicture(mContext, iv_tab_gift, url, ImageView.ScaleType.FIT_XY);
                break;
            case "tag_community_activity":
                GlideUtils.setHorizontalPicture(mContext, iv_tab_activitys, url, ImageView.ScaleType.FIT_XY);
                break;
            default:
                break;
        }
    }

    @Override
    public void setIsCreator(boolean isCreator) {
        // Logged out, the badge is left as it is. INVISIBLE keeps its layout space.
        // setEarningsPrompt also drives tv_creator_new, so whichever call arrives last decides its
        // state.
        if (UserLoginInfo.getInstance().isLoginState()) { // 已登录
            tv_creator_new.setVisibility(isCreator ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void setEarningsPrompt(long lastEarnTime) {
        if (UserLoginInfo.getInstance().isLoginState()) {
            // An earn time of 0 is written to preferences as the stored time, which resets the
            // comparison baseline.
            if (lastEarnTime == 0) {
                SharedPerferenceModul.saveEarningsLastTime(lastEarnTime);
            } else {
                // The badge shows only for an earn time newer than the stored one. The stored time
                // is not updated in this branch, so a later call with the same earn time shows the
                // badge again.
                if (lastEarnTime > SharedPerferenceModul.getEarningsLastTime()) {
                    tv_creator_new.setVisibility(View.VISIBLE);
                    tv_creator_new.setBackgroundResource(R.drawable.bg_leftbottom_rect_blue);
                    tv_creator_new.setText("收益有更新");
                } else {
                    tv_creator_new.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void checkCreatorResult(CreatorCheckBean creatorCheckBean) {
        MyUtils.checkCreatorResult(creatorCheckBean, mContext, "type_show_selected_game_area", "", "<社区首页>", "");
    }

    /**
     * Login and logout both go through refreshAfterLogin, since either changes the countdown and
     * creator state.
     */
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
    public void getEarningsTime(EarningEvent earningEvent) {
        // An earning event re-requests creator data, which reaches setIsCreator and
        // setEarningsPrompt again.
        presenter.requestCreatorData();
        LogUtil.d("CommunityMainFragment getEarningsTime:");
    }

    private void refreshAfterLogin() {
        // 更新权益卡
        refreshUserWelfare();
        presenter.requestCreatorData();
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter and leaves the bus before the base teardown, so late presenter or
        // bus callbacks do not reach this fragment.
        if (presenter != null) presenter.detachView();
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        // 获取频道切换中的小图标
        presenter.getTagIcon("tag_gift", "tag_community_activity");
        // 获取信息流 数据
        presenter.requestAllData("index");
        // 更新创作者中心
        presenter.requestCreatorData();
        // 刷新倒计时显示
        refreshCountDownView();
    }
}
