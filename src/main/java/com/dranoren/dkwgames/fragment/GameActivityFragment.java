/*
 * Shows game activities as a paged list, fed by a RecyclerView PagedList adapter.
 * setGameActivityData builds the adapter, a data-source factory and a fragment-scoped ViewModel,
 * then subscribes to the ViewModel's observable and submits each emitted PagedList to the adapter.
 * Pull-to-refresh drops the existing subscriptions and resubscribes through the same factory, and
 * it stops the spinner when a list arrives. The CompositeDisposable created in setGameActivityData
 * is shared by both paths and disposed in onDestroy. Tapping a row opens the activity detail page.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameActivityDetailsActivity;
import com.dranoren.dkwgames.adapter.GameActivityListAdapter;
import com.dranoren.dkwgames.adapter.paging.activity.GameActivityListDataSourceFactory;
import com.dranoren.dkwgames.adapter.paging.activity.GameActivityViewModel;
import com.dranoren.dkwgames.bean.GameActivityListBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.mvp.view.ActivityFragmentView;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Description     游戏活动
 */
public class GameActivityFragment extends BaseFragment implements ActivityFragmentView {

    private SwipeRefreshLayout srl_activity;
    private GameActivityViewModel activityViewModel;
    private RecyclerView rc_action_game;
    /**
     * Created in setGameActivityData; it holds the current list subscription for both the initial
     * load and every refresh.
     */
    private CompositeDisposable disposable;
    /**
     * One factory instance, reused by every refresh.
     */
    private GameActivityListDataSourceFactory activityListDataSourceFactory;
    private GameActivityListAdapter gameActivityListAdapter;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_action;
    }

    @Override
    public void setViewClick(int which) {

    }

    @Override
    public void initView() {
        srl_activity = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_activity);
        rc_action_game = (RecyclerView) rootView.findViewById(R.id.rc_action_game);
    }

    @Override
    public void initViewListener() {
        // onRefreshListener uses disposable, activityViewModel and the factory, so a refresh needs
        // setGameActivityData to have run first.
        srl_activity.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.refresh_color));
        srl_activity.setOnRefreshListener(onRefreshListener);

        // The item listener is attached only if the adapter already exists when this runs.
        if (null != gameActivityListAdapter) {
            gameActivityListAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
        }
    }

    //跳转游戏活动详情
    private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {

        @Override
        public void onItemClick(View itemView, int position, Object object) {
            GameActivityListBean.DataBean.RowsBean info = (GameActivityListBean.DataBean.RowsBean) object;
            Intent intent = new Intent(mContext, GameActivityDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("activityId", info.getId());
            bundle.putString("gameAlias", info.getGame());
            // The detail page receives a nested Bundle under "activityInfo" with the keys
            // "activityId" and "gameAlias", not top-level extras.
            intent.putExtra("activityInfo", bundle);
            startActivity(intent);
        }

        @Override
        public void onLongItenClick(View itemView, int position, Object object) {

        }
    };

    //下拉刷新
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

            // Each refresh drops the earlier subscriptions, then subscribes again through the same
            // factory. The current one is released in onDestroy.
            disposable.clear();
            disposable.add(activityViewModel.getGameActivityObservable(activityListDataSourceFactory)
                    .subscribe(pagedList -> {
                        //结束刷新
                        gameActivityListAdapter.submitList(pagedList);
                        // The spinner is stopped on every emission of the refreshed observable,
                        // not only on the first.
                        srl_activity.setRefreshing(false);
                    }));
        }
    };

    @Override
    public void initData() {

        setGameActivityData();
    }

    @Override
    public void setGameActivityData() {

        //初始化列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        gameActivityListAdapter = new GameActivityListAdapter(rc_action_game);
        // With stable ids, RecyclerView keeps item identity across list updates, which requires
        // the adapter's getItemId to return a fixed value per row.
        gameActivityListAdapter.setHasStableIds(true);
        rc_action_game.setLayoutManager(layoutManager);
        rc_action_game.setAdapter(gameActivityListAdapter);

        //设置数据源
        activityListDataSourceFactory = new GameActivityListDataSourceFactory("");
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the same instance is
        // returned while the fragment exists.
        activityViewModel = new ViewModelProvider(this).get(GameActivityViewModel.class);
        disposable = new CompositeDisposable();
        // The initial subscription only submits lists and leaves the refresh spinner alone.
        disposable.add(activityViewModel.getGameActivityObservable(activityListDataSourceFactory)
                .subscribe(pagedList -> {
                    gameActivityListAdapter.submitList(pagedList);
                })); //接收数据源
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the current subscriptions, then disposes the container so it accepts no further
        // additions.
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs; unlike the download fragments, showing this fragment again does not reload
        // the list.
        LogUtil.v("onHiddenChanged  " + hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.v("setUserVisibleHint  " + isVisibleToUser);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

}
