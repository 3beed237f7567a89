/*
 * Builds a bottom dialog where a stored item is listed for resale at a chosen price, plus an
 * optional trade code for goods type "9". The constructor fills in item details and the reference
 * price range and loads a dictionary text. It also attaches a TextWatcher that recolours the price
 * label, shows a warning above 1.5 times the maximum price, and sets priceDiff below half the
 * minimum. The resell button runs a chain of checks: bound phone, non-empty and non-zero price,
 * trade-code length, a verification step, then a low-price confirmation. Only at the end does it
 * dismiss the dialog and pass price, priceDiff and trade code to the OnListener. Callers set the
 * listener, and optionally the title and button text, before showing.
 */
package com.dranoren.dkwgames.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.DialogListener;
import com.dranoren.dkwgames.listener.SingleClick;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

/**
 * <p> 转售 or 调价
 *
 */

public final class ResellDialog {

    /**
     * The callback receives the dialog from getDialog(), the trimmed price text, the low-price
     * flag, and the untrimmed trade-code text, which may be empty.
     */
    public interface OnListener {

        /**
         * 点击确定按钮时回调
         */
        void onSubmit(BaseDialog dialog,String price,boolean priceDiff,String tradeCode);
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private TextView tv_title_top, tv_name,tv_price,tv_tips,tv_original_price,tv_sub_title,tv_pay_desc;
        private ImageView img_big,img_close;
        private EditText et_resell_price,et_trade_code;
        private Button btn_resell;
        private LinearLayout ll_trade_code;

        private String currPayType = "alipay";
        private BlindBoxDepositoryListBean.DataBean dataBean;
        private OnListener mListener;

        /**
         * The text watcher recalculates this on each edit, and onClick reads it at submit time to
         * decide whether the low-price confirmation is shown.
         */
        private boolean priceDiff = false; //价格是否偏差过大  默认不偏差
        /**
         * Only the InputCodeBottomDialog confirm sets this, and nothing here resets it. One
         * confirmation therefore covers every later tap while this builder lives.
         */
        private boolean hasVerificationCode = false; //是否已输入验证码

        private Context context;

        @SuppressLint("SetTextI18n")
        public Builder(Activity context, BlindBoxDepositoryListBean.DataBean dataBean) {
            super(context);

            this.context = context;
            this.dataBean = dataBean;

            // 设置布局
            setContentView(R.layout.dialog_resell);

            // 设置动画样式
            setAnimStyle(R.style.BottomAnimStyle);
            // 设置 Gravity
            setGravity(Gravity.BOTTOM);
            // 点击外部不可取消
            setCanceledOnTouchOutside(false);

            tv_title_top = findViewById(R.id.tv_title_top);
            et_resell_price = findViewById(R.id.et_resell_price);
            et_trade_code = findViewById(R.id.et_trade_code);
            tv_name = findViewById(R.id.tv_name);
            tv_sub_title = findViewById(R.id.tv_sub_title);
            tv_original_price = findViewById(R.id.tv_original_price);
            tv_price = findViewById(R.id.tv_price);
            tv_tips = findViewById(R.id.tv_tips);
            tv_pay_desc = findViewById(R.id.tv_pay_desc);
            img_big = findViewById(R.id.img_big);
            img_close = findViewById(R.id.img_close);
            btn_resell = findViewById(R.id.btn_resell);
            ll_trade_code = findViewById(R.id.ll_trade_code);

            // Only the resell button and the close icon reach onClick.
            setOnClickListener(btn_resell,img_close);

            tv_name.setText(dataBean.getGoods_name());
            tv_sub_title.setText(dataBean.getGoods_subhead());
            // The reference range is shown as the two bean strings joined, for example "20 ~ 100";
            // the same two values drive the price checks in the watcher.
            tv_original_price.setText(dataBean.getSmall_price() + " ~ " + dataBean.getMax_price());
            GlideUtils.setPictureWithNoBg(context,img_big,dataBean.getImg(), ImageView.ScaleType.CENTER_INSIDE);

            // Goods type "9" selects key "trade_code_exchange"; any other type keeps "Blind_tips".
            String type = "Blind_tips";
            if ("9".equals(dataBean.getGoods_type())) {
                //如果是数字赏品要显示交易码
                ll_trade_code.setVisibility(View.VISIBLE);
                type = "trade_code_exchange";
            } else {
                ll_trade_code.setVisibility(View.GONE);
                type = "Blind_tips";
            }

            // Only the first dictionary entry is used; a null or empty data list leaves the
            // description unchanged.
            DictionariesManage.getInstance().getDictionariesText(type,bean -> {
                if (null != bean.getData() && bean.getData().size() > 0 && bean.getData().get(0) != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        tv_pay_desc.setText(Html.fromHtml(bean.getData().get(0).getDict_value(),Html.FROM_HTML_MODE_COMPACT ));
                    }else {
                        tv_pay_desc.setText(Html.fromHtml(bean.getData().get(0).getDict_value()));
                    }
                }
            });



            et_resell_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //价格变动
                    if (s.length() > 0){
                        //有价格
                        tv_price.setTextColor(getColor(R.color.gray33));
                    }else {
                        tv_price.setTextColor(getColor(R.color.graybb));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A leading zero is removed by writing the text back, so typing "05" leaves
                    // "5" and a lone "0" becomes empty.
                    if (TextUtils.indexOf(s,"0") == 0){
                        //输入框第一位为0则删除掉
                        et_resell_price.setText(s.delete(0, 1).toString());
                    }
                    // With empty input or an empty g_price the warning hides, but priceDiff keeps
                    // whatever value the last non-empty check gave.
                    if (TextUtils.isEmpty(s) || TextUtils.isEmpty(dataBean.getG_price())){
                        //如果为空
                        tv_tips.setVisibility(View.GONE);
                    }else {
                        //如果不为空
                        double currPrice = NumberUtils.parseDouble(s.toString().trim());
                        double maxPrice = NumberUtils.parseDouble(dataBean.getMax_price());
                        double smallPrice = NumberUtils.parseDouble(dataBean.getSmall_price());
                        // Worked example: with max_price 100 the warning shows for 150.01 and
                        // above; exactly 150 hides it. This only toggles the label and never
                        // blocks submission.
                        if (currPrice > maxPrice * 1.5){
                            //高于最高价的1.5倍
                            tv_tips.setVisibility(View.VISIBLE);
                        }else {
                            tv_tips.setVisibility(View.GONE);
                        }
                        // Worked example: with small_price 20, a price of 9.99 sets priceDiff and
                        // 10 clears it. The effect appears only at submit, as the extra
                        // confirmation dialog.
                        if (currPrice < smallPrice / 2){
                            //低于最低价的一半
                            priceDiff = true; // 偏差过大
                        }else {
                            priceDiff = false;
                        }

                    }
                }
            });
        }

        /**
         * Resolves the string resource and delegates to the CharSequence overload.
         */
        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            tv_title_top.setText(text);
            return this;
        }

        //确定文本
        public Builder setConfirm(CharSequence text) {
            btn_resell.setText(text);
            return this;
        }

        /**
         * Without a listener the resell button does nothing, because all submit checks run inside
         * the null test.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_resell) {
                if (mListener != null) {
                    // Each branch below stops at the first failing check, so only one toast or
                    // sub-dialog appears per tap.
                    String callNum = UserLoginInfo.getInstance().getCallNum();
                    String price = et_resell_price.getText().toString().trim();
                    // This is the untrimmed length; the length rule below counts spaces too.
                    int tradeLength = et_trade_code.getText().toString().length();

                    if (TextUtils.isEmpty(callNum)){
                        ToastUtil.showToast(context,"请先绑定手机号");
                        new BindingPhoneDialog.Builder(context).show();
                    }else if (TextUtils.isEmpty(price)) {
                        ToastUtil.showToast(context,"请设置商品寄售价格");
                    }else if ("0".equals(price)) {
                        ToastUtil.showToast(context,"寄售价格不可为0");
                    }else if (ll_trade_code.getVisibility() == View.VISIBLE && tradeLength > 0 && (tradeLength < 4 || tradeLength > 6)){
                        //交易码设置 要么不要  要么设置就是  4~6位
                        ToastUtil.showToast("交易码设置纯数字4~6位");
                    }else if (!hasVerificationCode){
                        // The first tap that passes the earlier checks only opens the verification
                        // dialog. After it confirms, the user taps resell again and flow continues
                        // to the price check.
                        new InputCodeBottomDialog.Builder(getActivity()).
                                setListener(new DialogListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        hasVerificationCode = true;
                                    }
                                }).show();
                    }else if (priceDiff){
                        //偏离值过大
                        new MessageDialog.Builder(context, R.layout.dialog_common, R.layout.message_dialog)
                                .setTitle("温馨提示")
                                .setMessage("您设定的价格远低于商品参考价，请再次核实！")
                                .setConfirm("确认寄售")
                                .setCancel("重新设置")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();
                                        dismiss();
                                        mListener.onSubmit(getDialog(), price,priceDiff, et_trade_code.getText().toString());
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }else {
                        // This is the normal path: the dialog is dismissed before the callback,
                        // matching the order in the low-price confirm branch.
                        dismiss();
                        mListener.onSubmit(getDialog(), price,priceDiff, et_trade_code.getText().toString());
                    }


                }
            } else {
                if (id == R.id.img_close) {
                    dismiss();
                }
            }
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }

        @Override
        public Builder setGravity(int gravity) {
            // 判断是否设置了中间弹窗
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                // 修改默认的动画效果
                setAnimStyle(R.style.ScaleAnimStyle);
            }
            return super.setGravity(gravity);
        }
    }
}
