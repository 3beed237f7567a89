/*
 * Shows a ranking screen as a pull-to-refresh list. loadData asks the presenter for data, and the
 * presenter answers through setList, which stacks a top-three header adapter, an optional adapter
 * for the remaining ranks and a footer into one ConcatAdapter. Follow taps go through followUser,
 * which checks login state before calling the presenter; results come back through
 * followTop3Result or followTopResult and update the matching rank entry in place. pageType comes
 * from the arguments, weekType flips between "this" and "last", and both go with every request.
 * RxBus login and logout events trigger a reload; registration happens in initData and
 * unregistration in onDestroy.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.adapter.CommunityTop3Adapter;
import com.dranoren.dkwgames.adapter.CommunityTopAdapter;
import com.dranoren.dkwgames.adapter.CommunityTopFooterAdapter;
import com.dranoren.dkwgames.bean.CommunityTopBean;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.bean.event.LogoutEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.CommunityTopPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityTopView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommunityTopSubFragment extends BaseLazyFragment implements CommunityTopView {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CommunityTopPresenter presenter;
    private RecyclerView rv_top_list;
    private CommunityTopAdapter communityTopAdapter;
    /**
     * Assigned only in setList, so it stays null until the first non-empty header list arrives;
     * refreshTop3List reads it directly.
     */
    public CommunityTop3Adapter communityTop3Adapter;// 前三的榜单列表适配器
    private String pageType;
    private LinearLayout ll_default;
    /**
     * Flipped by clickWeekType and then sent with the next request.
     */
    private String weekType;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_community_top_sub;
    }

    @Override
    public void initView() {
        mSwipeRefreshLayout = rootView.findViewById(R.id.src_category);
        rv_top_list = rootView.findViewById(R.id.rv);
        ll_default = rootView.findViewById(R.id.ll_default);
    }

    @Override
    public void initViewListener() {
    }

    @Override
    public void initData() {
        presenter = new CommunityTopPresenter();
        presenter.attachView(this);

        RxBus.get().register(this);
        Bundle arguments = getArguments();
        if (arguments == null) {
            // A missing bundle fails here, before pageType or weekType is set.
            throw new NullPointerException();
        }
        pageType = arguments.getString("jump_page_flag", "create");//create内部创作，dkw大咖榜
        weekType = "this";//this本周,last上周
        // An empty placeholder until setList replaces the RecyclerView adapter with a
        // ConcatAdapter.
        communityTopAdapter = new CommunityTopAdapter();
        rv_top_list.setLayoutManager(new LinearLayoutManager(mContext));
        // Added once here, so the 19dp spacing still applies after setList swaps the adapter.
        rv_top_list.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(19), false));
        rv_top_list.setAdapter(communityTopAdapter);

        initRefreshLayout();
    }

    private void initRefreshLayout() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext,
                    R.color.refresh_color));
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Turns the spinner on only if the swipe gesture has not already done so, then
                    // reloads.
                    if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }
                    loadData();
                }
            });
        }
    }

    @Override
    public void setViewClick(int viewId) {
    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dimissLoading() {
        if (mSwipeRefreshLayout != null) {
            // Hides the spinner one second after loading ends. The Runnable is posted to the
            // looper of the calling thread.
            new Handler().postDelayed(() -> mSwipeRefreshLayout.setRefreshing(false), 1000);
        }

    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        // Pairs with the register call in initData, so login and logout events no longer reach
        // this destroyed fragment.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    private void gotoCommunityMainMy(CommunityTopBean.RankBean item) {
        ActivityRouteUtils.gotoCommunityMainMyActivity(mContext, item.getUserid());

        String categoryTitle;
        // Any pageType other than "dkw", including the "create" default, gets the content-creation
        // title.
        if ("create".equals(pageType)) {
            categoryTitle = "内容创作榜";
        } else if ("dkw".equals(pageType)) {
            categoryTitle = "游戏大咖榜";
        } else {
            categoryTitle = "内容创作榜";
        }
        String nickname = item.getNickname();
        // Analytics label built from the category title and the clicked user's nickname. For
        // example, a "dkw" page gives the game-expert title followed by the nickname.
        String phone = "用户点击-大咖殿堂-" + categoryTitle + "-列表中的 - " + nickname;
        UmengEventManager.getInstance().onUmengMultiEvent("box_community_top_click",
                "goto_user_home_page", phone);
    }

    private final OnItemClickListener topClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            CommunityTopBean.RankBean item = (CommunityTopBean.RankBean) adapter.getItem(position);
            gotoCommunityMainMy(item);
        }
    };

    private final OnItemChildClickListener topChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view,
                                     int position) {
            CommunityTopBean.RankBean item = (CommunityTopBean.RankBean) adapter.getItem(position);
            // Child clicks are registered only for R.id.tv_focus in setList, so this is a follow
            // tap on a regular rank row; false routes it to followTopUser.
            followUser(item.getUserid(), false);
        }
    };

    private void followUser(String userid, boolean top3) {
        // When logged out, no request is sent. A toast and the login screen are shown instead, and
        // the later LoginEvent reloads the list.
        if (UserLoginInfo.getInstance().isLoginState()) {
            if (top3) {
                presenter.followTop3User(userid);
            } else {
                presenter.followTopUser(userid);
            }
        } else {
            ToastUtil.showToast("未登录，请先登录");
            LoginActivity.gotoLoginActivity(mContext);
        }
    }

    private final CommunityTop3Adapter.Click top3ClickListener = new CommunityTop3Adapter.Click() {
        @Override
        public void clickItem(CommunityTopBean.RankBean bean) {
            gotoCommunityMainMy(bean);
        }

        @Override
        public void clickItemChild(CommunityTopBean.RankBean bean) {
            followUser(bean.getUserid(), true);
        }

        @Override
        public void clickWeekType(CommunityTopBean bean) {
            if (bean == null) {
                return;
            }
            // Flips relative to the week the bean reports, not the local field. "this" becomes
            // "last", and any other value becomes "this".
            weekType = "this".equals(bean.getWeekType()) ? "last" : "this";
            showLoading();
            loadData();
        }
    };

    private void refreshTop3List(String userid, int isFollow) {
        // Expects setList to have built communityTop3Adapter with at least one bean. Only the
        // first bean's createRank list is searched.
        List<CommunityTopBean> topBeanList1 = communityTop3Adapter.getData();
        CommunityTopBean topBean1 = topBeanList1.get(0);
        List<CommunityTopBean.RankBean> list1 = topBean1.getCreateRank();
        for (int i = 0; i < list1.size(); i++) {
            CommunityTopBean.RankBean rankBean = list1.get(i);
            if (!userid.equals(rankBean.getUserid())) {
                continue;
            }
            // A result equal to FOLLOW_SUCCESS sets follow_btn to 1 and any other result sets 0.
            // The loop stops at the first matching userid, and the whole header adapter is redrawn
            // afterwards.
            rankBean.setFollow_btn(isFollow == DkwConstants.FOLLOW_SUCCESS ? 1 : 0);
            break;
        }
        communityTop3Adapter.notifyDataSetChanged();
    }

    private void refreshList(String userid, int isFollow) {
        // Changes the first row whose userid matches and rebinds only that row.
        List<CommunityTopBean.RankBean> detailList = communityTopAdapter.getData();
        for (int i = 0; i < detailList.size(); i++) {
            CommunityTopBean.RankBean rankBean = detailList.get(i);
            if (!userid.equals(rankBean.getUserid())) {
                continue;
            }
            rankBean.setFollow_btn(isFollow == DkwConstants.FOLLOW_SUCCESS ? 1 : 0);
            // Passing the bean as a payload lets the adapter do a partial rebind of row i instead
            // of a full redraw.
            communityTopAdapter.notifyItemChanged(i, rankBean);
            break;
        }
    }

    /**
     * 登录成功的通知
     */
    @Subscribe
    public void loginSuccCallback(LoginEvent event) {
        LogUtil.d("CommunityTopSubFragment loginSuccCallback");
        // Reloads so follow buttons reflect the newly logged-in user.
        loadData();
    }

    @Subscribe
    public void logoutSuccCallback(LogoutEvent event) {
        LogUtil.d("CommunityTopSubFragment logoutSuccCallback");
        // Reloads so follow states from the previous session are dropped.
        loadData();
    }

    @Override
    public void setList(List<CommunityTopBean> topBeanList, List<CommunityTopBean.RankBean> list) {
        // Null or empty header data shows the placeholder view and hides the list. The adapters
        // from the previous load are left as they were.
        if (topBeanList == null || topBeanList.isEmpty()) {
            ll_default.setVisibility(View.VISIBLE);
            rv_top_list.setVisibility(View.GONE);
            return;
        }

        ll_default.setVisibility(View.GONE);
        rv_top_list.setVisibility(View.VISIBLE);

        // Fresh adapters are built on every load instead of updating the old ones, and the fields
        // now point at the new instances.
        communityTop3Adapter = new CommunityTop3Adapter();
        communityTop3Adapter.setList(topBeanList);
        communityTop3Adapter.setItemClick(top3ClickListener);

        if (!list.isEmpty()) {
            communityTopAdapter = new CommunityTopAdapter();
            communityTopAdapter.setList(list);
            communityTopAdapter.setOnItemClickListener(topClickListener);
            communityTopAdapter.addChildClickViewIds(R.id.tv_focus);
            communityTopAdapter.setOnItemChildClickListener(topChildClickListener);
        } else {
            // Null tells the assembly below to leave out the middle section.
            communityTopAdapter = null;
        }

        CommunityTopFooterAdapter topFooterAdapter = new CommunityTopFooterAdapter(mActivity);
        // One empty-string item gives the footer adapter exactly one row to bind.
        topFooterAdapter.setList(Arrays.asList(""));//为了显示footer

        List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapterList = new ArrayList<>();
        adapterList.add(communityTop3Adapter);
        if (communityTopAdapter != null) {
            adapterList.add(communityTopAdapter);
        }
        adapterList.add(topFooterAdapter);

        // Isolated view types give each child adapter its own view-type space, so equal type
        // numbers from different adapters never share ViewHolders.
        ConcatAdapter.Config config = new ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .build();
        ConcatAdapter concatAdapter = new ConcatAdapter(config, adapterList);
        rv_top_list.setAdapter(concatAdapter);
    }

    @Override
    public void followTop3Result(String userid, int result) {
        refreshTop3List(userid, result);
    }

    @Override
    public void followTopResult(String userid, int result) {
        refreshList(userid, result);
    }

    @Override
    protected void loadData() {
        // Called by the refresh gesture, the week toggle and both bus events, always with the
        // current pageType and weekType. The presenter must already exist from initData.
        presenter.getCommunityTopList(pageType, weekType);
    }
}
