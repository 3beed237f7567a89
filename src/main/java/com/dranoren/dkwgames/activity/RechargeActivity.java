/*
 * Lets the user top up their coin balance. They pick a preset amount from a three-column grid or
 * type a whole number, then choose alipay or weixin. The pay button turns these choices into a
 * purchase URL and opens it in WebviewActivity. initData creates the presenter, registers on RxBus
 * and requests the amount list and user info. The presenter answers through setRechargeAmountList
 * and setUserCoin. The fields currAdapterAmount, activityId and currPayType carry state between
 * these callbacks and the pay click. Pull-to-refresh and any MyUserInfoEvent fetch the balance
 * again, and onDestroy detaches the presenter and unregisters from RxBus.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.RechargeAmountAdapter;
import com.dranoren.dkwgames.bean.PaymentListBean;
import com.dranoren.dkwgames.bean.event.MyUserInfoEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.modul.http.MyMainModul;
import com.dranoren.dkwgames.mvp.presenter.RechargePresenter;
import com.dranoren.dkwgames.mvp.view.RechargeView;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

public class RechargeActivity extends BaseActivity implements RechargeView {

    private RechargePresenter presenter;
    private LoadingDialog loadingDialog;//加载框
    private ConstraintLayout cl_alipay;
    private ConstraintLayout cl_wechat;
    private CheckBox cb_alipay;
    private CheckBox cb_wechat;
    private RecyclerView rv_amount;
    private RechargeAmountAdapter amountAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Payment channel sent as payType: starts as "alipay" and is switched between "alipay" and
     * "weixin" in setViewClick, together with the two checkboxes.
     */
    private String currPayType = "alipay";
    private TextView tv_title;
    private TextView tv_text;
    private TextView tv_balance;//余额
    private EditText et_input;
    /**
     * Stays empty until setRechargeAmountList copies it from the response, so a payment started
     * before the list loads sends an empty activityId.
     */
    private String activityId = "";
    private Button btn_pay;
    private TextView tv_tips;
    /**
     * Money value of the selected grid item, used when the input field is empty; it is null until
     * the amount list arrives or an item is tapped.
     */
    private String currAdapterAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_text = findViewById(R.id.tv_text);
        tv_balance = findViewById(R.id.tv_balance);
        tv_tips = findViewById(R.id.tv_tips);
        et_input = findViewById(R.id.et_input);
        cl_alipay = findViewById(R.id.cl_alipay);
        cl_wechat = findViewById(R.id.cl_wechat);
        cb_alipay = findViewById(R.id.cb_alipay);
        cb_wechat = findViewById(R.id.cb_wechat);
        btn_pay = findViewById(R.id.btn_pay);
        rv_amount = findViewById(R.id.rv_amount);
        mSwipeRefreshLayout = findViewById(R.id.srl);

    }

    @Override
    public void initListener() {
        findViewById(R.id.img_return).setOnClickListener(this);
        tv_text.setOnClickListener(this);
        cl_alipay.setOnClickListener(this);
        cl_wechat.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        // Registration is skipped while amountAdapter is still null; the adapter itself is created
        // in initData.
        if (amountAdapter != null) {
            amountAdapter.setOnItemClickListener((adapter, view, position) -> {
                amountAdapter.setSelectItem(position);
                // Tapping an item stores its money as the fallback amount, then redraws the whole
                // grid so the previous highlight is cleared.
                currAdapterAmount = ((PaymentListBean.DataBean) adapter.getItem(position)).getMoney();
                amountAdapter.notifyDataSetChanged();
            });
        }
        et_input.addTextChangedListener(inputTextWatcher);
    }


    @Override
    public void initData() {
        presenter = new RechargePresenter();
        presenter.attachView(this);
        // Needed for refreshCoinCallback to receive MyUserInfoEvent; paired with the unregister in
        // onDestroy.
        RxBus.get().register(this);
        initRefreshLayout();
        tv_title.setText("充值");
        tv_text.setText("收支记录");
        tv_text.setTextColor(ContextCompat.getColor(this, R.color.gray33));
        tv_text.setVisibility(View.VISIBLE);
        // Shows the cached coin value at once; setUserCoin replaces it when the getUserInfo
        // request returns.
        tv_balance.setText(MyMainModul.getInstance().getCoin());
        amountAdapter = new RechargeAmountAdapter(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv_amount.setLayoutManager(gridLayoutManager);
        rv_amount.setAdapter(amountAdapter);
        // Nested scrolling is off so the grid scrolls together with its outer container instead of
        // on its own.
        rv_amount.setNestedScrollingEnabled(false);
        presenter.getRechargeAmountList();
        refreshData();
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.refresh_color));
            // A swipe runs refreshData, which refetches the balance and the explanation text but
            // not the amount list.
            mSwipeRefreshLayout.setOnRefreshListener(this::refreshData);
        }
    }

    private void refreshData() {
        presenter.getUserInfo();
        // Only the first "coin_explain" entry is used: its dict_value is trimmed and rendered as
        // HTML into tv_tips; a null bean, null data or empty list leaves the tips unchanged.
        DictionariesManage.getInstance().getDictionariesText("coin_explain", bean -> {
            if (bean != null && bean.getData() != null && bean.getData().size() >= 1) {
                //去掉首尾空格的富文本字符串
                String stringLight = bean.getData().get(0).getDict_value().trim();
                LogUtil.e("getHtml", stringLight);
                //将字符串转化成富文本支持解析的样式
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_tips.setText(Html.fromHtml(stringLight, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tv_tips.setText(Html.fromHtml(stringLight));
                }
            }
        });
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return://返回
                finish();
                break;
            case R.id.tv_text://收支记录
                startActivity(new Intent(this, RechargeRecordActivity.class));
                break;
            case R.id.cl_alipay:
                currPayType = "alipay";
                cb_alipay.setChecked(true);
                cb_wechat.setChecked(false);
                break;
            case R.id.cl_wechat:
                currPayType = "weixin";
                cb_wechat.setChecked(true);
                cb_alipay.setChecked(false);
                break;
            case R.id.btn_pay://确定支付
                // Typed text wins over the grid: empty input with grid item "30" gives coin=30 and
                // isDiy=0, input "50" gives coin=50 and isDiy=1, and "5.5" is rejected; only a "."
                // is checked, and anything else is sent as typed.
                String inputAmount = et_input.getText().toString();
                String isCoinDiy = "0";
                if (TextUtils.isEmpty(inputAmount)) {
                    inputAmount = currAdapterAmount;
                    if (TextUtils.isEmpty(inputAmount)) {
                        // Reached when nothing is typed and no grid amount is known, which happens
                        // when the amount list has not loaded.
                        ToastUtil.showToast("网络异常，请刷新重试");
                        return;
                    }
                } else if (inputAmount.contains(".")) {
                    ToastUtil.showToast("请输入整数");
                    return;
                } else {
                    isCoinDiy = "1";
                }
                String userId = UserLoginInfo.getInstance().getUserId();
                // Query parameters follow the domain in a fixed order (userid, activityId, isDiy,
                // coin, payType); the finished URL goes to WebviewActivity as request_url with the
                // page title 充值.
                StringBuilder buffer = new StringBuilder(MyUtils.getDomainName())
                        .append("/h5/index.php?m=pay&a=purchaseCoin")
                        .append("&userid=")//用户id
                        .append(userId)
                        .append("&activityId=")
                        .append(activityId)
                        .append("&isDiy=")//自定义金额，0不是，1是
                        .append(isCoinDiy)
                        .append("&coin=")//充值金币金额
                        .append(inputAmount)
                        .append("&payType=")//支付渠道，alipay或weixin
                        .append(currPayType);
                Intent intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("request_url", buffer.toString());
                intent.putExtra("page_title", "充值");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Uses the swipe indicator as the loading state rather than loadingDialog, and only turns
        // it on when it is not already spinning.
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dimissLoading() {
        // Hides the indicator after a 1000 ms delay so it stays visible for at least that long;
        // the null check covers a layout without the swipe view.
        new Handler().postDelayed(() -> {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        RxBus.get().unregister(this);
    }


    @Override
    public void setUserCoin(String coin) {
        tv_balance.setText(coin);
    }

    @Override
    public void setRechargeAmountList(PaymentListBean bean) {
        // A null bean or null list only shows a toast and keeps the current grid, activityId and
        // amount.
        if (bean == null || bean.getList() == null) {
            ToastUtil.showToast("网络异常，请刷新重试");
            return;
        }
        // An empty list keeps the old items and amount, but activityId is still updated from the
        // response.
        if (bean.getList().size() > 0) {
            amountAdapter.setList(bean.getList());
        }
        activityId = bean.getActivityId();
        if (bean.getList().size() > 0) {
            // Takes the amount of the adapter's current selection, so paying works without tapping
            // a grid item first.
            currAdapterAmount = amountAdapter.getItem(amountAdapter.getSelectItem()).getMoney();
        }
    }

    private TextWatcher inputTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Removes a leading zero: "05" becomes "5" and a lone "0" empties the field; the new
            // text passes through this watcher again, so any further leading zeros are stripped as
            // well.
            if (TextUtils.indexOf(editable, "0") == 0) {
                et_input.setText(editable.delete(0, 1).toString());
            }
        }
    };

    @Subscribe
    public void refreshCoinCallback(MyUserInfoEvent event) {
        LogUtil.d("MyMainFragment refreshCoinCallback");
        presenter.getUserInfo();
    }

}
