/*
 * Lists recently released games in pages of 5 with videos that play inside the list, fetched by a
 * presenter and fed through PagingHelper with pull-to-refresh. initData builds the presenter,
 * adapter, paging helper and video helper. initViewListener then wires row taps to the details
 * screen and taps on the player area to start that row's video. Each response loads the rows and
 * rebuilds the video list from all adapter data. Playback pauses in onPause, when the page is
 * hidden, and on a PauseVideoEvent from the home tab.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.adapter.RecentlyNewGameAdapter;
import com.dranoren.dkwgames.bean.RecentlyNewGameBean;
import com.dranoren.dkwgames.bean.event.HomePageEvent;
import com.dranoren.dkwgames.bean.event.PauseVideoEvent;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.presenter.RecentlyNewGamePresenter;
import com.dranoren.dkwgames.mvp.view.RecentlyNewGameView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.VideoViewListHelper;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

/**
 * 最近新游列表
 */

public class RecentlyNewGameFragment extends BaseLazyFragment implements RecentlyNewGameView {
    private RecentlyNewGamePresenter presenter;
    private RecyclerView rc_recom_game;
    private RecentlyNewGameAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private PagingHelper pagingHelper;
    /**
     * The analytics event id logged on every game tap.
     */
    private String eventId = "recently_new_game_click";
    private LoadingDialog loadingDialog;

    /**
     * Opens the details screen with the alias and package name, then logs the tap with the game's
     * name.
     */
    private final OnItemClickListener gameClickListener = (adapter, view, position) -> {
        RecentlyNewGameBean.DataBean item = (RecentlyNewGameBean.DataBean) adapter.getItem(position);
        Intent intent = new Intent(mContext, GameDetailsActivity.class);
        intent.putExtra("gameAlias", item.getAlias());
        intent.putExtra("packageName", item.getPackage_name());
        startActivity(intent);
        String name = item.getName();
        UmengEventManager.getInstance().onUmengMultiEvent(eventId,
                "goto_game_detail", "用户点击游戏列表中的 - " + name);
    };
    private VideoViewListHelper videoViewListHelper;

    public RecentlyNewGameFragment() {
    }

    @Override
    public void initView() {
        rc_recom_game = (RecyclerView) rootView.findViewById(R.id.rv);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.src_category);
    }

    @Override
    public void setViewClick(int id) {

    }

    @Override
    public void initData() {
        presenter = new RecentlyNewGamePresenter();
        presenter.attachView(this);
        RxBus.get().register(this);
        // Runs only on the first creation: the flag is cleared before HomePageEvent is posted, so
        // later creations post nothing.
        if (SharedPerferenceModul.getFirstIndexNewGame()) {
            SharedPerferenceModul.setFirstIndexNewGame(false);
            RxBus.get().post(new HomePageEvent(false, true));
        }
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.refresh_color));
        // initGamesList must run first, because PagingHelper takes the adapter it creates and the
        // video helper takes the recycler view it configures.
        initGamesList();
        pagingHelper = new PagingHelper(mContext, adapter, refreshLayout, pageInfo -> loadData(), null);
        videoViewListHelper = new VideoViewListHelper(mActivity, rc_recom_game);
    }

    @Override
    public void initViewListener() {
        if (null != adapter) {
            adapter.setOnItemClickListener(gameClickListener);
            // player_container must be registered as a child click id, or the listener below never
            // receives taps on it.
            adapter.addChildClickViewIds(R.id.player_container);
            adapter.setOnItemChildClickListener(itemChildClickListener);
        }

    }

    /**
     * Created with the fragment, so it exists before initViewListener runs. It reads
     * videoViewListHelper only at tap time, after initData has set it.
     */
    private OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        if (view.getId() == R.id.player_container) {
            videoViewListHelper.startPlay(position);
        }
    };

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_recently_new_game;
    }

    public void initGamesList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        rc_recom_game.setLayoutManager(manager);
        adapter = new RecentlyNewGameAdapter(mActivity);
        // Adds a divider footer at index 0, below the game rows.
        adapter.addFooterView(getFooterView(), 0);
        rc_recom_game.setAdapter(adapter);
    }

    private View getFooterView() {
        return getLayoutInflater().inflate(R.layout.item_divider_footer_view, rc_recom_game, false);
    }

    @Override
    public void showLoading() {
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(true);
        }

    }

    @Override
    public void dimissLoading() {
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);

        }
    }

    @Override
    public void setNewGameList(RecentlyNewGameBean data) {
        if (data != null) {
            pagingHelper.adapterLoadData(data.getList(),
                    R.layout.default_no_data);

            // Runs after the page is loaded and builds the video list from the adapter's full
            // data, so it also covers rows from earlier pages.
            videoViewListHelper.setVideos(VideoViewListHelper.getVideoInfo3(adapter.getData()));
        }
    }

    @Override
    protected void loadData() {
        // Requests the helper's current page with 5 games per page.
        presenter.getNewGameList(pagingHelper.getPage(), 5);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guards against a pause that comes before initData has created the helper.
        if (null != videoViewListHelper) {
            videoViewListHelper.pause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Resumes playback when the page becomes visible and pauses it when hidden. The null
        // checks cover a hint that arrives before initData.
        if (isVisibleToUser) {
            if (null != videoViewListHelper) {
                videoViewListHelper.resume();
            }
        } else {
            if (null != videoViewListHelper) {
                videoViewListHelper.pause();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (null != presenter) {
            presenter.detachView();
        }
        if (null != pagingHelper) {
            // Releases the paging helper together with the presenter and the RxBus registration.
            pagingHelper.release();
        }
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void pauseVideoCallback(PauseVideoEvent event) {
        // Reacts only when the previous navigation position was the home tab. Events from other
        // tabs leave playback running.
        if (event.getPreNvPosition() == DkwConstants.NAVI_HOME) {
            LogUtil.d("RecentlyNewGameFragment pauseVideoCallback");
            if (null != videoViewListHelper) {
                videoViewListHelper.pause();
            }
        }
    }
}
