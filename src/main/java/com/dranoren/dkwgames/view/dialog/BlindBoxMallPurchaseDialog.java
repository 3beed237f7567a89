/*
 * Builds a bottom-sheet dialog for buying a mall item with the user's balance, confirmed by an SMS
 * verification code. The constructor inflates the layout, fills in the price, description and
 * delivery address, registers on RxBus and attaches a VerificationPresenter that calls back
 * through the VerificationView methods. The pay button sends the code, the address id, the item id
 * and exchangeMallType to the presenter, and buyResult reports the outcome to the
 * PurchaseListener. A Timer posts one message per second to timerHandler to run the resend
 * countdown. onDestroy must be called to undo the RxBus registration, detach the presenter and
 * stop the timer.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.AddressListActivity;
import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.bean.event.SelectAddressEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.VerificationPresenter;
import com.dranoren.dkwgames.mvp.view.VerificationView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.MyClickableSpan;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 购买商品弹窗
 */
public final class BlindBoxMallPurchaseDialog {
    /**
     * Acts as both the dialog builder and the presenter's view, so the presenter's results arrive
     * directly in this object.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> implements VerificationView {
        private Context context;
        private PurchaseListener listener;
        private AddressListBean.AddressBean defaultAddress;
        private Button btn_verification_code;
        private EditText et_verification_code;
        private TextView tv_set_address;
        private TextView tv_address_desc;
        private View cl_address_desc;

        private Timer timer;
        private TimerTask timerTask;

        /**
         * Non-empty only while an address is chosen; the pay click checks it only for items whose
         * is_real is "2".
         */
        private String selectAddress = "";
        /**
         * Seconds left in the resend countdown, shared across handler ticks; it goes back to 120
         * only after the countdown reaches zero.
         */
        private int time = 120;
        private String exchangeMallType = "0";

        // 验证码相关请求
        private VerificationPresenter verificationPresenter;
        private KabiMallBean.DataBean mallBean;


        /**
         * setContentView must run before initView, because initView looks up views in that layout.
         * The RxBus registration lets selectAddressCallback receive the address picked in
         * AddressListActivity, and it stays in place until onDestroy.
         */
        public Builder(Activity activity, KabiMallBean.DataBean mallBean,AddressListBean.AddressBean defalutAddress,String exchangeMallType,PurchaseListener listener) {
            super(activity);

            this.context = activity;
            this.mallBean = mallBean;
            this.defaultAddress = defalutAddress;
            this.exchangeMallType = exchangeMallType;
            this.listener = listener;

            setContentView(R.layout.dialog_blind_box_mall_purchase);
            setAnimStyle(R.style.BottomAnimStyle);

            initView();

            RxBus.get().register(this);

            verificationPresenter = new VerificationPresenter();
            verificationPresenter.attachView(this);
        }

        private void initView() {
            findViewById(R.id.cl_rmb).setVisibility(View.GONE);
            findViewById(R.id.cl_kabi).setVisibility(View.VISIBLE);
            findViewById(R.id.v_close).setOnClickListener(clickListener);
            findViewById(R.id.btn_pay).setOnClickListener(clickListener);

            TextView tv_price_kabi = findViewById(R.id.tv_price_kabi);
            TextView tv_call_num = findViewById(R.id.tv_call_num);
            TextView tv_pay_desc = findViewById(R.id.tv_pay_desc);
            LinearLayout ll_address = findViewById(R.id.ll_address);
            tv_set_address = findViewById(R.id.tv_set_address);
            cl_address_desc = findViewById(R.id.cl_address_desc);
            tv_address_desc = findViewById(R.id.tv_address_desc);

            // An item type of "1" gets the 咖币 label; any other type gets the 平台币 label.
            tv_price_kabi.setText(mallBean.getPrice() + (mallBean.getType().equals("1") ? "咖币" : "平台币"));

            tv_call_num.setText(Html.fromHtml("请验证手机号码： " + "<span style='color:#37A2FF;'>" + UserLoginInfo.getInstance().getCallNum() + "</span>"));
            String address="";
            String limNum;
            String realDesc = "";
            // An is_real of "1" hides the address row and appends the "查看不可用名单" link text; "2"
            // shows the address row. Any other value leaves realDesc empty and the row's
            // visibility as in the layout.
            if ("1".equals(mallBean.getIs_real())) {// 虚拟商品
                ll_address.setVisibility(View.GONE);
                realDesc = "商品介绍：" + mallBean.getDesc() + "\n使用期限：" + mallBean.getLifespan();
                address = "\n查看不可用名单";
            } else if ("2".equals(mallBean.getIs_real())) {
                ll_address.setVisibility(View.VISIBLE);
                realDesc = "商品介绍：" + mallBean.getDesc();
            }
            // Runs for every item type, so the address views and selectAddress reflect
            // defaultAddress even when the row is hidden.
            initReceiveAddress();
            limNum = "可购买次数：" + mallBean.getLimNum();

            // Lines are name, description, limit and, for is_real "1", the link line;
            // getClickableSpan relies on this exact tail.
            String name = "商品名称：" + mallBean.getName() + "\n" + realDesc + "\n" + limNum + address;
            tv_pay_desc.setLines(5);
            tv_pay_desc.setText(getClickableSpan(tv_pay_desc, name));

            et_verification_code = findViewById(R.id.et_verification_code);

            btn_verification_code = findViewById(R.id.btn_verification_code);
            btn_verification_code.setOnClickListener(clickListener);
            tv_set_address.setOnClickListener(clickListener);
            cl_address_desc.setOnClickListener(clickListener);
        }

        /**
         * Switches between the filled address card and the "set address" prompt, and keeps
         * selectAddress in step. It is called again whenever a new address arrives over RxBus.
         */
        private void initReceiveAddress() {
            if (null != defaultAddress)  {//默认地址
                cl_address_desc.setVisibility(View.VISIBLE);
                tv_set_address.setVisibility(View.GONE);

                // Only the street part is stored here; the pay click uses it only as a non-empty
                // check.
                selectAddress = defaultAddress.getAddress();

                String text = defaultAddress.getName() + "  " + defaultAddress.getPhone()
                        + "\n" + defaultAddress.getProvince() + defaultAddress.getCity() + defaultAddress.getDistrict() + defaultAddress.getAddress();
                tv_address_desc.setText(text);
            } else {
                cl_address_desc.setVisibility(View.GONE);
                tv_set_address.setVisibility(View.VISIBLE);
                selectAddress = "";
            }
        }


        private void initData() {

        }


        /**
         * Spans are placed by position, starting after the last "：", which normally ends "可购买次数：".
         * For is_real "1" the text ends with "\n查看不可用名单", and its last 7 characters are the link
         * text. For any other is_real value no span is set.
         */
        private SpannableString getClickableSpan(TextView view,String name) {
            String tipStr = name;
            int index = tipStr.lastIndexOf("：");

            final SpannableString s = new SpannableString(tipStr);
            MyClickableSpan span = new MyClickableSpan((view1 -> showInvalidListDialog()));
            MyClickableSpan span1 = new MyClickableSpan((view1 -> {

            }));
            if ("1".equals(mallBean.getIs_real())) {// 虚拟商品
                // For a virtual item, span1 covers the limit value plus the newline. span opens
                // the unavailable-list dialog and covers only the final 7 characters.
                s.setSpan(span1, index+1, tipStr.length()-7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                s.setSpan(span, tipStr.length()-7, tipStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if ("2".equals(mallBean.getIs_real())) {
                // For a physical item, span1 runs from the limit value to the end of the text; its
                // click handler does nothing.
                s.setSpan(span1, index+1, tipStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            //设置部分文字可点击
            view.setMovementMethod(LinkMovementMethod.getInstance());
            //去掉焦点后背景变为透明
            view.setHighlightColor(Color.TRANSPARENT);

            return s;
        }


        /**
         * 不可用名单dialog
         */
        private void showInvalidListDialog() {// 不可用名单为空时，文案显示-暂无
            // Comma-separated aliases become one game per line; when the list is empty, "暂无" is
            // shown.
            String s = "暂无";
            if (!TextUtils.isEmpty(mallBean.getNotGameAlias())) {
                s = mallBean.getNotGameAlias().replace(",", "\n");
            }

            new MessageDialog.Builder(context, R.layout.dialog_common,R.layout.message_dialog)
                    .setCustomAnimStyle(-1)
                    .setTitle("不可用名单")
                    .setMessage("下列游戏不适用于该代金券：\n" + s)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setConfirm("我知道了")
                    .setCancel("")
                    .setCancelable(true)
                    .show();
        }


        /**
         * One listener serves close, pay, request-code and both address views, told apart by view
         * id.
         */
        private View.OnClickListener clickListener = v -> {
            switch (v.getId()) {
                case R.id.v_close:
                    dismiss();
                    break;
                case R.id.btn_pay:
                    String code = et_verification_code.getText().toString().trim();
                    // A missing address is checked first, and only for physical items; the code
                    // check comes next. Both failures show a toast and keep the dialog open.
                    if ((TextUtils.isEmpty(selectAddress))&&("2".equals(mallBean.getIs_real()))) {
                        ToastUtil.showToast(getContext(), "请输入收获地址");
                    }else if (code == null || "".equals(code)) {
                        ToastUtil.showToast(getContext(), "请输入验证码");
                    } else {
                        showLoading();
                        // Sends the id of defaultAddress, which selectAddressCallback may have
                        // replaced, or "" when none is set.
                        verificationPresenter.exchangeMall(code, (null != defaultAddress)?defaultAddress.getId():"", mallBean.getId(), exchangeMallType);
                    }
                    break;
                case R.id.btn_verification_code:
                    // The button is disabled before the request, and any running timer is
                    // cancelled so that only one countdown ticks at a time.
                    btn_verification_code.setEnabled(false);
                    verificationPresenter.getVerificationCode();

                    if (timer != null) {
                        timer.cancel();
                        timerTask.cancel();
                        timer = null;
                    }
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            timerHandler.sendEmptyMessage(0);
                        }
                    };
                    // Fires at once and then every 1000 ms. TimerTask runs off the main thread, so
                    // it only posts a message, and timerHandler updates the button.
                    timer.schedule(timerTask, 0, 1000);
                    break;
                case R.id.tv_set_address:
                case R.id.cl_address_desc:
                    // 跳转设置收货地址界面
                    Intent intent = new Intent(getContext(), AddressListActivity.class);
                    intent.putExtra("jump_page_flag", DkwConstants.ADDRESS_FROM_PAY);// 跳转页面标志-选择收货地址
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        };

        /**
         * Each tick shows the remaining seconds and decrements them. Starting at 120, the button
         * shows 120 down to 1 over 120 ticks; on the next tick time is 0, so the button is
         * re-enabled as "重新获取" and the timer stops.
         */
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

                    // Stopping here and resetting time lets the next request-code click start a
                    // fresh 120-second countdown.
                    timer.cancel();
                    timerTask.cancel();
                    timer = null;
                    time = 120;
                }
            }
        };

        @Override
        public void dismiss() {
            super.dismiss();
        }

        @Override
        public Builder setGravity(int gravity) {
            switch (gravity) {
                case Gravity.CENTER:
                case Gravity.CENTER_VERTICAL:
                    setAnimStyle(R.style.ScaleAnimStyle);
                    break;
                default:
                    break;
            }
            return super.setGravity(gravity);
        }

        /**
         * Must be called by the owner when the dialog is no longer needed. Without it, RxBus keeps
         * this builder registered and the timer can keep posting to the handler.
         */
        public void onDestroy(){
            RxBus.get().unregister(this);

            if (verificationPresenter!=null) {
                verificationPresenter.detachView();
            }
            verificationPresenter=null;

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
            }
            timerTask = null;
            if (timerHandler != null) {
                // Drops any tick already queued, so handleMessage cannot run after the views are
                // released.
                timerHandler.removeCallbacksAndMessages(null);
            }
            timerHandler = null;
        }

        /**
         * Receives the address chosen in AddressListActivity and redraws the address area through
         * initReceiveAddress.
         */
        @Subscribe
        public void selectAddressCallback(SelectAddressEvent addressEvent) {
            LogUtil.d("MallPurchaseDialog selectAddressCallback");
            defaultAddress = addressEvent.getAddressBean();
            initReceiveAddress();
        }

        @Override
        public void httpError(boolean alertFlag) {

        }

        @Override
        public void showLoading() {

        }

        @Override
        public void dimissLoading() {

        }

        @Override
        public int getScreenWidth() {
            return 0;
        }

        @Override
        public int getScreenHeight() {
            return 0;
        }

        @Override
        public void getVerificationCodeResult(boolean result) {

        }

        /**
         * Success closes the dialog and reports true with the item id. A 2019 code keeps the
         * dialog open so the user can retype the code. Any other failure closes the dialog, toasts
         * the server message and reports false.
         */
        @Override
        public void buyResult(boolean result,int code,String message) {
            dimissLoading();
            if (result) {
                dismiss();
                listener.purchaseResult(true, mallBean.getId());
            } else {
                if (code == 2019) {// 验证码错误
                    ToastUtil.showToast(context, "验证码错误，请重新输入");
                } else {
                    dismiss();
                    ToastUtil.showToast(context, message);
                    listener.purchaseResult(false, mallBean.getId());
                }

            }
        }

        @Override
        public void sellVerification(String userCallNum) {

        }

        @Override
        public void buyVerification(String userCallNum) {

        }

        @Override
        public void sellResult(boolean result,int code) {

        }

        /**
         * Gets the purchase outcome together with the id of the item that was bought.
         */
        public interface PurchaseListener {
            void purchaseResult(Boolean b, String id);
        }
    }
}
