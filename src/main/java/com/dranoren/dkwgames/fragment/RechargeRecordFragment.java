/*
 * Shows a refreshable list of coin records for a single record type, income or expense, which is
 * read from the fragment arguments. initView finds the list and refresh views, and initData needs
 * them already set. initData wires the adapter and a PagingHelper, then asks the presenter for the
 * first page. Whenever PagingHelper wants more data it calls request, and the presenter answers
 * through setCoinRecordList, which passes the rows back to the helper. The empty-state picture and
 * text follow the record type.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CoinRecordAdapter;
import com.dranoren.dkwgames.bean.CoinRecordBean;
import com.dranoren.dkwgames.bean.PageInfo;
import com.dranoren.dkwgames.mvp.presenter.PurchaseDialogPresenter;
import com.dranoren.dkwgames.mvp.view.PurchaseDialogView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.MyViewPager;

import java.util.List;

public class RechargeRecordFragment extends BaseFragment implements PurchaseDialogView{
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView categoryRv;
    private PagingHelper pagingHelper;
    private PurchaseDialogPresenter presenter;
    private CoinRecordAdapter recordAdapter;
    private MyViewPager myViewPager;
    private int vp_position;
    /**
     * Holds TYPE_INCOME until initData reads the argument. Any value other than TYPE_INCOME gets
     * the expense artwork and text in setCoinRecordList.
     */
    private int currRecordType=DkwConstants.TYPE_INCOME;
    private LoadingDialog loadingDialog;


    public RechargeRecordFragment() {
        super();
    }

    /**
     * The pager and position are used only in initView. The no-argument constructor leaves
     * myViewPager null, so that registration is skipped.
     */
    public RechargeRecordFragment(MyViewPager myViewPager,int vp_position) {
        super();
        this.myViewPager=myViewPager;
        this.vp_position=vp_position;
    }

    @Override
    public void initView() {
        if (myViewPager != null)
            myViewPager.setObjectForPosition(rootView, vp_position);
        categoryRv = rootView.findViewById(R.id.rv);
        mSwipeRefreshLayout = rootView.findViewById(R.id.src_category);
        mSwipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grayf1));

    }

    @Override
    public void initData() {
        presenter = new PurchaseDialogPresenter();
        presenter.attachView(this);

        // Arguments are required. Without them initData throws here, after the presenter is
        // attached but before any request is sent.
        Bundle bundle=getArguments();
        if (bundle==null){
            throw new NullPointerException();
        }

        // A missing "jump_page_flag" key falls back to TYPE_INCOME.
        currRecordType=bundle.getInt("jump_page_flag",DkwConstants.TYPE_INCOME);


        recordAdapter = new CoinRecordAdapter(currRecordType);
        categoryRv.setLayoutManager(new LinearLayoutManager(mContext));
        recordAdapter.addFooterView(getFooterView(),0);
        categoryRv.setAdapter(recordAdapter);
        // The PageInfo handed to the callback is ignored, because request reads the current page
        // from pagingHelper itself.
        pagingHelper = new PagingHelper(mContext, recordAdapter, mSwipeRefreshLayout, (PageInfo pageInfo) -> {
            request();
        }, null);
        // pagingHelper must be assigned before this first call, since request dereferences it to
        // get the page number.
        request();

    }

    private View getFooterView(){
        return getLayoutInflater().inflate(R.layout.item_divider_footer_view, categoryRv, false);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_common_refresh_list;
    }

    @Override
    public void initViewListener() {

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void setViewClick(int resId) {

    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and then reused by later showLoading calls.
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
        // The presenter is null if initData never ran, so detachView is guarded.
        if (presenter != null){
            presenter.detachView();
        }
        super.onDestroy();
    }

    private void request() {
        // Sends the page number, a fixed page size of "10" and the record type, all as strings.
        // For example, page 1 of the income type sends ("1", "10", TYPE_INCOME as text).
        presenter.getCoinRecord(pagingHelper.getPage() + "", "10", currRecordType + "");
    }

    @Override
    public void setCoinRecordList(List<CoinRecordBean.RowsBean> list) {
        // The empty-state layout is always default_no_data. TYPE_INCOME picks the income drawable
        // and string, and every other type picks the expense ones.
        pagingHelper.adapterLoadData(list,R.layout.default_no_data,
                currRecordType==DkwConstants.TYPE_INCOME? R.drawable.bg_default_income : R.drawable.bg_default_expense,
                getString(currRecordType==DkwConstants.TYPE_INCOME? R.string.gb_no_income : R.string.gb_no_expense));
    }

}
