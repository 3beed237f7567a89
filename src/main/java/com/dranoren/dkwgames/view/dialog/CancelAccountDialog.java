/*
 * Runs the account-deletion confirmation dialog. It shows the masked phone number, requests an SMS
 * code for the "cancelled" purpose, counts down a resend timer, and submits the deletion with the
 * typed code. Clicks go through the Builder's onClick to getCode, to the confirm checks, or to
 * dismiss. The countdown shares time, timer and timerTask between getCode, the request callbacks
 * and mainHandler, and a failed code request ends it early by zeroing time and posting a tick.
 * Every non-null deletion response goes to the caller's consumer, but the dialog closes itself
 * only on result code RESULT_SUCCESS_15.
 */
package com.dranoren.dkwgames.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelAccountDialog {

  public static final class Builder extends BaseDialog.Builder<Builder> {

    private Activity mActivity;
    private MyUtils.Consumer<BaseBean> consumer;
    private String phoneNumber;

    public Builder(Activity activity, String phoneNumber, MyUtils.Consumer<BaseBean> consumer) {
      super(activity);

      this.mActivity = activity;
      this.consumer = consumer;
      // The layout must be set before initView, because initView looks up every view by id;
      // initData then reads tv_phone_number, which initView assigns.
      setContentView(R.layout.layout_cancel_account_window);

      // A null number becomes an empty string, so the masking helper and both requests always get
      // a non-null value.
      if (phoneNumber != null) {
        this.phoneNumber = phoneNumber;
      }else {
        this.phoneNumber = "";
      }

      setCancelable(true);
      initView();

      initData();
    }

    private TextView tv_ui_cancel;
    private TextView tv_ui_confirm;
    private TextView tv_phone_number;

    private ConstraintLayout cl_dialog;

    private EditText et_verification_code;

    private CheckBox cb_select;

    private Button btn_verification_code;

    private void initView() {

      cl_dialog = findViewById(R.id.cl_dialog);
      tv_phone_number = findViewById(R.id.tv_phone_number);
      et_verification_code = findViewById(R.id.et_verification_code);
      tv_ui_cancel = findViewById(R.id.tv_ui_cancel);
      tv_ui_confirm = findViewById(R.id.tv_ui_confirm);
      cb_select = findViewById(R.id.cb_select);
      btn_verification_code = findViewById(R.id.btn_verification_code);

      tv_ui_cancel.setOnClickListener(this);
      tv_ui_confirm.setOnClickListener(this);
      btn_verification_code.setOnClickListener(this);

      int screenWidth = LeaderApplication.getWidthPixels();
      // Integer division runs first, so the width is 70% of the screen rounded down to a tenth:
      // 1080 px gives 108 * 7 = 756, and 1085 px also gives 756.
      int width = screenWidth / 10 * 7;
      // The cast requires the dialog's parent to supply FrameLayout params; any other parent type
      // would throw ClassCastException here.
      FrameLayout.LayoutParams cl_dialog_lp = (FrameLayout.LayoutParams) cl_dialog.getLayoutParams();
      cl_dialog_lp.width = width;
      cl_dialog_lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
      cl_dialog.setLayoutParams(cl_dialog_lp);
    }

    private void initData() {

       tv_phone_number.setText(StringUtils.getHidePhoneStr(phoneNumber));
    }


    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.btn_verification_code:

          getCode();

          break;
        case R.id.tv_ui_confirm:

          // The checks run in order: a code that is blank after trimming is reported before an
          // unchecked agreement box, and either one stops the request.
          if (TextUtils.isEmpty(et_verification_code.getText().toString().trim())) {
            ToastUtil.showToast("请输入验证码");
            return;
          }

          if (!cb_select.isChecked()) {
            ToastUtil.showToast("请勾选注销账号提示");
            return;
          }

          requestRemoveAccount();

          break;
        case R.id.tv_ui_cancel:

          dismiss();
          break;
      }
    }

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Remaining seconds. Each tick shows the value and then decrements it, so a fresh start shows
     * 120 down to 1, and the next tick, about 120 seconds in, re-enables the button and restores
     * 120.
     */
    private int time = 120;
    /**
     * Bound to the main looper, so messages posted from the Timer's background thread update the
     * button on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mainHandler = new Handler(Looper.getMainLooper()){
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A tick that reaches here after the countdown ended (timer null) is dropped, so it
        // cannot start the display again.
        if (btn_verification_code != null && timer != null) {
          if (time > 0) {
            btn_verification_code.setEnabled(false);
            btn_verification_code.setText("重新获取 " + time);
            time--;
          }else {
            btn_verification_code.setEnabled(true);
            btn_verification_code.setText("重新获取");
            timer.cancel();
            timerTask.cancel();
            timer = null;
            time = 120;
          }
        }
      }
    };

    /**
     * The code request is sent first, and the countdown is started after it.
     */
    private void getCode() {

      getVerificationCode();

      // Any existing timer is cancelled before a new one is made, so only one timer feeds
      // mainHandler; time is not reset here and depends on the handler's reset to 120.
      if (timer != null) {
        timer.cancel();
        timer = null;

        timerTask.cancel();
      }
      timer = new Timer();
      timerTask = new TimerTask() {
        @Override
        public void run() {
          mainHandler.sendEmptyMessage(0);
        }
      };

      // A delay of 0 makes the first tick immediate, which disables the button at once; later
      // ticks follow every 1000 ms.
      timer.schedule(timerTask, 0, 1000);
    }

    private LoadingDialog loadingDialog;

    private void getVerificationCode() {

      showLoadingDialog();

      LoginRelatedModul.getInstance().getVerificationCode(phoneNumber, "cancelled")
          .compose(RxSchedulers.observableIO2Main())
          .subscribe(new MyRxObserver<LoginVerificationCodeBean>() {

            @Override
            public void onSuccess(LoginVerificationCodeBean result) {

              // A missing data object, or a veriMsg other than "1", counts as a failed send even
              // though the request itself returned.
              if (result.getData() == null || !"1".equals(result.getData().getVeriMsg())) {

                // Zeroing time makes the next handled tick take the reset branch, which re-enables
                // the button and stops the timer instead of waiting out the countdown.
                time = 0;
                mainHandler.sendEmptyMessage(0);

                ToastUtil.showToast("验证码发送失败 " + result.getMessage());
              }

              dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
              // The countdown ends early in the same way when the request itself fails.
              time = 0;
              mainHandler.sendEmptyMessage(0);
              dismissLoadingDialog();
            }
          });
    }

    private void requestRemoveAccount() {

      LoginRelatedModul.getInstance().removeAccount(phoneNumber, UserLoginInfo.getInstance().getUserId(),
          et_verification_code.getText().toString().trim())
      .compose(RxSchedulers.observableIO2Main())
      .subscribe(new MyRxObserver<BaseBean>() {
        @Override
        public void onSuccess(BaseBean baseBean) {
          if (baseBean != null) {

            // The consumer sees every non-null response, successful or not, so it can react to the
            // server's code; it must not be null.
            consumer.accept(baseBean);

            // Only this result code closes the dialog; any other code leaves it open for another
            // try.
            if (baseBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
              dismiss();
            }

          }else {
            ToastUtil.showToast("注销账号失败，请联系客服");
          }

        }

        @Override
        public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable responeThrowable) {

        }
      });
    }

    private void showLoadingDialog() {
      // The loading dialog is created once and reused across code requests.
      if (loadingDialog == null) {
        loadingDialog = new LoadingDialog(mActivity);
      }
      loadingDialog.show();
    }

    private void dismissLoadingDialog() {
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
    }
  }
}
