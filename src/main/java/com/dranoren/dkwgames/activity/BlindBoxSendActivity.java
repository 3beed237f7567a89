/*
 * Shows the depository items handed over in the launching Intent and submits them as one send
 * order through SendOrRecoveryPresenter. The item list and id string come from Intent extras. If
 * any item has goods type "8", the screen shows an address panel and a delivery-fee footer. In
 * that case submitting also requires a bound phone number, an address and one confirmation of
 * InputCodeBottomDialog. The address starts as the presenter's default and is replaced by any
 * SelectAddressEvent from AddressListActivity over RxBus. On success it posts a
 * DepositoryViewPagerEvent and closes, so RxBus registration in initData must stay paired with
 * unregistering in onDestroy.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.BlindBoxDepositoryAdapter;
import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.bean.event.DepositoryViewPagerEvent;
import com.dranoren.dkwgames.bean.event.SelectAddressEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.DialogListener;
import com.dranoren.dkwgames.mvp.presenter.SendOrRecoveryPresenter;
import com.dranoren.dkwgames.mvp.view.SendOrRecoveryView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.BindingPhoneDialog;
import com.dranoren.dkwgames.view.dialog.InputCodeBottomDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择发货道具页面
 */
public class BlindBoxSendActivity extends BaseActivity implements SendOrRecoveryView {

    private TextView tv_title;
    private ImageView img_return;
    private RecyclerView rv;
    private BlindBoxDepositoryAdapter adapter;
    private TextView tv_phone;
    private TextView tv_name;
    private TextView tv_address_first;
    private TextView tv_address_second;
    private ConstraintLayout include_address;
    private TextView tv_choose_count_gold;
    private TextView tv_rune_count_gold;
    private TextView tv_express_money;
    private TextView tv_address_tag;
    private SendOrRecoveryPresenter presenter;

    /**
     * Read from the Intent in initData, so it may be null if the extra was absent;
     * hasMaterialObject and the adapter's empty view cover that case.
     */
    private ArrayList<BlindBoxDepositoryListBean.DataBean> dataList;
    /**
     * Filled first by setDefaultAddress, then overwritten by each SelectAddressEvent; while it is
     * null, a submit that needs an address stops with a toast.
     */
    private AddressListBean.AddressBean defaultAddress;
    /**
     * getStringExtra returns null when the extra is missing, which is why the submit check uses
     * TextUtils.isEmpty rather than comparing to "".
     */
    private String selectIds = "";
    /**
     * Set once the code dialog is confirmed and never reset, so later submits on this screen, such
     * as retries after a failed request, skip the dialog.
     */
    private boolean hasVerificationCode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_blind_box_send;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        img_return = findViewById(R.id.img_return);
        rv = findViewById(R.id.rv);
        tv_phone = findViewById(R.id.tv_phone);
        tv_name = findViewById(R.id.tv_name);
        tv_address_first = findViewById(R.id.tv_address_first);
        tv_address_second = findViewById(R.id.tv_address_second);
        tv_address_tag = findViewById(R.id.tv_address_tag);
        tv_express_money = findViewById(R.id.tv_express_money);
        include_address = findViewById(R.id.include_address);

        // initData sets another LinearLayoutManager on the same list, replacing this one.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
    }

    /**
     * Inflated with rv as the parent only for layout params (attachToRoot is false), so the
     * adapter can attach it; the silver row is hidden and the gold row is relabelled to show the
     * fixed delivery fee.
     */
    private View getFooterView() {
        View footer = getLayoutInflater().inflate(R.layout.item_recovery_footer_view, rv, false);
        tv_choose_count_gold = footer.findViewById(R.id.tv_choose_count_gold);
        tv_rune_count_gold = footer.findViewById(R.id.tv_rune_count_gold);
        footer.findViewById(R.id.ll_check_out_silver).setVisibility(View.GONE);
        footer.findViewById(R.id.ll_check_out_gold).setBackgroundResource(R.drawable.bg_solid_white_10dp);
        tv_choose_count_gold.setText("配送");
        tv_rune_count_gold.setText("10平台币");
        return footer;
    }

    @Override
    public void initData() {
        tv_title.setText("选择发货道具");
        RxBus.get().register(this);
        presenter = new SendOrRecoveryPresenter();
        presenter.attachView(this);

        // selectIds is sent as-is to the presenter as the order's item ids; dataList drives both
        // the list and the material-item check.
        selectIds = getIntent().getStringExtra("jump_page_string_data");
        dataList = getIntent().getParcelableArrayListExtra("jump_page_data_extra");
        adapter = new BlindBoxDepositoryAdapter(R.layout.item_blind_box_depository, false, false, "7");
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setList(dataList);
        // With a null or empty dataList the adapter shows the default no-data layout instead of
        // rows.
        adapter.setEmptyView(R.layout.default_no_data);

        //footerView的处理
        refreshMaterialObjectView();

        // Asynchronous; the result comes back through setDefaultAddress, which fills the address
        // panel.
        presenter.getDefaultAddress();
    }

    /**
     * Each call inflates a new footer and passes it to addFooterView, so this runs once from
     * initData.
     */
    private void refreshMaterialObjectView() {
        boolean hasMaterialObject = hasMaterialObject();
        if (hasMaterialObject) {
            adapter.addFooterView(getFooterView());
            include_address.setVisibility(View.VISIBLE);
            tv_express_money.setVisibility(View.VISIBLE);
            tv_express_money.setText("10平台币");
        } else {
            include_address.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the fee text's space in the layout.
            tv_express_money.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Does nothing when no address is set, leaving the panel's layout defaults. The first line
     * joins province, city and district with no separator, and the tag view is hidden when the tag
     * is empty.
     */
    private void initReceiveAddress() {
        if (defaultAddress != null) {
            tv_phone.setText(defaultAddress.getPhone());
            tv_name.setText(defaultAddress.getName());
            tv_address_first.setText(defaultAddress.getProvince() + defaultAddress.getCity() + defaultAddress.getDistrict());
            tv_address_second.setText(defaultAddress.getAddress());
            if (!TextUtils.isEmpty(defaultAddress.getTag())) {
                tv_address_tag.setText(defaultAddress.getTag());
                tv_address_tag.setVisibility(View.VISIBLE);
            } else {
                tv_address_tag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        include_address.setOnClickListener(this);
        findViewById(R.id.btn_submit_order).setOnClickListener(this);
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            case R.id.include_address:
                Intent intent = new Intent(this, AddressListActivity.class);
                // The ADDRESS_FROM_PAY flag is passed to the address list; the chosen address
                // returns through selectAddressCallback, not an activity result.
                intent.putExtra("jump_page_flag", DkwConstants.ADDRESS_FROM_PAY);
                startActivity(intent);
                break;
            case R.id.btn_submit_order:
                // Checks run in order: ids, then only for orders with a material item, the phone
                // binding, the address, and the code dialog. The first failing check returns
                // without a request.
                if (TextUtils.isEmpty(selectIds)) {
                    ToastUtil.showToast("商品信息有误，请联系客服");
                    return;
                }
                if (hasMaterialObject()) {
                    if (TextUtils.isEmpty(UserLoginInfo.getInstance().getCallNum())) {
                        ToastUtil.showToast("请先绑定手机号");
                        new BindingPhoneDialog.Builder(this).show();
                        return;
                    }
                    if (defaultAddress == null) {
                        ToastUtil.showToast("请填写发货地址");
                        return;
                    }
                    if (!hasVerificationCode) {
                        //有实物的话，先弹验证码弹框，输入完验证码，再提交
                        new InputCodeBottomDialog.Builder(this)
                                .setListener(new DialogListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        hasVerificationCode = true;
                                        // The request is sent from the dialog callback, so it uses
                                        // whatever defaultAddress holds when the user confirms.
                                        presenter.sendOrRecovery(selectIds, defaultAddress.getId(), "2");
                                    }
                                }).show();
                        return;
                    }
                    presenter.sendOrRecovery(selectIds, defaultAddress.getId(), "2");
                } else {
                    // Virtual-only orders send an empty address id; all three submit paths pass
                    // the same "2" argument.
                    presenter.sendOrRecovery(selectIds, "", "2");
                }
                break;
        }
    }

    /**
     * Returns true at the first item whose goods type is "8"; a null or empty list gives false.
     */
    private boolean hasMaterialObject() {
        boolean hasMaterialObject = false;
        if (dataList != null) {
            for (BlindBoxDepositoryListBean.DataBean bean : dataList) {
                if ("8".equals(bean.getGoods_type())) {
                    hasMaterialObject = true;
                    break;
                }
            }
        }
        return hasMaterialObject;
    }

    @Subscribe
    public void selectAddressCallback(SelectAddressEvent event) {
        LogUtil.d("MallPurchaseDialog selectAddressCallback");
        // Replaces the current address even if the presenter's default was already shown.
        defaultAddress = event.getAddressBean();
        initReceiveAddress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
        // Pairs with RxBus register in initData; without it the bus would keep delivering events
        // to a destroyed activity.
        RxBus.get().unregister(this);
    }

    //-----------------------------------接口返回数据的调用处-----------------------------------//
    @Override
    public void setDefaultAddress(AddressListBean.AddressBean addressBean) {
        // A null result leaves the panel unchanged and defaultAddress null, which blocks
        // material-item submits until an address is chosen.
        this.defaultAddress = addressBean;
        initReceiveAddress();
    }

    @Override
    public void setList(List<BlindBoxDepositoryListBean.DataBean> list) {

    }

    @Override
    public void setSendOrRecoveryResult(boolean success, String message, int code) {
        if (success) {
            ToastUtil.showToast("提交成功");
            // Posts the to-receive page when the order held a material item and the completed page
            // otherwise, then closes the screen.
            RxBus.get().post(new DepositoryViewPagerEvent(hasMaterialObject() ? DkwConstants.VIEWPAGER_BLIND_BOX_RECEIVE : DkwConstants.VIEWPAGER_BLIND_BOX_COMPLETE));
            finish();
        } else {
            // A NOT_ENOUGH_COIN code shows a toast that opens RechargeActivity when clicked. Other
            // failures show the server message, where a null message prints as "null".
            if (code == DkwConstants.NOT_ENOUGH_COIN) {
                ToastUtil.showClickJumpToast(this, "平台币不够？点击这里兑换", RechargeActivity.class);
            } else {
                ToastUtil.showToast(message + "");
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }
}
