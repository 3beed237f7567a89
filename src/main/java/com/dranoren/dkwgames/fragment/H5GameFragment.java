/*
 * Shows a vertical list of H5 games with inline video previews, loaded lazily through
 * H5GamePresenter. initData creates the presenter, adapter, PagingHelper and VideoViewListHelper
 * and registers with RxBus. initViewListener then wires clicks onto that adapter, so it needs
 * initData to have run first. loadData always requests page 1 with 15 rows, and setList loads that
 * batch and rebuilds the video list from the adapter's data. Playback pauses on onPause, when the
 * page becomes hidden, or on a PauseVideoEvent whose previous navigation position is NAVI_HOME,
 * and resumes when the page becomes visible again.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.adapter.H5GameAdapter;
import com.dranoren.dkwgames.bean.PageInfo;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.event.PauseVideoEvent;
import com.dranoren.dkwgames.mvp.presenter.H5GamePresenter;
import com.dranoren.dkwgames.mvp.view.H5GameView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.VideoViewListHelper;
import com.dranoren.dkwgames.view.MyViewPager;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.HashMap;
import java.util.List;

public class H5GameFragment extends BaseLazyFragment implements H5GameView {

    private PagingHelper pagingHelper;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private H5GameAdapter adapter;
    private H5GamePresenter presenter;
    private VideoViewListHelper videoViewListHelper;

    public H5GameFragment() {
    }

    /**
     * Accepts a ViewPager and an index but stores neither, so it yields the same state as the
     * no-argument constructor.
     */
    public H5GameFragment(MyViewPager vp, final int i) {
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_h5_game;
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.rv);
        mSwipeRefreshLayout = rootView.findViewById(R.id.src_category);
    }

    @Override
    public void initViewListener() {
        this.adapter.setOnItemClickListener(gameClickListener);
        // Only these two child views report child clicks; itemChildClickListener branches on their
        // ids.
        this.adapter.addChildClickViewIds(R.id.btn_h5_game, R.id.player_container);
        this.adapter.setOnItemChildClickListener(itemChildClickListener);
    }

    @Override
    public void initData() {
        this.presenter = new H5GamePresenter();
        this.presenter.attachView(this);
        //注册Rxbus
        RxBus.get().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new H5GameAdapter();
        recyclerView.setAdapter(adapter);
        // Both a swipe refresh and a load-more end in loadData(), which ignores the page number.
        pagingHelper = new PagingHelper(mContext, adapter, mSwipeRefreshLayout, new PagingHelper.PagingHelperListener() {
            @Override
            public void onLoadMore(PageInfo pageInfo) {
                loadData();
            }
        }, null);
        // Paging is switched off on the helper, and loadData never asks for anything but page 1.
        pagingHelper.setPagingEnable(false);
        videoViewListHelper = new VideoViewListHelper(mActivity, recyclerView);
    }

    /**
     * A single map reused for every tap; the same key is overwritten each time, so it only ever
     * holds one entry.
     */
    private HashMap<String, Object> homePageClickEventMap = new HashMap<>();
    /**
     * 游戏点击事件
     */
    private final OnItemClickListener gameClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            RowsBean rowsBean = (RowsBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, GameDetailsActivity.class);
            intent.putExtra("gameAlias", rowsBean.getAlias());
            intent.putExtra("packageName", rowsBean.getPackage_name());
            startActivity(intent);
            String gameName = rowsBean.getName();
            // Each tap sends two Umeng events: one carrying the game name, and one under
            // box_main_click built from the shared map.
            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click",
                    "goto_game_detail", "用户点击'全部游戏'游戏列表中的" + " - " + gameName);
            homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 游戏列表 - h5");
            UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
        }
    };

    /**
     * item全部子View的点击事件
     */
    private OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        RowsBean item = (RowsBean) adapter.getItem(position);
        if (view.getId() == R.id.btn_h5_game) {
            // A row without a mini-game URL does nothing when its play button is tapped.
            if (TextUtils.isEmpty(item.getMini_game_url())) {
                return;
            }
            ActivityRouteUtils.gotoH5Game(mContext, item.getMini_game_url(), item.getName(), item.getIs_lateral(), item.getAlias(), item.getPackage_name());
        } else if (view.getId() == R.id.player_container) {
            // Plays the video at the tapped row's adapter position, using the video list that
            // setList supplied.
            videoViewListHelper.startPlay(position);
        }
    };

    @Override
    public void setViewClick(int id) {
    }

    @Override
    protected void loadData() {
        // Fixed page 1 and 15 rows, whatever state the PagingHelper is in.
        this.presenter.getCloudGames(1, 15);
    }

    @Override
    public void showLoading() {
        if (this.mSwipeRefreshLayout != null) {
            this.mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dimissLoading() {
        if (this.mSwipeRefreshLayout != null) {
            this.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoViewListHelper != null) {
            videoViewListHelper.pause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility drives playback: resume when shown, pause when hidden. Both paths check the
        // helper, since this can be called before initData creates it.
        if (isVisibleToUser) {
            if (videoViewListHelper != null) {
                videoViewListHelper.resume();
            }
        } else {
            if (videoViewListHelper != null) {
                videoViewListHelper.pause();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter and releases the helper before the superclass teardown; RxBus is
        // also unregistered so no further PauseVideoEvent reaches this fragment.
        if (this.presenter != null) {
            this.presenter.detachView();
        }
        if (this.pagingHelper != null) {
            this.pagingHelper.release();
        }
        //取消Rxbus注册
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void pauseVideoCallback(PauseVideoEvent event) {
        // Only events whose previous navigation position is NAVI_HOME pause playback; all others
        // are ignored.
        if (event.getPreNvPosition() == DkwConstants.NAVI_HOME) {
            LogUtil.d("H5GameFragment pauseVideoCallback");
            if (videoViewListHelper != null) {
                videoViewListHelper.pause();
            }
        }
    }

    @Override
    public void setList(List<RowsBean> rowsBeans) {
        // The video list is rebuilt from adapter.getData() after loading, so the positions used by
        // startPlay match the adapter's current rows.
        pagingHelper.adapterLoadData(rowsBeans, R.layout.default_no_data);
        // 设置VideoViewListHelper，当videoList有新增或数据改变的时候
        videoViewListHelper.setVideos(VideoViewListHelper.getVideoInfo1(adapter.getData()));
    }
}
