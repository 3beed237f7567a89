/*
 * Shows a paged list of account trading records, either the buy side or the sell side depending on
 * the type argument, and opens the detail screen for a tapped record. initData attaches
 * TransactionRecordPresenter, builds the adapter and PagingHelper, and requests the first page.
 * PagingHelper calls request for later pages, and setList feeds the results back. initViewListener
 * attaches the item click listener only when the adapter already exists.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.TransactionBuyAccountDetailActivity;
import com.dranoren.dkwgames.adapter.TransactionsRecordAdapter;
import com.dranoren.dkwgames.bean.TransactionShelveListBean;
import com.dranoren.dkwgames.mvp.presenter.TransactionRecordPresenter;
import com.dranoren.dkwgames.mvp.view.TransactionRecordView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

import java.util.List;

/**
 * 交易记录
 */

public class TransactionsRecordFragment extends BaseFragment implements TransactionRecordView {
    private static final String TYPE = "type";
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rv;
    private PagingHelper pagingHelper;
    private TransactionsRecordAdapter adapter;
    private int type;
    private TransactionRecordPresenter presenter;

    @Override
    public void initView() {
        mSwipeRefreshLayout = rootView.findViewById(R.id.srl);
        rv = rootView.findViewById(R.id.rv);
    }

    @Override
    public void initViewListener() {
        if (adapter != null)
            adapter.setOnItemClickListener(onRecycleItemClickListener);
    }

    @Override
    public void initData() {
        presenter = new TransactionRecordPresenter();
        presenter.attachView(this);

        Bundle bundle = getArguments();
        // With no arguments the page defaults to the buy record. With arguments but no type key,
        // getInt returns 0.
        type = bundle != null ? bundle.getInt(TYPE) : DkwConstants.SUB_USER_BUY_RECORD;
        //哪个类型的页面
        LogUtil.d("当前的Type = " + type);
        adapter = new TransactionsRecordAdapter(type);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(13f)));
        rv.setAdapter(adapter);
        pagingHelper = new PagingHelper(mContext, adapter, mSwipeRefreshLayout, info -> request(), null);
        request();
    }


    private OnItemClickListener onRecycleItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            TransactionShelveListBean.DataBean pb = (TransactionShelveListBean.DataBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, TransactionBuyAccountDetailActivity.class);
            intent.putExtra("alias", pb.getAlias());
            intent.putExtra("shelvesId", pb.getShelvesId());
            // These status checks set the mode extra for the detail screen. The conditions exclude
            // each other by status and side, so at most one value is set. Example: a sell record
            // with status "3" gets type 1, a buy record with status "5" gets type 4, and status
            // "1" gets type 5 on either side. Any other status sends no type extra.
            if (pb.getStatus().equals("1")) {
                intent.putExtra("type", 5);
            }
            if (type == DkwConstants.SUB_USER_BUY_RECORD && (pb.getStatus().equals("5") || pb.getStatus().equals("6"))) {
                intent.putExtra("type", 4);
            }
            if (type == DkwConstants.SUB_USER_SELL_RECORD && (pb.getStatus().equals("5") || pb.getStatus().equals("6"))) {
                intent.putExtra("type", 3);
            }
            if (type == DkwConstants.SUB_USER_BUY_RECORD && pb.getStatus().equals("4")) {
                intent.putExtra("type", 2);
            }
            if (type == DkwConstants.SUB_USER_SELL_RECORD && (pb.getStatus().equals("2") || pb.getStatus().equals("3"))) {
                intent.putExtra("type", 1);
            }
            startActivity(intent);
        }
    };

    @Override
    public void showLoading() {

    }

    @Override
    public void setList(List<TransactionShelveListBean.DataBean> data) {
        // isAdded skips results that arrive once the fragment is no longer attached.
        if (isAdded()) pagingHelper.adapterLoadData(data, R.layout.default_no_data);
    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_transactions_record;
    }

    @Override
    public void setViewClick(int resourceId) {

    }

    //0交易中 1已寄售
    private int getRequestType() {
        int requestType = DkwConstants.SUB_USER_REQUEST_SELL_RECORD;
        // Only the buy record type maps to the buy request; every other type value requests sell
        // records.
        if (type == DkwConstants.SUB_USER_BUY_RECORD) {
            requestType = DkwConstants.SUB_USER_REQUEST_BUY_RECORD;
        } else {
            requestType = DkwConstants.SUB_USER_REQUEST_SELL_RECORD;
        }
        return requestType;
    }

    private void request() {
        // The trailing 1 and the two empty strings are passed unchanged on every call; only the
        // page and the request type vary.
        presenter.getRecord(pagingHelper.getPage(), getRequestType(), 1, "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
    }
}
