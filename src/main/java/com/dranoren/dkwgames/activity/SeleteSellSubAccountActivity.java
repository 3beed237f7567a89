/*
 * Lets a logged-in user pick one of their sub accounts to sell. initData shows the loading dialog
 * and starts an asynchronous request through TransactionModul, then builds the list and its
 * adapter. The request's result fills the adapter, and both success and failure close the dialog.
 */
package com.dranoren.dkwgames.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.SellSubAccountAdapter;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择出售的小号的界面
 */
public class SeleteSellSubAccountActivity extends BaseActivity {

    private ImageView img_return;//返回按钮
    private TextView tv_title;
    private RecyclerView rv_sell_sub_account;

    private SellSubAccountAdapter sellSubAccountAdapter;
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_return = (ImageView) findViewById(R.id.img_return);
        rv_sell_sub_account = (RecyclerView) findViewById(R.id.rv_common);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    public void initData() {
        // The request starts before the adapter exists, but its result comes back later through
        // onSuccess, which fills the adapter.
        showLoading();
        getSubUserData();
        tv_title.setText("选择要出售的小号");

        rv_sell_sub_account.setLayoutManager(new LinearLayoutManager(this));
        sellSubAccountAdapter = new SellSubAccountAdapter();
        rv_sell_sub_account.setAdapter(sellSubAccountAdapter);
    }

    @Override
    public void setViewClick(int id) {
        // Only the back button has a click listener, so any click that arrives here closes the
        // screen.
        finish();
    }

    @Override
    public void showLoading() {
        // The dialog is created on the first call and reused after that.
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

    public void getSubUserData() {
        String userId = UserLoginInfo.getInstance().getUserId();
        // With no user id no request is sent: the user is sent to the login screen and the dialog
        // is closed because no callback will close it.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(this.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(SeleteSellSubAccountActivity.this);
            dimissLoading();
            return;
        }
        // retryWhen resubscribes to the request according to RxJavaRetryWhere before onFail is
        // reached.
        TransactionModul.getInstance()
                .getSubUser(userId, "", "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new RxObserver<TransactionSubUserBean>() {
                    @Override
                    public void onSuccess(TransactionSubUserBean subUserBean) {
                        if (sellSubAccountAdapter != null && (subUserBean.getData() != null && subUserBean.getData().size() > 0)) {
                            sellSubAccountAdapter.setSellGameInfos(subUserBean.getData());
                        } else {
                            // An empty or null result list is replaced by one placeholder entry
                            // whose alias and game name are empty strings, so the adapter still
                            // gets a list of one item.
                            TransactionSubUserBean.DataBean dataBean = new TransactionSubUserBean.DataBean();
                            dataBean.setAlias("");
                            dataBean.setGameName("");
                            List<TransactionSubUserBean.DataBean> dataBeanList = new ArrayList<>();
                            dataBeanList.add(dataBean);
                            sellSubAccountAdapter.setSellGameInfos(dataBeanList);
                        }
                        dimissLoading();
                    }


                    @Override
                    public void onFail(Throwable e) {
                        // On failure only the dialog is closed; the list keeps whatever it held
                        // before.
                        dimissLoading();
                    }
                });
    }
}
