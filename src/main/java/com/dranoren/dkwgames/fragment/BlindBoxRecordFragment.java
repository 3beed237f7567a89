/*
 * Shows a paged, pull-to-refresh list of coin records of one type, "Exchange" by default or the
 * "jump_page_flag" argument. initData attaches a BlindBoxRecordPresenter, sets up the adapter with
 * a footer, creates a PagingHelper and requests the first page. The presenter hands results to
 * setList, which passes them to PagingHelper along with an empty-state image and text chosen by
 * record type. Refresh and load-more go back through request, which reads the current page from
 * PagingHelper.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.BlindBoxRecordAdapter;
import com.dranoren.dkwgames.bean.RuneRecordListBean;
import com.dranoren.dkwgames.mvp.presenter.BlindBoxRecordPresenter;
import com.dranoren.dkwgames.mvp.view.BlindBoxRecordView;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.MyViewPager;

import java.util.List;

public class BlindBoxRecordFragment extends BaseFragment implements BlindBoxRecordView {
    private String currRecordType = "Exchange";
    private RecyclerView categoryRv;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BlindBoxRecordPresenter presenter;
    private BlindBoxRecordAdapter recordAdapter;
    private PagingHelper pagingHelper;
    private LoadingDialog loadingDialog;
    private MyViewPager myViewPager;
    private int vp_position;

    public BlindBoxRecordFragment() {
    }

    /**
     * With this constructor, initView registers the root view with myViewPager for vp_position;
     * the no-argument constructor skips that.
     */
    public BlindBoxRecordFragment(MyViewPager myViewPager, int vp_position) {
        this.myViewPager = myViewPager;
        this.vp_position = vp_position;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_common_refresh_list;
    }

    @Override
    public void initView() {
        if (myViewPager != null) {
            myViewPager.setObjectForPosition(rootView, vp_position);
        }
        categoryRv = rootView.findViewById(R.id.rv);
        mSwipeRefreshLayout = rootView.findViewById(R.id.src_category);
    }

    @Override
    public void initViewListener() {

    }

    @Override
    public void setViewClick(int viewId) {

    }

    @Override
    public void initData() {
        presenter = new BlindBoxRecordPresenter();
        presenter.attachView(this);

        Bundle bundle = getArguments();
        // If the bundle lacks the key, currRecordType becomes null, and setList then picks the
        // non-Exchange empty state.
        if (bundle != null)
            currRecordType = bundle.getString("jump_page_flag");
        recordAdapter = new BlindBoxRecordAdapter(currRecordType);
        categoryRv.setLayoutManager(new LinearLayoutManager(mContext));
        recordAdapter.addFooterView(getFooterView(), 0);
        categoryRv.setAdapter(recordAdapter);
        // The paging callback ignores info and calls request(), which takes its page number from
        // pagingHelper.
        pagingHelper = new PagingHelper(mContext, recordAdapter, mSwipeRefreshLayout, info -> request(), null);
        request();
    }

    private View getFooterView() {
        return getLayoutInflater().inflate(R.layout.item_divider_footer_view,
                categoryRv, false);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first show and reused after that; dismissing before any show
        // does nothing.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog == null) return;
        loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached in onDestroy, matching attachView in initData.
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void setList(List<RuneRecordListBean.DataBean> beanList) {
        // For "Exchange" the empty state uses the income image and the no-exchange text; any other
        // type, null included, uses the expense image and the no-consume text.
        pagingHelper.adapterLoadData(
                beanList,
                R.layout.default_no_data,
                "Exchange".equals(currRecordType) ? R.drawable.bg_default_income : R.drawable.bg_default_expense,
                getString("Exchange".equals(currRecordType) ? R.string.gb_no_exchange : R.string.gb_no_consume)
        );
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void request() {
        // Sends the PagingHelper page, a fixed page size of 10 and the record type, all as
        // strings.
        presenter.getCoinRecord(pagingHelper.getPage() + "", 10 + "", currRecordType + "");
    }
}
