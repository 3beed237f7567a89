/*
 * Shows community activities in a two-column grid. The activity type comes from the
 * "jump_page_flag" argument, and defaults to "now". Unlike the presenter-based lists, getList
 * calls CommunityModul directly. It sends the user id, the type, the current page and a size of
 * "10", retries through RxJavaRetryWhere, and delivers on the main thread. A non-success code and
 * a network error both load an empty list into the PagingHelper. A tap on a cell opens the
 * activity's page with a tracking tag.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityActivityGridAdapter;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.PageInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.GotoPageUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.divider.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区活动网格列表
 */
public class CommunityActivitysGridFragment extends BaseFragment {

    /**
     * The column count is shared by the grid layout manager and the item decoration, so the two
     * stay in step.
     */
    private int SPAN_COUNT = 2;
    private SwipeRefreshLayout srl;
    private RecyclerView rv;
    private CommunityActivityGridAdapter adapter;
    private PagingHelper pagingHelper;
    private String currType = "now";
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        srl = (SwipeRefreshLayout) rootView.findViewById(R.id.srl);
        rv = (RecyclerView) rootView.findViewById(R.id.rv);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_recycleview_with_srl;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            // Arguments are required: `throw null` raises a NullPointerException when none are
            // set.
            throw null;
        }
        currType = bundle.getString("jump_page_flag", "now");
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, SPAN_COUNT);
        rv.setVerticalScrollBarEnabled(false);
        rv.setLayoutManager(layoutManager);
        // The spacing values are converted from 11dp and 19dp to pixels before being given to the
        // decoration.
        rv.addItemDecoration(new GridItemDecoration(SPAN_COUNT, SizeUtils.dp2px(11), SizeUtils.dp2px(19)));
        // There is 15dp of padding on each side. With clipToPadding off, cells scroll into that
        // padding instead of being cut at it.
        rv.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        rv.setClipToPadding(false);
        adapter = new CommunityActivityGridAdapter();
        rv.setAdapter(adapter);
        pagingHelper = new PagingHelper(mContext, adapter, srl, new PagingHelper.OnPageListener() {
            @Override
            public void onRequestData(PageInfo pageInfo) {
                request();
            }
        }, null, true);
        request();
    }

    @Override
    public void setViewClick(int clickId) {

    }

    @Override
    public void initViewListener() {
        // The lambda's adapter parameter shadows the field, so the item is read from the adapter
        // that reported the click.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            DiscountAreaBean.DataBean bean = (DiscountAreaBean.DataBean) adapter.getItem(position);
            new GotoPageUtil().gotoNextPage(mActivity, bean, "community_activity_click");
        });
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取数据
     */
    public void getList() {
        String userId = UserLoginInfo.getInstance().getUserId();
        // A null or empty user id is sent as "", so a user who is not logged in still gets a
        // request.
        userId = TextUtils.isEmpty(userId) ? "" : userId;
        CommunityModul.getInstance().communityActivity(userId, currType, pagingHelper.getPage() + "", "10")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<DiscountAreaBean>() {
                    @Override
                    public void onSuccess(DiscountAreaBean discountAreaBean) {
                        // Only RESULT_SUCCESS_15 counts as success. Any other code is treated like
                        // an empty page.
                        if (discountAreaBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                            setList(discountAreaBean.getData());
                        } else {
                            setList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable responeThrowable) {
                        setList(new ArrayList<>());
                    }
                });
    }

    public void setList(List<DiscountAreaBean.DataBean> list) {
        // The response can arrive after the fragment is detached, and then it is dropped instead
        // of touching the adapter.
        if (isAdded()) {
            pagingHelper.adapterLoadData(list, R.layout.default_no_data);
        }
    }

    private void request() {
        getList();
    }

}
