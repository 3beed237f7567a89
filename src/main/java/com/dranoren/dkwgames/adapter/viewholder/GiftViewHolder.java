/*
 * Runs the draw button of one gift-pack row. The adapter injects the card id, type, code, point
 * cost and activity through setters before any click. A logged-in tap acts by type: type 0 copies
 * the stored code, type 1 requests a code at once, and type 2 first asks for confirmation showing
 * the point cost. A successful request switches the row to type 0 with the returned code, so the
 * next tap copies it. On Android N and later it also subtracts the point cost from the locally
 * stored user amount.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.app.Activity;
import android.icu.math.BigDecimal;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameGiftListActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.WelfareCardActivity;
import com.dranoren.dkwgames.bean.GetGiftCodeBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.GiftModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.DkwDialog;

public class GiftViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public LinearLayout ll_item, ll_null;
    public ConstraintLayout cl_content;
    public ImageView img_gift_icon;
    public TextView tv_gift_name, tv_gift_detail, tv_gift_limit,tv_null, tv_draw_num, tv_exchange_limit;
    public ProgressBar pb_gift;
    public Button btn_draw;

    /**
     * The activity is used for toasts, login navigation, the confirmation dialog and the
     * isForResult flag, so it must be set before a click.
     */
    private Activity mActivity;
    private String cardId;
    private int type;
    /**
     * point is the cost shown in the type 2 dialog and subtracted from the local amount after a
     * successful request.
     */
    private float point;
    private String cardNum;
    private String level;

    public GiftViewHolder(View itemView) {
        super(itemView);
        ll_item = itemView.findViewById(R.id.ll_item);
        cl_content = itemView.findViewById(R.id.cl_content);
        ll_null = itemView.findViewById(R.id.ll_null);
        img_gift_icon = itemView.findViewById(R.id.img_gift_icon);
        tv_gift_name = itemView.findViewById(R.id.tv_gift_name);
        tv_gift_limit = itemView.findViewById(R.id.tv_gift_limit);
        tv_gift_detail = itemView.findViewById(R.id.tv_gift_detail);
        btn_draw = itemView.findViewById(R.id.btn_draw_gift);
        tv_null = itemView.findViewById(R.id.tv_null);
        pb_gift = itemView.findViewById(R.id.pb_gift);
        tv_draw_num = itemView.findViewById(R.id.tv_draw_num);
        tv_exchange_limit = itemView.findViewById(R.id.tv_exchange_limit);
        btn_draw.setOnClickListener(this);
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setPoint(float point) {
        this.point = point;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onClick(View v) {
        String userName = UserLoginInfo.getInstance().getUser_name();
        // A tap while logged out, or with an empty user name, shows a toast and opens login
        // without calling the server.
        if (!UserLoginInfo.getInstance().isLoginState() || TextUtils.isEmpty(userName)) {
            ToastUtil.showToast(mActivity.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(mActivity);
        } else {
            // Without a card id the tap does nothing, even for type 0 copying.
            if (TextUtils.isEmpty(cardId)) {
                return;
            }
            // Type values other than 0, 1 and 2 make the tap do nothing.
            switch (type) {
                case 0:
                    StringUtils.copyStrToClipboard(cardNum);
                    ToastUtil.showToast("已复制到剪贴板，请打开游戏领取");
                    break;
                case 1:
                    getGiftCode(userName);
                    break;
                case 2:
                    // point is concatenated as a float, so a cost of 10 appears as "10.0" in the
                    // dialog text.
                    new DkwDialog(mActivity).setWindowContent("是否使用" + point + "咖币兑换该礼包").setOnClickCallback(new BaseDialog.OnClickCallback() {
                        @Override
                        public void ok(BaseDialog dialog) {
                            // The request runs only when the dialog's ok button is pressed.
                            getGiftCode(userName);
                        }
                    }).showWindow();
                    break;
            }
        }
    }

    public void getGiftCode(String userName) {
        // Failed calls go through RxJavaRetryWhere's retry policy. The compose step runs the call
        // on IO and delivers results on the main thread, which lets onSuccess touch btn_draw.
        GiftModul.getInstance()
                .getGiftCode(cardId, userName)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GetGiftCodeBean>() {
                    @Override
                    public void onSuccess(GetGiftCodeBean getGiftCodeBean) {

                        // Result codes are checked in order. Success also needs non-null data;
                        // otherwise the server's message is shown as a toast.
                        if (getGiftCodeBean.getCode() == HttpConstants.RESULT_FAIL_33012) {
                            ToastUtil.showClickJumpToast(mActivity, "周月卡专属，点击前往激活", WelfareCardActivity.class);
                        } else if (getGiftCodeBean.getCode() == HttpConstants.RESULT_FAIL_25017) {
                            ToastUtil.showToast("您已经领取过该礼包了，请到“我的礼包”界面查看");
                        } else if (getGiftCodeBean.getCode() == HttpConstants.RESULT_FAIL_23) {//礼包已被领取一空
                            ToastUtil.showToast("很抱歉，礼包已被领取一空");
                        } else if (getGiftCodeBean.getCode() == HttpConstants.RESULT_SUCCESS_16 && null != getGiftCodeBean.getData()) {
                            // Only a GameGiftListActivity host gets its isForResult field set.
                            if (mActivity instanceof GameGiftListActivity) {
                                ((GameGiftListActivity) mActivity).isForResult = true;
                            }
                            LogUtil.d("礼包领取成功，礼包码：" + getGiftCodeBean.getData().getCardnum());
                            ToastUtil.showToast("礼包领取成功，请到“我的礼包”里面查看");
                            btn_draw.setText("复制");
                            // Switching to type 0 with the received code makes the next tap copy
                            // it instead of requesting again.
                            type = 0;
                            cardNum = getGiftCodeBean.getData().getCardnum();
                            // android.icu.math.BigDecimal exists only from API 24 (N), so on older
                            // devices the local amount is left unchanged. Example: an amount of
                            // 100.0 and a point cost of 10.0 store 90.0.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//本地扣除咖币

                                BigDecimal decimal = BigDecimal.valueOf(point);
                                BigDecimal amount = BigDecimal.valueOf(UserLoginInfo.getInstance().getAmount());
                                float rmb = amount.subtract(decimal).floatValue();
                                UserLoginInfo.getInstance().setAmount(rmb);

                            }

                        } else {
                            ToastUtil.showToast(getGiftCodeBean.getMessage());
                        }
                    }

                    // On error nothing is shown and the row's type and text stay as they were.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }
}
