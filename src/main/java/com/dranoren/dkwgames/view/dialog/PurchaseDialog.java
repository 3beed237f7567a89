/*
 * A bottom purchase dialog with two modes chosen by moneyType. With "1", the user picks Alipay or
 * WeChat and pay opens WebviewActivity on payUrl with the payment type appended. With "0", the
 * user requests an SMS code, which starts a 120-second countdown on the button, then pays through
 * VerificationPresenter.buy; buyResult reports the outcome to PurchaseListener. The presenter is
 * attached in the constructor, and onDestroy detaches it and stops the countdown, so the owner
 * must call onDestroy when finished. The payment note text is loaded from the dictionary service
 * under the payDesc key.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.presenter.VerificationPresenter;
import com.dranoren.dkwgames.mvp.view.VerificationView;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.CheckBoxIconView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 购买
 */
public final class PurchaseDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements VerificationView {
        private Context context;
        /**
         * Sent as the payType query value. It stays "alipay" until the WeChat option is tapped.
         */
        private String currPayType = "alipay";
        /**
         * moneyType is expected to be "1" (cash) or "0" (coin). Any other value shows neither
         * section, and pay does nothing.
         */
        private String mUserId, shelvesId, price, moneyType, payUrl, payDesc;
        private CheckBoxIconView cb_alipay, cb_wechat;
        private EditText et_verification_code;
        private Button btn_verification_code;
        private TextView v_close;
        private VerificationPresenter verificationPresenter;
        private PurchaseListener listener;

        public Builder(Activity context, String mUserId, String shelvesId, String price, String moneyType, String payUrl, String payDesc, PurchaseListener listener) {
            super(context);
            this.context = context;
            this.mUserId = mUserId;
            this.shelvesId = shelvesId;
            this.price = price;
            this.moneyType = moneyType;
            this.payUrl = payUrl;
            this.payDesc = payDesc;
            this.listener = listener;

            setContentView(R.layout.dialog_purchase);
            setAnimStyle(R.style.BottomAnimStyle);
            initView();

            // The presenter is created after initView, but no click can arrive before the
            // constructor returns, so the handlers always find it.
            verificationPresenter = new VerificationPresenter();
            verificationPresenter.attachView(this);
        }


        private void initView() {
            TextView tv_price_desc = findViewById(R.id.tv_price_desc);
            TextView tv_price = findViewById(R.id.tv_price);
            v_close = findViewById(R.id.v_close);

            // Each branch looks up only its own views. In coin mode cb_alipay and cb_wechat stay
            // null, and in cash mode et_verification_code and btn_verification_code stay null,
            // which is why the pay handler checks moneyType again.
            if ("1".equals(moneyType)) {
                findViewById(R.id.cl_rmb).setVisibility(View.VISIBLE);
                findViewById(R.id.cl_kabi).setVisibility(View.GONE);

                cb_alipay = findViewById(R.id.cb_alipay);
                cb_wechat = findViewById(R.id.cb_wechat);

                tv_price_desc.setText("实付金额");
                // For example, price "12.50" is shown as "￥12.50" with the sizes set by
                // getPriceContent.
                tv_price.setText(getPriceContent("￥" + price));


                cb_alipay.setOnClickListener(clickListener);
                cb_wechat.setOnClickListener(clickListener);
            } else if ("0".equals(moneyType)) {
                findViewById(R.id.cl_rmb).setVisibility(View.GONE);
                findViewById(R.id.cl_kabi).setVisibility(View.VISIBLE);

                tv_price_desc.setText("实付咖币");
                tv_price.setText(getPriceContent(price));

                TextView tv_call_num = findViewById(R.id.tv_call_num);
                // The logged-in user's phone number is inserted inside a blue span and rendered as
                // HTML.
                tv_call_num.setText(Html.fromHtml("请验证手机号码： <span style='color:#37A2FF;'>" + UserLoginInfo.getInstance().getCallNum() + "</span>"));

                et_verification_code = findViewById(R.id.et_verification_code);
                btn_verification_code = findViewById(R.id.btn_verification_code);
                btn_verification_code.setOnClickListener(clickListener);
            }

            v_close.setOnClickListener(clickListener);
            findViewById(R.id.btn_pay).setOnClickListener(clickListener);

            TextView tv_pay_desc = findViewById(R.id.tv_pay_desc);
            // Only the first dictionary entry is used, trimmed and rendered as HTML. A null bean,
            // null data or empty list leaves tv_pay_desc as the layout defines it.
            DictionariesManage.getInstance().getDictionariesText(payDesc, bean -> {
                if (bean != null && bean.getData() != null && bean.getData().size() >= 1) {

                    String dict_value = bean.getData().get(0).getDict_value().trim();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tv_pay_desc.setText(Html.fromHtml(dict_value, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tv_pay_desc.setText(Html.fromHtml(dict_value));
                    }
                }
            });
        }

        private View.OnClickListener clickListener = view -> {
            switch (view.getId()) {
                case R.id.v_close:
                    dismiss();
                    break;
                case R.id.cb_alipay:
                    currPayType = "alipay";
                    cb_alipay.setChecked(true);
                    cb_wechat.setChecked(false);
                    break;
                case R.id.cb_wechat:
                    currPayType = "weixin";
                    cb_alipay.setChecked(false);
                    cb_wechat.setChecked(true);
                    break;
                case R.id.btn_verification_code:
                    // The button is disabled at once so repeated taps cannot request several
                    // codes. It is enabled again when the countdown reaches zero.
                    btn_verification_code.setEnabled(false);
                    verificationPresenter.getVerificationCode();

                    // A running countdown is cancelled first, so only one timer ever ticks the
                    // button.
                    if (this.timer != null) {
                        this.timer.cancel();
                        this.timerTask.cancel();
                        timer = null;
                    }
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the Timer's background thread, so each tick is
                            // posted to timerHandler. That handler was created on the thread that
                            // built the Builder, and the button is updated there.
                            timerHandler.sendEmptyMessage(0);
                        }
                    };
                    // Zero delay and a 1000 ms period: the first tick fires immediately, then one
                    // fires every second.
                    this.timer.schedule(this.timerTask, 0, 1000);
                    break;
                case R.id.btn_pay:
                    if ("1".equals(moneyType)) {
                        // "&" is appended, so payUrl must already carry a query string. For
                        // example, "...?id=5" becomes "...?id=5&payType=weixin". The dialog stays
                        // open while the web page handles payment.
                        String new_url = payUrl + "&payType=" + currPayType;
                        Intent intent = new Intent(context, WebviewActivity.class);
                        intent.putExtra("request_url", new_url); //传入的url
                        intent.putExtra("page_title", "充值");
                        startActivity(intent);
                    } else if ("0".equals(moneyType)) {

                        // An empty code shows a toast and returns without calling the server, so
                        // the dialog stays open.
                        String verification_code = et_verification_code.getText().toString().trim();
                        if (verification_code == null || "".equals(verification_code)) {
                            ToastUtil.showToast(getContext(), "请输入验证码");
                            return;
                        }

                        // showLoading and dimissLoading are empty in this class, so no progress
                        // indicator appears.
                        showLoading();
                        verificationPresenter.buy(UserLoginInfo.getInstance().getUserId(), mUserId, shelvesId, price, verification_code);
                    }
                    break;
            }

        };

        /**
         * Sizes a price string in three parts: the "￥" sign at 21dp, the integer part plus the
         * decimal point at 45dp, and the decimals at 30dp. Trace for "￥12.50": the sign covers
         * 0..1, the point is at index 3, so 1..4 ("12.") is large and 4..6 ("50") is small. For
         * "100" with no sign and no point, the whole 0..3 is large.
         */
        private SpannableString getPriceContent(String temp) {
            SpannableString spannableString = new SpannableString(temp);

            float density = getResources().getDisplayMetrics().density;// 获取屏幕密度
            // Dp values become pixels with rounding. At density 3.0, 21 * 3 + 0.5 = 63.5, which
            // truncates to 63 px.
            int bookLogoSizeSuper = (int) (21 * density + 0.5F);
            int bookLogoSize = (int) (45 * density + 0.5F);
            int bookLogoSizeSmall = (int) (30 * density + 0.5F);

            // 试图找到小数点的索引
            int decimalPointIndex = temp.indexOf('.');
            int offset = 0;

            if (temp.startsWith("￥")) {
                spannableString.setSpan(new AbsoluteSizeSpan(bookLogoSizeSuper), 0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 填充需要改变大小的数据和范围
                offset = 1;
            }

            if (decimalPointIndex != -1) {
                spannableString.setSpan(new AbsoluteSizeSpan(bookLogoSize), offset, decimalPointIndex + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(bookLogoSizeSmall), decimalPointIndex + 1, temp.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(bookLogoSize), offset, temp.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return spannableString;
        }

        public Builder setBottomMargin() {
            if (v_close != null) {
                // The cast requires v_close's parent to be a ConstraintLayout. The margins are
                // changed in place without setLayoutParams, so they show on the next layout pass.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) v_close.getLayoutParams();
                params.setMargins(0, SizeUtils.dp2px(20), 0, SizeUtils.dp2px(132));
            }
            return this;
        }


        @Override
        public void dismiss() {
            super.dismiss();
        }

        @Override
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setAnimStyle(R.style.ScaleAnimStyle);
            }
            return super.setGravity(gravity);
        }

        private Timer timer;
        private TimerTask timerTask;
        /**
         * Seconds left on the countdown. Each tick displays the value and then decrements it, so
         * ticks show 120 down to 1. The tick after that restores the button and resets the value
         * to 120.
         */
        private int time = 120;

        Handler timerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (time > 0) {
                    btn_verification_code.setTextColor(context.getResources().getColor(R.color.gray99));
                    btn_verification_code.setText(time + "");
                    btn_verification_code.setEnabled(false);
                    time--;
                } else {
                    btn_verification_code.setTextColor(context.getResources().getColor(R.color.gb_blue));
                    btn_verification_code.setText("重新获取");
                    btn_verification_code.setEnabled(true);

                    // Only the timer is nulled here, while timerTask keeps its reference. The next
                    // code request still cancels it safely through the timer != null check.
                    timer.cancel();
                    timerTask.cancel();
                    timer = null;

                    time = 120;
                }
            }
        };

        /**
         * After this call the presenter and the handler are null, so the builder must not be used
         * for further requests.
         */
        public void onDestroy() {
            if (verificationPresenter != null) {
                verificationPresenter.detachView();
            }
            verificationPresenter = null;
            // 停止倒计时，避免任务在 timerHandler 置空后继续执行
            if (timer != null) {
                timer.cancel();
            }
            if (timerTask != null) {
                timerTask.cancel();
            }
            timer = null;
            timerTask = null;
            timerHandler = null;
        }

        @Override
        public void showLoading() {

        }

        @Override
        public void dimissLoading() {

        }


        @Override
        public void httpError(boolean result) {

        }

        @Override
        public void getVerificationCodeResult(boolean result) {

        }

        @Override
        public void buyVerification(String message) {

        }

        /**
         * Code 2019 means a wrong SMS code: the dialog stays open for another try. Any other
         * failure closes it and reports false. listener must not be null.
         */
        @Override
        public void buyResult(boolean result, int code, String message) {
            dimissLoading();
            if (result) {
                dismiss();
                listener.purchaseResult(true);
            } else {
                if (code == 2019) {
                    ToastUtil.showToast(context, "验证码错误，请重新输入");
                } else {
                    dismiss();
                    listener.purchaseResult(false);
                }
            }
        }

        @Override
        public void sellVerification(String message) {

        }

        @Override
        public void sellResult(boolean result, int code) {

        }

        @Override
        public int getScreenWidth() {
            return 0;
        }

        @Override
        public int getScreenHeight() {
            return 0;
        }


        public interface PurchaseListener {
            void purchaseResult(Boolean isSuccess);
        }
    }

}
