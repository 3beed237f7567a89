/*
 * Shows a purchase dialog for a community-mall item. It renders the amount, name, description and
 * purchase-limit counts, a receiving address for physical items, and a link to excluded games for
 * virtual ones, then exchanges the item with an SMS code through VerificationPresenter. The
 * Builder registers on RxBus and attaches to the presenter in its constructor, so onDestroy must
 * be called to unregister, detach and stop the code countdown. Choosing an address opens
 * AddressListActivity, and the choice returns as a SelectAddressEvent that replaces defaultAddress
 * and redraws the address area. The presenter reports through buyResult, which closes the dialog
 * and informs the PurchaseListener except on a wrong-code error.
 */
package com.dranoren.dkwgames.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.dranoren.dkwgames.bean.CommunityMallListBean;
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
 * 社区商品 价格，商品信息展示
 **/
public final class CommunityMallPurchaseDialog  {

    public final static class Builder extends BaseDialog.Builder<Builder>  implements VerificationView {
        /** 支付购买 */
        private VerificationPresenter verificationPresenter;
        private Context context;
        private CommunityMallListBean.DataBean mallBean;
        private EditText et_verification_code;        //验证码输入框
        private TextView tv_set_address;              //设置收货地址字样
        private TextView tv_address_desc;             //收货地址
        private Button btn_verification_code;         //获取验证码按钮
        /**
         * Empty means no address has been chosen; the pay check for physical items tests this
         * field rather than defaultAddress.
         */
        private String selectAddress = ""; //选择的收货地址
        private View cl_address_desc;

        /**
         * Never null after construction, because a null argument or a null event bean is replaced
         * by an empty bean.
         */
        private AddressListBean.AddressBean defaultAddress; //当前收货地址
        private PurchaseListener listener;

        public Builder(Activity activity, CommunityMallListBean.DataBean mallBean, AddressListBean.AddressBean defaultAddress, PurchaseListener listener) {
            super(activity);
            context = activity;
            this.mallBean = mallBean;
            if (defaultAddress == null){
                this.defaultAddress = new AddressListBean.AddressBean();
            }else{
                this.defaultAddress = defaultAddress;
            }
            this.listener = listener;
            setContentView(R.layout.dialog_community_mall_purchase);
            setAnimStyle(R.style.BottomAnimStyle);
            initView();
            // This registration pairs with the unregister in onDestroy; until then the Builder
            // receives every address event.
            RxBus.get().register(this);

            verificationPresenter = new VerificationPresenter();
            verificationPresenter.attachView(this);
        }

        private void initData(){

        }

        private void initView() {
            // Only the kabi price block is shown; the RMB block stays hidden for every item.
            findViewById(R.id.cl_rmb).setVisibility(View.GONE);
            findViewById(R.id.cl_kabi).setVisibility(View.VISIBLE);
            findViewById(R.id.v_close).setOnClickListener(clickListener);
            findViewById(R.id.btn_pay).setOnClickListener(clickListener);

            TextView tv_price_kabiType = findViewById(R.id.tv_price_kabi);
            TextView tv_call_num = findViewById(R.id.tv_call_num);
            TextView tv_pay_desc = findViewById(R.id.tv_pay_desc);
            LinearLayout ll_address = findViewById(R.id.ll_address);
            tv_set_address = findViewById(R.id.tv_set_address);
            cl_address_desc = findViewById(R.id.cl_address_desc);
            tv_address_desc = findViewById(R.id.tv_address_desc);

            tv_price_kabiType.setText(mallBean.getAmount() + "咖币");
            tv_call_num.setText(Html.fromHtml("请验证手机号码： <span style='color:#37A2FF;'>" + UserLoginInfo.getInstance().getCallNum() + "</span>"));

            String gameStr = "";
            String invalidListStr = "";
            // is_real decides the layout: "1" hides the address row and appends the excluded-games
            // link text, "2" shows the address row, and any other value leaves out both the
            // description and the link.
            if ("1".equals(mallBean.getIs_real())){ //虚拟充值
                ll_address.setVisibility(View.GONE);
                gameStr = "商品介绍：" + mallBean.getGoods_desc();
                invalidListStr = "\n查看不可用名单";
            }else if("2".equals(mallBean.getIs_real())){ //实物
                ll_address.setVisibility(View.VISIBLE);
                gameStr = "商品介绍：" + mallBean.getGoods_desc();
            }
            initReceiveAddress();

            String str = "";
            // getLimit_type must not be null, since equals is called on it; "1" labels the counts
            // as a daily limit, and any other value labels them as remaining purchases.
            if (mallBean.getLimit_type().equals("1")){
                str = "每日限购：";
            }else {
                str = "可购买次数：";
            }
            // For a virtual item this builds, for example, "商品名称：A\n商品介绍：B\n每日限购：2/3\n查看不可用名单",
            // which getClickableSpan splits after the last full-width colon.
            String strContent = "商品名称：" + mallBean.getGoods_name() + "\n" + gameStr + "\n" + str + mallBean.getSurplus_limit_num()+ "/" + mallBean.getLimit_num() + invalidListStr;
            tv_pay_desc.setLines(5);
            tv_pay_desc.setText(getClickableSpan(tv_pay_desc, strContent));
            et_verification_code = findViewById(R.id.et_verification_code);
            btn_verification_code = findViewById(R.id.btn_verification_code);
            btn_verification_code.setOnClickListener(clickListener);
            tv_set_address.setOnClickListener(clickListener);
            cl_address_desc.setOnClickListener(clickListener);
        }

        //初始化收货地址。
        private void initReceiveAddress(){
            // The constructor's empty bean (no id) counts as no address, as does a null bean from
            // an address event; both show the set-address entry.
            if (defaultAddress != null && !TextUtils.isEmpty(defaultAddress.getId())){
                cl_address_desc.setVisibility(View.VISIBLE);
                tv_set_address.setVisibility(View.GONE);
                selectAddress = defaultAddress.getAddress();
                String addressStr = defaultAddress.getName() + "  " + defaultAddress.getPhone() + "\n" + defaultAddress.getProvince() +
                        defaultAddress.getCity() + defaultAddress.getDistrict() + defaultAddress.getAddress();
                tv_address_desc.setText(addressStr);
            }else{
                cl_address_desc.setVisibility(View.GONE);
                tv_set_address.setVisibility(View.VISIBLE);
                selectAddress = "";
            }
        }

        private SpannableString getClickableSpan(TextView tv_pay_desc,String str) {
            // lastIndexOf finds the colon of the limit label, because only the counts and the
            // optional link come after it.
            int index = str.lastIndexOf("：");
            SpannableString spanText = new SpannableString(str);

            MyClickableSpan myClickableSpan0 = new MyClickableSpan(
                    view -> showInvalidListDialog()
            );

            MyClickableSpan myClickableSpan1 = new MyClickableSpan(
                    view -> {

                    }
            );

            if ("1".equals(mallBean.getIs_real())){ //虚拟充值
                // For virtual items the last 7 characters are the newline plus the six-character
                // link text. So span1 covers just the counts ("2/3" in the example), and span0
                // makes the link open the excluded-games list.
                spanText.setSpan(myClickableSpan1, index + 1, str.length() - 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spanText.setSpan(myClickableSpan0, str.length() - 7, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }else if("2".equals(mallBean.getIs_real())){

                // Physical items have no link, so the no-op span runs from after the colon to the
                // end of the text.
                spanText.setSpan(myClickableSpan1, index + 1, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // 点击穿透
            tv_pay_desc.setMovementMethod(LinkMovementMethod.getInstance());
            // LinkMovementMethod is what lets the spans receive taps, and the transparent
            // highlight hides the pressed-span background.
            tv_pay_desc.setHighlightColor(Color.TRANSPARENT);
            return spanText;
        }

        //显示不可用名单对话框
        private void showInvalidListDialog() {
            // The comma-separated alias list becomes one game per line; a null or empty list shows
            // "暂无" instead.
            String keyWord = mallBean.getNotGameAlias();
            if (!TextUtils.isEmpty(mallBean.getNotGameAlias())) {
                keyWord = keyWord.replace(",", "\n");
            }
            String content = "下列游戏不适用于该代金券：" + "\n"
                    + (TextUtils.isEmpty(keyWord) ? "暂无" : keyWord);
            // Both listener callbacks only dismiss, so this dialog just informs, and back or
            // outside taps may also close it.
            new MessageDialog.Builder(context, R.layout.dialog_common,R.layout.message_dialog)
                    .setCustomAnimStyle(-1)
                    .setTitle("不可用名单")
                    .setMessage(content)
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

        private View.OnClickListener clickListener = v -> {
            switch (v.getId()) {
                case R.id.v_close:
                    dismiss();
                    break;
                case R.id.btn_pay: //支付购买
                    String code = et_verification_code.getText().toString().trim();
                    // The address is checked before the code, and only for physical items; virtual
                    // items may submit without an address.
                    if (TextUtils.isEmpty(selectAddress) && "2".equals(mallBean.getIs_real())){
                        ToastUtil.showToast(getContext(), "请输入收获地址");
                        return;
                    }
                    if (code == null || "".equals(code)) {
                        ToastUtil.showToast(getContext(), "请输入验证码");
                        return;
                    }

                    // showLoading is empty in this Builder, so nothing indicates progress while
                    // the exchange runs.
                    showLoading();
                    // TextUtils.isEmpty covers both null and empty, so only a null id actually
                    // changes, and the presenter always gets a non-null address id.
                    if (TextUtils.isEmpty(defaultAddress.getId())){
                        defaultAddress.setId("");
                    }
                    //进行代金券交易
                    verificationPresenter.exchangeCommunityMall(code, defaultAddress.getId(), mallBean.getId());
                    break;
                case R.id.tv_set_address: //设置默认收获地址
                case R.id.cl_address_desc: //选择收货地址
                    // Both the set-address prompt and the current address open the list; the pick
                    // comes back through selectAddressCallback, not through an activity result.
                    Intent intent = new Intent(getContext(), AddressListActivity.class);
                    intent.putExtra("jump_page_flag", DkwConstants.ADDRESS_FROM_PAY);
                    startActivity(intent);
                    break;
                case R.id.btn_verification_code: //获取验证码
                    // The button is disabled before the request, and the countdown restarts.
                    // Because getVerificationCodeResult does nothing, the full countdown runs even
                    // if sending fails.
                    btn_verification_code.setEnabled(false);
                    verificationPresenter.getVerificationCode();
                    // Cancelling any running timer first keeps a single timer feeding
                    // timerHandler; time is not reset here and depends on the handler's own reset.
                    if (this.timer != null ) {
                        this.timer.cancel();
                        this.timerTask.cancel();
                        this.timer = null;
                    }
                    this.timer = new Timer();
                    this.timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            timerHandler.sendEmptyMessage(0);
                        }
                    };
                    this.timer.schedule(this.timerTask, 0, 1000);
                    break;
                default:
                    break;
            }
        };
        // 开启时间
        private int time = 60 * 2;
        private Timer timer;
        private TimerTask timerTask;
        /**
         * Built with the no-argument constructor, so it binds to the looper of the thread that
         * creates the dialog, and Timer ticks are handled there.
         */
        @SuppressLint("HandlerLeak")
        Handler timerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Starting from 120, ticks show 120 down to 1 in gray; the 121st tick, about two
                // minutes in, turns the button blue, re-enables it, stops the timer and restores
                // 120.
                if (time > 0) {
                    btn_verification_code.setTextColor(context.getResources().getColor(R.color.gray99));
                    btn_verification_code.setText("" + time);
                    btn_verification_code.setEnabled(false);
                    time--;
                } else {
                    btn_verification_code.setTextColor(context.getResources().getColor(R.color.gb_blue));
                    btn_verification_code.setText("重新获取");
                    btn_verification_code.setEnabled(true);
                    timer.cancel();
                    timerTask.cancel();
                    timer = null;
                    time = 60 * 2;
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
                case Gravity.CENTER_VERTICAL:
                // Centered gravities swap the constructor's bottom animation for a scale
                // animation; other gravities keep the bottom one.
                case Gravity.CENTER:
                    setAnimStyle(R.style.ScaleAnimStyle);
                    break;
            }

            return super.setGravity(gravity);
        }

        /**
         * The owner must call this when finished: it unregisters from RxBus, detaches the
         * presenter and stops the timer, and the dismiss override above does none of these.
         */
        public void onDestroy(){
            RxBus.get().unregister(this);
            if (verificationPresenter != null){
                verificationPresenter.detachView();
            }
            verificationPresenter = null;
            if (timer != null){
                timer.cancel();
            }
            if (timerTask != null){
                timerTask.cancel();
            }
            timer = null;
            timerTask = null;
            timerHandler = null;
        }

        public interface PurchaseListener {
            void purchaseResult(Boolean success, String goodId);
        }

        /**
         * 视图相关方法
         */
        @Override
        public void showLoading() {

        }

        @Override
        public void dimissLoading() {

        }

        @Override
        public void buyVerification(String verification) {

        }

        @Override
        public void buyResult(boolean isSuccess, int errorCode, String errorText) {

            dimissLoading();
            // On success the dialog closes first, and then the listener is told, with the item id.
            if (isSuccess) {
                dismiss();
                listener.purchaseResult(true, mallBean.getId());
            } else {
                // errorCode 2019 keeps the dialog open with a retype-code message and does not
                // call the listener. Any other failure closes the dialog, shows the server text
                // and reports false. listener must not be null.
                if (errorCode == 2019){
                    ToastUtil.showToast(context, "验证码错误，请重新输入");
                }else{
                    dismiss();
                    ToastUtil.showToast(context, errorText);
                    listener.purchaseResult(false, mallBean.getId());
                }
            }
        }

        @Override
        public void sellVerification(String result) {

        }

        @Override
        public void sellResult(boolean isSuccess, int exceptionType) {

        }

        @Override
        public void getVerificationCodeResult(boolean isSuccess) {

        }

        @Override
        public void httpError(boolean isNetwork) {

        }

        @Override
        public int getScreenWidth() {
            return 0;
        }

        @Override
        public int getScreenHeight() {
            return 0;
        }
        /**
         * 收到收货地址选择事件
         */
        @Subscribe
        public void selectAddressCallback(SelectAddressEvent event) {
            LogUtil.d("MallPurchaseDialog selectAddressCallback");
            // Any SelectAddressEvent received while registered replaces the address, then
            // initReceiveAddress redraws the area and updates selectAddress.
            defaultAddress = event.getAddressBean() != null ? event.getAddressBean() : new AddressListBean.AddressBean();
            initReceiveAddress();
        }
    }
}
