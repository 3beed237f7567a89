/*
 * Lets the user turn platform coins into gold runes, or 咖币 into silver runes, with the
 * "jump_page_flag" argument choosing which (default "2", gold). initData creates the presenter,
 * registers on RxBus and asks for the preset amounts, then refreshData loads balances and the rate
 * dictionary. The amount comes from the typed integer if there is one, otherwise from the selected
 * preset; a confirm dialog then calls presenter.exRune. Presenter callbacks fill both lists and
 * report the result. onDestroyView undoes the presenter attach and the RxBus registration made in
 * initData.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.RechargeActivity;
import com.dranoren.dkwgames.adapter.RechargeAmountAdapter;
import com.dranoren.dkwgames.adapter.RuneExchangeAdapter;
import com.dranoren.dkwgames.bean.InfoItemBean;
import com.dranoren.dkwgames.bean.PaymentListBean;
import com.dranoren.dkwgames.bean.event.MyUserInfoEvent;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.presenter.RuneExchangePresenter;
import com.dranoren.dkwgames.mvp.view.RuneExchangeView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.RegexUtils;
import com.dranoren.dkwgames.utils.TimeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 用途：符石兑换fragment页
 */
public class RuneExchangeFragment extends BaseFragment implements RuneExchangeView {
    private TextView tv_select_amount_desc, tv_rules;
    private EditText et_input;
    private ConstraintLayout cl_alipay, cl_wechat;
    private CheckBox cb_alipay, cb_wechat;
    private Button btn_pay;
    private RecyclerView rv_asset, rv_amount;
    private RuneExchangePresenter presenter;
    private RuneExchangeAdapter adapterAsset;
    private RechargeAmountAdapter amountAdapter;
    /**
     * currAdapterAmount caches the money_text of the selected preset and is the amount used
     * whenever the input box is empty.
     */
    private String currPayType = "alipay", currAdapterAmount;
    private String currPageType = "2"; // 充值符石的类型，2-金符石  其他-银符石
    /**
     * Both rates start at 1 until the dictionary answer arrives; currAdapterPosition remembers the
     * preset so it can be reselected when typed input is cleared.
     */
    private int kabiRate = 1, coinRate = 1, currAdapterPosition = 0;
    private LoadingDialog loadingDialog;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_rune_exchange;
    }


    @Override
    public void initView() {
        tv_select_amount_desc = rootView.findViewById(R.id.tv_select_amount_desc);
        tv_rules = rootView.findViewById(R.id.tv_rules);
        et_input = rootView.findViewById(R.id.et_input);
        cl_alipay = rootView.findViewById(R.id.cl_alipay);
        cl_wechat = rootView.findViewById(R.id.cl_wechat);
        cb_alipay = rootView.findViewById(R.id.cb_alipay);
        cb_wechat = rootView.findViewById(R.id.cb_wechat);
        btn_pay = rootView.findViewById(R.id.btn_pay);
        rv_asset = rootView.findViewById(R.id.rv_asset);
        rv_amount = rootView.findViewById(R.id.rv_amount);
        mSwipeRefreshLayout = rootView.findViewById(R.id.srl);
    }

    @Override
    public void initData() {
        presenter = new RuneExchangePresenter();
        presenter.attachView(this);

        RxBus.get().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key keeps the gold page ("2"), the same as the field default.
            currPageType = bundle.getString("jump_page_flag", "2");
        }

        initRefreshLayout();

        // 币币余额view
        adapterAsset = new RuneExchangeAdapter();
        rv_asset.setLayoutManager(new LinearLayoutManager(mContext));
        rv_asset.setAdapter(adapterAsset);

        // 金额view
        amountAdapter = new RechargeAmountAdapter(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rv_amount.setLayoutManager(gridLayoutManager);
        rv_amount.setAdapter(amountAdapter);
        rv_amount.setNestedScrollingEnabled(false);

        // The preset amounts are requested only here; pull-to-refresh and a successful exchange
        // rerun refreshData but not this call.
        presenter.getRuneAmountList(currPageType);

        refreshData();
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.refresh_color));
            // Pull-to-refresh reloads balances and rates, not the preset amount list.
            mSwipeRefreshLayout.setOnRefreshListener(this::refreshData);
        }
    }

    /**
     * 刷新数据，包括咖币｜金币余额，符石转换汇率
     */
    private void refreshData() {
        // 咖币｜金币信息
        presenter.getUserInfo(mContext, currPageType);

        // 获取官方兑换汇率。格式：kb:咖币汇率|coin:平台币汇率
        DictionariesManage.getInstance().getDictionariesText("runeRate", bean -> {
            // Example: dict_name "kb:10|coin:100" splits on an escaped pipe (split takes a regex)
            // into "kb:10" and "coin:100", giving kabiRate 10 and coinRate 100. Any other part
            // count leaves the rates and labels unchanged.
            if (bean != null && bean.getData() != null && bean.getData().size() >= 1) {
                try {
                    String rate = bean.getData().get(0).getDict_name().trim();
                    String[] split = rate.split("\\|");
                    if (split != null && split.length == 2) {
                        if (split[0].contains("kb")) {
                            kabiRate = NumberUtils.parseInt(split[0].split(":")[1]);
                        }
                        if (split[1].contains("coin")) {
                            coinRate = NumberUtils.parseInt(split[1].split(":")[1]);
                        }
                        refreshRuneRateView();
                    }
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }
            }
        });
    }

    private void refreshRuneRateView() {
        // The labels follow the page type, not the dictionary, so they show the default rate of 1
        // until a valid rate string is parsed.
        String selectAssetType = "2".equals(currPageType) ? "金" : "银";
        String asset = "";
        if ("2".equals(currPageType)) {
            asset = "（1平台币=" + coinRate + "金符石）";
        } else {
            asset = "（1咖币=" + kabiRate + "银符石）";
        }

        tv_select_amount_desc.setText("选择兑换" + selectAssetType + "符石");
        tv_rules.setText(asset);
    }

    @Override
    public void initViewListener() {
        cl_alipay.setOnClickListener(this);
        cl_wechat.setOnClickListener(this);
        btn_pay.setOnClickListener(this);

        if (amountAdapter != null) {
            // currAdapterPosition is set before clearing the input, because the clear fires the
            // text watcher, which reselects currAdapterPosition; set afterwards, the watcher would
            // bring back the old preset.
            amountAdapter.setOnItemClickListener((adapter, view, position) -> {
                amountAdapter.setSelectItem(position);
                PaymentListBean.DataBean item = (PaymentListBean.DataBean) adapter.getItem(position);
                currAdapterAmount = item.getMoney_text();
                currAdapterPosition = position;
                et_input.setText("");
            });
        }

        et_input.addTextChangedListener(inputTextWatcher);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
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

            case R.id.btn_pay:
                // Typed input wins over the preset; only a decimal point is rejected here, and an
                // empty box falls back to currAdapterAmount.
                String payAmount = et_input.getText().toString();
                if (TextUtils.isEmpty(payAmount)) { // 没有就用选择的加
                    payAmount = currAdapterAmount;
                } else {
                    if (payAmount.contains(".")) {
                        ToastUtil.showToast("请输入整数");
                        return;
                    }
                }
                showRecoveryConfirmDialog(payAmount);
                break;
        }
    }

    /**
     * Returns false only when a stored timestamp exists and TimeUtils.isNow accepts it; a stored 0
     * means no choice was saved, so the dialog is shown.
     */
    private boolean isShowConfirmDialog() {
        long ms = SharedPerferenceModul.getNoMoreRemindExchangeTime();
        if (ms == 0) return true;
        if (!TimeUtils.isNow(ms)) {
            return true;
        }
        return false;
    }

    /**
     * 兑换符石二次确认dialog
     */
    private void showRecoveryConfirmDialog(final String recoveryNum) {
        int firstStartIndex = 0, firstEndIndex = 0;
        int secondStartIndex = 0, secondEndIndex = 0;
        String message = "";
        if ("2".equals(currPageType)) {
            int input = NumberUtils.parseInt(recoveryNum);
            // Float division keeps the remainder. For example, 250 gold runes at coinRate 100
            // costs 2.5 platform coins. The value is then formatted to "2.50" before
            // RegexUtils.subZeroAndDot.
            float reduce = (float) input / coinRate;
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String format = decimalFormat.format(reduce);
            String reduceStr = RegexUtils.subZeroAndDot(format);

            message = "是否使用" + reduceStr + "平台币兑换" + recoveryNum + "金符石";
            // Index 4 is the length of "是否使用", so the first highlight starts at the coin amount
            // and ends before "平". Example: "是否使用2.5平台币兑换250金符石" colours indices 4 to 7.
            firstStartIndex = 4;
            firstEndIndex = message.indexOf("平");
        } else {
            int input = NumberUtils.parseInt(recoveryNum);
            // Integer division truncates: 250 silver runes at kabiRate 100 shows 2 咖币.
            int reduce = input / kabiRate;

            message = "是否使用" + reduce + "咖币兑换" + recoveryNum + "银符石";
            firstStartIndex = 4;
            firstEndIndex = message.indexOf("咖");
        }
        // The second highlight runs from just after "换" to before the last three characters (the
        // rune name). In the 250 gold example, that is indices 12 to 15, covering "250".
        secondStartIndex = message.indexOf("换") + 1;
        secondEndIndex = message.length() - 3;

        // Only the confirm button sends the request; cancelling just closes the dialog.
        new MessageDialog.Builder(mContext, R.layout.dialog_common, R.layout.message_dialog)
                .setTitle("兑换符石")
                .setMessage(getClickableSpan(message, firstStartIndex, firstEndIndex, secondStartIndex, secondEndIndex))
                .setMessageColor(getResources().getColor(R.color.gray66))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        requestRecoveryApi(recoveryNum);
                    }
                })
                .setConfirm("确认兑换")
                .setCancel("取 消")
                .show();
    }

    private SpannableString getClickableSpan(String allMessage, int firstStartIndex, int firstEndIndex, int secondStartIndex, int secondEndIndex) {
        SpannableString spannableString = new SpannableString(allMessage);
        // A span object can only hold one range in a Spannable, because setting it again moves it,
        // so the second range gets its own ForegroundColorSpan.
        ForegroundColorSpan myColor = new ForegroundColorSpan(getResources().getColor(R.color.gb_blue));
        spannableString.setSpan(myColor, firstStartIndex, firstEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gb_blue)), secondStartIndex, secondEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 向后台请求兑换符石api接口
     */
    private void requestRecoveryApi(String recoveryNum) {
        // The type key matches the prefixes in the rate string: "coin" for the gold page, "kb"
        // otherwise.
        String typeRune = "2".equals(currPageType) ? "coin" : "kb";
        presenter.exRune(mContext, typeRune, recoveryNum);
    }

    @Override
    public void showLoading() {
        // Turns the spinner on only if it is not already spinning, so a manual pull and a
        // presenter call do not clash.
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dimissLoading() {
        // The spinner stays up for one more second. Handler() binds to the calling thread's
        // looper, and the layout is null-checked again when the delay ends.
        new Handler().postDelayed(() -> {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1000L);
    }

    //////////////////////////////////// presenter callback start ////////////////////////////////////////////////
    @Override
    public void setUserAssetInfo(List<InfoItemBean> responseBody) {
        adapterAsset.setList(responseBody);
    }

    @Override
    public void setRuneAmountList(List<PaymentListBean.DataBean> dataList) {
        amountAdapter.setList(dataList);
        // Caches the money_text of whichever item the adapter has selected, so the pay button
        // works before the user taps any preset.
        currAdapterAmount = amountAdapter.getItem(amountAdapter.getSelectItem()).getMoney_text();
    }

    @Override
    public void exchangeSuccess(boolean rechargeStatus, String message) {
        ToastUtil.showToast("兑换成功！");
        // Reloads balances and the rate dictionary so the asset list shows the amounts after the
        // exchange.
        refreshData();
    }

    @Override
    public void exchangeFailed(int code, String message) {
        // A NOT_ENOUGH_COIN code shows a toast that opens RechargeActivity when tapped; every
        // other code shows the server message.
        if (code == DkwConstants.NOT_ENOUGH_COIN) {
            ToastUtil.showClickJumpToast(mActivity, "平台币不够？点击这里兑换", RechargeActivity.class);
        } else {
            ToastUtil.showToast(message);
        }
    }

    //////////////////////////////////// presenter callback  end ///////////////////////////////////////////////

    /**
     * 支付页面数量输入监听
     */
    private TextWatcher inputTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Strips one leading zero. setText runs this watcher again, so "007" becomes "07" and
            // then "7".
            if (TextUtils.indexOf(s, "0") == 0) {
                String newStr = s.delete(0, 1).toString();
                et_input.setText(newStr);
            }

            // Any typed amount deselects the presets (-1) and highlights the box. Clearing the box
            // reselects the remembered preset and grey background.
            if (!TextUtils.isEmpty(et_input.getText().toString())) {
                amountAdapter.setSelectItem(-1);
                et_input.setBackgroundResource(R.drawable.bg_circle_blue_10);
            } else {
                amountAdapter.setSelectItem(currAdapterPosition);
                et_input.setBackgroundResource(R.drawable.bg_solid_grayf1);
            }
        }
    };

    /**
     * RxBus delivers MyUserInfoEvent here; only the balances are reloaded, not the rate.
     */
    @Subscribe
    public void refreshCoinCallback(MyUserInfoEvent event) {
        LogUtil.d("MyMainFragment refreshCoinCallback");
        presenter.getUserInfo(mContext, currPageType);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached and RxBus unregistered before super, so late callbacks and
        // events do not reach a destroyed view.
        if (presenter != null) {
            presenter.detachView();
        }
        RxBus.get().unregister(this);
        super.onDestroyView();
    }

}
