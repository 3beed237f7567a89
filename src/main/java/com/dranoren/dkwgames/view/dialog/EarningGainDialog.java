/*
 * Shows a centered, cancelable dialog that offers two earnings choices, coin and kb, plus a close
 * button. Tapping a choice asks the hosting CreatorEarningsManageActivity to open the matching
 * screen through toGainActivity and then dismisses; the close button only dismisses.
 */
package com.dranoren.dkwgames.view.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CreatorEarningsManageActivity;
import com.dranoren.dkwgames.listener.SingleClick;

/**
 * description:收益直接获得弹窗
 */
public final class EarningGainDialog {


    public static final class Builder
            extends BaseDialog.Builder<Builder>{

        private ImageView img_coin,img_kb,img_close;
        /**
         * Typed as the concrete activity rather than Context because onClick calls its
         * toGainActivity method.
         */
        private CreatorEarningsManageActivity context;

        public Builder(CreatorEarningsManageActivity context) {
            super(context);
            this.context=context;
            setAnimStyle(R.style.ScaleAnimStyle);
            setGravity(Gravity.CENTER);
            initView();
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }

        private void initView() {
            setContentView(R.layout.dialog_earning_gain);
            img_coin=findViewById(R.id.img_coin);
            img_kb=findViewById(R.id.img_kb);
            img_close=findViewById(R.id.img_close);

            // Routes clicks on the three images to this builder's onClick.
            setOnClickListener(img_coin,img_kb,img_close);
        }

        /**
         * {@link View.OnClickListener}
         *
         * @param v
         */
        @SingleClick
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.img_coin) {
                // Navigation is requested before the dismiss, and the literal key is what
                // toGainActivity receives.
                context.toGainActivity("coin");
                dismiss();

            } else if (i == R.id.img_kb) {
                context.toGainActivity("kb");
                dismiss();
            } else if (i == R.id.img_close) {
                dismiss();
            }
        }
    }


}
