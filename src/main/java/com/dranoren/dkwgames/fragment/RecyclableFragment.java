/*
 * Shows a single, unpaged list of sub-accounts from TransactionRecyclePresenter in a
 * pull-to-refresh RecyclerView. initData creates the presenter, adapter and PagingHelper and sends
 * the first request. The presenter returns rows through setRecycleList, which hands them to the
 * helper along with an empty-state picture and text. Tapping a row header flips that row's
 * expanded flag. A recycleResult callback reloads the whole list.
 */
package com.dranoren.dkwgames.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.SubAccountAdapter;
import com.dranoren.dkwgames.bean.PageInfo;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.mvp.presenter.TransactionRecyclePresenter;
import com.dranoren.dkwgames.mvp.view.TransactionRecycleView;
import com.dranoren.dkwgames.utils.PagingHelper;

import java.util.List;

public class RecyclableFragment extends BaseFragment implements TransactionRecycleView{
    private RecyclerView rv;
    private SwipeRefreshLayout srl;
    private PagingHelper pagingHelper;
    private SubAccountAdapter adapter;
    private TransactionRecyclePresenter presenter;

    @Override
    public void initView() {
        rv=rootView.findViewById(R.id.rv);
        srl=rootView.findViewById(R.id.srl);
    }

    /**
     * Uses adapter, which is created in initData, so initData has to run before this method.
     */
    @Override
    public void initViewListener(){
        adapter.addChildClickViewIds(R.id.cl_header);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                TransactionSubUserBean.DataBean data= (TransactionSubUserBean.DataBean) adapter1.getItem(position);
                // Expansion state is stored on the data bean itself, so it lasts until the list is
                // reloaded with new beans.
                data.setExpanded(!data.isExpanded());
                // Passes the bean as a payload, so only that row is rebound.
                adapter1.notifyItemChanged(position, data);
            }
        });
    }

    @Override
    public void initData() {
        presenter = new TransactionRecyclePresenter();
        presenter.attachView(this);

        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        rv.setLayoutManager(manager);
        adapter=new SubAccountAdapter(this,"recycle");
        rv.setAdapter(adapter);
        // The PageInfo is ignored, because request takes no page argument.
        pagingHelper=new PagingHelper(mContext, adapter, srl, (PageInfo info) -> {
            request();
        }, null);

        // With paging off, each getRecycleList call supplies the whole list.
        pagingHelper.setPagingEnable(false);

        request();

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_common_refresh_recyclerview;
    }

    @Override
    public void setViewClick(int resId) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        if (presenter!=null){
            presenter.detachView();
        }
        // The helper is released only if initData created it.
        if (pagingHelper!=null){
            pagingHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void setRecycleList(List<TransactionSubUserBean.DataBean> list) {
        pagingHelper.adapterLoadData(list,R.layout.default_no_data,R.drawable.bg_default_subscribe,getString(R.string.gb_no_recycle));
    }

    /**
     * The list is reloaded whether the result is true or false.
     */
    @Override
    public void recycleResult(boolean b) {
        request();
    }

    private void request(){
        presenter.getRecycleList();
    }
}
