/*
 * Shows a bottom sheet confirming the purchase of a points-mall item, with its price in points,
 * name and remark. On pay it asks VerificationPresenter to exchange the item. The builder acts as
 * the presenter's view, and the presenter answers through buyResult. buyResult closes the sheet
 * and reports to the PurchaseListener, except for code 2019, where the sheet stays open with a
 * toast. The presenter is attached in the constructor and is detached only by onDestroy, which the
 * owner must call.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityMallListBean;
import com.dranoren.dkwgames.mvp.presenter.VerificationPresenter;
import com.dranoren.dkwgames.mvp.view.VerificationView;
import com.dranoren.dkwgames.utils.ToastUtil;

/**
 * desc   : 积分商城购买确认弹窗
 */
public final class PointMallPurchaseDialog {

    public static final class Builder extends BaseDialog.Builder<PointMallPurchaseDialog.Builder>
            implements VerificationView {
        private VerificationPresenter verificationPresenter;
        private Context context;
        private CommunityMallListBean.DataBean mallBean;

        private PurchaseListener listener;

        /**
         * mallBean and listener are both used without null checks, in initView and in buyResult,
         * so they have to be non-null.
         */
        public Builder(Activity context, CommunityMallListBean.DataBean mallBean, PurchaseListener listener) {
            super(context);
            this.context = context;
            this.mallBean = mallBean;
            this.listener = listener;

            setContentView(R.layout.dialog_point_mall_purchase);
            setAnimStyle(R.style.BottomAnimStyle);

            initView();

            verificationPresenter = new VerificationPresenter();
            verificationPresenter.attachView(this);
        }

        private void initView() {
            findViewById(R.id.v_close).setOnClickListener(clickListener);
            findViewById(R.id.btn_pay).setOnClickListener(clickListener);

            TextView tvPrice = findViewById(R.id.tv_price_kabi);
            TextView tvDesc = findViewById(R.id.tv_pay_desc);
            // The amount is followed by the "积分" suffix; for example an amount of 500 shows
            // "500积分".
            tvPrice.setText(mallBean.getAmount() + "积分");
            // A null or empty remark leaves an empty second line, so the text becomes the name
            // line followed by a newline.
            String tmpRemark = TextUtils.isEmpty(mallBean.getRemark()) ? "" : "商品介绍：" + mallBean.getRemark();
            String tmpS = "商品名称：" + mallBean.getGoods_name() + "\n" + tmpRemark;
            // setLines(3) fixes the view at three lines whether or not the remark is present.
            tvDesc.setLines(3);
            tvDesc.setText(tmpS);
        }

        private void initData() {

        }

        private View.OnClickListener clickListener = view -> {
            int id = view.getId();
            if (id == R.id.v_close) {
                dismiss();
            } else if (id == R.id.btn_pay) {
                showLoading();
                // The two leading arguments are sent empty, and only the item id identifies the
                // purchase.
                verificationPresenter.exchangeCommunityMall("", "", mallBean.getId());
            }
        };

        @Override
        public void dismiss() {
            super.dismiss();
        }

        @Override
        public PointMallPurchaseDialog.Builder setGravity(int gravity) {
            if (gravity == Gravity.CENTER || Gravity.CENTER_VERTICAL == gravity) {
                // 居中显示的弹窗不允许设置底部动画
                setAnimStyle(R.style.ScaleAnimStyle);
            }
            return super.setGravity(gravity);
        }

        /**
         * Neither dismiss nor buyResult detaches the presenter, so the owner has to call this once
         * the sheet is finished; the field is cleared afterwards.
         */
        public void onDestroy() {
            if (verificationPresenter != null) {
                verificationPresenter.detachView();
            }
            verificationPresenter = null;
        }

        @Override
        public void showLoading() {

        }

        @Override
        public void dimissLoading() {

        }


        @Override
        public void sellResult(boolean b, int i) {

        }

        @Override
        public void buyResult(boolean b, int code, String msg) {
            // On success the sheet is dismissed and true is reported with the item id. Code 2019
            // only shows a toast about a wrong verification code and keeps the sheet open. Any
            // other failure dismisses, shows the server message and reports false.
            dimissLoading();
            if(b){
                dismiss();

                listener.purchaseResult(true, mallBean.getId());
            }else {
                if(code == 2019){
                    ToastUtil.showToast(context, "验证码错误，请重新输入");
                }else {
                    dismiss();

                    ToastUtil.showToast(context, msg);
                    listener.purchaseResult(false, mallBean.getId());
                }
            }
        }

        @Override
        public void sellVerification(String s) {

        }
        @Override
        public void buyVerification(String s) {

        }


        @Override
        public int getScreenHeight() {
            return 0;
        }

        @Override
        public int getScreenWidth() {
            return 0;
        }


        @Override
        public void getVerificationCodeResult(boolean b) {

        }

        @Override
        public void httpError(boolean b) {

        }

        /**
         * purchaseResult receives the outcome as a boxed Boolean together with the item id taken
         * from mallBean.
         */
        public interface PurchaseListener{
            void purchaseResult(Boolean isSuc, String goodId);
        }
    }
}
