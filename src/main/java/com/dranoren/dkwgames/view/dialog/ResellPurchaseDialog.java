/*
 * Builds a bottom payment dialog for buying one resale listing, shown as the single row of a
 * RecyclerView list. Close, both pay-type rows and the pay button all share one lambda listener.
 * That listener tracks currPayType and, on pay, opens WebviewActivity with a purchaseResell URL
 * carrying the user id, listing id and pay type. Unlike the other resale dialogs here, it sends no
 * trade code and does not call setCanceledOnTouchOutside.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.adapter.BlindBoxDepositoryAdapter;
import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public final class ResellPurchaseDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>
            {

        private CheckBox cb_alipay,cb_wechat;
        /**
         * This starting value is sent if neither pay row is tapped; the row clicks switch it
         * between "alipay" and "weixin".
         */
        private String currPayType = "alipay";
        private Context context;
        private BlindBoxDepositoryListBean.DataBean dataBean;

        public Builder(Activity context, BlindBoxDepositoryListBean.DataBean dataBean) {
            super(context);
            this.context = context;
            this.dataBean = dataBean;

            // 设置布局
            setContentView(R.layout.dialog_resell_purchase);
            // 设置动画样式
            setAnimStyle(R.style.BottomAnimStyle);
            // 设置 Gravity
            setGravity(Gravity.BOTTOM);

            cb_alipay = findViewById(R.id.cb_alipay);
            cb_wechat = findViewById(R.id.cb_wechat);

            // clickListener is a field initializer, which Java runs right after the super
            // constructor and before this body, so it is already set when attached here.
            findViewById(R.id.v_close).setOnClickListener(clickListener);
            findViewById(R.id.btn_pay).setOnClickListener(clickListener);
            findViewById(R.id.cl_alipay).setOnClickListener(clickListener);
            findViewById(R.id.cl_wechat).setOnClickListener(clickListener);

            RecyclerView rv = findViewById(R.id.rv);

            BlindBoxDepositoryAdapter adapter = new BlindBoxDepositoryAdapter(R.layout.item_blind_box_depository,false,false,"10");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rv.setLayoutManager(linearLayoutManager);
            rv.setAdapter(adapter);
            // The list always receives exactly one item, dataBean, so the row for that listing
            // shows rather than the empty view.
            adapter.setEmptyView(R.layout.default_no_data);
            List<BlindBoxDepositoryListBean.DataBean> beans = new ArrayList<>();
            beans.add(dataBean);
            adapter.setList(beans);


        }

        /**
         * The lambda reads currPayType and dataBean when a click happens, so a pay tap uses the
         * latest pay-row choice.
         */
        private View.OnClickListener clickListener = v -> {
            switch (v.getId()){
                case R.id.v_close:
                    dismiss();
                    break;
                case R.id.cl_alipay:
                    currPayType = "alipay";
                    // The two checkboxes are kept mutually exclusive by setting both on every row
                    // tap.
                    cb_alipay.setChecked(true);
                    cb_wechat.setChecked(false);
                    break;
                case R.id.cl_wechat:
                    currPayType = "weixin";
                    cb_wechat.setChecked(true);
                    cb_alipay.setChecked(false);
                    break;
                case R.id.btn_pay:
                    // Same action as the non-coupon path of the buy dialog, but with no trade_code
                    // parameter.
                    String url = MyUtils.getDomainName() + "/h5/index.php?m=pay&a=purchaseResell" + "&userId=" + UserLoginInfo.getInstance().getUserId()
                            + "&resellId=" + dataBean.getRid() + "&payType=" + currPayType;
                    Intent intent = new Intent(context, WebviewActivity.class);
                    intent.putExtra("request_url", url);
                    intent.putExtra("page_title", "购买");
                    // The dialog is not dismissed, so it is still showing when the web page
                    // closes.
                    startActivity(intent);
                    break;
                default:
                    break;

            }
        };

        @Override
        public void dismiss() {
            super.dismiss();
        }

        /**
         * Only centred gravities replace the bottom animation with the scale one.
         */
        @Override
        public Builder setGravity(int gravity) {
            // 判断是否设置了中间弹窗
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                // 修改默认的动画效果
                setAnimStyle(R.style.ScaleAnimStyle);
            }
            return super.setGravity(gravity);
        }

        /**
         * Callback shape that reports a purchase outcome as a boxed Boolean, which may also be
         * null.
         */
        public interface PurchaseListener {

            /**
             * 选择结果回调
             */
            void purchaseResult(Boolean success);
        }

    }


}
