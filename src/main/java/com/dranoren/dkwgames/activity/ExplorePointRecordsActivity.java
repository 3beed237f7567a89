/*
 * Lists the user's exploration point records one page at a time in a vertical list with spacing
 * between rows. initData attaches the presenter, sets up the adapter and PagingHelper, and
 * requests the first page. Each page the presenter returns arrives in setList, which hands it to
 * the helper. The return arrow closes the screen.
 */
package com.dranoren.dkwgames.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.ExplorePointRecordAdapter;
import com.dranoren.dkwgames.bean.ExplorePointRecordBean;
import com.dranoren.dkwgames.mvp.presenter.ExplorePointRecordPresenter;
import com.dranoren.dkwgames.mvp.view.ExplorePointRecordView;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

import java.util.List;

/**
 * @desc 探索积分记录
 */
public class ExplorePointRecordsActivity extends BaseActivity implements ExplorePointRecordView {

    private TextView tv_title;
    private ImageView img_return;
    private RecyclerView recyclerView;
    private PagingHelper pagingHelper;
    private ExplorePointRecordPresenter presenter;
    private ExplorePointRecordAdapter recordsAdapter;

    @Override
    public void initView() {
        // These views come from the layout returned by getLayoutId and must be found before
        // initListener and initData use them.
        tv_title = findViewById(R.id.tv_title);
        img_return = findViewById(R.id.img_return);
        recyclerView = findViewById(R.id.rv);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter = new ExplorePointRecordPresenter();
        presenter.attachView(this);
        tv_title.setText("积分记录");

        recordsAdapter = new ExplorePointRecordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(19.0F)));
        recyclerView.setAdapter(recordsAdapter);
        // The helper calls request() for further pages, and request() reads the page number from
        // this helper. The helper must therefore be built before the first request on the next
        // line.
        pagingHelper = new PagingHelper(this, recordsAdapter, pageInfo -> request(), null);
        request();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_explore_point_record;
    }

    @Override
    public void setViewClick(int viewId) {
        if (viewId == R.id.img_return) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // presenter is null only if initData never ran.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void setList(List<ExplorePointRecordBean.DataBean> list) {
        // Only an empty-state layout is passed here, unlike the goods screen, which also supplies
        // an image and text.
        pagingHelper.adapterLoadData(list, R.layout.default_no_data);
    }

    private void request() {
        presenter.getExplorationRecord(pagingHelper.getPage());
    }
}
