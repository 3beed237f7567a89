/*
 * Lists the sub-accounts available for sale so the user can choose one. The presenter loads the
 * accounts and returns them through transSelSellSubAccountResult, which passes them to
 * PagingHelper. PagingHelper either fills the adapter or shows an empty-state view. Paging is
 * disabled, so pull-to-refresh just requests the whole list again. Tapping an item's header
 * toggles whether that item is expanded.
 */
package com.dranoren.dkwgames.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.SubAccountAdapter;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.mvp.presenter.TransactionSelSellSubAccountPresenter;
import com.dranoren.dkwgames.mvp.view.TransSelSellSubAccountView;
import com.dranoren.dkwgames.utils.PagingHelper;

import java.util.List;

//选择在售子账号
public class TransactionSelSellSubAccountActivity extends BaseActivity implements TransSelSellSubAccountView {

    private ImageView img_return;
    private TextView tv_title;
    /**
     * Attached to this view in initData; results come back through transSelSellSubAccountResult.
     */
    private TransactionSelSellSubAccountPresenter mPresenter;
    private RecyclerView rv;
    private SubAccountAdapter adapter;
    private PagingHelper pagingHelper;
    private SwipeRefreshLayout srl;


    @Override
    public void initView() {
        tv_title = ((TextView) findViewById(R.id.tv_title));
        img_return = ((ImageView) findViewById(R.id.img_return));
        rv = ((RecyclerView) findViewById(R.id.rv_common));
        srl = findViewById(R.id.srl);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        // Uses the adapter built in initData, so initData must have run first. Only clicks on the
        // cl_header view reach the listener below.
        adapter.addChildClickViewIds(R.id.cl_header);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TransactionSubUserBean.DataBean mEntity = (TransactionSubUserBean.DataBean) adapter.getItem(position);
                mEntity.setExpanded(!mEntity.isExpanded());
                // Passing the entity as a payload rebinds only this row after its expanded flag
                // flips.
                adapter.notifyItemChanged(position, mEntity);


            }
        });
    }

    @Override
    public void initData() {
        mPresenter = new TransactionSelSellSubAccountPresenter();
        mPresenter.attachView(this);
        mPresenter.getSellSubAccount();
        tv_title.setText("卖号");
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive later through the presenter callback.
        adapter = new SubAccountAdapter(null, "sell");
        rv.setAdapter(adapter);
        // A swipe refresh calls request(). The load-more callback is null because paging is turned
        // off on the next line.
        pagingHelper = new PagingHelper(this, adapter, srl, refreshlayout -> request(), null);
        pagingHelper.setPagingEnable(false);
        request();
    }


    @Override
    public void setViewClick(int viewId) {
        // Closes the screen for any id; only the return button registers this activity as its
        // click listener.
        finish();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_sel_sell_sub_account;
    }

    @Override
    public void transSelSellSubAccountResult(List<TransactionSubUserBean.DataBean> rows) {
        // An empty or null result shows default_no_data with the sell placeholder image and the
        // no-sell text instead of rows.
        pagingHelper.adapterLoadData(rows, R.layout.default_no_data, R.drawable.bg_default_sell, getString(R.string.gb_no_sell));

    }

    private void request() {
        mPresenter.getSellSubAccount();
    }
}
