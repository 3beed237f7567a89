/*
 * Shows the user's delivery addresses in a list loaded by ReceiveAddressPresenter, which reports
 * back through setList and the loading methods. initData attaches the presenter, builds the
 * adapter and registers the result launcher before the first request. initListener can set the row
 * listeners only if initData has already created the adapter. Adding or editing opens
 * ReceiverInfoActivity through the launcher, and an OK result reloads the list. When the page is
 * opened to pick an address, tapping a row posts a SelectAddressEvent on RxBus and closes the
 * page.
 */
package com.dranoren.dkwgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.ReceiveAddressAdapter;
import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.event.SelectAddressEvent;
import com.dranoren.dkwgames.mvp.presenter.ReceiveAddressPresenter;
import com.dranoren.dkwgames.mvp.view.ReceiveAddressView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

/**
 * 收货地址
 */

public class AddressListActivity extends BaseActivity implements ReceiveAddressView {

    private ReceiveAddressPresenter presenter;
    private ImageView img_return;
    private TextView tv_title;
    private RecyclerView rv;
    /**
     * Holds the jump_page_flag from the intent and decides whether row taps return an address.
     */
    private int fromPage;
    private ReceiveAddressAdapter adapter;
    /**
     * Created on the first showLoading and reused for later loads.
     */
    private LoadingDialog loadingDialog;
    /**
     * registerForActivityResult must be called before the activity is started, so it is set up in
     * initData rather than on click.
     */
    private ActivityResultLauncher<Intent> addressLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_address;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        rv = findViewById(R.id.rv);
    }

    @Override
    public void initData() {
        presenter = new ReceiveAddressPresenter();
        presenter.attachView(this);
        // ADDRESS_FROM_PAY, the default, means picking an address: the title reads 收货地址 and tapping a row
        // returns it. Any other value opens the page for management only.
        fromPage = getIntent().getIntExtra("jump_page_flag", DkwConstants.ADDRESS_FROM_PAY);
        tv_title.setText(fromPage == DkwConstants.ADDRESS_FROM_PAY ? "收货地址" : "地址管理");
        adapter = new ReceiveAddressAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        
        // 注册 ActivityResultLauncher
        addressLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // 重新加载数据
                        request();
                    }
                }
        );
        
        // First load of the list; later loads come from the launcher callback after an OK result.
        request();
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        findViewById(R.id.btn_add_address).setOnClickListener(this);
        if (adapter != null) {
            // Only taps on the edit icon reach the child-click listener, and taps elsewhere on the
            // row go to the item click listener.
            adapter.addChildClickViewIds(R.id.iv_edit);
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The cast relies on setList filling the adapter only with AddressBean items.
                AddressListBean.AddressBean data = (AddressListBean.AddressBean) adapter.getItem(position);
                Intent intent = new Intent(AddressListActivity.this, ReceiverInfoActivity.class);
                // Editing sends RECEIVER_EDIT with the row's address as extra; adding sends
                // RECEIVER_ADD with no data.
                intent.putExtra("jump_page_flag", DkwConstants.RECEIVER_EDIT);
                intent.putExtra("jump_page_data_extra", data);
                // The result is delivered to the callback registered in initData, which reloads on
                // RESULT_OK.
                addressLauncher.launch(intent);
            });
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // In management mode a row tap does nothing; only picking mode returns the
                // address.
                if (fromPage == DkwConstants.ADDRESS_FROM_PAY) {
                    AddressListBean.AddressBean item = (AddressListBean.AddressBean) adapter.getItem(position);
                    // 发送地址选中事件
                    RxBus.get().post(new SelectAddressEvent(item));
                    finish();
                }
            });
        }
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_add_address: {
                Intent intent = new Intent(this, ReceiverInfoActivity.class);
                intent.putExtra("jump_page_flag", DkwConstants.RECEIVER_ADD);
                // The add flow goes through the same launcher, so a saved new address also reloads
                // the list.
                addressLauncher.launch(intent);
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null only if initData never ran.
        if (presenter != null) {
            presenter.detachView();
        }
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

    @Override
    public void setList(List<AddressListBean.AddressBean> list) {
        // Replaces the whole list with the presenter's result.
        adapter.setList(list);
    }

    private void request() {
        presenter.getAddress();
    }

    /**
     * Submission and deletion results are not used on this page.
     */
    @Override
    public void submitAddressResult(boolean isStatus) {
    }

    @Override
    public void delAddressResult(boolean isStatus) {
    }
}
