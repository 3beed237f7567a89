/*
 * Shows one creator earnings list, chosen by the sort key in the arguments, with pull-to-refresh
 * and paging. initData reads the key, attaches the presenter, builds the adapter and a
 * PagingHelper whose load callback calls request, then fetches the first page. request sends the
 * helper's current page and a page size of 15. setList passes the result to the helper and to
 * FooterViewUtil. The other view callbacks are empty.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CreatorEarningInfoDayAdapter;
import com.dranoren.dkwgames.bean.CreatorEarningInfoBean;
import com.dranoren.dkwgames.bean.CreatorEarningMainBean;
import com.dranoren.dkwgames.mvp.presenter.CreatorEarningManagePresenter;
import com.dranoren.dkwgames.mvp.view.CreatorEarningManageView;
import com.dranoren.dkwgames.utils.FooterViewUtil;
import com.dranoren.dkwgames.utils.PagingHelper;

import java.util.List;

public class CreatorEarningInfoFragment extends BaseFragment implements CreatorEarningManageView {

    private SwipeRefreshLayout srl;
    private RecyclerView rv;

    private PagingHelper pagingHelper;

    private CreatorEarningManagePresenter presenter;

    private static final int LIMIT = 15;

    private CreatorEarningInfoDayAdapter adapter;
    private String sort = "day";

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_recycleview_with_srl;
    }

    @Override
    public void initView() {
        srl = rootView.findViewById(R.id.srl);
        rv = rootView.findViewById(R.id.rv);

        srl.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.refresh_color));
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // getArguments must be non-null. A missing "jump_page_flag" key falls back to "day", and
        // the same key also configures the adapter.
        sort = bundle.getString("jump_page_flag", "day");

        presenter = new CreatorEarningManagePresenter();
        presenter.attachView(this);

        adapter = new CreatorEarningInfoDayAdapter(sort);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);

        // PagingHelper ignores the start value it hands to this callback; request reads the page
        // back from the helper.
        pagingHelper = new PagingHelper(mContext, adapter, srl, start -> request(), null, LIMIT);
        request();
    }

    @Override
    public void initViewListener() {
    }

    private void request() {
        // The page number and size are sent as strings.
        presenter.getEarningInfo(sort, pagingHelper.getPage() + "", LIMIT + "");
    }

    @Override
    public void setDate(CreatorEarningMainBean.DataBean dataBean) {
    }

    @Override
    public void setList(List<CreatorEarningInfoBean.ListBean> list) {
        pagingHelper.adapterLoadData(list, R.layout.default_no_data);
        // The received list must be non-null. Its size is compared with LIMIT, which lets
        // FooterViewUtil tell a full page from the last one.
        FooterViewUtil.getInstance().setView(this, rv, adapter, pagingHelper, list.size(), LIMIT);
    }

    @Override
    public void setViewClick(int viewId) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }
}
