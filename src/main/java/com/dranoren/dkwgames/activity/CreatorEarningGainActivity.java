/*
 * Lets a creator withdraw earnings in one of two currencies: a fixed set of quota amounts, the
 * current balance, and a confirm-then-submit flow. initData reads the currency flag, builds a
 * 3-column grid of quotas, attaches the presenter and requests earnings. The presenter answers
 * through setDate, which fills the grid and balance and decides whether the withdraw button is
 * enabled. Pressing the button reads the selected quota from the stored data and shows a confirm
 * dialog. Confirming submits through the presenter, and gainResult reloads the earnings on
 * success.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.QuotaTextAdapter;
import com.dranoren.dkwgames.bean.GainEarningsBean;
import com.dranoren.dkwgames.mvp.presenter.CreatorGainEarningPresenter;
import com.dranoren.dkwgames.mvp.view.CreatorEarningGainView;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.view.divider.GridItemEquallyDecoration;

/**
 * 收益提取页
 */
public class CreatorEarningGainActivity extends BaseActivity implements CreatorEarningGainView {

    private ImageView imgReturn;
    private TextView tvTitle;
    private TextView tvText;
    private TextView tvCurrency;
    private TextView tvCount;
    private ImageView imgTopBg;
    private RecyclerView rvAmount;
    private Button btnGain;

    /**
     * Currency flag, defaulting to "coin". Only "kb" gets its own labels, but whatever value
     * arrives is passed unchanged to the presenter and to the record page.
     */
    private String type = "coin";
    /**
     * Currency label inserted into the confirm message and the success toast; set alongside the
     * title in initData.
     */
    private String getType = "平台币";

    private CreatorGainEarningPresenter present;
    private QuotaTextAdapter quotaAdapter;
    /**
     * Set when the withdraw button is pressed, then read later by the confirm callback and by the
     * success toast in gainResult.
     */
    private String quota;
    private static final int SPAN_COUNT = 3;
    /**
     * Last earnings data received in setDate; the withdraw handler indexes into its quota list.
     */
    private GainEarningsBean.DataBean date;

    @Override
    public void initView() {
        imgReturn = findViewById(R.id.img_return);
        tvTitle = findViewById(R.id.tv_title);
        tvText = findViewById(R.id.tv_text);
        tvCurrency = findViewById(R.id.tv_currency);
        tvCount = findViewById(R.id.tv_count);
        imgTopBg = findViewById(R.id.img_top_bg);
        rvAmount = findViewById(R.id.rv_amount);
        btnGain = findViewById(R.id.btn_gain);

        tvText.setVisibility(View.VISIBLE);
        tvText.setText("提取记录");
    }

    @Override
    public void initData() {
        // Only a non-empty extra replaces the default, so a missing or empty flag keeps "coin".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("jump_page_flag"))) {
            type = getIntent().getStringExtra("jump_page_flag");
        }

        // A flag of "kb" shows the 咖币 title, label and background; any other value, "coin"
        // included, falls to the 平台币 branch.
        if (type.equals("kb")) {
            tvTitle.setText("提取咖币");
            getType = "咖币";
            tvCurrency.setText("咖币");
            imgTopBg.setImageResource(R.drawable.bg_gain_kb);
        } else {
            tvTitle.setText("提取平台币");
            getType = "平台币";
            tvCurrency.setText("平台币");
            imgTopBg.setImageResource(R.drawable.bg_gain_coin);
        }

        quotaAdapter = new QuotaTextAdapter();

        GridLayoutManager manager = new GridLayoutManager(this, SPAN_COUNT);
        rvAmount.setLayoutManager(manager);
        rvAmount.addItemDecoration(new GridItemEquallyDecoration(SPAN_COUNT,
                SizeUtils.dp2px(10), SizeUtils.dp2px(10)));
        rvAmount.setAdapter(quotaAdapter);
        rvAmount.setNestedScrollingEnabled(false);
        // Preselects index 0 before any data arrives, so the first quota is chosen until the user
        // taps another.
        quotaAdapter.setSelectItem(0);

        present = new CreatorGainEarningPresenter();
        present.attachView(this);

        // The response comes back through setDate.
        getUserEarnings(type);
    }

    private void getUserEarnings(String flag) {
        present.getUserEarnings(flag);
    }

    @Override
    public void initListener() {
        imgReturn.setOnClickListener(this);
        tvText.setOnClickListener(this);
        btnGain.setOnClickListener(this);
        quotaAdapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * A tap only moves the highlighted cell; the amount itself is read when the withdraw button is
     * pressed.
     */
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            quotaAdapter.setSelectItem(position);
        }
    };

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_text:
                Intent intent = new Intent(this, CreatorEarningRecordActivity.class);
                // Forwards the same flag so the record page lists history for the matching
                // currency.
                intent.putExtra("jump_page_flag", type);
                startActivity(intent);
                break;
            case R.id.btn_gain:
                // The selected index points into the same list that setDate gave the adapter, so
                // it matches the highlighted cell.
                quota = date.getQuota().get(quotaAdapter.getSelectItem());
                new MessageDialog.Builder(this, R.layout.dialog_common, R.layout.message_dialog)
                        .setTitle("提取确认")
                        .setMessage(Html.fromHtml("您将提取<strong><span style='color:#37A2FF;'>" + quota + "</span></strong>" + getType + "收益，提取成功后预计将在两个小时内到账"))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Submits the currency and chosen amount; the outcome arrives
                                // through gainResult.
                                present.getEarnings(type, quota);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setConfirm("确  认")
                        .setCancel("取  消")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(false)
                        .setAnimStyle(R.style.IOSAnimStyle)
                        .show();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (present != null) {
            present.detachView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creator_earning_gain;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void setDate(GainEarningsBean.DataBean date) {
        this.date = date;
        quotaAdapter.setList(date.getQuota());
        tvCount.setText(date.getNum());

        // Enables withdrawal only when the balance covers the first quota. For example, with num
        // "50" and a first quota of "100", 50 < 100, so the button is disabled; with num "150" it
        // is enabled. This assumes both are numeric strings (Double.parseDouble throws otherwise)
        // and that the list is non-empty.
        if (Double.parseDouble(date.getNum()) >= Double.parseDouble(date.getQuota().get(0))) {
            btnGain.setEnabled(true);
        } else {
            btnGain.setEnabled(false);
        }
    }

    @Override
    public void gainResult(boolean isSuccess) {
        // On success it re-requests earnings so the balance and button state refresh. A failed
        // result changes nothing here.
        if (isSuccess) {
            getUserEarnings(type);
            ToastUtil.showToast("提取成功！\n\n恭喜你已提取" + quota + getType + "~\n请再接再厉创作更多优质内容吧！");
        }
    }

}
