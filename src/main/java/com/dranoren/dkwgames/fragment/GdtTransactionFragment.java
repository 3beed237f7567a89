/*
 * Shows a paged list of account listings for one game, whose alias comes from the fragment
 * arguments, and opens a purchase detail screen when a row is tapped. initView must run before
 * initData, because setAdapter reuses the layout manager built there. setAdapter builds a fresh
 * adapter and PagingHelper and then calls request(). The presenter answers through setList, which
 * hands the rows to the PagingHelper and clears listIsLoading, while the helper's load-more
 * callback calls request() again. When the detail screen returns RESULT_OK, the list is rebuilt
 * with a new adapter and helper and loaded again.
 */
package com.dranoren.dkwgames.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.TransactionBuyAccountDetailActivity;
import com.dranoren.dkwgames.adapter.TransactionGdtAdapter;
import com.dranoren.dkwgames.bean.PageInfo;
import com.dranoren.dkwgames.bean.TransactionShelveListBean;
import com.dranoren.dkwgames.bean.enums.TransactionSortEnum;
import com.dranoren.dkwgames.mvp.presenter.TransactionGameAccountPresenter;
import com.dranoren.dkwgames.mvp.view.TransactionGameAccountView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.EasyLoadMoreView;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.MyViewPager;

import java.util.List;

/**
 * 优量汇专供的交易界面
 */
public class GdtTransactionFragment extends BaseFragment implements TransactionGameAccountView {

    private RecyclerView rv_transactions; //主页列表
    private LinearLayout ll_trans;

    private LinearLayoutManager linearLayoutManager; //主页列表布局管理器
    private TransactionGdtAdapter transactionAdapter; //交易主页列表适配器
    private TransactionGameAccountPresenter transactionPresenter; //交易主页presenter
    private LoadingDialog loadingDialog; //加载UI
    /**
     * Holds the size of the most recent page handed to setList, not a running total; for example,
     * a 4-row page followed by a 2-row page leaves it at 2.
     */
    public int dataCount; //交易大厅列表数据量
    /**
     * True from the moment request() issues a page request until setList delivers the rows.
     */
    public boolean listIsLoading; //当前列表是否正处于加载状态
    /**
     * Registered in initData; its callback rebuilds the list through setAdapter when the detail
     * screen finishes with RESULT_OK.
     */
    private ActivityResultLauncher<Intent> transactionLauncher;
    //当前viewpager对象
    private MyViewPager myViewPager;
    //当前fragment位于viewpager中的位置
    private int vp_position;
    private PagingHelper pagingHelper;

    public GdtTransactionFragment() {
    }

    /**
     * Keeps the ViewPager and this page's index so initView can register the root view for that
     * position; with the no-argument constructor both stay unset and initView skips the
     * registration.
     */
    public GdtTransactionFragment(int theme, MyViewPager vp, int vp_position) {
        this.myViewPager = vp;
        this.theme = theme;
        this.vp_position = vp_position;
    }

    private int theme; //主题
    private String gameAlias; //游戏缩略名

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_gdt_transaction;
    }

    @Override
    public void initView() {
        ll_trans = rootView.findViewById(R.id.ll_trans);
        rv_transactions = rootView.findViewById(R.id.rv);
        if (myViewPager != null)
            myViewPager.setObjectForPosition(rootView, vp_position);
        // Makes the root view fill its parent in both directions, replacing whatever layout params
        // it had.
        ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(layoutParam);
        linearLayoutManager = new LinearLayoutManager(mContext);
        // Lets the outer LinearLayout take focus instead of the RecyclerView, so the list does not
        // claim focus when it is laid out.
        ll_trans.setFocusable(true);
        rv_transactions.setFocusable(false);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Expects arguments that carry gameAlias; the alias limits every request() to that game.
        gameAlias = bundle.getString("gameAlias");
        transactionPresenter = new TransactionGameAccountPresenter();
        transactionPresenter.attachView(this);
        listIsLoading = false;
        setAdapter();
        transactionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    setAdapter();
                }
            }
        });
    }

    /**
     * 显示网络加载动画
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    /**
     * 关闭网络加载动画
     */
    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initViewListener() {

    }

    /**
     * 获取交易大厅请求回调
     *
     * @param rowsBeanList 获取交易大厅列表对象
     */
    @Override
    public void setList(List<TransactionShelveListBean.DataBean> rowsBeanList) {
        // Passes the rows and the default_transaction_by_theme layout to the PagingHelper, which
        // decides how they enter the adapter.
        pagingHelper.adapterLoadData(rowsBeanList, R.layout.default_transaction_by_theme);
        dataCount = rowsBeanList.size();
        listIsLoading = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 设置交易大厅adapter
     */
    public void setAdapter() {
        // Starts over: a new adapter and a new PagingHelper replace the old ones, so loaded rows
        // and paging position are discarded before request() asks again.
        rv_transactions.removeAllViews();
        transactionAdapter = new TransactionGdtAdapter();
        transactionAdapter.getLoadMoreModule().setLoadMoreView(new EasyLoadMoreView());
        rv_transactions.setLayoutManager(linearLayoutManager);
        rv_transactions.setAdapter(transactionAdapter);
        // Disables nested scrolling, leaving scroll handling to the enclosing layout.
        rv_transactions.setNestedScrollingEnabled(false);
        if (transactionAdapter != null) {
            transactionAdapter.setOnItemClickListener(this.clickListener);
        }
        // The load-more callback ignores its PageInfo argument; request() reads the page number
        // from pagingHelper instead.
        pagingHelper = new PagingHelper(mContext, transactionAdapter, new PagingHelper.PagingHelperListener() {
            @Override
            public void onLoadMore(PageInfo pageInfo) {
                request();
            }
        }, null, false);
        request();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.transactionPresenter != null) {
            this.transactionPresenter.detachView();
        }
    }

    /**
     * 列表点击事件-跳转交易购买页
     */
    private OnItemClickListener clickListener = (adapter, view, position) -> {
        // Takes the tapped row's alias and shelvesId as extras for the detail screen, which is
        // started through transactionLauncher so its result can trigger a reload.
        TransactionShelveListBean.DataBean item = (TransactionShelveListBean.DataBean) adapter.getItem(position);
        String alias = item.getAlias();
        String shelvesId = item.getShelvesId();
        Intent intent = new Intent(mContext, TransactionBuyAccountDetailActivity.class);
        intent.putExtra("alias", alias);
        intent.putExtra("shelvesId", shelvesId);
        transactionLauncher.launch(intent);
        // Logs the tap to Umeng under transaction_commodity_list_click, with the game's name as
        // the value.
        UmengEventManager.getInstance().onUmengMultiEvent("transaction_commodity_list_click", "commodity_game", item.getGameName());
    };

    public void request() {
        // Asks for the helper's current page with four rows per page, newest listings first,
        // limited to gameAlias; the loading flag is set after the call is issued.
        this.transactionPresenter.getTransactionList(pagingHelper.getPage(), 4, TransactionSortEnum.ITEM_NEWEST.getType(), this.gameAlias, "");
        this.listIsLoading = true;
    }

    @Override
    public void setViewClick(int id) {
    }
}
