/*
 * Shows the plaza list of blocks and games for one tab, chosen by the "jump_page_flag" argument
 * ("recommend" when absent). Through the lazy base class, initData first attaches the presenter,
 * registers on RxBus and builds the adapter and a PagingHelper with paging turned off. loadData
 * then fetches the whole list, and setList puts the presenter's answer into the adapter. Login and
 * logout events reload the list, and taps open a block, a game community or a post.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityPlazaAdapter;
import com.dranoren.dkwgames.bean.CommunityPlazaBean;
import com.dranoren.dkwgames.bean.HotPostsBean;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.bean.event.LogoutEvent;
import com.dranoren.dkwgames.mvp.presenter.CommunityPlazaSubPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityPlazaSubView;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

public class CommunityPlazaSubFragment extends BaseLazyFragment implements CommunityPlazaSubView {

    /**
     * The tab key sent with each list request; it is replaced from the arguments in initData.
     */
    private String currType = "recommend";

    private RecyclerView categoryRv;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private CommunityPlazaAdapter plazaAdapter;

    private CommunityPlazaSubPresenter presenter;

    //分页
    private PagingHelper pagingHelper;
    private LoadingDialog loadingDialog;
    private int vp_position;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_common_refresh_recyclerview;
    }

    @Override
    public void initView() {
        categoryRv = (RecyclerView) rootView.findViewById(R.id.rv);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.srl);
    }

    @Override
    public void initData() {

        // The presenter and bus registration are set up here, so loadData and the bus callbacks
        // depend on initData having run first.
        presenter = new CommunityPlazaSubPresenter();
        presenter.attachView(this);
        //RxBus
        RxBus.get().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            currType = bundle.getString("jump_page_flag", "recommend");
        } else {
            throw new NullPointerException();
        }

        plazaAdapter = new CommunityPlazaAdapter();
        categoryRv.setLayoutManager(new LinearLayoutManager(mContext));
        categoryRv.setAdapter(plazaAdapter);
        // A fixed footer view is added once and stays below every load.
        plazaAdapter.addFooterView(getBlockFooterView());

        pagingHelper = new PagingHelper(mContext, plazaAdapter, mSwipeRefreshLayout, pageInfo ->
                loadData(), null);
        // Paging is turned off, so the list is loaded as a single page and refreshing calls
        // loadData for the whole list.
        pagingHelper.setPagingEnable(false);
    }

    private View getBlockFooterView() {
        return getLayoutInflater().inflate(R.layout.item_adapter_block_footer_view_100, categoryRv, false);
    }

    @Override
    public void initViewListener() {
        // The listeners are attached only if the adapter already exists at this point.
        if (plazaAdapter != null) {
            plazaAdapter.setOnItemClickListener(clickListener);
            plazaAdapter.setPostsClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                        @NonNull View view,
                                        int position) {
                    // A post shown inside a plaza card opens its detail page by posts_id.
                    final HotPostsBean item = (HotPostsBean) adapter.getItem(position);
                    ActivityRouteUtils.gotoPostsDetailActivity(mContext, item.getPosts_id());
                }
            });
        }
    }

    private final OnItemClickListener clickListener = (adapter, view, position) -> {
        final CommunityPlazaBean.DataBean item = ((CommunityPlazaBean.DataBean) adapter.getItem(position));

        // Type "0" opens the block's plaza detail page; any other type opens the game community
        // with the same id.
        if ("0".equals(item.getType())) {
            // blocks模块
            ActivityRouteUtils.gotoCommunityPlazaDetailActivity(mContext, item.getId());
        } else {
            // game模块
            ActivityRouteUtils.gotoCommunityGameActivity(mContext, item.getId());
        }
    };

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setViewClick(int viewId) {

    }

    @Override
    public void showLoading() {
        // Loading is shown with the pull-to-refresh spinner instead of a dialog.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dimissLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        // presenter is null if initData never ran, which the lazy base may leave undone; then the
        // fragment never registered on the bus either, and unregister throws.
        if (presenter != null) {
            presenter.detachView();
        }
        //RxBus
        try {
            RxBus.get().unregister(this);
        } catch (IllegalArgumentException ignored) {
        }
        // The base class is torn down only after the presenter and the bus are released.
        super.onDestroy();
    }

    @Subscribe
    public void loginSuccCallback(LoginEvent event) {
        LogUtil.d("CommunityMainFragment loginSuccCallback");
        // The list contents depend on who is logged in, so both login and logout reload it.
        loadData();
    }

    @Subscribe
    public void logoutSuccCallback(LogoutEvent event) {
        LogUtil.d("CommunityMainFragment logoutSuccCallback");
        loadData();
    }

    @Override
    public void setList(List<CommunityPlazaBean.DataBean> list) {
        // The whole result is handed to PagingHelper, which shows the no-data layout when it is
        // empty.
        pagingHelper.adapterLoadData(list, R.layout.default_no_data);
    }

    @Override
    protected void loadData() {
        // Needs the presenter from initData; the bus callbacks only arrive after initData has
        // registered, so it exists by then.
        presenter.getCommunityPlazaList(currType);
    }

}
