/*
 * Shows recommended posts in a two-column staggered grid, as a lazily loaded fragment. initData
 * attaches the presenter, builds the grid and its adapter, and creates the PagingHelper, but sends
 * no request. The first request comes from loadData, and later pages come from PagingHelper
 * callbacks. All of them go through request(), and results return through setList. Tapping a post
 * opens its detail page. Tapping its plaza chip opens either a plaza or a game circle, depending
 * on plaza_type. onDestroy detaches the presenter and releases the helper before calling super.
 */
package com.dranoren.dkwgames.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityFindAdapter;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.PageInfo;
import com.dranoren.dkwgames.mvp.presenter.CommunityFindPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityPostListView;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

import java.util.List;

/**
 * 社区 -》 发现
 */
public class CommunityFindFragment extends BaseLazyFragment implements CommunityPostListView {
    private static final int SPAN_COUNT = 2;
    /**
     * Every request sends this fixed position value, so the list always holds the recommended
     * feed.
     */
    private static final String POSITION_RECOMMEND = "recommend";
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView rv;
    private CommunityFindAdapter adapter;
    private CommunityFindPresenter presenter;
    private PagingHelper pagingHelper;

    @Override
    public void initView() {
        refreshLayout = rootView.findViewById(R.id.srl);
        rv = rootView.findViewById(R.id.rv);
    }

    @Override
    public void initData() {
        presenter = new CommunityFindPresenter();
        presenter.attachView(this);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.refresh_color));
        // This must run before the PagingHelper is built, because it creates the adapter the
        // helper wraps.
        initRecyclerView();
        pagingHelper = new PagingHelper(mContext, adapter, refreshLayout, new PagingHelper.OnPageListener() {
            @Override
            public void onRequestData(PageInfo pageInfo) {
                request();
            }
        }, null, 10);
    }

    private void initRecyclerView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL);
        // With this strategy, items can move between columns to fill the gaps that uneven heights
        // leave behind.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        rv.setLayoutManager(layoutManager);
        // Keeps the existing side padding, sets the top padding to 6dp and clears the bottom
        // padding.
        rv.setPadding(rv.getPaddingLeft(), SizeUtils.dp2px(6), rv.getPaddingRight(), 0);
        rv.setClipToPadding(false);
        rv.setVerticalScrollBarEnabled(false);
        adapter = new CommunityFindAdapter(mContext);
        // The spacer footer goes at footer index 0, below the posts.
        adapter.addFooterView(getFooterView(), 0);
        rv.setAdapter(adapter);
        rv.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10), false));
    }

    private View getFooterView() {
        // rv is passed only for layout params; attachToRoot is false because the adapter attaches
        // the footer.
        return getLayoutInflater().inflate(R.layout.item_divider_footer_view_60, rv, false);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_community_find;
    }

    @Override
    public void setViewClick(int clickId) {

    }

    @Override
    protected void loadData() {
        // Until initData has created the helper, a loadData call sends nothing.
        if (pagingHelper != null) {
            request();
        }

    }

    @Override
    public void initViewListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CommunityPostsDetailBean.DataBean item = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
                // A null item is ignored, so an out-of-range tap does nothing.
                if (item == null) {
                    return;
                }
                ActivityRouteUtils.gotoPostsDetailActivity(mContext, item.getPid());
            }
        });
        //set Item child click listener
        adapter.addChildClickViewIds(R.id.cv_plaza);
        // The child listener only receives taps on views registered just above, which here means
        // cv_plaza alone.
        adapter.setOnItemChildClickListener(itemChildClickListener);
    }

    private OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        CommunityPostsDetailBean.DataBean bean = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.cv_plaza: {
                // Only the string "0" opens a plaza. Every other value, including null, opens a
                // game circle; for example "1" goes to gotoCommunityGameActivity.
                if ("0".equals(bean.getPlaza_type())) {
                    // 广场
                    ActivityRouteUtils.gotoCommunityPlazaDetailActivity(mContext, bean.getPlaza_id());
                } else {
                    // 游戏圈子
                    ActivityRouteUtils.gotoCommunityGameActivity(mContext, bean.getPlaza_id());
                }
                break;
            }
            default:
                break;
        }
    };

    @Override
    public void showLoading() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dimissLoading() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached and the helper released before the base teardown runs.
        if (presenter != null) {
            presenter.detachView();
        }
        if (pagingHelper != null) {
            pagingHelper.release();
        }
        super.onDestroy();
    }

    /**
     * 设置发现动态列表
     */
    @Override
    public void setList(List<CommunityPostsDetailBean.DataBean> list) {
        if (isAdded()) {
            // Responses that arrive after the fragment is detached are dropped. The helper shows
            // default_no_data when there is nothing to show.
            pagingHelper.adapterLoadData(list, R.layout.default_no_data);
        }
    }

    /**
     * 请求帖子列表
     */
    private void request() {
        // Both guards matter, because request() can be reached through loadData and through the
        // helper's callback.
        if (presenter != null && pagingHelper != null) {
            presenter.getCommunityFindList(pagingHelper.getPage() + "", POSITION_RECOMMEND);
        }
    }

    /**
     * Delete and collection results are not handled on this screen.
     */
    @Override
    public void deleteResult(boolean isSuccess) {

    }

    /**
     * 帖子收藏/取消收藏
     */
    @Override
    public void postsCollectionResult(boolean isSuccess, String collectStatus, String pid, String userId, String toastMsg, int position) {

    }

}
