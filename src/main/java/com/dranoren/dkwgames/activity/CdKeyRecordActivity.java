/*
 * Lists the user's past gift-code redemptions, one page at a time. PagingHelper owns the page
 * number and the swipe-refresh and load-more triggers. Each trigger calls request(), which asks
 * CdKeyPresenter for that page. The reply comes back in setRecordList, which hands the rows to
 * PagingHelper or closes the screen on failure.
 */
package com.dranoren.dkwgames.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CdKeyRecordAdapter;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CdKeyBean;
import com.dranoren.dkwgames.mvp.presenter.CdKeyPresenter;
import com.dranoren.dkwgames.mvp.view.CdKeyView;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;

public class CdKeyRecordActivity extends BaseActivity implements CdKeyView {

    private TextView tv_title;
    private RecyclerView rv;
    private ImageView img_return;
    private SwipeRefreshLayout srl;
    private PagingHelper pagingHelper;
    private CdKeyRecordAdapter adapter;
    private CdKeyPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cdkey_record;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        srl = findViewById(R.id.srl);
        rv = findViewById(R.id.rv);

        srl.setColorSchemeColors(ContextCompat.getColor(this, R.color.refresh_color));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        tv_title.setText("兑换记录");
        presenter = new CdKeyPresenter();
        presenter.attachView(this);

        adapter = new CdKeyRecordAdapter();
        rv.setAdapter(adapter);

        // The lambda's argument is ignored; every refresh or load-more simply re-requests using
        // PagingHelper's current page.
        pagingHelper = new PagingHelper(this, adapter, srl, info -> request(), null);
        // The first page is fetched directly, since nothing triggers PagingHelper before the user
        // scrolls or pulls.
        request();
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    //-------------------------------接口返回结果处理处-------------------------------//
    @Override
    public void setRecordList(CdKeyBean bean) {
        // The refresh spinner is stopped on every reply, success or failure, so a failed pull does
        // not leave it spinning.
        if (srl != null) {
            srl.setRefreshing(false);
        }
        if (bean != null) {
            // PagingHelper decides whether to replace or append the rows; the layout, drawable and
            // string set the empty-state view for a list with no records.
            pagingHelper.adapterLoadData(bean.getData().getRows(), R.layout.default_no_data, R.drawable.bg_default_nodata, getString(R.string.gb_no_cd_key_record));
        } else {
            // A null reply is treated as a failed load: the screen closes and a retry-later toast
            // is shown.
            finish();
            ToastUtil.showToast(this, "兑换列表获取失败，请稍后重试");
        }
    }

    private void request() {
        // The page number is sent as a string.
        presenter.getRecord(this, pagingHelper.getPage() + "");
    }

    @Override
    public void exchangeResult(BaseBean bean) {

    }
}
