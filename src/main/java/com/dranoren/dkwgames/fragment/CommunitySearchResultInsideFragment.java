/*
 * Shows one tab of community search results as a paged list of either games or users, chosen by
 * the "jump_page_flag" argument read in initData. initData builds the matching adapter and a
 * PagingHelper whose load callback calls request, which sends the SearchInfo keyword and the
 * helper's current page to the presenter. The presenter answers through setSearchGames or
 * setSearchUsers, and both hand the rows to the PagingHelper. For users, tapping a row or its
 * follow button stores the adapter's list in followBean and the tapped index in followPosition. A
 * follow result from the presenter, or the result code returned by the profile screen, then flips
 * that row's is_follow flag and refreshes only that item.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.adapter.CommonGameAdapter;
import com.dranoren.dkwgames.adapter.SearchResultUserAdapter;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.SearchResultUserBean;
import com.dranoren.dkwgames.info.SearchInfo;
import com.dranoren.dkwgames.mvp.presenter.SearchResultPresenter;
import com.dranoren.dkwgames.mvp.view.SearchResultView;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.PagingHelper;

import java.util.List;
import java.util.Objects;

/**
 * 社区搜索结果内部逻辑
 */
public class CommunitySearchResultInsideFragment extends BaseFragment implements SearchResultView {

    private RecyclerView rv;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SearchResultPresenter presenter;
    private CommonGameAdapter resultGameAdapter;
    private SearchResultUserAdapter resultUserAdapter;
    private PagingHelper pagingHelper;
    /**
     * Holds "search_community_game" or "search_community_user"; any other value leaves both
     * adapters and pagingHelper null and makes request send nothing.
     */
    private String currType;
    /**
     * Holder for the user adapter's current list, refilled on every user tap so the follow
     * callbacks can index it at followPosition.
     */
    private SearchResultUserBean followBean;
    private ActivityResultLauncher<Intent> communityMainLauncher;
    /**
     * Stays -1 until a user row or its follow button is tapped.
     */
    private int followPosition = -1;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_recycleview_with_srl;
    }

    @Override
    public void initView() {
        rv = (RecyclerView) rootView.findViewById(R.id.rv);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.srl);
    }

    @Override
    public void initViewListener() {
        //设置点击事件
        if (resultGameAdapter != null) {
            resultGameAdapter.setOnItemClickListener(onGameItemClickListener);
        }
        if (resultUserAdapter != null) {
            // Registers the follow button as a child click view so onUserItemChildClickListener
            // fires for it instead of the row click.
            resultUserAdapter.addChildClickViewIds(R.id.btn_follow);
            resultUserAdapter.setOnItemChildClickListener(onUserItemChildClickListener);
            resultUserAdapter.setOnItemClickListener(onUserItemClickListener);
        }
    }

    @Override
    public void setViewClick(int id) {

    }

    @Override
    public void initData() {
        presenter = new SearchResultPresenter();
        presenter.attachView(this);
        Bundle arguments = getArguments();
        // requireNonNull throws if the fragment was created without arguments; a missing key falls
        // back to the game search.
        currType = Objects.requireNonNull(arguments).getString("jump_page_flag",
                "search_community_game");
        if ("search_community_game".equals(currType)) {
            resultGameAdapter = new CommonGameAdapter(R.layout.item_game_community_search_result, 8);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(resultGameAdapter);
            // The load callback ignores its argument and calls request, which reads the page to
            // fetch from pagingHelper itself.
            pagingHelper = new PagingHelper(mContext, resultGameAdapter, mSwipeRefreshLayout, info -> request(),
                    null);
        } else if ("search_community_user".equals(currType)) {
            resultUserAdapter = new SearchResultUserAdapter();
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(resultUserAdapter);
            pagingHelper = new PagingHelper(mContext, resultUserAdapter, mSwipeRefreshLayout, info -> request(),
                    null);
            followBean = new SearchResultUserBean();
            // The profile screen opened from a user row reports back here; FOLLOW_SUCCESS marks
            // the tapped user followed, CANCEL_FOLLOW_SUCCESS unfollowed, and any other result
            // code changes nothing.
            communityMainLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (resultUserAdapter != null) {
                            if (result.getResultCode() == DkwConstants.FOLLOW_SUCCESS) {
                                //关注成功
                                followBean.getData().get(followPosition).setIs_follow("1");
                                // Passing followBean as a payload rebinds just the row at
                                // followPosition rather than the whole list.
                                resultUserAdapter.notifyItemChanged(followPosition, followBean);
                            } else if (result.getResultCode() == DkwConstants.CANCEL_FOLLOW_SUCCESS) {
                                //取关成功
                                followBean.getData().get(followPosition).setIs_follow("0");
                                resultUserAdapter.notifyItemChanged(followPosition, followBean);
                            }
                        }
                    });
        }
        // Loads the first page at once; pull-to-refresh and paging later come back through the
        // PagingHelper callback.
        request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both objects are null when initData never ran or the type matched neither branch, hence
        // the checks.
        if (presenter != null) {
            presenter.detachView();
        }
        if (pagingHelper != null) {
            pagingHelper.release();
        }
    }

    private void request() {
        if ("search_community_game".equals(currType)) {
            // The page number goes out as a string, so page 2 is sent as "2".
            presenter.searchGame(SearchInfo.getInstance().getKeyword(), pagingHelper.getPage() + "");
        } else if ("search_community_user".equals(currType)) {
            presenter.communitySearchUser(SearchInfo.getInstance().getKeyword(), pagingHelper.getPage() + "");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {
        // Stops the pull-to-refresh spinner once a request finishes.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setSearchGames(List<RowsBean> searchGames) {
        // Rows go to the PagingHelper together with the default_no_data layout rather than
        // straight into the adapter.
        pagingHelper.adapterLoadData(searchGames, R.layout.default_no_data);
    }

    @Override
    public void setSearchUsers(List<SearchResultUserBean.DataBean> searchUsers) {
        pagingHelper.adapterLoadData(searchUsers, R.layout.default_no_data);
    }

    @Override
    public void followResult(int followResult) {
        // Same flag update as the activity result callback, here for a follow toggled by the
        // button on the row.
        if (followResult == DkwConstants.FOLLOW_SUCCESS) {
            followBean.getData().get(followPosition).setIs_follow("1");
            resultUserAdapter.notifyItemChanged(followPosition, followBean);
        } else if (followResult == DkwConstants.CANCEL_FOLLOW_SUCCESS) {
            followBean.getData().get(followPosition).setIs_follow("0");
            resultUserAdapter.notifyItemChanged(followPosition, followBean);
        }
    }

    //-----------------------------------------------------------Listener----------------------------------------------------------
    private OnItemClickListener onGameItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The game adapter holds RowsBean items; the game page is opened by the row's alias.
            RowsBean rowsBean = (RowsBean) adapter.getItem(position);
            //游戏详情页面
            ActivityRouteUtils.gotoCommunityGameActivity(mActivity, rowsBean.getAlias());
        }
    };

    private OnItemClickListener onUserItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            //点击进入对应用户主页页面
            SearchResultUserBean.DataBean queryData = (SearchResultUserBean.DataBean) adapter.getItem(position);
            // Keeps a reference to the adapter's list and the position so the result handler can
            // update this row when the profile screen returns.
            followBean.setData((List<SearchResultUserBean.DataBean>) adapter.getData());
            followPosition = position;
            Intent intent = new Intent(mContext, CommunityMainMyActivity.class);
            intent.putExtra("jumpUserId", queryData.getUserid());
            // Launched through communityMainLauncher so the follow or unfollow code it returns
            // reaches the callback registered in initData.
            communityMainLauncher.launch(intent);
        }
    };

    private OnItemChildClickListener onUserItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            SearchResultUserBean.DataBean queryData = (SearchResultUserBean.DataBean) adapter.getItem(position);
            followBean.setData(adapter.getData());
            followPosition = position;
            // The outcome of the follow call arrives later in followResult, which uses the
            // position stored just above.
            presenter.followUser(mContext, queryData.getUserid());
        }
    };
}
