/*
 * Shows official posts in a vertical list with pull-to-refresh but no paging. initData attaches
 * the presenter, puts the adapter on the RecyclerView, and builds a PagingHelper whose refresh
 * callback calls request() again. It then makes the first request. The presenter answers through
 * setList, which passes the list to the helper. Tapping an item opens its page through
 * GotoPageUtil.
 */
package com.dranoren.dkwgames.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.OfficialPostsAdapter;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.OfficialPostsBean;
import com.dranoren.dkwgames.mvp.presenter.CommunityOfficialPostsPresenter;
import com.dranoren.dkwgames.mvp.view.OfficialPostsView;
import com.dranoren.dkwgames.utils.GotoPageUtil;
import com.dranoren.dkwgames.utils.PagingHelper;

import java.util.List;

public class OfficialPostsActivity extends BaseActivity implements OfficialPostsView {

    private ImageView imgReturn;
    private TextView tvTitle;
    private SwipeRefreshLayout srl;
    private RecyclerView rv;
    private OfficialPostsAdapter adapter;
    private PagingHelper pagingHelper;
    private CommunityOfficialPostsPresenter presenter;

    @Override
    public void initView() {
        imgReturn = findViewById(R.id.img_return);
        tvTitle = findViewById(R.id.tv_title);
        srl = findViewById(R.id.srl);
        rv = findViewById(R.id.rv);
    }

    @Override
    public void initData() {
        presenter = new CommunityOfficialPostsPresenter();
        // Attach before request() runs at the end of this method, so the presenter has a view to
        // call back into.
        presenter.attachView(this);
        tvTitle.setText("官方爆料站");
        adapter = new OfficialPostsAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        // The refresh lambda ignores pageInfo, so every refresh repeats the same page-1 request.
        pagingHelper = new PagingHelper(this, adapter, srl, pageInfo -> request(), null);
        pagingHelper.setPagingEnable(false);
        request();
    }

    private void request() {
        // The page number is fixed at 1 and the type is "official".
        presenter.getList(1, "official");
    }

    @Override
    public void initListener() {
        imgReturn.setOnClickListener(this);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            DiscountAreaBean.DataBean dataBean = ((OfficialPostsAdapter) adapter).getItem(position);
            new GotoPageUtil().gotoNextPage(this, dataBean, "community_popular_click");
        });
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // This layout is reused from another screen, so it must contain img_return, tv_title, srl
        // and rv, or the lookups in initView return null.
        return R.layout.activity_community_fans_follow;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the attachView call made in initData.
        presenter.detachView();
    }

    @Override
    public void setList(List<OfficialPostsBean.DataBean> list) {
        // The adapter and pagingHelper are created together in initData, so this check skips
        // results that arrive before setup.
        if (adapter != null)
            pagingHelper.adapterLoadData(list, R.layout.default_no_data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }
}
