/*
 * A bottom-sheet dialog for confirming a sub-account transaction. A type of "recycle" selects
 * recycle mode, and any other type selects redeem mode. The constructor stores the given details,
 * fills the layout for the chosen mode, and attaches a VerificationPresenter with this Builder as
 * its view. Recycle needs a verification code, requested with a 120-second countdown, and a second
 * confirmation dialog before it calls presenter.recycle with "kb". Redeem either confirms and
 * calls recycle with "coin", or opens a web page for alipay or weixin. buyResult reports the
 * outcome to PurchaseListener, and onDestroy stops the timer and detaches the presenter.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.VerificationPresenter;
import com.dranoren.dkwgames.mvp.view.VerificationView;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.CheckBoxIconView;

import java.util.Timer;
import java.util.TimerTask;

/**
 *    desc   : 交易信息确认弹窗
 */
public final class RecycleAccountDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements VerificationView {

        private VerificationPresenter verificationPresenter;

        /**
         * buyResult calls this with true after success and with false after any failure other than
         * error code 2019. For 2019 it is not called at all.
         */
        public interface PurchaseListener {
            void purchaseResult(Boolean result);
        }

        private Context context;
        private PurchaseListener listener;

        /**
         * Overwritten by the constructor's type argument. A null type would throw at
         * currType.equals in initView.
         */
        private String currType = "recycle"; // 当前购买类型
        /**
         * Changed only by the three payment checkbox clicks. It starts at coin, which matches the
         * option chosen when no checkbox has been tapped.
         */
        private String currPayType = "coin"; // 当前支付类型：coin-平台币，weixin-微信，alipay-支付宝

        private CheckBoxIconView cb_coin, cb_alipay, cb_wechat; // 三种支付方式选择
        private EditText et_verification_code; // 验证码
        private TextView btn_verification_code; // 发送验证码按钮


        /**
         * Seconds left on the resend countdown. The handler decrements it once per tick and sets
         * it back to 120 when it reaches zero.
         */
        private int time = 120;
        private Timer timer;
        private TimerTask timerTask;

        /**
         * These defaults are replaced by the constructor arguments before initView reads them.
         */
        private String gameName = "";
        private String sUserId = "";
        private String sNickName = "";
        private String recycleId = "";
        private String count = "";
        private String recycle = "";

        public Builder(Activity activity, String gameName, String sUserId, String sNickName, String recycleId, String count, String recycle, String type, Builder.PurchaseListener purchaseListener) {
            super(activity);
            this.context = activity;

            this.gameName = gameName;
            this.sUserId = sUserId;
            this.sNickName = sNickName;
            this.recycleId = recycleId;
            this.count = count;
            this.recycle = recycle;
            this.currType = type;
            this.listener = purchaseListener;

            // 设置布局
            setContentView(R.layout.dialog_recycle);
            setAnimStyle(R.style.BottomAnimStyle);
            initView();
            verificationPresenter = new VerificationPresenter();
            verificationPresenter.attachView(this);
        }

        private void initView() {
            findViewById(R.id.v_close).setOnClickListener(clickListener);

            cb_coin = findViewById(R.id.cb_coin);
            cb_alipay = findViewById(R.id.cb_alipay);
            cb_wechat = findViewById(R.id.cb_wechat);
            // 呼叫号
            ((TextView)findViewById(R.id.tv_call_num))
                    .setText(Html.fromHtml("<span style='color:#37A2FF;'>" + UserLoginInfo.getInstance().getCallNum() + "</span>"));
            et_verification_code = findViewById(R.id.et_verification_code);
            btn_verification_code = findViewById(R.id.btn_verification_code);
            btn_verification_code.setOnClickListener(clickListener);
            TextView confirmTextView = findViewById(R.id.btn_pay);
            confirmTextView.setOnClickListener(clickListener);

            cb_coin.setOnClickListener(clickListener);
            cb_alipay.setOnClickListener(clickListener);
            cb_wechat.setOnClickListener(clickListener);

            // 标题栏
            TextView titleView = findViewById(R.id.tv_title);
            TextView recycleTitleView = findViewById(R.id.tv_recycle_title);
            // 根据类型显示UI
            TextView gameNameTextView = findViewById(R.id.tv_game_name);
            TextView sUserTextView = findViewById(R.id.tv_s_user);
            TextView countTextView = findViewById(R.id.tv_count);
            TextView recycleTextView = findViewById(R.id.tv_recycle);
            gameNameTextView.setText(gameName);
            countTextView.setText(count + "元");
            // Shows the nickname when there is one and falls back to the sub-account id when it is
            // empty.
            if (TextUtils.isEmpty(sNickName)) {
                sUserTextView.setText(sUserId);
            } else {
                sUserTextView.setText(sNickName);
            }
            // The coin balance is appended to the coin option only when UserLoginInfo has a
            // non-empty value.
            if (!TextUtils.isEmpty(UserLoginInfo.getInstance().getCoin())) {
                cb_coin.setText("平台币（剩余" + UserLoginInfo.getInstance().getCoin()+")");
            }
            // Recycle mode shows the call-number and code rows, while redeem mode shows the
            // payment row. Rows that are not set here keep the visibility from the layout.
            if (currType.equals("recycle")) {
                titleView.setText("回收");
                recycleTitleView.setText("回收获得：");
                recycleTextView.setText(recycle + "咖币");
                confirmTextView.setText("确认回收");
                findViewById(R.id.ll_call_num).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_verification_code).setVisibility(View.VISIBLE);
            } else {
                titleView.setText("赎回");
                recycleTitleView.setText("赎回价格：");
                recycleTextView.setText(recycle + "平台币");
                confirmTextView.setText("确认赎回");
                findViewById(R.id.ll_pay).setVisibility(View.VISIBLE);
            }
        }

        private View.OnClickListener clickListener = view -> {
            switch (view.getId()) {
                case R.id.v_close:
                    dismiss();
                    break;
                case R.id.btn_verification_code:
                    // 获取验证码
                    btn_verification_code.setEnabled(false);
                    verificationPresenter.getVerificationCode();
                    // Cancels any earlier countdown so two timers never tick into the same
                    // handler.
                    if (timer != null) {
                        //取消之前计时任务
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
                    // TimerTask runs on the Timer's thread, so it only posts to timerHandler,
                    // which updates the views on the looper it was created with. The first tick
                    // comes at once, and then one tick follows each second.
                    timer.schedule(timerTask, 0, 1000);
                    break;
                case R.id.btn_pay:
                    // 回收
                    if (currType.equals("recycle")) {
                        // The check uses the untrimmed text, so input of only spaces passes and is
                        // sent trimmed to an empty code.
                        if (!et_verification_code.getText().toString().equals("")) {
                            new MessageDialog.Builder(context, R.layout.dialog_common, R.layout.message_dialog)
                                    .setTitle("温馨提示")
                                    .setMessage("系统将回收小号：" + sNickName + "\n注意：回收后三天内可前往回收记录中进行赎回")
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            dialog.dismiss();
                                            // The recycle request goes out only after the user
                                            // confirms in the second dialog. "kb" selects the
                                            // recycle payment kind.
                                            verificationPresenter.recycle(sUserId, recycleId, et_verification_code.getText().toString().trim(), "kb");
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setConfirm("确认")
                                    .setCancel("取消")
                                    .setCancelable(true)
                                    .show();

                        } else {
                            ToastUtil.showToast("请输入验证码");
                        }
                    } else {
                        // 平台币赎回
                        if (currPayType == "coin") {
                            new MessageDialog.Builder(context, R.layout.dialog_common, R.layout.message_dialog)
                                    .setTitle("温馨提示")
                                    .setMessage("请确认是否使用" + recycle + "平台币赎回小号：" + sNickName + "\n注意：确认后该交易不可取消")
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            dialog.dismiss();
                                            verificationPresenter.recycle(sUserId, recycleId, et_verification_code.getText().toString().trim(), "coin");
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setConfirm("确认")
                                    .setCancel("取消")
                                    .setCancelable(true)
                                    .show();

                        } else {
                            // 微信或支付宝赎回
                            String url = MyUtils.getDomainName() + "/h5/index.php?m=pay&a=redeem&sUserId=" + sUserId + "&recycleId=" + recycleId + "&recycle=" + recycle + "&payType=" + currPayType;
                            Intent intent = new Intent(context, WebviewActivity.class);
                            intent.putExtra("request_url", url);
                            intent.putExtra("page_title", "赎回小号");
                            startActivity(intent);
                        }
                    }
                    break;
                // Each payment option sets currPayType and checks only itself, so exactly one of
                // the three is checked after any tap.
                case R.id.cb_coin:
                    currPayType = "coin";
                    cb_coin.setChecked(true);
                    cb_alipay.setChecked(false);
                    cb_wechat.setChecked(false);
                    break;
                case R.id.cb_alipay:
                    currPayType = "alipay";
                    cb_coin.setChecked(false);
                    cb_alipay.setChecked(true);
                    cb_wechat.setChecked(false);
                    break;
                case R.id.cb_wechat:
                    currPayType = "weixin";
                    cb_coin.setChecked(false);
                    cb_alipay.setChecked(false);
                    cb_wechat.setChecked(true);
                    break;
                default:
                    break;
            }
        };

        /**
         * Each tick while time is above zero shows the remaining seconds in grey and keeps the
         * button disabled. Counting from time = 120, the first tick shows 120, the 120th shows 1,
         * and the 121st, about 120 seconds after the click, turns the button blue again, enables
         * it and resets the countdown.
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
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setAnimStyle(R.style.ScaleAnimStyle);
            }
            return super.setGravity(gravity);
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
        public void buyVerification(String msg) {

        }

        @Override
        public void buyResult(boolean isSuccess, int errorCode, String errorMsg) {
            dimissLoading();
            if (isSuccess) {
                // 交易成功
                dismiss();
                listener.purchaseResult(true);
            } else {
                // 交易失败,输入错误的验证码
                if (errorCode == 2019) {
                    ToastUtil.showToast(context, "验证码错误，请重新输入");
                } else {
                    dismiss();
                    ToastUtil.showToast(context, errorMsg);
                    listener.purchaseResult(false);
                }
            }
        }

        @Override
        public void sellVerification(String msg) {

        }

        @Override
        public void sellResult(boolean isSuccess, int content) {

        }

        @Override
        public void httpError(boolean result) {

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
         * Call this only once the dialog can no longer be clicked, because the click handlers use
         * verificationPresenter and timerHandler without null checks.
         */
        public void onDestroy() {
            if (verificationPresenter != null)
                verificationPresenter.detachView();
            verificationPresenter = null;
            if (timer != null)
                timer.cancel();
            if (timerTask != null)
                timerTask.cancel();
            timer = null;
            timerTask = null;
            timerHandler = null;
        }

    }

}
