/*
 * Lists the user's purchase records page by page. initData wires a WelfareCardRecordAdapter into a
 * PagingHelper whose load-more callback calls request, then makes the first request and shows a
 * loading dialog. request fetches the page number that pagingHelper currently holds for the
 * logged-in user id, with retries handled by RxJavaRetryWhere. Every outcome dismisses the dialog.
 * A successful response hands its list to pagingHelper.adapterLoadData along with the no-data
 * layout, and an error hands it an empty list.
 */
package com.dranoren.dkwgames.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.WelfareCardRecordAdapter;
import com.dranoren.dkwgames.bean.WelfareCardRecordBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.WelfareCardModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

import java.util.ArrayList;

public class WelfareCardRecordsActivity extends BaseActivity {
    private ImageView img_return;
    private TextView tv_title;
    private RecyclerView rv;
    private LoadingDialog loadingDialog;
    private PagingHelper pagingHelper;
    private WelfareCardRecordAdapter adapter;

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
        tv_title.setText("购买记录");

        adapter = new WelfareCardRecordAdapter();
        rv.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(13)));
        rv.setAdapter(adapter);

        // The callback ignores its page argument because request reads the current page from
        // pagingHelper itself.
        pagingHelper = new PagingHelper(this, adapter,
                page -> {
                    request();
                }, null, true, 10);

        // showLoading follows request here; the observer dismisses the dialog once a result or an
        // error arrives.
        request();
        showLoading();
    }

    private void request() {
        String userId = UserLoginInfo.getInstance().getUserId();
        // A missing user id is sent as an empty string rather than null.
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        WelfareCardModul.getInstance().getWelfareRecords(userId, "" + pagingHelper.getPage())
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<WelfareCardRecordBean>() {
            @Override
            public void onSuccess(WelfareCardRecordBean welfareCardRecordBean) {
                dimissLoading();
                // A null response, or one whose code differs from RESULT_SUCCESS_15, only
                // dismisses the dialog and leaves the list as it was.
                if(welfareCardRecordBean != null && welfareCardRecordBean.getCode() == HttpConstants.RESULT_SUCCESS_15){
                    // Both branches hand a list to pagingHelper with the no-data layout; an empty
                    // result is passed as a new empty list.
                    if(welfareCardRecordBean.getList().size() > 0){
                        pagingHelper.adapterLoadData(welfareCardRecordBean.getList(),R.layout.default_no_data);
                    }else{
                        pagingHelper.adapterLoadData(new ArrayList<>(),R.layout.default_no_data);
                    }
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                dimissLoading();
                pagingHelper.adapterLoadData(new ArrayList<>(),R.layout.default_no_data);
            }
        });
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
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
        // The dialog is created on first use and reused for later shows.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare_card_records;
    }
}
