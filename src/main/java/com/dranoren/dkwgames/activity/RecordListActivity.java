/*
 * Shows a paged list of mall records. The jump_page_flag extra chooses the kind: "2" shows
 * exchange records and anything else shows purchase records. initData sets the title, creates the
 * adapter with that type, and builds a PagingHelper whose page callback calls request. request
 * asks TransactionModul.recordMall for the current page with 10 rows and passes the rows to
 * pagingHelper.adapterLoadData. A failed or unsuccessful response is passed on as an empty list.
 * Tapping a record with status "5" opens its goods detail.
 */
package com.dranoren.dkwgames.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.BlindBoxMallRecordAdapter;
import com.dranoren.dkwgames.bean.MallRecordBean;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.LoadingDialog;

import java.util.ArrayList;

/**
 * @des 交易记录
 */
public class RecordListActivity extends BaseActivity {


    private LoadingDialog loadingDialog;//加载动画
    private ImageView img_return;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView tv_title;
    private RecyclerView rv;
    private BlindBoxMallRecordAdapter adapter;
    private PagingHelper pagingHelper;
    private View view_status_bar;
    private ConstraintLayout cl_return;
    private LinearLayout ll_bg;
    /**
     * Overwritten in initData by the jump_page_flag extra; the value is passed to both the adapter
     * and each recordMall request.
     */
    private String recordType = "1";//1、购买记录，2、兑换记录，默认为1

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_download;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        img_return = findViewById(R.id.img_return);
        rv = findViewById(R.id.rv);
        mSwipeRefreshLayout = findViewById(R.id.src_category);
        cl_return = findViewById(R.id.cl_return);
        view_status_bar = findViewById(R.id.view_status_bar);
        ll_bg = findViewById(R.id.ll_bg);
        // This screen reuses a shared layout and recolours its header, status bar strip and
        // background blue.
        cl_return.setBackgroundResource(R.color.blue_bg);
        view_status_bar.setBackgroundResource(R.color.blue_bg);
        ll_bg.setBackgroundResource(R.color.blue_bg);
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
    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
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
    public void initListener() {
        img_return.setOnClickListener(this);
        adapter.setOnItemClickListener(clickListener);
    }

    private final OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            MallRecordBean.DataBean item = (MallRecordBean.DataBean) adapter.getItem(position);
            // Only records with status "5" react to a tap, and only when their gid is non-empty;
            // all other rows ignore clicks.
            if (item.getStatus().equals("5")) {
                String gid = item.getGid();
                String img = item.getImg();
                if (!TextUtils.isEmpty(gid)) {
                    ActivityRouteUtils.gotoGoodsDetailActivity(RecordListActivity.this, gid, img);
                }
            }
        }
    };

    @Override
    public void initData() {
        recordType = getIntent().getStringExtra("jump_page_flag");
        if (recordType.equals("2")) {
            tv_title.setText("兑换记录");
        } else {
            tv_title.setText("购买记录");
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlindBoxMallRecordAdapter(recordType);
        rv.setAdapter(adapter);
        getAbiBudget();
    }

    private void getAbiBudget() {
        // The helper connects the adapter and swipe layout, and its callback calls request for
        // each new page, which reads the page number back from pagingHelper; the first page is
        // requested directly on the next line.
        pagingHelper = new PagingHelper(this, adapter, mSwipeRefreshLayout, newPage -> request(), null, true);
        request();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void request() {
        // Page number is sent as a string with a fixed page size of "10" and the record type.
        TransactionModul.getInstance().recordMall("" + pagingHelper.getPage(), "10", recordType)
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<MallRecordBean>() {
                    @Override
                    public void onSuccess(MallRecordBean respond) {
                        // Rows are used only when the code equals RESULT_SUCCESS_16 and data is
                        // non-null; otherwise an empty list is passed with default_no_data, so a
                        // failed page is handled like a page with no rows.
                        if (respond.getCode() == HttpConstants.RESULT_SUCCESS_16 && respond.getData() != null) {
                            pagingHelper.adapterLoadData(respond.getData(), R.layout.default_no_data);
                        } else {
                            pagingHelper.adapterLoadData(new ArrayList<>(), R.layout.default_no_data);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Network or parsing errors take the same empty-list path as an
                        // unsuccessful response.
                        pagingHelper.adapterLoadData(new ArrayList<>(), R.layout.default_no_data);
                    }

                });
    }
}
