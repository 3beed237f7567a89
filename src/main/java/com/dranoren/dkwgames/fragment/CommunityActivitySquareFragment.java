/*
 * Shows a vertically paged list of activities. The list type comes from the "jump_page_flag"
 * argument, and defaults to "creator". initData builds the adapter, the presenter and the
 * PagingHelper, then sends the first request. Results come back through setActivityList, which
 * feeds the PagingHelper and updates the footer. The other view callbacks are empty. An item tap
 * navigates to the activity and logs the type and title. initViewListener uses the adapter created
 * in initData, so it must run after it.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityCreatorActivityAdapter;
import com.dranoren.dkwgames.bean.CommunityMainMyBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.PageInfo;
import com.dranoren.dkwgames.mvp.presenter.CommunityCreatorCenterPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityCreatorCenterView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.FooterViewUtil;
import com.dranoren.dkwgames.utils.GotoPageUtil;
import com.dranoren.dkwgames.utils.PagingHelper;

import java.util.List;

public class CommunityActivitySquareFragment extends BaseFragment implements CommunityCreatorCenterView {
    /**
     * One size serves as the requested page size, the PagingHelper page size, and the full-page
     * size FooterViewUtil compares against.
     */
    private static final int PAGE_SIZE = 10;
    private SwipeRefreshLayout srl;
    private RecyclerView rv;
    private CommunityCreatorActivityAdapter activityAdapter;
    private PagingHelper pagingHelper;
    private CommunityCreatorCenterPresenter presenter;
    private String activityType = "creator";

    @Override
    public void initView() {
        srl = (SwipeRefreshLayout) rootView.findViewById(R.id.srl);
        rv = (RecyclerView) rootView.findViewById(R.id.rv);
        srl.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.refresh_color));
        // The spinner is shown before any data exists, and showLoading also schedules its own
        // dismissal.
        showLoading();
    }

    @Override
    public void initViewListener() {
        activityAdapter.setOnItemClickListener(activityOnItemClickListener);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Arguments are required: `throw null` raises a NullPointerException when none are set.
        if (bundle == null) {
            throw null;
        }
        activityType = bundle.getString("jump_page_flag", "creator");
        activityAdapter = new CommunityCreatorActivityAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(activityAdapter);
        presenter = new CommunityCreatorCenterPresenter();
        presenter.attachView(this);
        pagingHelper = new PagingHelper(mContext, activityAdapter, srl, new PagingHelper.OnPageListener() {
            @Override
            public void onRequestData(PageInfo pageInfo) {
                // Every page the helper asks for goes through request(), which reads the current
                // page number back from the helper.
                request();
            }
        }, null, PAGE_SIZE);
        request();
    }

    private void request() {
        // The page and size are sent as strings. For example, page 1 with size 10 sends "1" and
        // "10".
        presenter.getActivityList(activityType, pagingHelper.getPage() + "", PAGE_SIZE + "");
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_recycleview_with_srl_padding;
    }

    @Override
    public void setViewClick(int clickId) {

    }

    @Override
    public void showLoading() {
        if (srl != null) {
            srl.setRefreshing(true);
            // The spinner is turned off after 3000 ms even if no response arrives. The Handler is
            // bound to the looper of the calling thread.
            new Handler().postDelayed(() -> dimissLoading(), 3000);
        }
    }

    @Override
    public void dimissLoading() {
        if (srl != null) {
            srl.setRefreshing(false);
        }
    }

    @Override
    public void setBanner(List<DiscountAreaBean.DataBean> bannerList) {

    }

    @Override
    public void setData(CommunityMainMyBean.DataBean data) {

    }

    @Override
    public void setEarningsPrompt(long count) {

    }

    @Override
    public void setPickList(List<CommunityPostsDetailBean.DataBean> dataList) {

    }

    @Override
    public void setActivityList(List<DiscountAreaBean.DataBean> dataList) {
        dimissLoading();
        // The helper shows default_no_data when the list has nothing to show. The footer then
        // compares dataList.size() with PAGE_SIZE.
        pagingHelper.adapterLoadData(dataList, R.layout.default_no_data);
        FooterViewUtil.getInstance().setView(this, rv, activityAdapter, pagingHelper, dataList.size(), PAGE_SIZE);
    }

    @Override
    public void setRefreshing(boolean z) {

    }

    private OnItemClickListener activityOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The cast assumes every adapter item is a DiscountAreaBean.DataBean.
            DiscountAreaBean.DataBean bean = (DiscountAreaBean.DataBean) adapter.getItem(position);
            new GotoPageUtil().gotoNextPage(mActivity, bean, "");
            // The event label is "用户点击 - " plus the tapped activity's title, filed under the
            // current activity type.
            UmengEventManager.getInstance().onUmengMultiEvent("creator_activity_square", activityType, "用户点击 - " + bean.getTitle());
        }
    };

}
