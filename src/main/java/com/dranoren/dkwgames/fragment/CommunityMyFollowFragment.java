/*
 * Shows a three-column grid of communities from CommunityMyFollowPresenter, filtered by a type
 * string read from the arguments. initData makes no request. Loading comes from
 * PagingHelper.refresh(false) whenever the fragment becomes visible or resumes, and the presenter
 * answers in setMyCommunityList. Tapping a tile opens that community's game page by its alias.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityFollowAdapter;
import com.dranoren.dkwgames.bean.MyCommunityBean;
import com.dranoren.dkwgames.mvp.presenter.CommunityMyFollowPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityMyFollowView;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.divider.GridItemDecoration;

import java.util.List;

/**
 * 关注的社区列表
 */
public class CommunityMyFollowFragment extends BaseFragment implements CommunityMyFollowView {

    private RecyclerView rv;

    private SwipeRefreshLayout srl;

    private CommunityMyFollowPresenter presenter;

    private CommunityFollowAdapter adapter;

    /**
     * Shared by the grid manager and the 13dp spacing decoration so spacing follows the column
     * count.
     */
    private int SPAN_COUNT = 3;

    private PagingHelper pagingHelper;

    /**
     * Overwritten in initData; the argument fallback uses this same value.
     */
    private String currType = "my_community";

    private boolean isFirst = true;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_recycleview_with_srl;
    }

    @Override
    public void initView() {
        srl = rootView.findViewById(R.id.srl);
        rv = rootView.findViewById(R.id.rv);
    }

    @Override
    public void initViewListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The cast assumes every adapter item is a MyCommunityBean.DataBean.
                MyCommunityBean.DataBean item = (MyCommunityBean.DataBean) adapter.getItem(position);
                ActivityRouteUtils.gotoCommunityGameActivity(mActivity, item.getAlias());
            }
        });
    }

    @Override
    public void setViewClick(int viewId) {

    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        currType = bundle.getString("jump_page_flag", "my_community");

        presenter = new CommunityMyFollowPresenter();
        presenter.attachView(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, SPAN_COUNT);
        rv.setLayoutManager(gridLayoutManager);

        rv.addItemDecoration(new GridItemDecoration(SPAN_COUNT, SizeUtils.dp2px(13), SizeUtils.dp2px(13)));
        // A 15dp inset on the top and sides with clipToPadding off lets rows scroll through the
        // padding; the bottom is 0.
        rv.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(15), 0);
        rv.setClipToPadding(false);
        rv.setVerticalScrollBarEnabled(false);

        adapter = new CommunityFollowAdapter();

        rv.setAdapter(adapter);


        // Reloads route to request() with 15 in the page-size slot; no first request is fired
        // here.
        pagingHelper = new PagingHelper(mContext, adapter, srl, info -> request(), null, 15);


    }

    /**
     * Fragment切换为可见时刷新列表
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before initData has run, so the null guards skip those early
        // refreshes.
        if (isVisibleToUser && presenter != null && pagingHelper != null) {
            pagingHelper.refresh(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume as well as on becoming visible.
        if (presenter != null && pagingHelper != null) {
            pagingHelper.refresh(false);
        }
    }

    public void showLoading() {
    }

    public void dimissLoading() {
    }

    private void request() {
        // Type is sent before the page here.
        presenter.getMyCommunity(currType, pagingHelper.getPage());
    }

    @Override
    public void setMyCommunityList(List<MyCommunityBean.DataBean> m) {
        // Results arriving after the fragment is detached are dropped before any adapter work.
        if (!isAdded()) {
            return;
        }
        pagingHelper.adapterLoadData(m, R.layout.default_no_data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No null check, so this relies on initData having run; detachView is called after
        // super.onDestroy.
        presenter.detachView();
    }
}
