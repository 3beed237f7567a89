/*
 * Shows a paged list of earnings-withdrawal records for one currency. initData reads the currency
 * flag, sets the title, and creates the adapter and a PagingHelper whose load callback re-runs
 * request. request asks CommunityModul for the page the helper currently holds, retries through
 * RxJavaRetryWhere, and delivers results on the main thread. Results go to the helper and to
 * FooterViewUtil. A loading dialog covers the first load and is dismissed on success or error.
 */
package com.dranoren.dkwgames.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CreatorEarningRecordAdapter;
import com.dranoren.dkwgames.bean.CreatorEarningRecordBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.FooterViewUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.LoadingDialog;

/**
 * 收益提取记录
 */
public class CreatorEarningRecordActivity extends BaseActivity {
    /**
     * Defaults to "coin" unless the caller passes a non-empty jump_page_flag.
     */
    private String type = "coin";
    private static final int LIMIT = 10;
    private PagingHelper pagingHelper;
    private CreatorEarningRecordAdapter adapter;
    private RecyclerView rv;

    private LoadingDialog loadingDialog;
    private ImageView img_return;
    private TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_templates;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("jump_page_flag"))) {
            type = getIntent().getStringExtra("jump_page_flag");
        }

        // Only the exact value "coin" gets the 平台币 title; any other flag, "kb" included, gets the
        // 咖币 title.
        String titleStr = type.equals("coin") ? "平台币提取记录" : "咖币提取记录";
        tv_title.setText(titleStr);

        adapter = new CreatorEarningRecordAdapter(type);
        rv.setAdapter(adapter);
        // The helper calls back here to load further pages; request reads the page number from the
        // helper, so it needs no argument.
        pagingHelper = new PagingHelper(this, adapter, info -> {
            request();
        }, null, true, LIMIT);
        request();

        // request is asynchronous, so the dialog is shown before any response can reach the main
        // thread to dismiss it.
        showLoading();
    }

    private void request() {


        // Falls back to an empty string when no user is logged in, so the request is still sent.
        String uid = TextUtils.isEmpty(UserLoginInfo.getInstance().getUserId()) ? "" : UserLoginInfo.getInstance().getUserId();

        CommunityModul.getInstance()
                .getEarningsRecord(uid, type, pagingHelper.getPage() + "", LIMIT + "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CreatorEarningRecordBean>() {
                    @Override
                    public void onSuccess(CreatorEarningRecordBean bean) {

                        // A null bean or list loads nothing, but the loading dialog is still
                        // dismissed below.
                        if (bean != null && bean.getList() != null) {
                            pagingHelper.adapterLoadData(bean.getList(),R.layout.default_no_data);
                            // The footer helper receives the returned count together with LIMIT.
                            FooterViewUtil.getInstance().setView(CreatorEarningRecordActivity.this, rv, adapter, pagingHelper, bean.getList().size(), LIMIT);
                        }
                        dimissLoading();
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        dimissLoading();
                    }
                });

    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int id) {
        if (id == R.id.img_return) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        // Created once and reused on later calls.
        if (loadingDialog == null) {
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
}
