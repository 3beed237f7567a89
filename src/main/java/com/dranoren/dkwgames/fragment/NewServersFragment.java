/*
 * Shows one list of new-server games for a date flag taken from the fragment arguments, loaded
 * through a presenter and displayed through PagingHelper with pull-to-refresh. initView finds the
 * views. initData builds the presenter, adapter and paging helper, and initViewListener then
 * attaches the tap handler to that adapter, so initData must run before it. loadData and the
 * refresh callback both ask the presenter for the list for currId. The presenter answers through
 * showLoading, dimissLoading and setList. Tapping a row opens the game details screen, moves the
 * highlight to that row and logs an analytics event.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.adapter.GameInfoAdapter;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.mvp.presenter.NewServerPresenter;
import com.dranoren.dkwgames.mvp.view.MoreGameView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.MyViewPager;

import java.util.List;
import java.util.Objects;

/**
 * 新服新游列表
 */
public class NewServersFragment extends BaseLazyFragment implements MoreGameView {
    private RecyclerView categoryRv;
    private GameInfoAdapter moreAdapter;
    /**
     * Starts as "date_1". initData overwrites it from the "jump_page_flag" argument and falls back
     * to the same value if that argument is missing.
     */
    private String currId = "date_1";//跳转页面标识
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private PagingHelper pagingHelper;
    private NewServerPresenter presenter;
    private boolean isGetData;
    private LoadingDialog loadingDialog;
    /**
     * Opens the details screen with the row's alias and package name, then highlights the tapped
     * row and logs the tap with the game's name.
     */
    private final OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            RowsBean item = (RowsBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, GameDetailsActivity.class);
            intent.putExtra("gameAlias", item.getAlias());
            intent.putExtra("packageName", item.getPackage_name());
            startActivity(intent);
            // The selection is set before the full redraw, so the old highlighted row and the new
            // one both repaint in a single pass.
            moreAdapter.setSelectItem(position);
            moreAdapter.notifyDataSetChanged();
            String name = item.getName();
            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click", "goto_game_detail",
                    "用户点击'新服新游'游戏列表中的 - " + name);
        }
    };

    private MyViewPager myViewPager;
    private int vp_position;

    public NewServersFragment() {
    }

    /**
     * Stores the pager and this page's index so that initView can register the root view for that
     * position. The no-argument constructor leaves the pager null, and that registration is
     * skipped.
     */
    public NewServersFragment(MyViewPager myViewPager, int vp_position) {
        this.myViewPager = myViewPager;
        this.vp_position = vp_position;
    }

    @Override
    public void initView() {
        if (null != myViewPager) {
            myViewPager.setObjectForPosition(rootView, vp_position);
        }
        categoryRv = (RecyclerView) rootView.findViewById(R.id.rv);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.src_category);
    }

    @Override
    public void setViewClick(int id) {
    }

    @Override
    public void initData() {
        presenter = new NewServerPresenter();
        presenter.attachView(this);
        Bundle arguments = getArguments();
        // Arguments are required. A fragment created without them fails here with a
        // NullPointerException instead of loading an empty flag.
        Objects.requireNonNull(arguments);
        currId = arguments.getString("jump_page_flag", "date_1");

        moreAdapter = new GameInfoAdapter(R.layout.item_new_servers, 5);

        // The first row starts highlighted before any tap.
        moreAdapter.setSelectItem(0);
        categoryRv.setLayoutManager(new LinearLayoutManager(mContext));
        categoryRv.setAdapter(moreAdapter);
        // A refresh calls loadData, which requests the same currId list again.
        pagingHelper = new PagingHelper(mContext, moreAdapter, mSwipeRefreshLayout, info -> loadData(), null);
        // Paging is disabled, and getNewServer takes no page number, so one response fills the
        // whole list.
        pagingHelper.setPagingEnable(false);

    }

    @Override
    public void initViewListener() {
        moreAdapter.setOnItemClickListener(clickListener);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_new_servers;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showLoading() {
        // Guards against a presenter callback that arrives before initView has found the refresh
        // layout.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dimissLoading() {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy, so it can no longer call back into
        // this view.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void setList(List<RowsBean> rowsBeans) {

        // Passes the empty-state layout, image and text that PagingHelper can show in place of the
        // rows.
        pagingHelper.adapterLoadData(rowsBeans, R.layout.default_no_data,
                R.drawable.bg_default_nodata, getString(R.string.gb_no_game_task));

    }

    @Override
    protected void loadData() {
        presenter.getNewServer(currId);
    }


}
