/*
 * Shows the home page hot feed, a vertical list of games and posts with inline video previews.
 * initData creates the presenter, registers with RxBus, builds the adapter with a divider footer,
 * draws a random number from 1 to 100 and creates a PagingHelper whose load-more callback calls
 * loadData. loadData sends the helper's current page and that number as strings. setIndexHotList
 * loads any non-null result and rebuilds the video list. A tap opens a game or post detail screen
 * depending on the row type, and playback follows visibility, onPause and PauseVideoEvent.
 */
package com.dranoren.dkwgames.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.HomeHotAdapter;
import com.dranoren.dkwgames.bean.IndexHotBean;
import com.dranoren.dkwgames.bean.PageInfo;
import com.dranoren.dkwgames.bean.event.PauseVideoEvent;
import com.dranoren.dkwgames.mvp.presenter.HomeHotPresenter;
import com.dranoren.dkwgames.mvp.view.HomeHotView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.VideoViewListHelper;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;
import java.util.Random;

public class HomeHotFragment extends BaseLazyFragment implements HomeHotView {

    private HomeHotAdapter adapter;
    private RecyclerView rc_recom_game;
    private PagingHelper pagingHelper;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Drawn once in initData and sent unchanged with every page request, so all pages of this
     * instance carry the same value.
     */
    private int randomSort;
    private HomeHotPresenter presenter;
    private LoadingDialog loadingDialog;
    private VideoViewListHelper videoViewListHelper;

    /**
     * eventId
     */
    private String eventId = "main_hot";


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_home_hot;
    }

    @Override
    public void initView() {
        rc_recom_game = rootView.findViewById(R.id.rv);
        refreshLayout = rootView.findViewById(R.id.src_category);
    }

    @Override
    public void initData() {
        presenter = new HomeHotPresenter();
        presenter.attachView(this);
        //注册Rxbus
        RxBus.get().register(this);

        refreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.refresh_color));
        // The adapter must exist before the PagingHelper below is constructed with it.
        initGamesList();
        Random random = new Random();
        // nextInt(100) returns 0 to 99, so adding 1 gives 1 to 100; a draw of 0 becomes 1.
        randomSort = random.nextInt(100) + 1;
        pagingHelper = new PagingHelper(mContext, adapter, refreshLayout, new PagingHelper.PagingHelperListener() {
            @Override
            public void onLoadMore(PageInfo pageInfo) {
                loadData();
            }
        }, null);
        videoViewListHelper = new VideoViewListHelper(mActivity, rc_recom_game);
    }

    @Override
    public void initViewListener() {
        // Skips wiring if the adapter does not exist yet; only player_container reports child
        // clicks.
        if (adapter != null) {
            adapter.setOnItemClickListener(gameClickListener);
            adapter.addChildClickViewIds(R.id.player_container);
            adapter.setOnItemChildClickListener(itemChildClickListener);
        }
    }

    public void initGamesList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rc_recom_game.setLayoutManager(linearLayoutManager);
        adapter = new HomeHotAdapter(mActivity);
        // Places the divider at index 0 among the adapter's footers.
        adapter.addFooterView(getFooterView(), 0);
        rc_recom_game.setAdapter(adapter);
    }

    /**
     * 获取底部分割线
     */
    private View getFooterView() {
        // Inflated against the RecyclerView for its layout params but not attached to it, so the
        // adapter can attach it as a footer.
        return getLayoutInflater().inflate(R.layout.item_divider_footer_view,
                rc_recom_game, false);
    }

    /**
     * 游戏列表点击事件
     */
    private final OnItemClickListener gameClickListener = (adapter, view, position) -> {
        IndexHotBean.DataBean indexHotBeanBean = (IndexHotBean.DataBean) adapter.getItem(position);
        // A row whose type is exactly "game" opens game details by alias; any other type,
        // including null, is treated as a post and opened by data_id.
        if ("game".equals(indexHotBeanBean.getType())) {
            UmengEventManager.getInstance().onUmengMultiEvent(eventId, "goto_game_detail",
                    "用户点击热门列表中的游戏" + " - " + indexHotBeanBean.getTitle());
            //跳转至游戏详情界面
            ActivityRouteUtils.gotoGameDetailsActivity(mContext,indexHotBeanBean.getAlias());
        } else {
            UmengEventManager.getInstance().onUmengMultiEvent(eventId, "goto_posts_detail",
                    "用户点击热门列表中的帖子" + " - " + indexHotBeanBean.getTitle());
            //跳转至帖子详情界面
            ActivityRouteUtils.gotoPostsDetailActivity(mContext,indexHotBeanBean.getData_id());
        }
    };

    @Override
    protected void loadData() {
        // Both values are turned into strings by concatenating them with an empty string.
        this.presenter.getIndexHotList("" + pagingHelper.getPage(), "" + randomSort);
    }

    @Override
    public void setViewClick(int id) {

    }

    @Override
    public void showLoading() {
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dimissLoading() {
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setIndexHotList(List<IndexHotBean.DataBean> indexHotList) {
        // A null list is ignored, leaving the adapter rows and the video list as they were.
        if (indexHotList != null) {
            pagingHelper.adapterLoadData(indexHotList, R.layout.default_no_data);
            // Rebuilds the video list from all adapter rows, so the positions passed to startPlay
            // line up with the list.
            videoViewListHelper.setVideos(VideoViewListHelper.getVideoInfo2(adapter.getData()));
        }
    }


    /**
     * item全部子View的点击事件
     */
    private OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        if (view.getId() == R.id.player_container) {
            videoViewListHelper.startPlay(position);
        }
    };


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
        // Detaches the presenter and releases the helper, then unregisters from RxBus before the
        // superclass teardown.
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
        // Pauses only for events whose previous navigation position is NAVI_HOME.
        if (event.getPreNvPosition() == DkwConstants.NAVI_HOME) {
            LogUtil.d("HomeHotFragment pauseVideoCallback");
            if (videoViewListHelper != null) {
                videoViewListHelper.pause();
            }
        }
    }
}
