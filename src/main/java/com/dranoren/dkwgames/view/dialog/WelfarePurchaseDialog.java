package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.utils.MyUtils;

/**
 * desc: 权益卡购买
 */
public final class WelfarePurchaseDialog {

    /**
     * Bottom sheet that buys a welfare card for money (moneyType "1"): it shows the card, the price
     * and the discount, lets the user pick Alipay or WeChat and opens the pay page. The pay page
     * reports a finished payment on its own; the listener hears the chosen pay type when the sheet
     * closes, so the screen can reload.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final String type;
        private final String cardId;
        private final CheckBox cb_alipay;
        private final CheckBox cb_wechat;
        /** "alipay" unless WeChat is picked. */
        private String currPayType = "alipay";

        public Builder(Context context, String type, String cardId, String price, String realMoney,
                       String cardName, String moneyType, MyUtils.Consumer<String> listener) {
            super(context);
            this.type = type;
            this.cardId = cardId;
            setContentView(R.layout.dialog_purchase_welfarecard);
            setAnimStyle(R.style.BottomAnimStyle);

            TextView tv_title_top = findViewById(R.id.tv_title_top);
            TextView tv_price_rmb = findViewById(R.id.tv_price_rmb);
            TextView tv_discountMoney = findViewById(R.id.tv_discountMoney);
            cb_alipay = findViewById(R.id.cb_alipay);
            cb_wechat = findViewById(R.id.cb_wechat);
            cb_alipay.setClickable(false);
            cb_wechat.setClickable(false);

            tv_title_top.setText(cardName);
            tv_price_rmb.setText("￥" + price);
            tv_discountMoney.setText("已优惠￥" + realMoney);
            // Only money purchases are sold here; the address and code rows are not needed.
            findViewById(R.id.cl_rmb).setVisibility("1".equals(moneyType) ? View.VISIBLE : View.GONE);
            findViewById(R.id.cl_kabi).setVisibility(View.GONE);
            findViewById(R.id.cl_address_desc).setVisibility(View.GONE);
            findViewById(R.id.ll_address).setVisibility(View.GONE);
            selectPayType("alipay");

            setOnClickListener(findViewById(R.id.v_close), findViewById(R.id.cl_alipay),
                    findViewById(R.id.cl_wechat), findViewById(R.id.btn_pay));
            if (listener != null) {
                addOnDismissListener(dialog -> listener.accept(currPayType));
            }
        }

        private void selectPayType(String payType) {
            currPayType = payType;
            cb_alipay.setChecked("alipay".equals(payType));
            cb_wechat.setChecked("weixin".equals(payType));
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.v_close) {
                dismiss();
            } else if (id == R.id.cl_alipay) {
                selectPayType("alipay");
            } else if (id == R.id.cl_wechat) {
                selectPayType("weixin");
            } else if (id == R.id.btn_pay) {
                String url = MyUtils.getDomainName() + "/h5/index.php?m=pay&a=purchaseWelfareCard"
                        + "&userid=" + UserLoginInfo.getInstance().getUserId()
                        + "&cardId=" + cardId + "&type=" + type + "&payType=" + currPayType;
                Intent intent = new Intent(getContext(), WebviewActivity.class);
                intent.putExtra("request_url", url);
                intent.putExtra("page_title", "购买");
                startActivity(intent);
            }
        }
    }
}
