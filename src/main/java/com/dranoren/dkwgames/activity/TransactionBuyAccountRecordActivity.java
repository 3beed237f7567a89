/*
 * Shows the current user's purchased-account records in a list. The records come from one call to
 * TransactionModul.subAccountMallRecord and are handed to a PagingHelper with paging turned off.
 * initData builds the adapter that initListener later attaches its item click to, so initData must
 * run before initListener. A loading dialog covers the request and is dismissed on both success
 * and error. Tapping a record opens GameDetailsActivity for that record's game alias, and the
 * return image finishes the screen.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.TransactionBuyAccountRecordAdapter;
import com.dranoren.dkwgames.bean.TransactionBuyAccountRecordBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.FooterViewUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

public class TransactionBuyAccountRecordActivity extends BaseActivity{
    private RecyclerView rv;
    private TextView tv_title;
    private ImageView img_return;
    private TransactionBuyAccountRecordAdapter adapter;
    private LoadingDialog loadingDialog;
    private PagingHelper pagingHelper;

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Stops the list from dispatching nested scroll events to a scrolling parent.
        rv.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        tv_title.setText("购买记录");
        adapter = new TransactionBuyAccountRecordAdapter();
        rv.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(13)));
        rv.setAdapter(adapter);
        // The helper's load callback re-runs request(). Paging is disabled next because the record
        // endpoint takes only a user id and no page number.
        pagingHelper = new PagingHelper(this,adapter, info -> request(),null,false);
        pagingHelper.setPagingEnable(false);
        request();
        // The dialog is created lazily on first use, and both outcomes of request() dismiss it.
        showLoading();
    }

    private void request() {
        // A null or empty user id is sent as "", so the request is still made when no user is
        // logged in.
        String userId = TextUtils.isEmpty(UserLoginInfo.getInstance().getUserId())?"":UserLoginInfo.getInstance().getUserId();
        TransactionModul.getInstance()
                .subAccountMallRecord(userId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<TransactionBuyAccountRecordBean>() {
                    @Override
                    public void onSuccess(TransactionBuyAccountRecordBean bean) {
                        // A null bean or a null list leaves the current rows untouched, but the
                        // dialog is still dismissed below.
                        if (bean != null) {
                            if (bean.getList() != null) {
                                // default_no_data is passed as the layout to use when the list is
                                // empty. FooterViewUtil then attaches its footer to the same list
                                // and adapter once the data is in place.
                                pagingHelper.adapterLoadData(bean.getList(), R.layout.default_no_data);
                                FooterViewUtil.getInstance().setView(TransactionBuyAccountRecordActivity.this, rv, adapter);
                            }

                        }

                        dimissLoading();
                    }

                    @Override
                    public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Errors only close the dialog, so the list keeps whatever it showed
                        // before.
                        dimissLoading();
                    }
                });
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);

        //item事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast holds because the adapter is filled only with ListBean items from the
                // list loaded in onSuccess.
                TransactionBuyAccountRecordBean.ListBean listBean = (TransactionBuyAccountRecordBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(TransactionBuyAccountRecordActivity.this,GameDetailsActivity.class);
                intent.putExtra("gameAlias",listBean.getGame_alias());
                startActivity(intent);
            }
        });
    }

    @Override
    public void setViewClick(int id) {
        // Only the return image is registered for clicks in this class.
        switch (id){
            case R.id.img_return:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_buy_account_record;
    }

    @Override
    public void showLoading() {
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
