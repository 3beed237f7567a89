/*
 * Dialog with a bottom animation for buying a mall item after SMS verification. The Builder fills
 * in the price, the phone number and a description whose tail is made clickable, shows a delivery
 * address for physical goods, and acts as the VerificationView of a VerificationPresenter. The
 * code button requests a code and starts a 120-second countdown driven by a Timer posting to a
 * Handler; the pay button validates input and calls exchangeMall, and buyResult reports back
 * through PurchaseListener. Address changes arrive from AddressListActivity as SelectAddressEvent
 * on RxBus, so the owner must call onDestroy to unregister, detach the presenter and stop the
 * timer.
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
 * Desc:   商城购买弹窗
 */
@SuppressWarnings("unused")
public final class MallPurchaseDialog {

    /**
     * Builds and controls the dialog; its constructor registers it with RxBus and attaches a
     * presenter, so each instance needs a matching onDestroy call.
     */
    public static final class Builder extends BaseDialog.Builder<MallPurchaseDialog.Builder> implements VerificationView {
        private PurchaseListener listener;
        private KabiMallBean.DataBean mallBean;
        private AddressListBean.AddressBean defaultAddress;
        /**
         * Timer and task driving the verification countdown; both are replaced on each code
         * request and cancelled when the count reaches zero or in onDestroy.
         */
        private Timer timer;
        private TimerTask timerTask;
        private Context context;
        private TextView tv_set_address,tv_address_desc;
        private View cl_address_desc;
        private VerificationPresenter verificationPresenter;
        private EditText et_verification_code;
        private Button btn_verification_code;
        /**
         * Street-address part of the chosen delivery address, sent to exchangeMall; empty means no
         * address is chosen, which blocks payment only for type "2" goods.
         */
        private String selectAddress = "";


        public Builder(Activity context, KabiMallBean.DataBean mallBean, AddressListBean.AddressBean defaultAddress, PurchaseListener listener) {
            super(context);
            this.context = context;
            this.mallBean = mallBean;
            this.defaultAddress = defaultAddress;
            this.listener = listener;

            // The layout must be set before initView, which looks up its views.
            setContentView(R.layout.dialog_purchase);
            setAnimStyle(R.style.BottomAnimStyle);

            initView();

            // Registration lets selectAddressCallback receive SelectAddressEvent; it is undone in
            // onDestroy.
            RxBus.get().register(this);
            verificationPresenter = new VerificationPresenter();
            verificationPresenter.attachView(this);
        }

        private void initView() {
            // Only the price block for the mall currency is shown; the RMB block stays hidden.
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

            tv_price_kabi.setText(mallBean.getPrice() + "咖币");

            String c1 = "请验证手机号码：";
            String c2 = UserLoginInfo.getInstance().getCallNum();
            String text = c1 + " " + "<span style='color:#87CEFA;'>"+c2+"</span>";
            tv_call_num.setText(Html.fromHtml(text));

            String desc1 = "商品介绍：";
            String haveLimQty = "可购买次数：";
            String desc2 = "";
            String lifeSpan = "使用期限：";
            String viewList = "";
            String payNum = "商品名称：";
            String name = mallBean.getName();

            // Type "1" (voucher) hides the address row and adds a lifespan line plus a link line
            // for the excluded games; type "2" (physical goods) shows the address row; other types
            // get neither and keep desc2 empty.
            if("1".equals(mallBean.getType())) {//代金卷
                ll_address.setVisibility(View.GONE);
                desc2 = desc1 + mallBean.getDesc() + "\n" + lifeSpan + mallBean.getLifespan();
                viewList = "\n" + "查看不可用名单";

            }else if("2".equals(mallBean.getType())) {//实物
                ll_address.setVisibility(View.VISIBLE);
                desc2 = desc1 + mallBean.getDesc();
            }

            // Runs for every type so the address views always match defaultAddress, even where the
            // row is hidden.
            initReceiveAddress();

            // For a voucher this builds five lines, e.g. name, description, lifespan, "可购买次数：3"
            // and "查看不可用名单", which is why the view is set to five lines; other types produce
            // three.
            String payDesc = payNum + name + "\n" + desc2 + "\n" + haveLimQty + mallBean.getLimNum()+ viewList;
            tv_pay_desc.setLines(5);
            tv_pay_desc.setText(getClickableSpan(tv_pay_desc,payDesc));

            et_verification_code = findViewById(R.id.et_verification_code);
            btn_verification_code = findViewById(R.id.btn_verification_code);
            btn_verification_code.setOnClickListener(clickListener);

            tv_set_address.setOnClickListener(clickListener);
            cl_address_desc.setOnClickListener(clickListener);
        }

        private void initReceiveAddress() {

            // selectAddress takes only the street part, while the text view shows name and phone
            // on one line and province, city, district and street joined without separators on the
            // next.
            if(defaultAddress != null){
                cl_address_desc.setVisibility(View.VISIBLE);
                tv_set_address.setVisibility(View.GONE);
                selectAddress = defaultAddress.getAddress();
                String address_info = defaultAddress.getName() + "  " +
                                defaultAddress.getPhone() + "\n" +
                                        defaultAddress.getProvince() +
                                                defaultAddress.getCity() +
                                                defaultAddress.getDistrict() +
                                                defaultAddress.getAddress();
                tv_address_desc.setText(address_info);
            }else{
                cl_address_desc.setVisibility(View.GONE);
                tv_set_address.setVisibility(View.VISIBLE);
                selectAddress = "";
            }
        }


        private SpannableString getClickableSpan(TextView textView, String text) {
            // lastIndexOf finds the colon of the purchase-count label, the last full-width colon
            // in the text unless a later value contains one; both spans start just after it.
            int haveLimQtyIndex = text.lastIndexOf("：");
            SpannableString spanableInfo = new SpannableString(text);
            MyClickableSpan clickableSpan = new MyClickableSpan(v -> {
                showInvalidListDialog();
            });

            MyClickableSpan clickableSpan1 = new MyClickableSpan(v ->{
            });

            if("1".equals(mallBean.getType())){//代金券

                // The voucher text ends with the seven characters of "查看不可用名单", so text.length()-7
                // splits it: for "…可购买次数：3\n查看不可用名单" the no-op span covers "3\n" and the link span
                // covers the last seven characters, which open the excluded-games dialog.
                spanableInfo.setSpan(clickableSpan1, haveLimQtyIndex+1, text.length()-7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spanableInfo.setSpan(clickableSpan, text.length()-7, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }else if("2".equals(mallBean.getType())){//实物

                // Physical goods have no link, so the no-op span runs from after the colon to the
                // end of the text.
                spanableInfo.setSpan(clickableSpan1, haveLimQtyIndex+1, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod is required for the spans to receive clicks; the transparent
            // highlight hides the tap background.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
            return spanableInfo;
        }

        private void showInvalidListDialog() {

            String notGameAlias = mallBean.getNotGameAlias();
            // Each comma-separated game alias is put on its own line of the message.
            notGameAlias = notGameAlias.replace(",", "\n");
            MessageDialog.Builder builder = new MessageDialog.Builder(context, R.layout.dialog_common, R.layout.message_dialog);
            builder.setCustomAnimStyle(-1)
                    .setTitle("不可用名单")
                    .setMessage("下列游戏不适用于该代金券：\n" + notGameAlias)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setConfirm("我知道了")
                            .setCancel("")
                            .setCancelable(true)
                            .show();
        }

        /**
         * Must be called by the owner once the dialog is finished: it unregisters from RxBus,
         * detaches the presenter and cancels the countdown so no callback reaches this builder
         * afterwards.
         */
        public void onDestroy() {
            RxBus.get().unregister(this);
            if(verificationPresenter != null){
                verificationPresenter.detachView();
            }

            verificationPresenter = null;
            // 停止倒计时，避免定时任务在销毁后继续访问已置空的 handler
            if(timer != null){
                timer.cancel();
            }
            timer = null;
            timerTask = null;
            timerHandler = null;
        }

        private void initData() {


        }

        /**
         * All clickable views share this listener and are told apart by view id.
         */
        private View.OnClickListener clickListener = view ->{

            switch (view.getId()){
                case R.id.v_close:
                    dismiss();
                    break;
                case R.id.tv_set_address:
                case R.id.cl_address_desc:
                    // The address list is opened with the ADDRESS_FROM_PAY flag; the chosen
                    // address comes back through selectAddressCallback, not an activity result.
                    Intent intent = new Intent(getContext(), AddressListActivity.class);
                    intent.putExtra("jump_page_flag",DkwConstants.ADDRESS_FROM_PAY);
                    startActivity(intent);
                    break;
                case R.id.btn_pay:
                    String verificationCode = et_verification_code.getText().toString().trim();

                    // The address is checked first and only for physical goods, then the code;
                    // only when both pass is the exchange request sent, with its result delivered
                    // to buyResult.
                    if(TextUtils.isEmpty(selectAddress) && "2".equals(mallBean.getType())){
                        ToastUtil.showToast(getContext(),"请输入收获地址");
                    }else{
                        if(verificationCode == null || "".equals(verificationCode)){
                            ToastUtil.showToast(getContext(),"请输入验证码");
                        }else{
                            showLoading();
                            verificationPresenter.exchangeMall(verificationCode,selectAddress,mallBean.getId(),"0");
                        }
                    }

                    break;
                case R.id.btn_verification_code:
                    // The button stays disabled for the whole countdown, so a new request cannot
                    // start while one runs; any earlier timer is cancelled before a new one is
                    // made.
                    btn_verification_code.setEnabled(false);
                    verificationPresenter.getVerificationCode();
                    if(timer != null){
                        timer.cancel();
                        timerTask.cancel();
                        timer = null;
                    }
                    timer = new Timer();

                    // The task runs on the Timer's own thread, so it only posts a message and
                    // leaves view updates to timerHandler.
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            timerHandler.sendEmptyMessage(0);
                        }
                    };
                    // Zero delay shows the first number at once, then one tick follows each
                    // second.
                    timer.schedule(timerTask, 0, 1000);
                    break;
            }
        };

        /**
         * Seconds left in the countdown; set back to 120 when it reaches zero.
         */
        private int time = 120;

        /**
         * Created with the no-argument constructor, so it handles messages on the looper of the
         * thread that builds the dialog.
         */
        Handler timerHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Starting from 120, ticks show 120, 119 and so on down to 1 while decrementing;
                // the 121st tick, about 120 seconds after the click, finds 0, re-enables the
                // button as "重新获取", stops the timer and resets time for the next request.
                if(time > 0){
                    btn_verification_code.setTextColor(context.getResources().getColor(R.color.gray99));
                    btn_verification_code.setText(time+"");
                    btn_verification_code.setEnabled(false);
                    time --;
                }else{
                    btn_verification_code.setTextColor(context.getResources().getColor(R.color.gb_blue));
                    btn_verification_code.setText("重新获取");
                    btn_verification_code.setEnabled(true);
                    timer.cancel();
                    timerTask.cancel();
                    timer = null;
                    time = 120;
                }
            }
        };

        @Override
        public int getScreenWidth() {
            return 0;
        }

        @Override
        public int getScreenHeight() {
            return 0;
        }

        @Override
        public void showLoading() {

        }

        @Override
        public void dimissLoading() {

        }

        @Override
        public void getVerificationCodeResult(boolean result) {

        }

        @Override
        public void httpError(boolean isHttpError) {

        }

        @Override
        public void buyVerification(String code) {

        }

        @Override
        public void buyResult(boolean result,int code, String message) {
            // Success closes the dialog and reports true with the goods id; code 2019 (wrong
            // verification code) keeps the dialog open for another try; any other failure closes
            // it, shows the server message and reports false.
            dimissLoading();
            if(result){
                dismiss();
                listener.purchaseResult(true,mallBean.getId());
            }else{
                if(code == 2019){
                    ToastUtil.showToast(context,"验证码错误，请重新输入");
                }else{
                    dismiss();
                    ToastUtil.showToast(context,message);
                    listener.purchaseResult(false,mallBean.getId());
                }

            }
        }

        @Override
        public void sellVerification(String code) {

        }

        @Override
        public void sellResult(boolean result, int id) {

        }

        @Override
        public void dismiss() {
            super.dismiss();

        }

        @Override
        public Builder setGravity(int gravity) {
            // Centered gravities switch to the scale animation, replacing the bottom animation set
            // in the constructor.
            if (gravity == Gravity.CENTER || gravity == Gravity.CENTER_VERTICAL) {
                // 重新设置局部的动画（当前手机重力对应动画）
                setAnimStyle(R.style.ScaleAnimStyle);
            }
            return super.setGravity(gravity);
        }

        /**
         * 通知刷新数据
         */
        @Subscribe
        public void selectAddressCallback(SelectAddressEvent event) {
            // Replaces the current address with the one picked in the list and redraws the address
            // views and selectAddress through initReceiveAddress.
            LogUtil.d("MallPurchaseDialog selectAddressCallback");
            defaultAddress = event.getAddressBean();

            initReceiveAddress();
        }

        /**
         * Receives the purchase outcome and the goods id; it is called only from buyResult, and
         * not at all when the code was wrong.
         */
        public interface PurchaseListener{
            void purchaseResult(Boolean isPay, String goods_id);
        }
    }
}
