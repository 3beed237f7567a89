/*
 * Shows one period's ranking of hot posts in a RecyclerView and opens a post's detail page when a
 * row is tapped. initData builds the presenter, attaches this fragment as its view and requests
 * one list; the presenter answers through one of the three setters, each of which replaces the
 * adapter's contents. The adapter is created only in initData, so initViewListener depends on
 * initData having run first. onDestroy detaches the view from the presenter.
 */
package com.dranoren.dkwgames.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityHotAdapter;
import com.dranoren.dkwgames.bean.IndexPostsBean;
import com.dranoren.dkwgames.mvp.presenter.CommunityHotPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityHotView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

import java.util.List;

/**
 * 单个周期的热帖榜: the "jump_page_flag" argument ("today", "week" or "month") picks which of
 * CommunityHotPresenter's lists is asked for, and only that list's setter is ever called.
 */
public class CommunityHotPostsFragment extends BaseFragment implements CommunityHotView {

    private RecyclerView rv;
    private CommunityHotPresenter presenter;
    private CommunityHotAdapter adapter;

    @Override
    public void initView() {
        rv = rootView.findViewById(R.id.rv);
    }

    @Override
    public void initViewListener() {
        adapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void setViewClick(int viewId) {

    }

    @Override
    public void initData() {
        presenter = new CommunityHotPresenter();
        presenter.attachView(this);
        adapter = new CommunityHotAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setVerticalScrollBarEnabled(false);
        rv.setAdapter(adapter);
        // Adds 3 dp of spacing between rows, converted to pixels for the decoration.
        rv.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(3)));
        String cycle = getArguments().getString("jump_page_flag");
        if ("today".equals(cycle)) {
            presenter.getTodayPostsList();
        } else if ("week".equals(cycle)) {
            presenter.getWeekPostsList();
        } else {
            presenter.getMonthPostsList();
        }
    }

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // Every item the adapter holds is cast to IndexPostsBean.DataBean. Its id drives both
            // the detail page and the label of the analytics event.
            IndexPostsBean.DataBean bean = (IndexPostsBean.DataBean) adapter.getItem(position);
            ActivityRouteUtils.gotoPostsDetailActivity(mContext, bean.getId());
            UmengEventManager.getInstance().onUmengEventObject("community_hot_click", "用户点击跳转 - " + bean.getId());
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment that is destroyed before initData created the
        // presenter. Detaching stops the presenter from calling back into a fragment that is gone.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_hotposts_refresh_recyclerview;
    }

    /**
     * No loading indicator is shown; the list simply appears when a setter fills the adapter.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void setTodayList(List<IndexPostsBean.DataBean> list) {
        adapter.setList(list);
    }

    @Override
    public void setWeekList(List<IndexPostsBean.DataBean> list) {
        adapter.setList(list);
    }

    @Override
    public void setMonthList(List<IndexPostsBean.DataBean> list) {
        adapter.setList(list);
    }
}
