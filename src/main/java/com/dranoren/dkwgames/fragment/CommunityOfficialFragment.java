/*
 * Shows a vertical list of official community posts for the type passed in the arguments, loaded
 * through CommunityOfficialPostsPresenter with a fixed page size of 10. initData fires the first
 * request, and later pages come from PagingHelper calling request() again. Each result in setList
 * goes through the helper and then FooterViewUtil, which gets the result size and the page size.
 * Tapping a post hands the item to GotoPageUtil together with a click tag.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityOfficialPostsAdapter;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.OfficialPostsBean;
import com.dranoren.dkwgames.mvp.presenter.CommunityOfficialPostsPresenter;
import com.dranoren.dkwgames.mvp.view.OfficialPostsView;
import com.dranoren.dkwgames.utils.FooterViewUtil;
import com.dranoren.dkwgames.utils.GotoPageUtil;
import com.dranoren.dkwgames.utils.PagingHelper;

import java.util.List;

/**
 * 官方游戏社区
 */
public class CommunityOfficialFragment extends BaseFragment implements OfficialPostsView {
    /**
     * 每页10个，固定
     */
    private final int PAGE_SIZE = 10;

    private RecyclerView rv;

    private SwipeRefreshLayout srl;

    private CommunityOfficialPostsPresenter presenter;

    private CommunityOfficialPostsAdapter adapter;

    private PagingHelper pagingHelper;

    private String currType;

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
        //跳转游戏帖子详情
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            DiscountAreaBean.DataBean item = (DiscountAreaBean.DataBean) adapter1.getItem(position);
            // GotoPageUtil receives the tapped item and the tag string.
            new GotoPageUtil().gotoNextPage(mActivity, item, "community_popular_click");
        });
    }

    @Override
    public void setViewClick(int viewId) {

    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // The bundle must be set; a missing key falls back to "communityGame".
        currType = bundle.getString("jump_page_flag", "communityGame");

        presenter = new CommunityOfficialPostsPresenter();
        presenter.attachView(this);

        adapter = new CommunityOfficialPostsAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);

        rv.setAdapter(adapter);

        // The same constant is later passed to FooterViewUtil, keeping the helper and the footer
        // in step.
        pagingHelper = new PagingHelper(mContext, adapter, srl, info -> request(), null, PAGE_SIZE);

        request();
    }

    @Override
    public void showLoading() {

    }

    private void request() {
        // The page comes from the helper, so first loads, refreshes and further pages share this
        // one request path.
        presenter.getList(pagingHelper.getPage(), currType);
    }

    @Override
    public void dimissLoading() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initData created the presenter.
        if (presenter != null){
            presenter.detachView();
        }
    }

    @Override
    public void setList(List<OfficialPostsBean.DataBean> m) {
        // Skips results that arrive before initData has built the adapter.
        if (adapter != null) {
            pagingHelper.adapterLoadData(m, R.layout.default_no_data);

            // Receives this result's size and PAGE_SIZE, for example 7 and 10 for a short page.
            FooterViewUtil.getInstance().setView(this, rv, adapter, pagingHelper, m.size(), PAGE_SIZE);
        }
    }
}
