/*
 * Builds a bottom purchase dialog for one resale listing. The constructor fills in the name,
 * subtitle, price and image from the listing bean. It then decides whether the trade-code row
 * shows and which dictionary key to load, and the text for that key arrives later in the payment
 * description. onClick keeps the chosen pay type in currPayType. On the pay button it checks the
 * typed trade code when its row is visible, opens WebviewActivity on a URL built from the user id,
 * listing id, trade code and pay type, and records an analytics event. The useNow flag picks both
 * the dictionary key and the URL action.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.SingleClick;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import java.util.HashMap;

public final class ResellBuyDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private ConstraintLayout cl_alipay,cl_wechat;
        private CheckBox cb_alipay,cb_wechat;
        private LinearLayout ll_trade_code;
        private TextView tv_name,tv_price,tv_pay_desc,tv_sub_title;
        private ImageView img_big,img_close;
        private EditText et_trade_code;
        private Button btn_pay;

        /**
         * Decides two things for goods type "9": whether the trade-code row is hidden with key
         * "trade_code_buy", and whether the pay button posts to purchaseResellCoupon instead of
         * purchaseResell.
         */
        private boolean useNow; //true 立即使用
        /**
         * If neither pay row is tapped, this starting value is sent. The row clicks switch it
         * between "alipay" and "weixin", and it goes into the payType query parameter.
         */
        private String currPayType = "alipay";
        private Context context;
        private BlindBoxDepositoryListBean.DataBean dataBean;

        public Builder(Activity context, BlindBoxDepositoryListBean.DataBean dataBean,boolean useNow) {
            super(context);
            this.context = context;
            this.dataBean = dataBean;
            this.useNow = useNow;

            // 设置布局
            setContentView(R.layout.dialog_resell_buy);
            // 设置动画样式
            setAnimStyle(R.style.BottomAnimStyle);
            // 设置 Gravity
            setGravity(Gravity.BOTTOM);
            // 点击外部不可取消
            setCanceledOnTouchOutside(false);

            cb_alipay = findViewById(R.id.cb_alipay);
            cb_wechat = findViewById(R.id.cb_wechat);
            cl_alipay = findViewById(R.id.cl_alipay);
            cl_wechat = findViewById(R.id.cl_wechat);
            ll_trade_code = findViewById(R.id.ll_trade_code);
            tv_name = findViewById(R.id.tv_name);
            tv_price = findViewById(R.id.tv_price);
            tv_pay_desc = findViewById(R.id.tv_pay_desc);
            tv_sub_title = findViewById(R.id.tv_sub_title);
            img_big = findViewById(R.id.img_big);
            img_close = findViewById(R.id.img_close);
            et_trade_code = findViewById(R.id.et_trade_code);
            btn_pay = findViewById(R.id.btn_pay);

            // Only these four views are routed to onClick; taps on any other view in the layout
            // reach no handler here.
            setOnClickListener(btn_pay,cl_wechat,cl_alipay,img_close);

            tv_name.setText(dataBean.getGoods_name());
            tv_sub_title.setText(dataBean.getGoods_subhead());
            // The currency sign sits inside two nested small tags so it renders smaller than the
            // digits. For example, s_price "12.5" shows a reduced "¥ " followed by a full-size
            // 12.5.
            tv_price.setText(Html.fromHtml("<small><small>" + "¥ " + "</small></small>" + dataBean.getS_price()));
            GlideUtils.setPictureWithNoBg(context,img_big,dataBean.getImg(), ImageView.ScaleType.CENTER_INSIDE);

            // Each branch below reassigns this key. Goods types other than "9" give "Blind_ratio";
            // "9" with useNow gives "trade_code_buy"; "9" without useNow gives "trade_code".
            String type = "Blind_ratio";
            if ("9".equals(dataBean.getGoods_type())){
                //数字赏品
                if (useNow){
                    //奖品仓购买  不显示交易码
                    ll_trade_code.setVisibility(View.GONE);
                    type = "trade_code_buy";
                }else {
                    //玩赏界面购买  显示交易码  有交易码显示  无交易码隐藏
                    if (!TextUtils.isEmpty(dataBean.getTrade_code())){
                        ll_trade_code.setVisibility(View.VISIBLE);
                    }
                    type = "trade_code";
                }
            }else {
                ll_trade_code.setVisibility(View.GONE);
                type = "Blind_ratio";
            }

            // The lambda runs whenever the dictionary manager delivers its result. Only the first
            // entry's dict_value is shown, and a null or empty list leaves the description as it
            // was.
            DictionariesManage.getInstance().getDictionariesText(type,bean -> {
                if (null != bean.getData() && bean.getData().size() > 0 && bean.getData().get(0) != null) {
                    // Html.fromHtml with a flags argument exists from API 24 (N); older devices
                    // use the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        tv_pay_desc.setText(Html.fromHtml(bean.getData().get(0).getDict_value(),Html.FROM_HTML_MODE_COMPACT ));
                    }else {
                        tv_pay_desc.setText(Html.fromHtml(bean.getData().get(0).getDict_value()));
                    }

                }
            });

        }

        @Override
        public void show() {
            super.show();
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.img_close:
                    dismiss();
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
                case R.id.btn_pay:
                    // The code is checked only for goods type "9" with the row visible, which is
                    // the non-useNow path with a non-empty listing code. An empty input or a
                    // mismatch each shows a toast and returns, so the dialog stays open and
                    // nothing is launched.
                    if ("9".equals(dataBean.getGoods_type()) && ll_trade_code.getVisibility() == View.VISIBLE){
                        //如果是数字赏品需要校验交易码  玩赏界面有交易码需校验是否正确  需要校验交易码
                        if (TextUtils.isEmpty(et_trade_code.getText().toString())){
                            ToastUtil.showToast("请输入交易码");
                            return;
                        }
                        // This is an exact string comparison with no trimming, so typed spaces
                        // around a correct code count as a mismatch.
                        if (!et_trade_code.getText().toString().equals(dataBean.getTrade_code())){
                            ToastUtil.showToast("交易码错误请重新输入");
                            return;
                        }
                    }
                    String url;
                    if (useNow){
                        url = MyUtils.getDomainName() + "/h5/index.php?m=pay&a=purchaseResellCoupon";
                    }else {
                        url = MyUtils.getDomainName() + "/h5/index.php?m=pay&a=purchaseResell";
                    }
                    String userId = UserLoginInfo.getInstance().getUserId();
                    // The base URL already opens the query string, so each value joins with '&'.
                    // The trade_code parameter is always present and is empty when the row is
                    // hidden or nothing was typed.
                    url += "&userId=" + userId + "&resellId=" + dataBean.getRid() + "&trade_code=" + et_trade_code.getText().toString() + "&payType=" + currPayType;
                    Intent intent = new Intent(context, WebviewActivity.class);
                    intent.putExtra("request_url", url);
                    intent.putExtra("page_title", "购买");
                    // The dialog is not dismissed here, so it is still showing when the user
                    // returns from the web page.
                    startActivity(intent);

                    HashMap<String, String> map = new HashMap<>();
                    map.put("submit_order","用户提交订单 - 商品 - "+ dataBean.getGoods_name());
                    // Any pay type other than "alipay" gets the second label, so the event records
                    // one of two values.
                    map.put("pay_type","用户提交订单 - 支付方式 - "+ ("alipay".equals(currPayType) ? "支付宝" : "微信"));
                    UmengEventManager.getInstance().onUmengMultiEvent("resell_center_click",map);
                    break;
                default:
                    break;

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

        /**
         * Callback shape that reports a purchase outcome as a boxed Boolean, so a null can be
         * passed as well as true or false.
         */
        public interface PurchaseListener {

            /**
             * 选择结果回调
             */
            void purchaseResult(Boolean success);
        }

    }


}
