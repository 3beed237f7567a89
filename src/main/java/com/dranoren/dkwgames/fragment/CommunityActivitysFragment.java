/*
 * Shows a two-column grid of community activity items filtered by a type read from the fragment
 * arguments, fetched page by page from the server. initData builds the grid and a PagingHelper,
 * then calls request(), which is also the callback PagingHelper invokes for later loads. getList
 * asks for the current page with ten items and hands every outcome, including error responses and
 * failures, to setList as a list. setList passes rows to PagingHelper, which fills the adapter or
 * shows the no-data layout. Tapping an item hands it to GotoPageUtil for navigation.
 */
package com.dranoren.dkwgames.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityActivityGridAdapter;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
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

public class CommunityActivitysFragment extends BaseFragment {
    private SwipeRefreshLayout srl;
    private RecyclerView rv;

    private LoadingDialog loadingDialog;
    private PagingHelper pagingHelper;
    private CommunityActivityGridAdapter adapter;

    /**
     * Column count shared by the layout manager and the item decoration, so both must agree.
     */
    private int SPAN_COUNT = 2;
    /**
     * Activity type sent with each request; defaults to "now" when the argument is absent.
     */
    private String currType = "now";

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
    public void initData() {
        currType = getArguments().getString("jump_page_flag", "now");
        GridLayoutManager manager = new GridLayoutManager(mContext, SPAN_COUNT);
        rv.setVerticalScrollBarEnabled(false);
        rv.setLayoutManager(manager);
        // Spacing of 13dp is applied both horizontally and vertically between cells.
        rv.addItemDecoration(new GridItemDecoration(SPAN_COUNT, SizeUtils.dp2px(13f), SizeUtils.dp2px(13f)));
        // Side padding plus setClipToPadding(false) below lets items scroll through the padded
        // edges instead of being clipped at them.
        rv.setPadding(SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(15f), 0);
        rv.setClipToPadding(false);
        adapter = new CommunityActivityGridAdapter();
        rv.setAdapter(adapter);
        // PagingHelper owns the page counter and the refresh layout; its callback reruns
        // request(), so getList reads the page it has advanced or reset.
        pagingHelper = new PagingHelper(mContext, adapter, srl, info -> request(), null, true);
        // Loads the first page once the views and helper exist; pagingHelper must be set before
        // this, since getList reads its page.
        request();
    }

    @Override
    public void initViewListener() {
        adapter.setOnItemClickListener((adapter, view, i) -> {
            DiscountAreaBean.DataBean item = (DiscountAreaBean.DataBean) adapter.getItem(i);
            new GotoPageUtil().gotoNextPage(mActivity, item, "community_activity_click");
        });
    }

    @Override
    public void showLoading() {
        // Creates the dialog lazily on first use and reuses it afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setViewClick(int viewId) {

    }

    public void getList() {
        String cid = UserLoginInfo.getInstance().getUserId();
        // A missing user id is sent as an empty string, so logged-out users still get results.
        if (TextUtils.isEmpty(cid)) cid = "";
        // The page is sent as text, so page 3 becomes "3"; the page size is fixed at "10".
        CommunityModul.getInstance()
                .communityActivity(cid, currType, pagingHelper.getPage() + "", "10")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<DiscountAreaBean>observableIO2Main())
                .subscribe(new MyRxObserver<DiscountAreaBean>() {
                    @Override
                    public void onSuccess(DiscountAreaBean bean) {
                        // Only RESULT_SUCCESS_15 counts as success; any other code is treated like
                        // an empty page.
                        if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                            setList(bean.getData());
                        } else {
                            setList(new ArrayList<DiscountAreaBean.DataBean>());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A failed request also ends in an empty list so the helper can stop its
                        // loading state and show the no-data layout.
                        setList(new ArrayList<DiscountAreaBean.DataBean>());
                    }
                });
    }

    public void setList(List<DiscountAreaBean.DataBean> rows) {
        // Skips the update if the fragment is no longer attached when the response arrives.
        if (isAdded()) {
            pagingHelper.adapterLoadData(rows, R.layout.default_no_data);
        }
    }

    private void request() {
        getList();
    }
}
