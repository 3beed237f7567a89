/*
 * Lazily loads a list of DiscountAreaBean items through CommunityScoopPresenter and shows it
 * vertically with a divider footer. A swipe refresh re-runs the same request, setList replaces the
 * whole list, and dimissLoading stops the refresh spinner. Item taps go through GotoPageUtil with
 * the "community_popular_click" key, and the "more" link opens CommunityOfficialActivity.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityOfficialActivity;
import com.dranoren.dkwgames.adapter.CommunityScoopAdapter;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.mvp.presenter.CommunityScoopPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityScoopView;
import com.dranoren.dkwgames.utils.GotoPageUtil;

import java.util.List;

public class CommunityScoopFragment extends BaseLazyFragment implements CommunityScoopView {

    private final int PAGE_SIZE = 10;

    private RecyclerView rv;
    private SwipeRefreshLayout srl;
    private CommunityScoopPresenter presenter;
    private CommunityScoopAdapter adapter;

    public CommunityScoopFragment() {
    }

    @Override
    public void initView() {
        srl = rootView.findViewById(R.id.srl);
        rv = rootView.findViewById(R.id.rv);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_community_scoop;
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.tv_more:
                startActivity(new Intent(mContext, CommunityOfficialActivity.class));
                break;
        }
    }

    @Override
    public void initViewListener() {
        // The fragment itself is the click listener, and setViewClick routes the tap by view id.
        rootView.findViewById(R.id.tv_more).setOnClickListener(this);
        srl.setOnRefreshListener(this::request);
        // Needs the adapter created in initData, so initData must have run first.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            DiscountAreaBean.DataBean dataBean = (DiscountAreaBean.DataBean) adapter.getItem
                    (position);
            new GotoPageUtil().gotoNextPage(mActivity, dataBean, "community_popular_click");
        });
    }

    @Override
    public void initData() {

        presenter = new CommunityScoopPresenter();
        presenter.attachView(this);
        adapter = new CommunityScoopAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        // The footer is attached at index 0 before the adapter is set on the list.
        adapter.addFooterView(getFooterView(), 0);
        rv.setAdapter(adapter);
    }

    private View getFooterView() {
        return getLayoutInflater().inflate(R.layout.item_divider_footer_view_60, rv, false);

    }

    @Override
    protected void loadData() {
        request();
    }

    /**
     * There is no paging: each call, from loadData or a swipe refresh, fetches the full list.
     */
    private void request() {
        presenter.getList();
    }

    @Override
    public void dimissLoading() {
        // Stops the swipe-refresh spinner started by a pull.
        if (null != srl) {
            srl.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
        }
    }

    @Override
    public void setList(List<DiscountAreaBean.DataBean> data) {
        if (null != adapter) {
            // Replaces all items, so a refresh does not duplicate rows.
            adapter.setList(data);
        }
    }
}
